/*
 * Exercises the scientific calculator screen by clicking its keys through the view binding, then
 * reading the result and expression lines. Calculator state carries across keys calls within one
 * test, so each assertion continues from where the last one left off. Only AC or a fresh start
 * clears it. Results saved by "=" are read back through HistoryRecorder under the "SCIENTIFIC"
 * name, the same string the history button sends. Dark mode is static state reset after every
 * test.
 */
package com.dalmelin.calculatormathcalculator.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.dalmelin.calculatormathcalculator.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import core.ThemeDetector;
import k2.HistoryRecorder;
import settings.ThemeSettings;
import t2.CalculatorLayoutBinding;

@RunWith(RobolectricTestRunner.class)
public class SceintificCalculator_ActivityTest {
    private SceintificCalculator_Activity activity;
    private CalculatorLayoutBinding b;

    private void start() {
        // binding is read straight from the activity after setup, so the tests click the same view
        // objects the screen attached its listeners to.
        activity = Robolectric.buildActivity(SceintificCalculator_Activity.class).setup().get();
        b = activity.binding;
    }

    /** Taps the keys in order and returns the result line. */
    private String keys(View... views) {
        for (View view : views) {
            view.performClick();
        }
        return b.resultText.getText().toString();
    }

    @After
    public void resetTheme() {
        ThemeDetector.setDarkMode(false);
        ThemeSettings.darkMode = false;
    }

    @Test
    public void operatorsFollowPrecedence() {
        start();
        // Multiplication binds first: 7*3 = 21, plus 12 gives 33, not (12+7)*3 = 57.
        assertEquals("33", keys(b.button1, b.button2, b.buttonAdd, b.button7, b.buttonMultiply, b.button3, b.buttonEquals));
        assertEquals("12+7*3 =", b.expressionText.getText().toString());
        // After "=", a new digit starts a fresh expression, and the caret is a power: 2^10 = 1024.
        assertEquals("1024", keys(b.button2, b.buttonCaret, b.button1, b.button0, b.buttonEquals));
    }

    @Test
    public void equalsSavesEachResultAndAnOperatorContinuesFromIt() {
        start();
        assertEquals("5", keys(b.button2, b.buttonAdd, b.button3, b.buttonEquals));
        assertEquals("6", keys(b.buttonAdd, b.button1, b.buttonEquals));
        // The history lists the newest entry first.
        assertEquals(Arrays.asList("5+1 = 6", "2+3 = 5"), new HistoryRecorder(activity).getHistory("SCIENTIFIC"));
        // A digit after "=" starts over.
        assertEquals("9", keys(b.button9));
        assertEquals("", b.expressionText.getText().toString());
    }

    @Test
    public void functionKeysWrapTheInputOrOpenAParenthesis() {
        start();
        // Typing 30 and then sin wraps the number, and sine is taken in degrees: sin 30° = 0.5.
        assertEquals("0.5", keys(b.button3, b.button0, b.buttonSin, b.buttonEquals));
        // On empty input sin opens "sin(" and the digits go inside it.
        assertEquals("sin(30", keys(b.buttonAllClear, b.buttonSin, b.button3, b.button0));
        assertEquals("0.5", keys(b.buttonCloseParenthesis, b.buttonEquals));
        // sqrt on empty input opens a parenthesis; 16 goes inside, and closing it gives 4.
        assertEquals("4", keys(b.buttonAllClear, b.buttonSqrt, b.button1, b.button6, b.buttonCloseParenthesis,
                b.buttonEquals));
        // Each postfix function applies to the number just typed: the cube root of 27 is 3, 5! is
        // 120, the reciprocal of 4 is 0.25, and the absolute value of −5 is 5.
        assertEquals("3", keys(b.button2, b.button7, b.buttonCbrt, b.buttonEquals));
        assertEquals("120", keys(b.button5, b.buttonFactorial, b.buttonEquals));
        assertEquals("0.25", keys(b.button4, b.buttonReciprocal, b.buttonEquals));
        assertEquals("5", keys(b.button5, b.buttonToggleSign, b.buttonAbs, b.buttonEquals));
        // After "=" a function takes the result as its argument.
        assertEquals("2", keys(b.button1, b.button0, b.button0, b.buttonEquals, b.buttonLog, b.buttonEquals));
    }

