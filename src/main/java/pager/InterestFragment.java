/*
 * Configures the shared page for simple or compound interest and computes both results from the
 * three parsed fields. For example, P 1000, R 10, T 2 in simple mode shows 200 interest and 1200
 * total.
 */
package pager;

import res.ArrayRes;

/**
 * One interest page. Simple (mode 0): interest = P·R·T/100. Compound (mode 1): amount =
 * P(1 + R/100n)^(nT) with n the times per year the interest is added, interest = amount - P.
 */
public class InterestFragment extends PageFragment {
    /** Times per year for the compounding options, in the order of ArrayRes.compoundingOptions. */
    private static final int[] TIMES_PER_YEAR = {1, 2, 4, 12};

    @Override
    protected void setUp() {
        boolean compound = mode() == 1;
        binding.formulaText.setText(compound ? "Amount = P × (1 + R / 100n)^(n × T)" : "Interest = P × R × T / 100");
        field(0, "Principal", "principal amount");
        field(1, "Rate % per year", "interest rate");
        field(2, "Time (years)", "time in years");
        // The choice row appears only in compound mode, so the spinner is read only there.
        if (compound) choices("Compounded", getResources().getTextArray(ArrayRes.compoundingOptions));
        binding.clearButton.setText("Reset");
        binding.resultLabel.setText("Interest");
        binding.secondResultLabel.setText("Total amount");
    }

    @Override
    protected void calculate(double[] values) {
        double principal = values[0], rate = values[1], years = values[2];
        double interest;
        if (mode() == 1) {
            // The spinner position indexes TIMES_PER_YEAR, so both must list the options in the
            // same order. With n = 4 and P 1000, R 8, T 1, the result is 1000 × 1.02^4 − 1000 ≈
            // 82.43.
            int n = TIMES_PER_YEAR[binding.choiceSpinner.getSelectedItemPosition()];
            interest = principal * Math.pow(1 + rate / (100 * n), n * years) - principal;
        } else {
            interest = principal * rate * years / 100;
        }
        binding.resultText.setText(number(interest));
        binding.secondResultText.setText(number(principal + interest));
    }
}
