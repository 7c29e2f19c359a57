/*
 * Checks the launch path: the splash's progress bar and its counting thread, the hand-off to the
 * start page, and that page's buttons and exit dialog. finishSplash is shared with StartExample.
 * It sets the splash's private progress field by reflection, then waits until a next activity is
 * started. countingThreads finds the splash's threads by the class names on their stacks.
 */
package com.dalmelin.calculatormathcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /** Lets the splash's counting threads finish: they are moved on to 96 %, then poll. */
    static void finishSplash(SplashActivity_loading splash) throws Exception {
        // Depends on an int field named progress in SplashActivity_loading; renaming it throws
        // NoSuchFieldException here.
        java.lang.reflect.Field progress = SplashActivity_loading.class.getDeclaredField("progress");
        progress.setAccessible(true);
        progress.setInt(splash, 96);
        // Waits up to 500 × 20 ms = 10 s. peek leaves the intent in place for the caller's
        // getNextStartedActivity.
        for (int i = 0; i < 500 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
        }
        // Runs the updates posted to the main looper, such as the bar's last progress and the
        // finish, before callers check them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashFillsTheBarAndOpensTheStartPage() throws Exception {
        SplashActivity_loading splash = Robolectric.buildActivity(SplashActivity_loading.class).setup().get();
        LinearProgressIndicator bar = splash.findViewById(R.id.progressBar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        finishSplash(splash);
        assertEquals(100, bar.getProgress());
        assertTrue(splash.isFinishing());
        assertEquals(Splashpagescreen_activity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Stays null because the AppOpenAd.load here only reports a failure.
        assertNull("the ad stand-in never fills", SplashActivity_loading.appOpenAd);
    }

    /** Counting threads alive once a 200 ms step has passed (an ended count is gone by then). */
    private static long countingThreads() throws InterruptedException {
        Thread.sleep(400);
        // Counts threads with any frame whose class name starts with SplashActivity_loading's, so
        // nested and anonymous classes such as SplashActivity_loading$1 count too.
        return Thread.getAllStackTraces().values().stream().filter(stack -> Arrays.stream(stack)
                .anyMatch(f -> f.getClassName().startsWith(SplashActivity_loading.class.getName()))).count();
    }

    @Test
    public void oneCountThatEndsWhenTheSplashIsLeft() throws Exception {
        ActivityController<SplashActivity_loading> splash = Robolectric.buildActivity(SplashActivity_loading.class).setup();
        // Exactly one thread: a count started again by the failed ad load would make this 2.
        assertEquals("the failed ad load starts no second count", 1, countingThreads());
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // Back and destroy must end the count, and nothing may be started in its place.
        assertEquals(0, countingThreads());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void getStartOpensTheCalculator() {
        Splashpagescreen_activity start = Robolectric.buildActivity(Splashpagescreen_activity.class).setup().get();
        start.findViewById(R.id.get_start).performClick();
        assertEquals(ScientificActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeExiting() {
        Splashpagescreen_activity start = Robolectric.buildActivity(Splashpagescreen_activity.class).setup().get();
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button only dismisses; the activity stays and starts nothing.
        dialog.findViewById(R.id.btn_negative).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());

        start.onBackPressed(); // the dialog's view is reused
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_positive).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void inAppButtonAnswersThroughTheBillingStandIn() {
        Splashpagescreen_activity start = Robolectric.buildActivity(Splashpagescreen_activity.class).setup().get();
        start.findViewById(R.id.inapp).performClick();
        // BillingStandIn.purchase answers false unless setPaidForTest(true) is called, which no
        // test shown here does, so the purchase is refused.
        assertTrue(ShadowToast.showedToast("The purchase did not go through."));
    }
}
