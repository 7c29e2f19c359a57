/*
 * Walks the app from its launcher intent through the splash, the start page, the calculator and
 * the hub, printing what each screen shows instead of asserting. Each screen is built by
 * start(Intent) from the intent the previous screen started, which loads the class named in its
 * component. The splash is ended through StartFlowTest.finishSplash. Before the hub is started,
 * its rate lookup is pointed at a RateServer on a free local port through the rates.search.url
 * property.
 */
package com.dalmelin.calculatormathcalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.Activity.MainActivity;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rates.RateServer;

/**
 * The app's start, as a user meets it, run under Robolectric (the README's start command):
 * {@code mvn -B -q test -Dtest=StartExample}. It prints what each screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Resolves the manifest's launcher activity, so the walk begins where a user's would.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(launcher);
        LinearProgressIndicator bar = splash.findViewById(R.id.progressBar);
        System.out.println("Splash (" + name(splash) + "): loading bar shown: " + (bar.getVisibility() == View.VISIBLE));
        StartFlowTest.finishSplash((SplashActivity_loading) splash); // the ad never fills: the bar runs to the end
        System.out.println("  bar at " + bar.getProgress() + " %, splash finished: " + splash.isFinishing());

        // getNextStartedActivity takes the intent off the started list, so each screen's next
        // intent is read only once.
        Activity page = start(shadowOf(splash).getNextStartedActivity());
        System.out.println("Start page (" + name(page) + "): " + texts(page.getWindow().getDecorView()));

        page.findViewById(R.id.get_start).performClick();
        Activity calculator = start(shadowOf(page).getNextStartedActivity());
        System.out.println("Calculator (" + name(calculator) + ") after 12+7×3=:");
        for (String key : new String[] {"1", "2", "+", "7", "×", "3", "="}) {
            // A caption that is not found makes click return false, which is ignored, and the loop
            // goes on.
            click(calculator.findViewById(android.R.id.content), key);
        }
        System.out.println("  mode " + text(calculator, R.id.textViewDRG) + ", format " + text(calculator, R.id.textViewFSE)
                + ", display: " + text(calculator, R.id.txtOutput) + " " + text(calculator, R.id.txtInput));

        calculator.findViewById(R.id.ButtonEqual).performLongClick();
        // Port 0 lets the system choose a free port, which is read back on the next line.
        HttpServer rates = RateServer.start(0); // the exchange-rate stand-in, on this machine
        System.setProperty("rates.search.url", "http://127.0.0.1:" + rates.getAddress().getPort() + "/search");
        Activity hub = start(shadowOf(calculator).getNextStartedActivity());
        // Polls up to 250 times, 20 ms apart (about 5 s), idling the main looper each round so
        // posted work runs. If the price never arrives, it prints as null.
        for (int i = 0; i < 250 && MainActivity.fetchedPrice == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Long press on \"=\" opens the hub (" + name(hub) + "): " + texts(hub.findViewById(R.id.contentLayout)));
        System.out.println("  1 USD = " + MainActivity.fetchedPrice + " INR (price lookup)");
        rates.stop(0);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        // The intent must name an explicit component whose class is on the test classpath, or this
        // throws.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String name(Activity activity) {
        return activity.getClass().getSimpleName();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts shown in a view tree, in order. */
    private static String texts(View view) {
        // A TextView, Buttons included, ends the descent. Its text is bracketed with a trailing
        // space, e.g. "[AC] [DEL] ".
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "] ";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** Clicks the key with this caption somewhere in the view tree. */
    private static boolean click(View view, String caption) {
        // Depth-first, in child order. performClick returns false for a button with no click
        // listener, and the search then goes on to later buttons with the same caption.
        if (view instanceof Button && ((Button) view).getText().toString().equals(caption)) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), caption)) {
                    return true;
                }
            }
        }
        return false;
    }
}
