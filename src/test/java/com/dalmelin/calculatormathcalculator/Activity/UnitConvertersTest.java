/*
 * Tests fourteen unit converter screens and the home screen that opens them. Values are entered as
 * a user would: tapping a field opens a dialog, enter types into it and presses OK, and expect
 * compares the other fields with rounded strings. Screens use two id schemes for dialogs and
 * buttons, so the helpers try one id and fall back to the other. fields finds value fields by
 * walking the view tree, which lets the generic tests loop over CONVERTERS without per-screen ids.
 * The static dark mode flags are reset after each test.
 */
package com.dalmelin.calculatormathcalculator.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.Activity.UnitConverters_Activity.*;
import com.dalmelin.calculatormathcalculator.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import core.ThemeDetector;
import settings.ThemeSettings;

@RunWith(RobolectricTestRunner.class)
public class UnitConvertersTest {
    /**
     * The order matches the cards array in homeOpensEachConverter; the shared index pairs each
     * card with the class it should open.
     */
    private static final List<Class<? extends Activity>> CONVERTERS = List.of(Acceleration_Activity.class,
            Angle_Activity.class, Area_Activity.class, DataTransferSpeed_Activity.class, Energy_Activity.class,
            Force_Activity.class, Power_Activity.class, Pressure_Activity.class, RomanNumerals_Activity.class,
            Speed_Activity.class, Temperature_Activity.class, Time_Activity.class, Torque_Activity.class,
            Weight_Activity.class);

    @After
    public void resetTheme() {
        ThemeSettings.darkMode = false;
        ThemeDetector.setDarkMode(false);
    }

    private static Activity open(Class<? extends Activity> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    /** Taps the field, types into the dialog it opens and presses OK. */
    private static void enter(Activity a, int field, String text) {
        a.findViewById(field).performClick();
        // The field click must open a dialog, and getLatestDialog returns the most recently shown
        // one.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        EditText input = d.findViewById(R.id.input_edit_text);
        (input != null ? input : (EditText) d.findViewById(R.id.won_dialog_et)).setText(text);
        View ok = d.findViewById(R.id.btn_unit_enter);
        (ok != null ? ok : d.findViewById(R.id.won_btnOk)).performClick();
        // OK must dismiss the dialog whether or not the text was accepted, which the non-number
        // test depends on.
        assertFalse(d.isShowing());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Pairs of field id and expected text. */
    private static void expect(Activity a, Object... idsAndTexts) {
        // Arguments alternate id and text, so an odd count reads past the end. The resource entry
        // name is the failure message.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            int id = (Integer) idsAndTexts[i];
            assertEquals(a.getResources().getResourceEntryName(id), idsAndTexts[i + 1], text(a, id));
        }
    }

    /** The value fields: the tappable texts that are not buttons. */
    private static List<TextView> fields(View v, List<TextView> out) {
        // The walk is depth-first in child order, so the list follows layout order and get(0) is
        // the first field on screen.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) fields(((ViewGroup) v).getChildAt(i), out);
        } else if (v instanceof TextView && !(v instanceof Button) && v.hasOnClickListeners()) {
            out.add((TextView) v);
        }
        return out;
    }

    private static List<TextView> fields(Activity a) {
        // android.R.id.content is the frame that holds the activity's own layout, so the walk
        // covers the whole screen.
        return fields(a.findViewById(android.R.id.content), new ArrayList<>());
    }

    private static View button(Activity a, int id, int areaId) {
        View v = a.findViewById(id);
        // Falls back to the second naming scheme when the first id is not in this layout.
        return v != null ? v : a.findViewById(areaId);
    }

