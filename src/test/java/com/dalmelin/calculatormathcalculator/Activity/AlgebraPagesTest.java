/*
 * Drives the Percentage and Equation solver screens under Robolectric through their pager pages.
 * open builds and resumes a screen and drains the main looper. page fetches a fragment's view by
 * its pager tag, solve fills up to three fields and clicks Calculate, and error reads a field's
 * error text. Rejected input is checked by showing that the earlier result stays while the
 * offending field carries an error. Dark mode is a static flag, so it is reset after every test.
 */
package com.dalmelin.calculatormathcalculator.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.dalmelin.calculatormathcalculator.Activity.AlgebraActivity.EquationSolver_Activity;
import com.dalmelin.calculatormathcalculator.Activity.AlgebraActivity.Percentage_Activity;
import com.dalmelin.calculatormathcalculator.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import settings.ThemeSettings;

/** The Percentage and Equation solver screens: their tabs and the calculators on their pages. */
@RunWith(RobolectricTestRunner.class)
public class AlgebraPagesTest {

    @After
    public void resetTheme() {
        ThemeSettings.darkMode = false;
    }

    /**
     * setup takes the activity through create, start and resume. Idling the main looper afterwards
     * lets the pager's posted fragment work finish, so pages 0 and 1 exist before page is called.
     */
    static AppCompatActivity open(Class<? extends AppCompatActivity> screen) {
        AppCompatActivity a = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** The page view at a pager position, as FragmentPagerAdapter tags it. */
    static View page(AppCompatActivity a, int position) {
        // The lookup returns null for a position the pager has not created, which ends in a
        // NullPointerException. requireView throws if the fragment has no view yet.
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).requireView();
    }

    /** Fills the page's fields in order, taps Calculate and returns the result text. */
    static String solve(View page, String... values) {
        int[] fields = {R.id.firstInput, R.id.secondInput, R.id.thirdInput};
        // Values go to the fields in order. Fields beyond the number of values keep their old
        // text, and more than three values would run past the array.
        for (int i = 0; i < values.length; i++) ((EditText) page.findViewById(fields[i])).setText(values[i]);
        page.findViewById(R.id.calculateButton).performClick();
        return ((TextView) page.findViewById(R.id.resultText)).getText().toString();
    }

    static String error(View page, int field) {
        CharSequence error = ((EditText) page.findViewById(field)).getError();
        // Null means the field has no error set.
        return error == null ? null : error.toString();
    }

    @Test
    public void percentageTabsSwitchBetweenItsTwoPages() {
        AppCompatActivity a = open(Percentage_Activity.class);
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        ViewPager pager = a.findViewById(R.id.viewPager);
        assertEquals("X% of Y", tabs.getTabAt(0).getText().toString());
        assertEquals("X is what % of Y", tabs.getTabAt(1).getText().toString());
        assertEquals("30", solve(page(a, 0), "15", "200"));

        // Selecting the tab moves the pager only once the looper is idled.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("15%", solve(page(a, 1), "30", "200"));
        // With Y at 0, the earlier result of 15% stays and the error goes on the Y field.
        assertEquals("15%", solve(page(a, 1), "30", "0"));
        assertEquals("Y cannot be 0.", error(page(a, 1), R.id.secondInput));
    }

    @Test
    public void linearEquationIncludingZeroA() {
        View linear = page(open(EquationSolver_Activity.class), 0);
        assertEquals(View.GONE, linear.findViewById(R.id.thirdRow).getVisibility());
        // 2x + 4 = 0 gives x = -2. With a = 0 the answer depends on b alone: no solution when b is
        // 4, every x when b is 0.
        assertEquals("x = -2", solve(linear, "2", "4"));
        assertEquals("x = 0", solve(linear, "3", "0"));
        assertEquals("No solution", solve(linear, "0", "4"));
        assertEquals("Every x is a solution", solve(linear, "0", "0"));
    }

    @Test
    public void quadraticRealRepeatedAndComplexRoots() {
        AppCompatActivity a = open(EquationSolver_Activity.class);
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        assertEquals("Quadratic", tabs.getTabAt(1).getText().toString());
        View quadratic = page(a, 1);
        // The roots of x² - 3x + 2 are listed larger first. For 1, 2, 5 the discriminant is 4 - 20
        // = -16, giving -1 ± (4/2)i. For -1, 2, -5 the real part is -2 / -2 = 1, with the same
        // imaginary part 2.
        assertEquals("x1 = 2\nx2 = 1", solve(quadratic, "1", "-3", "2"));
        assertEquals("x = -1 ± 2i", solve(quadratic, "1", "2", "5"));
        assertEquals("x = 1 ± 2i", solve(quadratic, "-1", "2", "-5"));
        assertEquals("x = -1", solve(quadratic, "1", "2", "1"));
        // a = 0 is refused on this page, so the previous x = -1 remains and the a field carries
        // the error.
        assertEquals("x = -1", solve(quadratic, "0", "2", "1"));
        assertEquals("a cannot be 0 in a quadratic.", error(quadratic, R.id.firstInput));
    }

    @Test
    public void emptyPageFieldShowsItsErrorAndClearEmptiesThePage() {
        View quadratic = page(open(EquationSolver_Activity.class), 1);
        assertEquals("x = -1", solve(quadratic, "1", "2", "1"));
        // An empty b keeps the previous result and puts the error on that field.
        assertEquals("x = -1", solve(quadratic, "1", "", "1"));
        assertEquals("Input value.", error(quadratic, R.id.secondInput));
        quadratic.findViewById(R.id.clearButton).performClick();
        // After Clear the result is empty, and solving with every field empty flags the first
        // field.
        assertEquals("", solve(quadratic, "", "", ""));
        assertEquals("Input value.", error(quadratic, R.id.firstInput));
    }

    @Test
    public void pagesTakeTheDarkColours() {
        ThemeSettings.darkMode = true;
        for (Class<? extends AppCompatActivity> screen : new Class[]{Percentage_Activity.class, EquationSolver_Activity.class}) {
            View page = page(open(screen), 1); // beside the current page, not resumed
            assertEquals(0xFFFFFFFF, ((TextView) page.findViewById(R.id.formulaText)).getCurrentTextColor());
            assertEquals(0xFFFFFFFF, ((TextView) page.findViewById(R.id.firstInput)).getCurrentTextColor());
        }
    }
}
