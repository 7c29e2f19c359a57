/*
 * Drives the miscellaneous tools (home, time difference, age, mileage and Ohm's law screens) under
 * Robolectric. Each test types into input fields, clicks buttons, and reads back result texts,
 * field errors and colors. Every test builds a fresh activity through start and fills it through
 * calculate, using the field id arrays declared below. Dark mode is static state shared by
 * ThemeSettings and ThemeDetector, so resetTheme runs after every test. Age results are checked
 * against java.time's Period from a today taken from the default calendar, and one test swaps the
 * default time zone and restores it in finally.
 */
package com.dalmelin.calculatormathcalculator.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.Activity.MiscellaneousActivity.Age_Activity;
import com.dalmelin.calculatormathcalculator.Activity.MiscellaneousActivity.Mileage_Activity;
import com.dalmelin.calculatormathcalculator.Activity.MiscellaneousActivity.Ohm_Activity;
import com.dalmelin.calculatormathcalculator.Activity.MiscellaneousActivity.Time_Activity;
import com.dalmelin.calculatormathcalculator.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.Period;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import core.ThemeDetector;
import settings.ThemeSettings;

@RunWith(RobolectricTestRunner.class)
public class MiscellaneousTest {

    /**
     * Both flags are static and outlive a single test; without resetting them, a test that turns
     * dark mode on would leave later screens dark and break their color assertions.
     */
    @After
    public void resetTheme() {
        ThemeSettings.darkMode = false;
        ThemeDetector.setDarkMode(false);
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist and their
     * listeners are attached before a test clicks anything.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static TextView view(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Types the values into the fields (null leaves one empty) and clicks Calculate. */
    private static void calculate(Activity a, int[] fields, String... values) {
        // values is read by the same index as fields, so it needs at least fields.length entries
        // or the loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i++) {
            view(a, fields[i]).setText(values[i] == null ? "" : values[i]);
        }
        // Every tool screen uses the same calculateButton id, which lets this one helper drive all
        // of them.
        a.findViewById(R.id.calculateButton).performClick();
    }

    /**
     * These arrays fix which string argument of calculate lands in which field, so their order
     * must match the order of the values passed.
     */
    private static final int[] TIME = {R.id.startHourInput, R.id.startMinuteInput, R.id.endHourInput, R.id.endMinuteInput};
    private static final int[] AGE = {R.id.birthYearInput, R.id.birthMonthInput, R.id.birthDayInput};
    private static final int[] MILEAGE = {R.id.distanceInput, R.id.fuelInput};
    private static final int[] OHM = {R.id.voltageInput, R.id.currentInput, R.id.resistanceInput};

    @Test
    public void homeOpensEachToolAndGoesBack() {
        // Each card click records one intent, and getNextStartedActivity removes the oldest one,
        // so reading it right after each click pairs that card with the screen it opened.
        MiscellaneousHome_Activity home = start(MiscellaneousHome_Activity.class);
        int[] cards = {R.id.ageCard, R.id.timeCard, R.id.mileageCard, R.id.ohmCard};
        Class<?>[] tools = {Age_Activity.class, Time_Activity.class, Mileage_Activity.class, Ohm_Activity.class};
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            assertEquals(tools[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        home.findViewById(R.id.backButton).performClick();
        // isFinishing is true once the back button's handler has called finish on the home screen.
        assertTrue(home.isFinishing());
    }

    /** In a locale whose AM/PM markers differ from the spinner's English ones. */
    @Test
    @Config(qualifiers = "ja")
    public void timeDifferenceAcrossNoon() {
        Activity a = start(Time_Activity.class);
        ((Spinner) a.findViewById(R.id.startAmPmSpinner)).setSelection(0);
        ((Spinner) a.findViewById(R.id.endAmPmSpinner)).setSelection(1);
        // Spinner index 0 is AM and 1 is PM here: 9:15 AM to 5:45 PM is 17:45 minus 9:15, giving 8
        // h 30 min.
        calculate(a, TIME, "09", "15", "05", "45");
        assertEquals("8", view(a, R.id.resultHours).getText().toString());
        assertEquals("30", view(a, R.id.resultMinutes).getText().toString());
        // An end before the start runs overnight.
        ((Spinner) a.findViewById(R.id.startAmPmSpinner)).setSelection(1);
        ((Spinner) a.findViewById(R.id.endAmPmSpinner)).setSelection(0);
        // 10:30 PM to 2:15 AM ends before it starts, so a day is added: 2:15 + 24:00 − 22:30 gives
        // 3 h 45 min.
        calculate(a, TIME, "10", "30", "2", "15");
        assertEquals("3", view(a, R.id.resultHours).getText().toString());
        assertEquals("45", view(a, R.id.resultMinutes).getText().toString());
    }

    @Test
    public void timeEndStartsAtTheCurrentTime() {
        TimeZone zone = TimeZone.getDefault();
        // A zone in which it is now 15:30.
        TimeZone.setDefault(new SimpleTimeZone((int) (15.5 * 3600_000 - System.currentTimeMillis() % 86400_000), "t"));
        try {
            Activity a = start(Time_Activity.class);
            // 15:30 in 12-hour form is hour 3, minute 30, with the PM item selected in the end
            // spinner.
            assertEquals("3 30 PM", view(a, R.id.endHourInput).getText() + " " + view(a, R.id.endMinuteInput).getText() + " "
                    + ((Spinner) a.findViewById(R.id.endAmPmSpinner)).getSelectedItem());
        } finally {
            // Restoring in finally keeps the altered zone from reaching other tests, even when the
            // assertion fails.
            TimeZone.setDefault(zone);
        }
    }

    private static LocalDate today() {
        // Calendar.MONTH is zero-based, hence the +1 for LocalDate. Calendar.getInstance uses the
        // default time zone, so today follows whatever zone is current.
        Calendar now = Calendar.getInstance();
        return LocalDate.of(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    /** Enters the birth date and checks years, months and days against java.time's Period. */
    private static Period age(Activity a, LocalDate birth) {
        calculate(a, AGE, "" + birth.getYear(), "" + birth.getMonthValue(), "" + birth.getDayOfMonth());
        // Period.between counts whole years, then whole months, then leftover days, which is the
        // breakdown the three output fields must match. The Period is returned so callers can
        // assert on its parts.
        Period expected = Period.between(birth, today());
        // The birth date string is the failure message, so a failing case names the date that
        // broke.
        assertEquals(birth.toString(), expected.getYears() + " " + expected.getMonths() + " " + expected.getDays(),
                view(a, R.id.yearsOutput).getText() + " " + view(a, R.id.monthsOutput).getText() + " "
                        + view(a, R.id.daysOutput).getText());
        return expected;
    }

    @Test
    public void ageTodayFromBirthDate() {
        age(start(Age_Activity.class), LocalDate.of(2000, 3, 15));
    }

    @Test
    public void ageBorrowsMonthsAndYearsAndClampsMonthEnds() {
        Activity a = start(Age_Activity.class);
        // One day short of two years: the day borrows a month and the month a year.
        Period p = age(a, today().minusYears(2).plusDays(1));
        // A birth date one day after the date two years back means just under two full years: the
        // years drop to 1 and the months to 11, with the days left from the borrowed month.
        assertEquals(1, p.getYears());
        assertEquals(11, p.getMonths());
        // One day short of three months: only a month is borrowed.
        p = age(a, today().minusMonths(3).plusDays(1));
        // One day short of three months gives 0 years and 2 months, so no year is borrowed.
        assertEquals(0, p.getYears());
        assertEquals(2, p.getMonths());
        // Month-end birthdays whose day is missing from shorter months.
        age(a, LocalDate.of(1999, 12, 31));
        age(a, LocalDate.of(2000, 2, 29));
    }

    @Test
    public void ageRejectsDatesAfterTodayAndDatesThatDoNotExist() {
        Activity a = start(Age_Activity.class);
        LocalDate tomorrow = today().plusDays(1);
        calculate(a, AGE, "" + tomorrow.getYear(), "" + tomorrow.getMonthValue(), "" + tomorrow.getDayOfMonth());
        // A future date puts its error on the year field and leaves the result empty.
        assertEquals("The birth date is after today.", view(a, R.id.birthYearInput).getError().toString());
        assertEquals("", view(a, R.id.yearsOutput).getText().toString());
        // 2001 is not a leap year, so 29 February does not exist; this time the error goes to the
        // day field.
        calculate(a, AGE, "2001", "2", "29");
        assertEquals("Input a valid date.", view(a, R.id.birthDayInput).getError().toString());
        assertEquals("", view(a, R.id.yearsOutput).getText().toString());
    }

    @Test
    public void mileageFromDistanceAndFuel() {
        Activity a = start(Mileage_Activity.class);
        calculate(a, MILEAGE, "450", "30");
        // 450 km / 30 L is exactly 15, shown without decimals; 30 / 450 × 100 is 6.666…, rounded
        // to 6.67 L/100 km.
        assertEquals("15", view(a, R.id.kmPerLitreOutput).getText().toString());
        assertEquals("6.67", view(a, R.id.litresPer100Output).getText().toString());
        // Zero fuel would be a divisor, so it is rejected with an error on the fuel field.
        calculate(a, MILEAGE, "450", "0");
        assertEquals("Input fuel above 0.", view(a, R.id.fuelInput).getError().toString());
    }

    @Test
    public void ohmComputesTheMissingValue() {
        Activity a = start(Ohm_Activity.class);
        // The null field is the one computed: I = V/R = 12/4 = 3 A; then V = I·R = 2·5 = 10 V;
        // then R = V/I = 9/0.5 = 18 Ω.
        calculate(a, OHM, "12", null, "4");
        assertEquals("Current: 3 A", view(a, R.id.resultOutput).getText().toString());
        calculate(a, OHM, null, "2", "5");
        assertEquals("Voltage: 10 V", view(a, R.id.resultOutput).getText().toString());
        calculate(a, OHM, "9", "0.5", null);
        assertEquals("Resistance: 18 Ω", view(a, R.id.resultOutput).getText().toString());
    }

    @Test
    public void ohmNeedsExactlyTwoValuesAndANonZeroDivisor() {
        Activity a = start(Ohm_Activity.class);
        // With all three values filled there is nothing left to compute, and the error goes to the
        // voltage field.
        calculate(a, OHM, "12", "3", "4");
        assertEquals("Leave the value to compute empty.", view(a, R.id.voltageInput).getError().toString());
        // With one value given, the error lands on the first empty field in voltage, current,
        // resistance order.
        calculate(a, OHM, "12", null, null);
        assertEquals("Input current.", view(a, R.id.currentInput).getError().toString());
        calculate(a, OHM, null, null, "4");
        assertEquals("Input voltage.", view(a, R.id.voltageInput).getError().toString());
        // Resistance is the divisor for current, so 0 is rejected.
        calculate(a, OHM, "12", null, "0");
        assertEquals("Input a resistance above 0.", view(a, R.id.resistanceInput).getError().toString());
        // None of the rejected inputs above wrote a result, so the output is still empty.
        assertEquals("", view(a, R.id.resultOutput).getText().toString());
    }

    @Test
    public void emptyFieldShowsItsError() {
        Activity a = start(Time_Activity.class);
        // Only the blank minute field gets an error, and no hours are shown.
        calculate(a, TIME, "9", null, "5", "45");
        assertEquals("Input stime minute.", view(a, R.id.startMinuteInput).getError().toString());
        assertEquals("", view(a, R.id.resultHours).getText().toString());
        a = start(Age_Activity.class);
        calculate(a, AGE, "2000", null, "15");
        assertEquals("Input birth month.", view(a, R.id.birthMonthInput).getError().toString());
        a = start(Mileage_Activity.class);
        calculate(a, MILEAGE, null, "30");
        assertEquals("Input distance.", view(a, R.id.distanceInput).getError().toString());
        // The filled fuel field carries no error; only the blank field is flagged.
        assertNull(view(a, R.id.fuelInput).getError());
    }

    @Test
    public void clearEmptiesTheFields() {
        // Each row holds a screen class, its field ids, the values to type, and a result view that
        // must be filled before Clear. The Ohm row leaves current as "" so that value is computed.
        Object[][] screens = {
                {Time_Activity.class, TIME, new String[]{"9", "15", "5", "45"}, R.id.resultHours},
                {Age_Activity.class, AGE, new String[]{"2000", "3", "15"}, R.id.yearsOutput},
                {Mileage_Activity.class, MILEAGE, new String[]{"450", "30"}, R.id.kmPerLitreOutput},
                {Ohm_Activity.class, OHM, new String[]{"12", "", "4"}, R.id.resultOutput}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            Activity a = start((Class<? extends Activity>) s[0]);
            int[] fields = (int[]) s[1];
            calculate(a, fields, (String[]) s[2]);
            // Checking that the result is non-empty first proves Clear has something to remove.
            assertTrue(view(a, (Integer) s[3]).getText().length() > 0);
            a.findViewById(R.id.clearButton).performClick();
            for (int id : fields) {
                assertEquals("", view(a, id).getText().toString());
            }
            assertEquals("", view(a, (Integer) s[3]).getText().toString());
        }
    }

    private static int background(Activity a) {
        // The cast requires mainLayout's background to be a ColorDrawable; any other drawable
        // throws ClassCastException.
        return ((ColorDrawable) a.findViewById(R.id.mainLayout).getBackground()).getColor();
    }

    @Test
    public void darkModeAppliesOnEveryScreen() {
        int darkText = 0xFFF1F3F6;
        ThemeDetector.setDarkMode(true);
        MiscellaneousHome_Activity home = start(MiscellaneousHome_Activity.class);
        // Turning on the detector before home starts is enough for the screen to set
        // ThemeSettings.darkMode.
        assertTrue(ThemeSettings.darkMode);
        assertEquals(0xFF121212, background(home));
        assertEquals(0xFFFFFFFF, view(home, R.id.ageLabel).getCurrentTextColor());
        for (Class<? extends Activity> tool : new Class[]{Time_Activity.class, Age_Activity.class,
                Mileage_Activity.class, Ohm_Activity.class}) {
            Activity a = start(tool);
            // The tool's simple name is the failure message, so a failure names the screen.
            assertEquals(tool.getSimpleName(), 0xFF1E1E1E, background(a));
            assertEquals(tool.getSimpleName(), darkText, view(a, R.id.titleText).getCurrentTextColor());
        }
        ThemeDetector.setDarkMode(false);
        home = start(MiscellaneousHome_Activity.class);
        assertEquals(0xFFFFFFFF, background(home));
        // With dark mode off, a tool screen's background is the same value the dark title text
        // uses above.
        assertEquals(0xFFF1F3F6, background(start(Ohm_Activity.class)));
    }
}
