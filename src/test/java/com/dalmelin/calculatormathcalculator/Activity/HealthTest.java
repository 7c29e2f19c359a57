/*
 * Robolectric tests for the health home and its tools: body mass index, caloric burn and body fat
 * percentage. They reuse GeometryTest's static helpers to start activities, switch pager tabs,
 * fill fields and read results. Each test covers metric and imperial pages, category boundaries,
 * the activity spinner, the two-choice radio group with reset, or the empty-field errors. A final
 * test checks that dark mode reaches every tool, including the spinner's selected text.
 */
package com.dalmelin.calculatormathcalculator.Activity;

import static com.dalmelin.calculatormathcalculator.Activity.GeometryTest.calculate;
import static com.dalmelin.calculatormathcalculator.Activity.GeometryTest.error;
import static com.dalmelin.calculatormathcalculator.Activity.GeometryTest.page;
import static com.dalmelin.calculatormathcalculator.Activity.GeometryTest.start;
import static com.dalmelin.calculatormathcalculator.Activity.GeometryTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.Activity.HealthActivity.BodyMass_Activity;
import com.dalmelin.calculatormathcalculator.Activity.HealthActivity.CaloricBurn_Activity;
import com.dalmelin.calculatormathcalculator.Activity.HealthActivity.FatPercentage_Activity;
import com.dalmelin.calculatormathcalculator.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import core.ThemeDetector;
import settings.ThemeSettings;

@RunWith(RobolectricTestRunner.class)
public class HealthTest {
    /**
     * PAGE holds the two inputs of the BMI and caloric-burn pages. FAT holds the age, height and
     * waist inputs of the fat-percentage screen, in typing order.
     */
    private static final int[] PAGE = {R.id.firstInput, R.id.secondInput};
    private static final int[] FAT = {R.id.ageInput, R.id.heightInput, R.id.waistInput};

    /**
     * Resets both static theme flags after each test, so the dark-mode test leaves no state
     * behind.
     */
    @After
    public void lightAgain() {
        ThemeSettings.darkMode = false;
        ThemeDetector.setDarkMode(false);
    }

