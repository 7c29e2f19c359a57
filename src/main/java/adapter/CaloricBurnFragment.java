/*
 * Builds one calorie page. setUp adds the activity picker and two fields. calculate converts the
 * weight to kilograms and the minutes to hours, then multiplies both by the MET value of the
 * picked activity.
 */
package adapter;

import pager.PageFragment;

/**
 * One caloric burn page: activity (MET), weight in kg (mode 0) or lb (mode 1), minutes -> kcal =
 * MET x kg x hours.
 */
public class CaloricBurnFragment extends PageFragment {
    static final String[] ACTIVITIES = {
            "Yoga (MET 2.5)", "Walking (MET 3.5)", "Swimming (MET 6)", "Cycling (MET 7.5)", "Running (MET 8)"};
    /**
     * Read by spinner position, so it must keep the same order and length as ACTIVITIES. Running
     * at index 4, with 70 kg for 30 minutes, gives 8 × 70 × 0.5 = 280 kcal.
     */
    static final double[] METS = {2.5, 3.5, 6, 7.5, 8};

    @Override
    protected void setUp() {
        choices("Activity", ACTIVITIES);
        field(0, mode() == 1 ? "Weight (lb)" : "Weight (kg)", "weight");
        field(1, "Minutes", "minutes");
        binding.resultLabel.setText("Calories burned (kcal)");
    }

    @Override
    protected void calculate(double[] values) {
        double kg = values[0] * (mode() == 1 ? BodyMassFragment.KG_PER_LB : 1);
        double hours = values[1] / 60;
        binding.resultText.setText(number(METS[binding.choiceSpinner.getSelectedItemPosition()] * kg * hours));
    }
}
