/*
 * Turns three inputs into a level monthly repayment and its totals. onCreate wires the buttons and
 * hands calculateLoan one shared formatter. calculateLoan checks the fields in order, parses them
 * and fills the three result boxes. clearFields empties inputs and results, and onResume repaints
 * all views for the current theme each time the screen returns.
 */
package com.dalmelin.calculatormathcalculator.Activity.FinanceActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;

import java.text.DecimalFormat;

import k2.AdHelper;
import p2.ActivityHelper;
import t2.LoanBinding;
import res.ColorRes;
import res.DrawableRes;
import settings.ThemeSettings;

/**
 * Loan screen. From an amount, a yearly rate in percent and a number of years it shows the monthly
 * payment P·i·(1+i)^n / ((1+i)^n - 1), with i = rate / 1200 and n = 12·years (P / n when the rate
 * is 0), the total paid and the total interest.
 */
public class Loan_Activity extends AppCompatActivity {

    LoanBinding binding;

    AdHelper adHelper;

    Activity activity;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;

        Pasa_N_Ac.loadAd(binding.adContainer);
        adHelper = new AdHelper(getApplicationContext());

        binding.backButton.setOnClickListener(this::goBack);

        // Created once and captured by the click lambda, so every calculation shows at most two
        // decimals, with no grouping or trailing zeros.
        DecimalFormat df = new DecimalFormat("###.##");
        binding.calculateButton.setOnClickListener((View v) -> {
            calculateLoan(df, v);
        });
        binding.resetButton.setOnClickListener(this::clearFields);
    }

    private void goBack(View v) {
        onBackPressed();
    }

    private void calculateLoan(DecimalFormat df, View v) {
        // Only the first empty field, in amount, rate, years order, gets the error and the
        // keyboard. Nothing is computed until all three hold text.
        if (binding.amountInput.getText().toString().isEmpty()) {
            binding.amountInput.setError("Input loan amount.");
            binding.amountInput.requestFocus();
            ActivityHelper.showKeyboard(activity);
        } else if (binding.rateInput.getText().toString().isEmpty()) {
            binding.rateInput.setError("Input interest rate.");
            binding.rateInput.requestFocus();
            ActivityHelper.showKeyboard(activity);
        } else if (binding.yearsInput.getText().toString().isEmpty()) {
            binding.yearsInput.setError("Input no.of.years.");
            binding.yearsInput.requestFocus();
            ActivityHelper.showKeyboard(activity);
        } else {
            ActivityHelper.hideKeyboard(activity);

            try {
                double amount = Double.parseDouble(binding.amountInput.getText().toString());
                double rate = Double.parseDouble(binding.rateInput.getText().toString());
                // Years need not be whole: 2.5 years gives n = 30 monthly payments.
                double years = Double.parseDouble(binding.yearsInput.getText().toString());
                // The yearly percent becomes a monthly fraction: 12 percent a year gives 12 / 1200
                // = 0.01 a month.
                double i = rate / 1200;
                double n = 12 * years;
                double monthly;
                // With a zero rate the formula reduces to 0 / 0, so the amount is split evenly
                // instead: 1200 over 1 year gives 100 a month.
                if (rate == 0) {
                    monthly = amount / n;
                } else {
                    double growth = Math.pow(1 + i, n);
                    // Example: 1000 at 12 percent over 1 year has i = 0.01, n = 12 and 1.01^12 ≈
                    // 1.126825, so the payment is 1000 × 0.01 × 1.126825 / 0.126825 ≈ 88.85.
                    monthly = amount * i * growth / (growth - 1);
                }
                // This uses the unrounded payment, so 12 × 88.8488 gives 1066.19 rather than 12 ×
                // 88.85 = 1066.20. The interest shown is then 66.19.
                double totalPayment = monthly * n;

                binding.monthlyPaymentText.setText(df.format(monthly));
                binding.totalPaymentText.setText(df.format(totalPayment));
                binding.totalInterestText.setText(df.format(totalPayment - amount));
            } catch (NumberFormatException e) {
                // Unparsable input such as "." leaves the results as they were, like the sibling screens.
            }
        }
    }

    private void clearFields(View v) {
        // The || stops at the first field that accepts focus, and the keyboard is hidden only when
        // one did. All six boxes are emptied regardless.
        if (binding.amountInput.requestFocus() || binding.rateInput.requestFocus() || binding.yearsInput.requestFocus()) {
            ActivityHelper.hideKeyboard(activity);
        }
        binding.amountInput.setText("");
        binding.rateInput.setText("");
        binding.yearsInput.setText("");
        binding.monthlyPaymentText.setText("");
        binding.totalPaymentText.setText("");
        binding.totalInterestText.setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean dark = ThemeSettings.darkMode;
        int text = activity.getResources().getColor(dark ? ColorRes.lightText : ColorRes.darkText);
        int fieldText = activity.getResources().getColor(dark ? ColorRes.lightText : ColorRes.darkInputText);
        int card = dark ? DrawableRes.darkCardBackground : DrawableRes.lightCardBackground;
        int field = dark ? DrawableRes.darkFieldBackground : DrawableRes.lightFieldBackground;

        // The window must draw the system bar background and must not be translucent for
        // setStatusBarColor to take effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(dark ? ColorRes.darkStatusBar : ColorRes.lightText));
        View decor = this.getWindow().getDecorView();
        // Dark mode clears the light-status-bar bit and light mode sets it, keeping every other
        // bit, so the icons contrast with the bar color.
        decor.setSystemUiVisibility(dark ? decor.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                : decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding.rootLayout.setBackgroundColor(activity.getResources().getColor(dark ? ColorRes.darkBackground : ColorRes.lightText));

        binding.titleText.setTextColor(text);
        binding.subtitleText.setTextColor(text);
        binding.amountLabel.setTextColor(text);
        binding.rateLabel.setTextColor(text);
        binding.yearsLabel.setTextColor(text);
        binding.monthlyPaymentLabel.setTextColor(text);
        binding.totalPaymentLabel.setTextColor(text);
        binding.totalInterestLabel.setTextColor(text);
        binding.inputHeader.setTextColor(text);
        binding.resultHeader.setTextColor(text);
        binding.resetButton.setTextColor(text);
        binding.inputCard.setBackground(activity.getResources().getDrawable(card));
        binding.resultCard.setBackground(activity.getResources().getDrawable(card));
        binding.resetButton.setBackground(activity.getResources().getDrawable(field));
        // Inputs and results share the field drawable and one text color, distinct from the label
        // color.
        for (TextView view : new TextView[]{binding.amountInput, binding.rateInput, binding.yearsInput,
                binding.monthlyPaymentText, binding.totalPaymentText, binding.totalInterestText}) {
            view.setBackground(activity.getResources().getDrawable(field));
            view.setTextColor(fieldText);
        }
    }
}
