/*
 * Robolectric tests for the finance home screen. One test checks that each of its six buttons
 * starts the matching tool activity. The other checks that a dark theme reported by ThemeDetector
 * is applied to the screen's colours and written into the static ThemeSettings.darkMode flag. Both
 * flags are static and outlive a single test, so the @After method sets them back to light before
 * the next test runs.
 */
package com.dalmelin.calculatormathcalculator.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.dalmelin.calculatormathcalculator.Activity.FinanceActivity.CurrencyConverter_Activity;
import com.dalmelin.calculatormathcalculator.Activity.FinanceActivity.Interest_Activity;
import com.dalmelin.calculatormathcalculator.Activity.FinanceActivity.Loan_Activity;
import com.dalmelin.calculatormathcalculator.Activity.FinanceActivity.Sales_Activity;
import com.dalmelin.calculatormathcalculator.Activity.FinanceActivity.Tip_Activity;
import com.dalmelin.calculatormathcalculator.Activity.FinanceActivity.Unit_Activity;
import com.dalmelin.calculatormathcalculator.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import core.ThemeDetector;
import settings.ThemeSettings;

@RunWith(RobolectricTestRunner.class)
public class FinanceHome_ActivityTest {
    /**
     * Resets both static theme flags after every test, so a dark run cannot make later light-mode
     * assertions fail.
     */
    @After
    public void lightMode() {
        ThemeDetector.setDarkMode(false);
        ThemeSettings.darkMode = false;
    }

    @Test
    public void eachButtonOpensItsTool() {
        FinanceHome_Activity home = Robolectric.buildActivity(FinanceHome_Activity.class).setup().get();
        // The buttons and tools arrays are paired by index, so a new button needs its activity
        // class at the same position in tools.
        View[] buttons = {home.binding.currencyConverterButton, home.binding.unitConverterButton, home.binding.salesButton,
                home.binding.tipButton, home.binding.loanButton, home.binding.interestButton};
        Class<?>[] tools = {CurrencyConverter_Activity.class, Unit_Activity.class, Sales_Activity.class,
                Tip_Activity.class, Loan_Activity.class, Interest_Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // activity started by the current click.
            assertEquals(tools[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void followsTheDetectedThemeAndStoresIt() {
        // The detector is set before the activity is built because setup() runs creation, and that
        // is where the assertions show the theme being read and stored.
        ThemeDetector.setDarkMode(true);
        FinanceHome_Activity home = Robolectric.buildActivity(FinanceHome_Activity.class).setup().get();
        assertTrue(ThemeSettings.darkMode);
        assertEquals(home.getColor(R.color.dark_background), ((ColorDrawable) home.binding.mainLayout.getBackground()).getColor());
        // In dark mode the label takes the light background colour as its text colour, so it stays
        // readable on the dark layout.
        assertEquals(home.getColor(R.color.light_background), home.binding.label12.getCurrentTextColor());
    }
}
