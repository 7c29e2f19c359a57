package g2;

import android.view.View;

/** The pages of the equation solver: linear ax + b = 0 (mode 0) and quadratic ax² + bx + c = 0 (mode 1). */
public class EquationFragment extends AlgebraPageFragment {

    static EquationFragment newInstance(int mode) {
        return withMode(new EquationFragment(), mode);
    }

    @Override
    void setUp() {
        binding.firstLabel.setText("a");
        binding.secondLabel.setText("b");
        if (mode() == 0) {
            binding.formulaText.setText("ax + b = 0");
            binding.thirdRow.setVisibility(View.GONE);
        } else {
            binding.formulaText.setText("ax² + bx + c = 0");
            binding.thirdLabel.setText("c");
        }
    }

    @Override
    void calculate(double a, double b, double c) {
        if (mode() == 0) {
            if (a != 0) {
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
        double discriminant = b * b - 4 * a * c;
        if (discriminant > 0) {
            double root = Math.sqrt(discriminant);
            binding.resultText.setText("x1 = " + number((-b + root) / (2 * a)) + "\nx2 = " + number((-b - root) / (2 * a)));
        } else if (discriminant == 0) {
            binding.resultText.setText("x = " + number(-b / (2 * a)));
        } else {
            // complex pair p ± qi
            double p = -b / (2 * a), q = Math.sqrt(-discriminant) / Math.abs(2 * a);
            binding.resultText.setText("x = " + number(p) + " ± " + number(q) + "i");
        }
    }
}
