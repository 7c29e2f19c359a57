/*
 * Reads two whole numbers and shows their greatest common factor and least common multiple.
 * onCalculateClick validates the inputs in order, parses them with Integer.parseInt and then calls
 * gcd and lcm, where lcm builds on gcd. A parse failure empties both results and shows a toast.
 * onClearClick empties all four fields, and onResume recolors the screen from
 * ThemeSettings.darkMode on each resume.
 */
package com.dalmelin.calculatormathcalculator.Activity.AlgebraActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;

import k2.AdHelper;
import p2.ActivityHelper;
import t2.GcfLcmBinding;
import res.ColorRes;
import res.DrawableRes;
import settings.ThemeSettings;

public class GCFLCM_Activity extends AppCompatActivity {

    GcfLcmBinding binding;
    Activity activity;
    AdHelper helper;

    /**
     * Last parsed inputs and computed results, overwritten by each calculation. num1 and num2 drop
     * to 0 when parsing fails.
     */
    int num1, num2, gcf, lcm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GcfLcmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;

        helper = new AdHelper(getApplicationContext());

        Pasa_N_Ac.loadAd(binding.adContainer);

        binding.backButton.setOnClickListener(this::onBackClick);
        binding.calculateButton.setOnClickListener(view -> onCalculateClick(view));
        binding.clearButton.setOnClickListener(view -> onClearClick(view));
    }


    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onCalculateClick(View view) {
        // Value 1 is checked first, so when both fields are empty only the first one gets the
        // error, focus and the keyboard.
        if (binding.firstInput.getText().toString().isEmpty()) {
            binding.firstInput.setError("Input value 1.");
            binding.firstInput.requestFocus();
            ActivityHelper.showKeyboard(activity);
        } else if (binding.secondInput.getText().toString().isEmpty()) {
            binding.secondInput.setError("Input value 2.");
            binding.secondInput.requestFocus();
            ActivityHelper.showKeyboard(activity);
        } else {
            ActivityHelper.hideKeyboard(activity);

            try {
                // Integer.parseInt accepts only whole numbers in int range, with an optional sign.
                // Input such as "2.5" or "3000000000" throws NumberFormatException, which skips
                // both result writes.
                num1 = Integer.parseInt(binding.firstInput.getText().toString());
                num2 = Integer.parseInt(binding.secondInput.getText().toString());
                gcf = gcd(num1, num2);
                lcm = lcm(num1, num2);
                binding.gcfResult.setText(String.valueOf(gcf));
                binding.lcmResult.setText(String.valueOf(lcm));
            } catch (NumberFormatException e) {
                num1 = 0;
                num2 = 0;
                binding.gcfResult.setText("");
                binding.lcmResult.setText("");
                Toast.makeText(activity, "Input a valid number.", Toast.LENGTH_SHORT).show();
            }
        }
    }



    private void onClearClick(View view) {
        // requestFocus moves focus to the first input and returns true if that works. The second
        // input is tried only when that fails, and either success hides the keyboard.
        if (binding.firstInput.requestFocus() || binding.secondInput.requestFocus()) {
            ActivityHelper.hideKeyboard(activity);
        }

        // All four views are emptied no matter which field took focus.
        binding.secondInput.setText("");
        binding.firstInput.setText("");
        binding.gcfResult.setText("");
        binding.lcmResult.setText("");
    }

    /**
     * Subtractive Euclid: it keeps subtracting the smaller value from the larger until the two are
     * equal, and that shared value is the common divisor. Trace for 12 and 18: (12,18) → (12,6) →
     * (6,6), which returns 6. The step count equals the number of subtractions, so a pair such as
     * 1 and 1000000 takes nearly a million passes.
     */
    public int gcd(int num1, int num2) {
        // zero or negative values would keep the subtraction loop below from ending
        num1 = Math.abs(num1);
        num2 = Math.abs(num2);
        // With one side 0 the sum returns the other side, e.g. gcd(0, 5) = 5, and gcd(0, 0) = 0.
        if (num1 == 0 || num2 == 0)
            return num1 + num2;
        // Each pass keeps both values positive and lowers their sum, so the two values must meet
        // and the loop ends.
        while (num1 != num2) {
            if (num1 > num2)
                num1 = num1 - num2;
            else
                num2 = num2 - num1;
        }

        return num1;
    }

    /**
     * Computes num1 / gcd × num2. For 12 and 18, 12 / 6 = 2 and 2 × 18 = 36. The division is exact
     * because gcd divides num1. Signs carry through because only gcd takes absolute values, so -4
     * and 6 give (-4 / 2) × 6 = -12.
     */
    public int lcm(int num1, int num2) {
        int divisor = gcd(num1, num2);
        // gcd is 0 only when both inputs are 0, and returning 0 then avoids a division by zero.
        // When only one input is 0 the formula already yields 0, e.g. 0 and 5 give (0 / 5) × 5 =
        // 0.
        if (divisor == 0)
            return 0;
        // Dividing before multiplying keeps the product in int range whenever the lcm fits.
        return (num1 / divisor) * num2;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);
    }

    /**
     * Runs on every resume, so a theme change made elsewhere applies on return. Each branch sets
     * the same views, labels, panels, inputs and results, to keep colors from the previous mode
     * from staying behind.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (ThemeSettings.darkMode) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.darkStatusBar));
            final View decorView = getWindow().getDecorView();
            // Clearing the light-status-bar bit gives light status icons on the dark bar; the
            // light branch sets that bit with | instead.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.darkBackground));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.subtitleText.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.firstInputLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.inputPanel.setBackground(activity.getResources().getDrawable(DrawableRes.darkPanel));
            binding.headingLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.secondInputLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.gcfLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.lcmLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.resultLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.hintLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.clearButton.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.resultPanel.setBackground(activity.getResources().getDrawable(DrawableRes.darkPanel));
            binding.clearButton.setBackground(activity.getResources().getDrawable(DrawableRes.darkInput));
            binding.firstInput.setBackground(activity.getResources().getDrawable(DrawableRes.darkInput));
            binding.secondInput.setBackground(activity.getResources().getDrawable(DrawableRes.darkInput));
            binding.gcfResult.setBackground(activity.getResources().getDrawable(DrawableRes.darkInput));
            binding.lcmResult.setBackground(activity.getResources().getDrawable(DrawableRes.darkInput));
            binding.firstInput.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.secondInput.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.gcfResult.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.lcmResult.setTextColor(activity.getResources().getColor(ColorRes.white));
        } else {
            binding.subtitleText.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.white));
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.white));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.firstInputLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.inputPanel.setBackground(activity.getResources().getDrawable(DrawableRes.lightPanel));
            binding.headingLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.secondInputLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.gcfLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.lcmLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.resultLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.hintLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.clearButton.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.resultPanel.setBackground(activity.getResources().getDrawable(DrawableRes.lightPanel));
            binding.clearButton.setBackground(activity.getResources().getDrawable(DrawableRes.lightInput));
            binding.firstInput.setBackground(activity.getResources().getDrawable(DrawableRes.lightInput));
            binding.secondInput.setBackground(activity.getResources().getDrawable(DrawableRes.lightInput));
            binding.gcfResult.setBackground(activity.getResources().getDrawable(DrawableRes.lightInput));
            binding.lcmResult.setBackground(activity.getResources().getDrawable(DrawableRes.lightInput));
            binding.firstInput.setTextColor(activity.getResources().getColor(ColorRes.inputText));
            binding.secondInput.setTextColor(activity.getResources().getColor(ColorRes.inputText));
            binding.gcfResult.setTextColor(activity.getResources().getColor(ColorRes.inputText));
            binding.lcmResult.setTextColor(activity.getResources().getColor(ColorRes.inputText));
        }

    }
}
