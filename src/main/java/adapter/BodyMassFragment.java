/*
 * Builds one BMI page. setUp labels the two fields and the two results for the page's unit mode.
 * calculate converts the entered weight to kilograms and the height to metres, then divides the
 * weight by the height squared.
 */
package adapter;

import pager.PageFragment;

/**
 * One body mass page: weight and height in metric (kg, cm; mode 0) or imperial (lb, in; mode 1)
 * units -> BMI and its category.
 */
public class BodyMassFragment extends PageFragment {
    static final double KG_PER_LB = 0.45359237, CM_PER_IN = 2.54;

    @Override
    protected void setUp() {
        boolean imperial = mode() == 1;
        field(0, imperial ? "Weight (lb)" : "Weight (kg)", "weight");
        field(1, imperial ? "Height (in)" : "Height (cm)", "height");
        binding.resultLabel.setText("BMI");
        binding.secondResultLabel.setText("Category");
    }

    @Override
    protected void calculate(double[] values) {
        boolean imperial = mode() == 1;
        double kg = values[0] * (imperial ? KG_PER_LB : 1);
        double m = values[1] * (imperial ? CM_PER_IN : 1) / 100;
        // Example: 70 kg and 175 cm give 70 / (1.75 × 1.75) ≈ 22.86, which the cutoffs below place
        // in Normal. Imperial input is converted first, so 154 lb and 69 in give about 22.7.
        double bmi = kg / (m * m);
        binding.resultText.setText(number(bmi));
        binding.secondResultText.setText(bmi < 18.5 ? "Underweight" : bmi < 25 ? "Normal" : bmi < 30 ? "Overweight" : "Obese");
    }
}