    @Test
    public void homeOpensEachTool() {
        Activity home = start(HealthHome_Activity.class);
        int[] buttons = {R.id.bodyMassButton, R.id.caloricBurnButton, R.id.fatPercentageButton};
        Class<?>[] tools = {BodyMass_Activity.class, CaloricBurn_Activity.class, FatPercentage_Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(tools[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void bodyMassMetricAndImperial() {
        BodyMass_Activity activity = start(BodyMass_Activity.class);
        // 70 kg at 1.75 m gives 70 / 3.0625 ≈ 22.857, shown as 22.86 and classed Normal.
        View metric = calculate(page(activity, 0), PAGE, "70", "175");
        assertEquals("22.86", text(metric, R.id.resultText));
        assertEquals("Normal", text(metric, R.id.secondResultText));
        // 154 lb = 69.85 kg, 69 in = 175.26 cm
        View imperial = calculate(page(activity, 1), PAGE, "154", "69");
        assertEquals("Weight (lb)", text(imperial, R.id.firstLabel));
        // The converted values give 69.85 / 1.7526² ≈ 69.85 / 3.0716 ≈ 22.74.
        assertEquals("22.74", text(imperial, R.id.resultText));
    }

    @Test
    public void bmiCategoriesAtTheirBounds() {
        // One page view is reused for every case, and calculate overwrites both fields each time.
        View metric = page(start(BodyMass_Activity.class), 0);
        // The pairs straddle each boundary: 18.49 is Underweight but 18.5 is Normal, and likewise
        // at 25 and 30. This shows each category includes its lower bound.
        String[][] cases = {{"18.49", "Underweight"}, {"18.5", "Normal"}, {"24.99", "Normal"},
                {"25", "Overweight"}, {"29.99", "Overweight"}, {"30", "Obese"}};
        for (String[] c : cases) {
            // at 100 cm the BMI is the weight in kg
            assertEquals(c[0], c[1], text(calculate(metric, PAGE, c[0], "100"), R.id.secondResultText));
        }
    }

    @Test
    public void caloricBurnMetricAndImperial() {
        CaloricBurn_Activity activity = start(CaloricBurn_Activity.class);
        View metric = page(activity, 0);
        Spinner activities = metric.findViewById(R.id.choiceSpinner);
        // Index 4 is the entry asserted on the next line, Running at MET 8.
        activities.setSelection(4);
        assertEquals("Running (MET 8)", activities.getSelectedItem());
        // Calories are MET × kg × hours: 8 × 70 × 0.5 = 280.
        assertEquals("280", text(calculate(metric, PAGE, "70", "30"), R.id.resultText));
        // 100 lb = 45.359237 kg: 8 x 45.359237 x 1 h
        View imperial = page(activity, 1);
        ((Spinner) imperial.findViewById(R.id.choiceSpinner)).setSelection(4);
        // The product 362.873896 is shown rounded to two decimals. Sixty minutes makes the hours
        // factor 1.
        assertEquals("362.87", text(calculate(imperial, PAGE, "100", "60"), R.id.resultText));
    }

    @Test
    public void fatPercentageForBothChoicesInOneGroup() {
        // root is the input card. The result text lies outside it, so lookups go through
        // getRootView to reach it.
        View root = start(FatPercentage_Activity.class).findViewById(R.id.inputCard);
        // 64 - 20 x 170 / 85, and 12 more for the second choice
        assertEquals("24", text(calculate(root, FAT, "30", "170", "85").getRootView(), R.id.resultText));
        // Selecting the second choice clears the first, which shows both radios share one group.
        root.findViewById(R.id.femaleRadio).performClick();
        assertFalse(((RadioButton) root.findViewById(R.id.maleRadio)).isChecked());
        assertEquals("36", text(calculate(root, FAT, "30", "170", "85").getRootView(), R.id.resultText));
        // Reset clears the inputs and the result together, as the joined texts below check.
        root.findViewById(R.id.resetButton).performClick();
        assertEquals("", text(root, R.id.ageInput) + text(root.getRootView(), R.id.resultText));
    }

    @Test
    public void anEmptyFieldShowsItsErrorAndNoResult() {
        // Height is left empty, so its field gets the error and no result is written.
        View fat = calculate(start(FatPercentage_Activity.class).findViewById(R.id.inputCard), FAT, "30", "", "85");
        assertEquals("Input height value.", error(fat, R.id.heightInput).toString());
        assertEquals("", text(fat.getRootView(), R.id.resultText));

        View bmi = calculate(page(start(BodyMass_Activity.class), 1), PAGE, "", "69");
        assertEquals("Input weight.", error(bmi, R.id.firstInput).toString());
        assertEquals("", text(bmi, R.id.resultText));

        // Only the first text is given, so the minutes field stays empty and fails.
        View burn = calculate(page(start(CaloricBurn_Activity.class), 0), PAGE, "70");
        assertEquals("Input minutes.", error(burn, R.id.secondInput).toString());
        assertEquals("", text(burn, R.id.resultText));
    }

    @Test
    public void darkModeFromTheHomeAppliesOnEveryScreen() {
        ThemeDetector.setDarkMode(true);
        Activity home = start(HealthHome_Activity.class);
        assertEquals(home.getColor(R.color.dark_background),
                ((ColorDrawable) home.findViewById(R.id.mainLayout).getBackground()).getColor());
        for (Class<? extends Activity> tool : new Class[]{BodyMass_Activity.class, CaloricBurn_Activity.class,
                FatPercentage_Activity.class}) {
            Activity activity = start(tool);
            assertEquals(tool.getName(), Color.BLACK, activity.getWindow().getStatusBarColor());
            assertEquals(tool.getName(), Color.WHITE, ((TextView) activity.findViewById(R.id.title)).getCurrentTextColor());
        }
        // The imperial page is used here. In dark mode its spinner's selected view also gets white
        // text.
        View page = page(start(CaloricBurn_Activity.class), 1);
        assertEquals(Color.WHITE, ((TextView) ((Spinner) page.findViewById(R.id.choiceSpinner)).getSelectedView()).getCurrentTextColor());
    }
}
