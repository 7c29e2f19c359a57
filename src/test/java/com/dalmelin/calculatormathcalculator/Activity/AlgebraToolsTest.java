/*
 * Exercises the algebra home screen and its eight tool screens under Robolectric, as a user would.
 * open builds a resumed activity, type and text write and read views by id, and calculate types
 * id/value pairs and then clicks a button. background reads the colour of the layout placed in the
 * content frame. The tests check worked numbers and then the shared rules: a bad or empty field
 * gets an error while the earlier result stays, Clear empties results and inputs, and dark mode
 * colours every screen.
 */
package com.dalmelin.calculatormathcalculator.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.Activity.AlgebraActivity.AverageMean_Activity;
import com.dalmelin.calculatormathcalculator.Activity.AlgebraActivity.Combination_Activity;
import com.dalmelin.calculatormathcalculator.Activity.AlgebraActivity.DecimalToFraction_Activity;
import com.dalmelin.calculatormathcalculator.Activity.AlgebraActivity.EquationSolver_Activity;
import com.dalmelin.calculatormathcalculator.Activity.AlgebraActivity.FractionToDecimal_Activity;
import com.dalmelin.calculatormathcalculator.Activity.AlgebraActivity.GCFLCM_Activity;
import com.dalmelin.calculatormathcalculator.Activity.AlgebraActivity.Percentage_Activity;
import com.dalmelin.calculatormathcalculator.Activity.AlgebraActivity.Proportion_Ratio_Activity;
import com.dalmelin.calculatormathcalculator.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import core.ThemeDetector;
import settings.ThemeSettings;

/** The algebra home and its tool screens, used as a user would: type, tap, read. */
@RunWith(RobolectricTestRunner.class)
public class AlgebraToolsTest {

    /**
     * The home screen copies ThemeDetector's value into ThemeSettings on resume, so both are
     * reset; otherwise a dark test would carry into the next.
     */
    @After
    public void resetTheme() {
        ThemeSettings.darkMode = false;
        ThemeDetector.setDarkMode(false);
    }

    /**
     * No looper idle follows, because these screens are checked directly after setup.
     */
    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int background(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        // The first child of the content frame is the layout the activity set. The cast assumes
        // its background is a plain colour and throws otherwise.
        return ((ColorDrawable) content.getChildAt(0).getBackground()).getColor();
    }

    /** Types values into the given fields (id, value pairs) and taps the button. */
    static Activity calculate(Activity a, int button, Object... fields) {
        // fields alternates view ids and strings, so an odd length would read past the end. An
        // empty list only clicks the button, reusing whatever is already typed.
        for (int i = 0; i < fields.length; i += 2) type(a, (Integer) fields[i], (String) fields[i + 1]);
        a.findViewById(button).performClick();
        return a;
    }

