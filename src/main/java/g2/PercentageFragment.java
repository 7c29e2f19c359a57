/*
 * Computes a percentage from the X and Y fields for the page's mode and writes it into resultText.
 */
package g2;

import pager.PageFragment;

/** The pages of the percentage screen: "X% of Y" (mode 0) and "X is what % of Y" (mode 1). */
public class PercentageFragment extends PageFragment {

    @Override
    protected void setUp() {
        if (mode() == 0) {
            binding.formulaText.setText("X% of Y = X x Y / 100");
            field(0, "X (%)", "value");
        } else {
            binding.formulaText.setText("X is what % of Y: X / Y x 100");
            field(0, "X", "value");
        }
        field(1, "Y", "value");
    }

    @Override
    protected void calculate(double[] values) {
        double x = values[0], y = values[1];
        if (mode() == 0) {
            // 15% of 200 is 15 × 200 / 100 = 30; a Y of 0 simply gives 0.
            binding.resultText.setText(number(x * y / 100));
        } else if (y == 0) {
            // Rejected because X / 0 would give infinity or NaN; otherwise 30 of 200 gives 15%.
            showError(binding.secondInput, "Y cannot be 0.");
        } else {
            binding.resultText.setText(number(x / y * 100) + "%");
        }
    }
}
