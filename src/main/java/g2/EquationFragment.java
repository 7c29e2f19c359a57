/*
 * Solves the equation for the page's mode from the a, b and c fields and writes the roots, or an
 * error on a, into resultText.
 */
package g2;

import pager.PageFragment;

/** The pages of the equation solver: linear ax + b = 0 (mode 0) and quadratic ax² + bx + c = 0 (mode 1). */
public class EquationFragment extends PageFragment {

    @Override
    protected void setUp() {
        field(0, "a", "value");
        field(1, "b", "value");
        if (mode() == 0) {
            binding.formulaText.setText("ax + b = 0");
        } else {
            binding.formulaText.setText("ax² + bx + c = 0");
            field(2, "c", "value");
        }
    }

    @Override
    protected void calculate(double[] values) {
        // values[2] is read in both modes; the linear page only uses a and b.
        double a = values[0], b = values[1], c = values[2];
        if (mode() == 0) {
            if (a != 0) {
                // For 2x + 4 = 0: x = -4 / 2 = -2.
                binding.resultText.setText("x = " + number(-b / a));
            } else {
                // 0x + b = 0 holds for every x when b is 0, and for none otherwise
                binding.resultText.setText(b == 0 ? "Every x is a solution" : "No solution");
            }
            return;
        }
        if (a == 0) {
            showError(binding.firstInput, "a cannot be 0 in a quadratic.");
            return;
        }
        // Its sign picks the case; for x² - 3x + 2 it is 9 - 8 = 1, giving x1 = (3 + 1) / 2 = 2
        // and x2 = 1.
        double discriminant = b * b - 4 * a * c;
        if (discriminant > 0) {
            double root = Math.sqrt(discriminant);
            binding.resultText.setText("x1 = " + number((-b + root) / (2 * a)) + "\nx2 = " + number((-b - root) / (2 * a)));
        } else if (discriminant == 0) {
            binding.resultText.setText("x = " + number(-b / (2 * a)));
        } else {
            // complex pair p ± qi
            double p = -b / (2 * a), q = Math.sqrt(-discriminant) / Math.abs(2 * a);
            // For x² + 2x + 5 the discriminant is -16, so p = -1 and q = 4 / 2 = 2, shown as x =
            // -1 ± 2i; abs keeps q positive when a is negative.
            binding.resultText.setText("x = " + number(p) + " ± " + number(q) + "i");
        }
    }
}