    @Test
    public void homeOpensEachConverter() {
        Activity home = open(UnitHome_Activity.class);
        int[] cards = {R.id.accelerationCard, R.id.angleCard, R.id.areaCard, R.id.dataTransferSpeedCard, R.id.energyCard,
                R.id.forceCard, R.id.powerCard, R.id.pressureCard, R.id.romanNumeralsCard, R.id.speedCard,
                R.id.temperatureCard, R.id.timeCard, R.id.torqueCard, R.id.weightCard};
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(CONVERTERS.get(i).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void homeFollowsTheDarkSwitchAndBackLeaves() {
        ThemeDetector.setDarkMode(true);
        Activity home = open(UnitHome_Activity.class);
        assertTrue(ThemeSettings.darkMode);
        assertEquals(home.getColor(R.color.dark_background),
                ((ColorDrawable) home.findViewById(R.id.rootLayout).getBackground()).getColor());
        assertEquals(Color.WHITE, ((TextView) home.findViewById(R.id.weightTitle)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) home.findViewById(R.id.accelerationSubtitle)).getCurrentTextColor());
        home.findViewById(R.id.backButton).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void nonNumberChangesNothingAndClearEmpties() {
        for (Class<? extends Activity> c : CONVERTERS) {
            Activity a = open(c);
            List<TextView> fields = fields(a);
            // Entering 1 fills every field, giving a non-empty snapshot to compare against.
            enter(a, fields.get(0).getId(), "1");
            List<String> before = new ArrayList<>();
            for (TextView f : fields) before.add(f.getText().toString());
            // "12x" is neither a number nor a valid numeral, so it is the bad input for the Roman
            // screen; other screens get letters.
            enter(a, fields.get(0).getId(), c == RomanNumerals_Activity.class ? "12x" : "abc");
            // An empty entry into the second field must also be ignored; this step is skipped for
            // the Roman screen.
            if (c != RomanNumerals_Activity.class) enter(a, fields.get(1).getId(), "");
            for (int i = 0; i < fields.size(); i++) assertEquals(c.getSimpleName(), before.get(i), fields.get(i).getText().toString());
            button(a, R.id.clearButton, R.id.btnClear).performClick();
            for (TextView f : fields) assertEquals(c.getSimpleName(), "", f.getText().toString());
            button(a, R.id.backButton, R.id.btnBack).performClick();
            assertTrue(c.getSimpleName(), a.isFinishing());
        }
    }

    @Test
    public void darkModeDarkensScreenAndDialog() {
        ThemeSettings.darkMode = true;
        for (Class<? extends Activity> c : CONVERTERS) {
            Activity a = open(c);
            View root = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
            int bg = ((ColorDrawable) root.getBackground()).getColor();
            // Every channel below 0x40 accepts any near-black shade, since the screens use
            // different dark colors.
            assertTrue(c.getSimpleName(), Color.red(bg) < 0x40 && Color.green(bg) < 0x40 && Color.blue(bg) < 0x40);
            TextView field = fields(a).get(0);
            assertEquals(c.getSimpleName(), Color.WHITE, field.getCurrentTextColor());
            field.performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            View box = d.findViewById(R.id.dialog_id);
            // getCreatedFromResId gives the drawable resource the dialog box background came from;
            // any of three dark backgrounds passes.
            int id = shadowOf((box != null ? box : d.findViewById(R.id.won_allDialog)).getBackground()).getCreatedFromResId();
            assertTrue(c.getSimpleName() + " " + id, id == R.drawable.bg_dialog_dark || id == R.drawable.dailog || id == R.drawable.won_dialog_bg_n);
        }
    }

    @Test
    public void acceleration() {
        Activity a = open(Acceleration_Activity.class);
        enter(a, R.id.gForceField, "1");
        // 1 g = 9.80665 m/s², shown as 9.81; dividing by 0.3048 gives 32.17 ft/s², and ×100 gives
        // 980.66 cm/s². The typed field reads back as "1.0".
        expect(a, R.id.gForceField, "1.0", R.id.metersField, "9.81", R.id.feetField, "32.17", R.id.centimetersField, "980.66");
        enter(a, R.id.centimetersField, "100");
        // 100 cm/s² is 1 m/s², and 1/9.80665 = 0.102 g, shown as 0.1.
        expect(a, R.id.metersField, "1", R.id.feetField, "3.28", R.id.gForceField, "0.1");
    }

    @Test
    public void angle() {
        Activity a = open(Angle_Activity.class);
        enter(a, R.id.turnsField, "1");
        // One turn is 360°, 2π = 6.28 rad, 400 grad and 6400 mil. Values are rounded to two
        // decimals with trailing zeros dropped, so "360" rather than "360.00".
        expect(a, R.id.degreesField, "360", R.id.radiansField, "6.28", R.id.gradiansField, "400",
                R.id.revolutionsField, "1", R.id.milsField, "6400");
        enter(a, R.id.degreesField, "90");
        expect(a, R.id.radiansField, "1.57", R.id.gradiansField, "100", R.id.milsField, "1600");
        // 6.283185 rad is just under 2π but still rounds to 6400 mil.
        enter(a, R.id.radiansField, "6.283185");
        expect(a, R.id.milsField, "6400");
        enter(a, R.id.milsField, "64000");
        // 64000 mil is 10 turns, and 10 × 2π = 62.83 rad.
        expect(a, R.id.radiansField, "62.83", R.id.turnsField, "10", R.id.revolutionsField, "10");
    }

    @Test
    public void area() {
        Activity a = open(Area_Activity.class);
        enter(a, R.id.R10, "1");
        expect(a, R.id.R10, "1.0", R.id.R8, "10000", R.id.R9, "0.01", R.id.R5, "2.47", R.id.R6, "100",
                R.id.R7, "100000000", R.id.R12, "107639.1", R.id.R13, "11959.9");
        enter(a, R.id.R5, "1");
        expect(a, R.id.R12, "43560", R.id.R13, "4840", R.id.R10, "0.4", R.id.R8, "4046.86");
        enter(a, R.id.R14, "1");
        expect(a, R.id.R5, "640");
    }

    @Test
    public void dataTransferSpeed() {
        Activity a = open(DataTransferSpeed_Activity.class);
        enter(a, R.id.conversionMegabitsPerSecond, "1");
        expect(a, R.id.conversionKibibytesPerSecond, "125000", R.id.conversionBitsPerSecond, "125",
                R.id.conversionKilobytesPerSecond, "0.12", R.id.conversionMegabytesPerSecond, "1000000",
                R.id.conversionBytesPerSecond, "1000", R.id.conversionKilobitsPerSecond, "0");
        enter(a, R.id.conversionGigabytesPerSecond, "1");
        expect(a, R.id.conversionKibibytesPerSecond, "125000000000", R.id.conversionTerabitsPerSecond, "0.12",
                R.id.conversionGigabitsPerSecond, "1000");
    }

    @Test
    public void energy() {
        Activity a = open(Energy_Activity.class);
        enter(a, R.id.kilowattHourValue, "1");
        // 1 kWh = 3600000 J, and 3600000/4.184 = 860420.65 cal, or 860.42 kcal.
        expect(a, R.id.jouleValue, "3600000", R.id.kilojouleValue, "3600", R.id.calorieValue, "860420.65",
                R.id.kilocalorieValue, "860.42", R.id.wattHourValue, "1000");
        enter(a, R.id.calorieValue, "1000");
        // 1000 cal × 4.184 = 4184 J, which is 4.18 kJ and 4184/3600 = 1.16 Wh.
        expect(a, R.id.jouleValue, "4184", R.id.kilojouleValue, "4.18", R.id.kilocalorieValue, "1", R.id.wattHourValue, "1.16");
    }

    @Test
    public void forceFormatsTheNewtonPathLikeTheOthers() {
        Activity a = open(Force_Activity.class);
        enter(a, R.id.newtonValue, "5");
        // 5 N / 9.80665 = 0.51 kgf or 509.86 gf, and 5 × 100000 = 500000 dyn.
        expect(a, R.id.kilogramForceValue, "0.51", R.id.gramForceValue, "509.86", R.id.dyneValue, "500000",
                R.id.poundForceValue, "1.12", R.id.ounceForceValue, "17.98");
        enter(a, R.id.poundForceValue, "1");
        // 1 lbf = 4.45 N = 16 ozf.
        expect(a, R.id.newtonValue, "4.45", R.id.ounceForceValue, "16");
        enter(a, R.id.kilogramForceValue, "100");
        // 100 kgf × 9.80665 N × 100000 gives 98066500 dyn.
        expect(a, R.id.gramForceValue, "100000", R.id.dyneValue, "98066500");
    }

    @Test
    public void power() {
        Activity a = open(Power_Activity.class);
        enter(a, R.id.kilowattValue, "1");
        // 1 kW = 0.001 MW, which rounds to 0 at two decimals; 1000/745.7 = 1.34 hp.
        expect(a, R.id.wattValue, "1000", R.id.milliwattValue, "1000000", R.id.megawattValue, "0", R.id.horsepowerValue, "1.34");
        enter(a, R.id.horsepowerValue, "1");
        expect(a, R.id.wattValue, "745.7");
    }

    @Test
    public void pressure() {
        Activity a = open(Pressure_Activity.class);
        enter(a, R.id.atmValue, "1");
        // 1 atm = 101325 Pa = 1013.25 hPa = 760 mmHg, about 14.7 psi.
        expect(a, R.id.paValue, "101325", R.id.hpaValue, "1013.25", R.id.mbarValue, "1013.25", R.id.mmHgValue, "760",
                R.id.torrValue, "760", R.id.psiValue, "14.7", R.id.psfValue, "2116.22");
        enter(a, R.id.barValue, "1");
        // 1 bar = 100000 Pa, and 100000/101325 = 0.987, shown as 0.99 atm.
        expect(a, R.id.paValue, "100000", R.id.kpaValue, "100", R.id.atmValue, "0.99");
    }

    @Test
    public void romanNumeralsBothWays() {
        Activity a = open(RomanNumerals_Activity.class);
        a.findViewById(R.id.romanField).performClick();
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.input_edit_text);
        // The Roman field's dialog uses the text input class so letters can be typed; it is
        // dismissed without entering anything.
        assertEquals(InputType.TYPE_CLASS_TEXT, input.getInputType() & InputType.TYPE_MASK_CLASS);
        ShadowDialog.getLatestDialog().dismiss();
        enter(a, R.id.integerField, "2024");
        // 2024 = MM + XX + IV.
        expect(a, R.id.romanField, "MMXXIV");
        enter(a, R.id.romanField, "MCMXCIV");
        // MCMXCIV = 1000 + 900 + 90 + 4 = 1994.
        expect(a, R.id.integerField, "1994");
        // Numbers outside 0 to 3999 change neither field.
        enter(a, R.id.integerField, "4000");
        enter(a, R.id.integerField, "-5");
        // Both rejected entries left the previous pair unchanged.
        expect(a, R.id.integerField, "1994", R.id.romanField, "MCMXCIV");
    }

    @Test
    public void speedYardFieldsUseYards() {
        Activity a = open(Speed_Activity.class);
        enter(a, R.id.kilometers_per_hour_input, "1");
        // 1 km/h = 1000/3600 = 0.2778 m/s, shown as 0.28; /0.9144 gives 0.3038 yd/s, shown as 0.3,
        // and ×60 gives 18.23 yd/min.
        expect(a, R.id.meters_per_second_input, "0.28", R.id.yards_per_second_input, "0.3", R.id.yards_per_minute_input, "18.23");
        enter(a, R.id.meters_per_second_input, "1");
        expect(a, R.id.kilometers_per_hour_input, "3.6", R.id.miles_per_hour_input, "2.24", R.id.yards_per_second_input, "1.09",
                R.id.yards_per_minute_input, "65.62", R.id.knots_input, "1.94");
        enter(a, R.id.yards_per_second_input, "1");
        expect(a, R.id.meters_per_second_input, "0.91", R.id.kilometers_per_hour_input, "3.29", R.id.miles_per_hour_input, "2.05",
                R.id.knots_input, "1.78", R.id.yards_per_minute_input, "60");
        enter(a, R.id.yards_per_minute_input, "60");
        expect(a, R.id.meters_per_second_input, "0.91");
        enter(a, R.id.mach_input, "1");
        // 375.11 yd/s × 0.9144 gives 343 m/s for Mach 1.
        expect(a, R.id.yards_per_second_input, "375.11", R.id.yards_per_minute_input, "22506.56");
        enter(a, R.id.knots_input, "1");
        // One knot is 1852/3600 = 0.5144 m/s, and /0.9144 gives 0.56 yd/s.
        expect(a, R.id.yards_per_second_input, "0.56");
        enter(a, R.id.light_speed_input, "1");
        // 299792458 m/s / 0.9144 gives 327857018.81 yd/s.
        expect(a, R.id.yards_per_second_input, "327857018.81");
    }

    @Test
    public void temperature() {
        Activity a = open(Temperature_Activity.class);
        enter(a, R.id.celsius_input, "100");
        // 100 × 9/5 + 32 = 212 °F, and 100 + 273.15 = 373.15 K.
        expect(a, R.id.fahrenheit_input, "212", R.id.kelvin_input, "373.15");
        enter(a, R.id.fahrenheit_input, "32");
        expect(a, R.id.celsius_input, "0", R.id.kelvin_input, "273.15");
        enter(a, R.id.kelvin_input, "0");
        // 0 K is −273.15 °C and −459.67 °F; negative results keep their sign.
        expect(a, R.id.celsius_input, "-273.15", R.id.fahrenheit_input, "-459.67");
    }

    @Test
    public void time() {
        Activity a = open(Time_Activity.class);
        enter(a, R.id.daysInput, "1");
        expect(a, R.id.hoursInput, "24", R.id.minutesInput, "1440", R.id.secondsInput, "86400",
                R.id.millisecondsInput, "86400000", R.id.weeksInput, "0.14");
        enter(a, R.id.millenniaInput, "1");
        // 1000 years × 365 gives 365000 days, so a year counts as exactly 365 days.
        expect(a, R.id.yearsInput, "1000", R.id.centuriesInput, "10", R.id.decadesInput, "100", R.id.daysInput, "365000");
    }

    @Test
    public void torque() {
        Activity a = open(Torque_Activity.class);
        enter(a, R.id.newtonMetreField, "1");
        expect(a, R.id.newtonCentimetreField, "100", R.id.kilogramForceMetreField, "0.1", R.id.poundForceFootField, "0.74",
                R.id.dyneMetreField, "100000", R.id.poundForceInchField, "8.85");
        enter(a, R.id.poundForceFootField, "1");
        // 1 lbf·ft = 12 lbf·in = 1.3558 N·m, shown as 1.36.
        expect(a, R.id.poundForceInchField, "12", R.id.newtonMetreField, "1.36");
    }

    @Test
    public void weight() {
        Activity a = open(Weight_Activity.class);
        enter(a, R.id.kilogramValue, "1");
        expect(a, R.id.gramValue, "1000", R.id.milligramValue, "1000000", R.id.centigramValue, "100000",
                R.id.ounceValue, "35.27", R.id.poundValue, "2.2", R.id.stoneValue, "0.16");
        enter(a, R.id.longTonValue, "1");
        // A long ton is 2240 lb = 160 st; 2240/2000 = 1.12 short tons, and it equals 1016.05 kg.
        expect(a, R.id.poundValue, "2240", R.id.stoneValue, "160", R.id.shortTonValue, "1.12", R.id.kilogramValue, "1016.05");
    }
}
