/*
 * Drives ScientificActivity under Robolectric by finding keypad buttons by caption, clicking them,
 * and reading the txtInput and txtOutput views. open() builds a fresh activity before every test.
 * press, type and key turn captions into clicks, so a caption must match the button text exactly,
 * including the × and − signs. Some tests rebuild the activity or pause and resume it to check
 * that the angle mode and settings carry over. The rating tests count launches through AppRater
 * and its "apprater" preferences.
 */
package com.dalmelin.calculatormathcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScientificActivityTest {
    /**
     * Kept, not only the activity, so tests can pause and resume the same instance and make it
     * reread changed preferences.
     */
    private ActivityController<ScientificActivity> controller;
    private ScientificActivity activity;

    @Before
    public void open() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // layout can be searched at once.
        controller = Robolectric.buildActivity(ScientificActivity.class).setup();
        activity = controller.get();
    }

    /** Clicks the keys with these captions, in order. */
    private void press(String... captions) {
        for (String caption : captions) {
            key(caption).performClick();
        }
    }

    /** Presses the key of each character. */
    private void type(String keys) {
        // Each character becomes one caption, so type("12+") presses "1", "2" and "+".
        // Multi-letter keys such as "sin", "AC" or "DEL" must go through press instead.
        for (char k : keys.toCharArray()) {
            press(String.valueOf(k));
        }
    }

    /**
     * Looks only at the direct children of the rows of the two tables, tableLayout1 first, and
     * returns the first match. A button nested deeper or outside these tables is never found.
     */
    private Button key(String caption) {
        for (int table : new int[] {R.id.tableLayout1, R.id.tableLayout2}) {
            ViewGroup rows = activity.findViewById(table);
            for (int r = 0; r < rows.getChildCount(); r++) {
                ViewGroup row = (ViewGroup) rows.getChildAt(r);
                for (int c = 0; c < row.getChildCount(); c++) {
                    View v = row.getChildAt(c);
                    if (v instanceof Button && ((Button) v).getText().toString().equals(caption)) {
                        return (Button) v;
                    }
                }
            }
        }
        // An AssertionError makes a missing caption fail the test rather than crash it.
        throw new AssertionError("no key " + caption);
    }

    private String input() {
        return ((TextView) activity.findViewById(R.id.txtInput)).getText().toString();
    }

    private String output() {
        return ((TextView) activity.findViewById(R.id.txtOutput)).getText().toString();
    }

    @Test
    public void keysCompute() {
        // × binds tighter than +, so 7×3 = 21 and 12 + 21 = 33. The output line keeps the
        // expression followed by " =".
        type("12+7×3=");
        assertEquals("33", input());
        assertEquals("12+7×3 =", output());
    }

    @Test
    public void angleModeSwitchesAndSurvivesARestart() {
        // drgLabel and degButton are read as static fields of ScientificActivity, not through the
        // activity instance.
        assertEquals("DEG", ScientificActivity.drgLabel.getText().toString());
        press("sin");
        type("30=");
        assertEquals("0.5", input());

        press("RAD", "sin");
        type("30=");
        assertEquals("RAD", ScientificActivity.drgLabel.getText().toString());
        assertEquals("DEG", ScientificActivity.degButton.getText().toString());
        // In radians, sin(30) ≈ −0.988031624092862, shown to 13 decimals with the Unicode minus
        // sign.
        assertEquals("−0.9880316240929", input());

        // Built without keeping the controller, so the RAD mode seen next can only come from state
        // that outlived the first activity.
        activity = Robolectric.buildActivity(ScientificActivity.class).setup().get();
        assertEquals("RAD", ScientificActivity.drgLabel.getText().toString());
        assertEquals("DEG", ScientificActivity.degButton.getText().toString());
        press("sin");
        type("30=");
        assertEquals("−0.9880316240929", input());
    }

    @Test
    public void longPressGivesTheSecondFunctionWhileShiftIsOn() {
        // key, what is typed before and after its long press, the result
        Object[][] cases = {{R.id.buttonSin, "", "0.5", "30"}, {R.id.buttonCos, "", "0.5", "60"},
                {R.id.buttonTan, "", "1", "45"}, {R.id.buttonLn, "", "1", "2.718281828459"},
                {R.id.buttonLog, "", "2", "100"}, {R.id.buttonRoot, "", "27", "3"},
                {R.id.buttonRaise, "4", "", "0.25"}, {R.id.buttonPow, "2", "", "8"}};
        // For Raise and Pow the digit is typed before the long press. For example, 2, long-press
        // Pow, then = must give 8. For the others the argument follows the long press.
        for (Object[] c : cases) {
            press("AC");
            type((String) c[1]);
            assertTrue(activity.findViewById((Integer) c[0]).performLongClick());
            type(c[2] + "=");
            // output() is the failure message, so a failing case names the expression that was
            // evaluated.
            assertEquals(output(), c[3], input());
        }

        // Written straight to the default preferences, so only the pause and resume that follow
        // can make the activity notice shift being off. After that a long press on root must type
        // nothing.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("key_shift", false).commit();
        controller.pause().resume();
        press("AC");
        activity.findViewById(R.id.buttonRoot).performLongClick();
        assertEquals("", input());
    }

    @Test
    public void inputRefusesWhatExpressionEditableRefuses() {
        // The second decimal point and the repeated minus are dropped, leaving "3.14−".
        type("3.1.4−−");
        assertEquals("3.14−", input());
        type("+"); // an operator replaces the one before it
        assertEquals("3.14+", input());
        press("AC");
        // A leading × is refused, but − is accepted as a sign.
        type("×−5");
        assertEquals("−5", input());
    }

    @Test
    public void afterAResultAnOperatorContinuesAndADigitStartsOver() {
        // Trace: 12+7×3 = 33, ×2 = 66, and % with = gives 0.66. The digit 5 that follows replaces
        // the result and clears the output line.
        type("12+7×3=×2=%=");
        assertEquals("0.66", input());
        type("5");
        assertEquals("5", input());
        assertEquals("", output());
    }

    @Test
    public void badInputShowsErrorAndStaysToBeMended() {
        // Division by zero leaves the expression in place, so DEL removes the 0, and "2=" gives
        // 5÷2 = 2.5.
        type("5÷0=");
        assertEquals("Error", output());
        assertEquals("5÷0", input());
        press("DEL");
        type("2=");
        assertEquals("2.5", input());
    }

    @Test
    public void numbersAreFormattedAndReadBack() {
        // 3E6 × 5E6 = 1.5E13. The ×2 step reads that shown form back as a number, and 1÷800000
        // shows its exponent with the Unicode minus.
        type("3000000×5000000=");
        assertEquals("1.5E13", input());
        type("×2=");
        assertEquals("3E13", input());
        type("1÷800000=");
        assertEquals("1.25E−6", input());
        // 2π is taken as 2 × π = 6.283185307179…, rounded to 11 decimals.
        type("2π=");
        assertEquals("6.28318530718", input());
        type("50%×8=");
        assertEquals("4", input());
    }

    @Test
    public void hardwareKeysTypeAndEvaluate() {
        View in = activity.findViewById(R.id.txtInput);
        // Each key is sent as a down and then an up event to the input view. STAR must type × and
        // ENTER must evaluate.
        for (int code : new int[] {KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_STAR, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_ENTER}) {
            in.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            in.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
        assertEquals("6", input());
        assertEquals("2×3 =", output());
    }

    @Test
    public void menuOpensTheSettingsWhoseChangesTakeEffectOnReturn() {
        activity.findViewById(R.id.Menu).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserSettingActivity.class.getName(), settings.getComponent().getClassName());
        // The settings screen is built from the intent the menu started. Setting the values
        // through its preferences saves them to the default preferences.
        UserSettingActivity screen = Robolectric.buildActivity(UserSettingActivity.class, settings).setup().get();
        ((ListPreference) screen.findPreference("max_digits")).setValue("8");
        ((CheckBoxPreference) screen.findPreference("prefScreen")).setChecked(true);

        // Only after this resume are the new settings expected in effect. With max_digits 8, 2÷3
        // shows 8 decimals, the last one rounded up.
        controller.pause().resume();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        type("2÷3=");
        assertEquals("0.66666667", input());
    }

    @Test
    public void longPressesOpenTheHubAndTheStorePages() {
        // A long press on = must start MainActivity in the Activity sub-package, and a long press
        // on ÷ must start the store page through a market: URI.
        activity.findViewById(R.id.ButtonEqual).performLongClick();
        assertEquals("com.dalmelin.calculatormathcalculator.Activity.MainActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.buttonDivide).performLongClick();
        assertEquals("market://details?id=com.dalmelin.calculatormathcalculator",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateDialogAppearsOnTheThirdLaunchAndRateEndsIt() {
        // The launch in open() is the first and this one the second, so no dialog yet. The third
        // launch, on the next line, must show it.
        Robolectric.buildActivity(ScientificActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        ScientificActivity third = Robolectric.buildActivity(ScientificActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.brate).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=com.dalmelin.calculatormathcalculator",
                shadowOf(third).getNextStartedActivity().getDataString());
        // Read through the first activity; the "apprater" preferences are per app, so all three
        // launches share them.
        assertTrue(activity.getSharedPreferences("apprater", 0).getBoolean("dontshowagain", false));
    }

    @Test
    public void rateWithoutAStoreAppOpensTheStorePageInTheBrowser() {
        // With checkActivities on, Robolectric's startActivity throws when no activity resolves an
        // intent. The market: intent therefore fails, and only the https intent, registered here
        // for a made-up browser, can start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.dalmelin.calculatormathcalculator"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        AppRater.showRateDialog(activity, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.brate).performClick();
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void laterAsksAgainAfterThreeLaunchesAndNoThanksNever() {
        SharedPreferences prefs = activity.getSharedPreferences("apprater", 0);
        // With the launch in open(), these are launches two and three, so the second call shows
        // the dialog. Later must leave dontshowagain false.
        AppRater.maybeShowRateDialog(activity);
        AppRater.maybeShowRateDialog(activity);
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.blater).performClick();
        assertFalse(first.isShowing());
        assertFalse(prefs.getBoolean("dontshowagain", false));

        // Later restarts the count: launches four and five show nothing new, and the sixth shows a
        // new dialog.
        AppRater.maybeShowRateDialog(activity);
        AppRater.maybeShowRateDialog(activity);
        assertSame(first, ShadowDialog.getLatestDialog());
        AppRater.maybeShowRateDialog(activity);
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        second.findViewById(R.id.bnothanks).performClick();
        // After no thanks, three more launches show no dialog, because dontshowagain is now true.
        for (int i = 0; i < 3; i++) {
            AppRater.maybeShowRateDialog(activity);
        }
        assertSame(second, ShadowDialog.getLatestDialog());
        assertTrue(prefs.getBoolean("dontshowagain", false));
    }
}
