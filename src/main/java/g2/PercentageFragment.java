package g2;

import android.view.View;

/** The pages of the percentage screen: "X% of Y" (mode 0) and "X is what % of Y" (mode 1). */
public class PercentageFragment extends AlgebraPageFragment {

    static PercentageFragment newInstance(int mode) {
        return withMode(new PercentageFragment(), mode);
    }

    @Override
    void setUp() {
        binding.thirdRow.setVisibility(View.GONE);
        if (mode() == 0) {
            binding.formulaText.setText("X% of Y = X x Y / 100");
            binding.firstLabel.setText("X (%)");
        } else {
            binding.formulaText.setText("X is what % of Y: X / Y x 100");
            binding.firstLabel.setText("X");
        }
        binding.secondLabel.setText("Y");
    }

    @Override
    void calculate(double x, double y, double unused) {
        if (mode() == 0) {
            binding.resultText.setText(number(x * y / 100));
        } else if (y == 0) {
            showError(binding.secondInput, "Y cannot be 0.");
        } else {
            binding.resultText.setText(number(x / y * 100) + "%");
        }
    }
}