    @Test
    public void nestedParenthesesAndImplicitMultiplication() {
        start();
        // ((2+3)*4) evaluates the inner bracket first: 5*4 = 20.
        assertEquals("20", keys(b.buttonOpenParenthesis, b.buttonOpenParenthesis, b.button2, b.buttonAdd, b.button3,
                b.buttonCloseParenthesis, b.buttonMultiply, b.button4, b.buttonCloseParenthesis, b.buttonEquals));
        // A number right before a bracket multiplies it: 2(5) = 10, and 1.5(2.5) = 3.75.
        assertEquals("10", keys(b.button2, b.buttonOpenParenthesis, b.button5, b.buttonCloseParenthesis, b.buttonEquals));
        // A point can be typed in a bracket after a decimal number.
        assertEquals("3.75", keys(b.button1, b.buttonDecimal, b.button5, b.buttonOpenParenthesis, b.button2, b.buttonDecimal,
                b.button5, b.buttonCloseParenthesis, b.buttonEquals));
    }

    /** In a locale with a decimal comma, a fractional result is carried on. */
    @Test
    @Config(qualifiers = "de")
    public void aFractionalResultCarriesOnInADecimalCommaLocale() {
        start();
        // Even with a German locale, the result line shows a decimal point, and "+" continues from
        // 0.25 to 1.25.
        assertEquals("0.25", keys(b.button1, b.buttonDivide, b.button4, b.buttonEquals));
        assertEquals("1.25", keys(b.buttonAdd, b.button1, b.buttonEquals));
    }

    @Test
    public void divisionByZeroShowsInfinity() {
        start();
        // Dividing by zero shows the infinity sign rather than Error.
        assertEquals("∞", keys(b.button1, b.buttonDivide, b.button0, b.buttonEquals));
    }

    @Test
    public void badInputShowsErrorAndSavesNothing() {
        start();
        // sin( left unclosed cannot be evaluated, so the result line shows Error and the
        // expression line shows Invalid Expression.
        assertEquals("Error", keys(b.buttonSin, b.button3, b.button0, b.buttonEquals));
        assertEquals("Invalid Expression", b.expressionText.getText().toString());
        assertEquals("Error", keys(b.buttonAllClear, b.button2, b.button1, b.buttonFactorial, b.buttonEquals));
        // Neither failed evaluation added a history entry.
        assertEquals(0, new HistoryRecorder(activity).getHistory("SCIENTIFIC").size());
    }

    @Test
    public void editingKeys() {
        start();
        // A leading point gets a 0 in front, and a second point is ignored, giving 0.5.
        assertEquals("0.5", keys(b.buttonDecimal, b.buttonDecimal, b.button5));
        assertEquals("-0.5", keys(b.buttonToggleSign));
        // Backspace removes only the last character, leaving "-0.".
        assertEquals("-0.", keys(b.buttonBackspace));
        assertEquals("0", keys(b.buttonAllClear));
        // A second operator replaces the first, and % divides by 100.
        assertEquals("-1", keys(b.button5, b.buttonMultiply, b.buttonSubtract, b.button6, b.buttonEquals));
        // 50% is 50/100 = 0.5.
        assertEquals("0.5", keys(b.button5, b.button0, b.buttonPercent, b.buttonEquals));
    }

    @Test
    public void historyButtonOpensThisCalculatorsHistory() {
        start();
        b.historyButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(History_Activity.class.getName(), next.getComponent().getClassName());
        // The calcName extra carries the same key HistoryRecorder stores results under.
        assertEquals("SCIENTIFIC", next.getStringExtra("calcName"));
    }

    @Test
    public void darkModeDarkensTheHeader() {
        ThemeDetector.setDarkMode(true);
        start();
        // Expected colors are read from resources through the activity, so the test follows the
        // resource values rather than fixed numbers.
        assertEquals(activity.getColor(R.color.dark_surface), ((ColorDrawable) b.headerLayout.getBackground()).getColor());
        assertEquals(activity.getColor(R.color.white), b.titleText.getCurrentTextColor());
    }
}
