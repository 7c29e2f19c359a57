/*
 * Robolectric tests for two standalone screens, the privacy policy and the premium offer. The
 * policy tests read the shown text and check its colours when ThemeSettings.darkMode is set
 * directly. The premium tests drive the countdown with Robolectric's clock and main looper. After
 * the clock moves past the end, the next tick shows zeros and disables the buy button. Buying
 * reports an unfinished purchase in a toast, and the close button finishes the activity.
 */
package com.dalmelin.calculatormathcalculator.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import res.ViewIds;
import settings.ThemeSettings;

/** The privacy policy and the premium offer. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /**
     * Only ThemeSettings.darkMode is changed in these tests, so only that flag is reset.
     */
    @After
    public void resetTheme() {
        ThemeSettings.darkMode = false;
    }

    @Test
    public void privacyScreenShowsThePolicy() {
        PrivacyPolicy_Activity activity = Robolectric.buildActivity(PrivacyPolicy_Activity.class).setup().get();
        String text = activity.binding.policyText.getText().toString();
        // The whole policy text is the failure message, so a mismatch shows what was actually
        // displayed.
        assertTrue(text, text.startsWith("Privacy Policy") && text.contains("history"));
    }

    @Test
    public void privacyScreenFollowsDarkMode() {
        // The flag is set directly, without ThemeDetector, and read when the screen is built.
        ThemeSettings.darkMode = true;
        PrivacyPolicy_Activity activity = Robolectric.buildActivity(PrivacyPolicy_Activity.class).setup().get();
        assertEquals(activity.getColor(R.color.dark_background),
                ((ColorDrawable) activity.binding.mainLayout.getBackground()).getColor());
        assertEquals(activity.getColor(R.color.white), activity.binding.policyText.getCurrentTextColor());
    }

    @Test
    public void premiumCountsDownAndTheOfferExpires() {
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        TextView timer = activity.findViewById(ViewIds.timerText);
        TextView buy = activity.findViewById(ViewIds.buyButton);
        // The countdown starts at 3 days 19:59:59, one second short of 92 hours.
        assertEquals("3 days, 19 hours, 59 mins, 59 seconds", timer.getText().toString());
        // Advancing the looper by one minute runs the pending ticks, and the minutes drop by
        // exactly one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals("3 days, 19 hours, 58 mins, 59 seconds", timer.getText().toString());
        // The clock jumps past the end, so the next tick finishes the countdown.
        ShadowSystemClock.advanceBy(Duration.ofHours(92));
        shadowOf(Looper.getMainLooper()).idle();
        // Once past the end, the display shows zeros rather than a negative time.
        assertEquals("0 days, 0 hours, 0 mins, 0 seconds", timer.getText().toString());
        assertFalse(buy.isEnabled());
        assertEquals("Offer Expired", buy.getText().toString());
    }

    @Test
    public void premiumBuyReportsTheUnpaidPurchaseAndCloseCloses() {
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        activity.findViewById(ViewIds.buyButton).performClick();
        // The click shows this toast and leaves the screen open. Only the close button finishes
        // it.
        assertEquals("The purchase did not go through.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.findViewById(ViewIds.closeButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