    @Test
    public void homeOpensEachOfItsEightTools() {
        Activity home = open(AlgebraHome_Activity.class);
        Object[][] routes = {
                {R.id.percentageButton, Percentage_Activity.class}, {R.id.averageMeanButton, AverageMean_Activity.class},
                {R.id.proportionRatioButton, Proportion_Ratio_Activity.class}, {R.id.equationSolverButton, EquationSolver_Activity.class},
                {R.id.combinationButton, Combination_Activity.class}, {R.id.decimalToFractionButton, DecimalToFraction_Activity.class},
                {R.id.fractionToDecimalButton, FractionToDecimal_Activity.class}, {R.id.gcfLcmButton, GCFLCM_Activity.class}};
        for (Object[] route : routes) {
            home.findViewById((Integer) route[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each iteration checks the
            // activity started by its own click.
            assertEquals(((Class<?>) route[1]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void homeStoresTheDetectedThemeOnEveryResume() {
        ActivityController<AlgebraHome_Activity> home = Robolectric.buildActivity(AlgebraHome_Activity.class).setup();
        // In light mode the screen starts with a white background.
        assertEquals(0xFFFFFFFF, background(home.get()));
        ThemeDetector.setDarkMode(true);
        // Pausing and resuming is enough for the new detector value to reach ThemeSettings and
        // recolour the screen without recreating it.
        home.pause().resume();
        assertTrue(ThemeSettings.darkMode);
        assertEquals(home.get().getColor(R.color.dark_background), background(home.get()));
        assertEquals(0xFFFFFFFF, ((TextView) home.get().findViewById(R.id.label2)).getCurrentTextColor());
    }

    @Test
    public void decimalToFractionShowsWholeNumbers() {
        Activity a = open(DecimalToFraction_Activity.class);
        // 0.75 reduces to 3/4, nine repeated threes are accepted as -1/3, and a whole number keeps
        // its denominator of 1.
        assertEquals("3/4", text(calculate(a, R.id.convertButton, R.id.decimalInput, "0.75"), R.id.resultText));
        assertEquals("-1/3", text(calculate(a, R.id.convertButton, R.id.decimalInput, "-0.333333333"), R.id.resultText));
        assertEquals("2/1", text(calculate(a, R.id.convertButton, R.id.decimalInput, "2"), R.id.resultText));
    }

    @Test
    public void fractionToDecimalDivides() {
        Activity a = calculate(open(FractionToDecimal_Activity.class), R.id.calculateButton,
                R.id.numeratorInput, "1", R.id.denominatorInput, "4");
        // 1 divided by 4.
        assertEquals("0.25", text(a, R.id.resultText));
    }

    @Test
    public void gcfAndLcmIncludingZeroAndSign() {
        Activity a = calculate(open(GCFLCM_Activity.class), R.id.calculateButton, R.id.firstInput, "12", R.id.secondInput, "18");
        // gcf(12, 18) = 6, and the lcm is 12 × 18 / 6 = 36.
        assertEquals("6", text(a, R.id.gcfResult));
        assertEquals("36", text(a, R.id.lcmResult));
        calculate(a, R.id.calculateButton, R.id.firstInput, "0", R.id.secondInput, "5");
        // With one input at zero, the gcf is the other value, 5, and the lcm is 0.
        assertEquals("5", text(a, R.id.gcfResult));
        assertEquals("0", text(a, R.id.lcmResult));
        calculate(a, R.id.calculateButton, R.id.firstInput, "-4", R.id.secondInput, "6");
        // The gcf is positive while the lcm keeps the sign of the product: -4 × 6 / 2 = -12.
        assertEquals("2", text(a, R.id.gcfResult));
        assertEquals("-12", text(a, R.id.lcmResult));
        // The product 3e9 would pass Integer.MAX_VALUE; the lcm itself fits.
        calculate(a, R.id.calculateButton, R.id.firstInput, "50000", R.id.secondInput, "60000");
        // gcf(50000, 60000) is 10000, so the expected lcm is 3,000,000,000 / 10000 = 300000.
        assertEquals("300000", text(a, R.id.lcmResult));
    }

    @Test
    public void proportionSolvesForEitherPlace() {
        Activity a = calculate(open(Proportion_Ratio_Activity.class), R.id.computeFirstButton,
                R.id.firstInput, "2", R.id.secondInput, "4", R.id.thirdInput, "3");
        // 2 : 4 = 3 : x gives x = 3 × 4 / 2 = 6.
        assertEquals("6", text(a, R.id.resultView));
        // The other button solves for a different place with the same typed values: 2 : 4 = x : 3
        // gives x = 1.5.
        assertEquals("1.5", text(calculate(a, R.id.computeSecondButton), R.id.resultView));
    }

    @Test
    public void averageMeanCountsSumsAndAverages() {
        // Commas and spaces may be mixed and may surround the numbers: 2 + 4 + 9 = 15 over 3
        // numbers gives a mean of 5.
        Activity a = calculate(open(AverageMean_Activity.class), R.id.calculateButton, R.id.numbersInput, "2, 4 ,9");
        assertEquals("3", text(a, R.id.countResult));
        assertEquals("15", text(a, R.id.sumResult));
        assertEquals("5", text(a, R.id.meanResult));
        calculate(a, R.id.calculateButton, R.id.numbersInput, "1 2.5");
        // (1 + 2.5) / 2 = 1.75.
        assertEquals("1.75", text(a, R.id.meanResult));
        calculate(a, R.id.calculateButton, R.id.numbersInput, "1, two");
        assertEquals("Input numbers separated by commas or spaces.", ((EditText) a.findViewById(R.id.numbersInput)).getError().toString());
        // A word in the list sets the error, and the mean from the last valid input remains.
        assertEquals("1.75", text(a, R.id.meanResult));
    }

    @Test
    public void combinationGivesNcrAndNprAndRejectsRAboveN() {
        Activity a = calculate(open(Combination_Activity.class), R.id.calculateButton, R.id.nInput, "5", R.id.rInput, "2");
        // 5C2 = 5 × 4 / 2 = 10 and 5P2 = 5 × 4 = 20.
        assertEquals("10", text(a, R.id.combinationResult));
        assertEquals("20", text(a, R.id.permutationResult));
        calculate(a, R.id.calculateButton, R.id.nInput, "30", R.id.rInput, "0");
        // Choosing none of 30 gives 1.
        assertEquals("1", text(a, R.id.combinationResult));
        calculate(a, R.id.calculateButton, R.id.nInput, "3", R.id.rInput, "4");
        assertEquals("r must be between 0 and n.", ((EditText) a.findViewById(R.id.rInput)).getError().toString());
        // r greater than n is refused, and the previous result of 1 stays.
        assertEquals("1", text(a, R.id.combinationResult));
    }

    @Test
    public void emptyFieldShowsItsErrorKeepsTheResultAndClearEmptiesAll() {
        // screen, button, result, field left empty, its error, then the fields with valid input
        Object[][] cases = {
                {DecimalToFraction_Activity.class, R.id.convertButton, R.id.resultText, R.id.decimalInput, "Input decimal value.",
                        new Object[]{R.id.decimalInput, "0.5"}},
                {FractionToDecimal_Activity.class, R.id.calculateButton, R.id.resultText, R.id.denominatorInput, "Input value.",
                        new Object[]{R.id.numeratorInput, "1", R.id.denominatorInput, "2"}},
                {GCFLCM_Activity.class, R.id.calculateButton, R.id.lcmResult, R.id.secondInput, "Input value 2.",
                        new Object[]{R.id.firstInput, "4", R.id.secondInput, "6"}},
                {Proportion_Ratio_Activity.class, R.id.computeFirstButton, R.id.resultView, R.id.thirdInput, "Input value.",
                        new Object[]{R.id.firstInput, "1", R.id.secondInput, "2", R.id.thirdInput, "3"}},
                {AverageMean_Activity.class, R.id.calculateButton, R.id.meanResult, R.id.numbersInput, "Input numbers.",
                        new Object[]{R.id.numbersInput, "1 2"}},
                {Combination_Activity.class, R.id.calculateButton, R.id.combinationResult, R.id.nInput, "Input n.",
                        new Object[]{R.id.nInput, "4", R.id.rInput, "2"}}};
        // For each screen: compute with valid input so there is a result to keep, then empty one
        // field and recompute. Check its error and that the result did not change. Then tap Clear
        // and check that the result and every field used are empty.
        for (Object[] c : cases) {
            Activity a = open((Class<? extends Activity>) c[0]);
            int button = (Integer) c[1], result = (Integer) c[2], empty = (Integer) c[3];
            Object[] fields = (Object[]) c[5];
            String before = text(calculate(a, button, fields), result);
            // The message names the screen class, so a failure shows which case broke.
            assertTrue(c[0] + " computes", !before.isEmpty());
            calculate(a, button, empty, "");
            assertEquals(c[4], ((EditText) a.findViewById(empty)).getError().toString());
            assertEquals(before, text(a, result));

            a.findViewById(R.id.clearButton).performClick();
            assertEquals("", text(a, result));
            for (int i = 0; i < fields.length; i += 2) assertEquals("", text(a, (Integer) fields[i]));
        }
    }

    @Test
    public void toolScreensTakeTheDarkColours() {
        ThemeSettings.darkMode = true;
        Class<?>[] screens = {DecimalToFraction_Activity.class, FractionToDecimal_Activity.class, GCFLCM_Activity.class,
                Proportion_Ratio_Activity.class, AverageMean_Activity.class, Combination_Activity.class,
                Percentage_Activity.class, EquationSolver_Activity.class};
        for (Class<?> screen : screens) {
            Activity a = open((Class<? extends Activity>) screen);
            // The screen's simple name labels the failure. Both the content background and the
            // status bar must take the dark colours.
            assertEquals(screen.getSimpleName(), a.getColor(R.color.dark_background), background(a));
            assertEquals(a.getColor(R.color.dark_status_bar), a.getWindow().getStatusBarColor());
        }
    }
}
