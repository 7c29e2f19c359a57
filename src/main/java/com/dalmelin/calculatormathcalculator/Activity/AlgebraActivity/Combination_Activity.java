/*
 * Reads n and r as whole numbers, checks that 0 ≤ r ≤ n, and shows nPr and nCr as exact BigInteger
 * values rather than rounded ones. onCalculateClick validates the inputs in order and stops at the
 * first error. Both results come from the one helper permutations: nCr is nPr divided by r!.
 * onClearClick empties every box, and onResume repaints the screen for the current theme.
 */
package com.dalmelin.calculatormathcalculator.Activity.AlgebraActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;

import java.math.BigInteger;

import k2.AdHelper;
import p2.ActivityHelper;
import t2.CombinationBinding;
import res.ColorRes;
import res.DrawableRes;
import settings.ThemeSettings;

/**
 * Counts the ways to choose r of n items: combinations nCr and permutations nPr, exactly.
 */
public class Combination_Activity extends AppCompatActivity {
    CombinationBinding binding;
    Activity activity;
    AdHelper helper;

    /**
     * Overwritten by every successful parse, even when the range check then rejects the values.
     */
    int n, r;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CombinationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        helper = new AdHelper(getApplicationContext());

        binding.backButton.setOnClickListener(this::onBackClick);
        Pasa_N_Ac.loadAd(binding.adContainer);

        binding.calculateButton.setOnClickListener(view -> onCalculateClick(view));
        binding.clearButton.setOnClickListener(view -> onClearClick(view));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onCalculateClick(View view) {
        // Empty fields are checked in order, n first, so only one error shows at a time.
        if (binding.nInput.getText().toString().isEmpty()) {
            binding.nInput.setError("Input n.");
            binding.nInput.requestFocus();
            ActivityHelper.showKeyboard(activity);
        } else if (binding.rInput.getText().toString().isEmpty()) {
            binding.rInput.setError("Input r.");
            binding.rInput.requestFocus();
            ActivityHelper.showKeyboard(activity);
        } else {
            try {
                n = Integer.parseInt(binding.nInput.getText().toString());
                r = Integer.parseInt(binding.rInput.getText().toString());
            } catch (NumberFormatException e) {
                // Text that is not an int, such as 3.5 or a value past the int range, ends the
                // click here. No error is shown and the previous results stay in place.
                return;
            }
            // This also covers a negative n: any r ≥ 0 is then above n and is rejected, so
            // permutations never multiplies a negative count.
            if (r < 0 || r > n) {
                binding.rInput.setError("r must be between 0 and n.");
                binding.rInput.requestFocus();
                ActivityHelper.showKeyboard(activity);
                return;
            }
            ActivityHelper.hideKeyboard(activity);
            BigInteger permutations = permutations(n, r);
            binding.permutationResult.setText(permutations.toString());
            // The division is exact because nPr equals r! times nCr. For n = 5 and r = 2, nPr = 5
            // × 4 = 20 and r! = 2 × 1 = 2, so nCr = 10. For r = 0, both results are 1.
            binding.combinationResult.setText(permutations.divide(permutations(r, r)).toString());
        }
    }

    /** nPr = n! / (n - r)! = n (n - 1) ... (n - r + 1); r! is permutations(r, r), so nCr = nPr / r!. */
    static BigInteger permutations(int n, int r) {
        BigInteger product = BigInteger.ONE;
        // With r = 0 the loop never runs and the empty product 1 is returned. BigInteger keeps a
        // result such as 30P30 exact, though it is far beyond the range of a long.
        for (int i = 0; i < r; i++) {
            product = product.multiply(BigInteger.valueOf(n - i));
        }
        return product;
    }

    private void onClearClick(View view) {
        // The || stops at the first field that takes focus, so n gets it when it can. The keyboard
        // is hidden only if one of the two took focus.
        if (binding.nInput.requestFocus() || binding.rInput.requestFocus()) {
            ActivityHelper.hideKeyboard(activity);
        }
        binding.nInput.setText("");
        binding.rInput.setText("");
        binding.combinationResult.setText("");
        binding.permutationResult.setText("");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, so a theme change made elsewhere shows on return.
        boolean dark = ThemeSettings.darkMode;
        Window window = activity.getWindow();
        // The window must draw the system bar background and must not be translucent for the
        // status bar color to show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(activity.getResources().getColor(dark ? ColorRes.darkStatusBar : ColorRes.white));
        View decorView = getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // The light-status-bar bit gives dark icons on the white bar and is removed on the dark
        // bar. The other bits are left as they were.
        decorView.setSystemUiVisibility(dark ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding.mainLayout.setBackgroundColor(activity.getResources().getColor(dark ? ColorRes.darkBackground : ColorRes.white));

        int text = activity.getResources().getColor(dark ? ColorRes.white : ColorRes.darkText);
        int input = activity.getResources().getColor(dark ? ColorRes.white : ColorRes.inputText);
        int panel = dark ? DrawableRes.darkPanel : DrawableRes.lightPanel;
        int field = dark ? DrawableRes.darkInput : DrawableRes.lightInput;
        // The clear button is listed as a TextView, so its text follows the label color while its
        // background uses the field drawable below.
        for (TextView label : new TextView[]{binding.titleText, binding.subtitleText, binding.headingLabel, binding.nLabel,
                binding.rLabel, binding.combinationLabel, binding.permutationLabel, binding.hintLabel, binding.clearButton}) {
            label.setTextColor(text);
        }
        binding.inputPanel.setBackground(activity.getResources().getDrawable(panel));
        binding.resultPanel.setBackground(activity.getResources().getDrawable(panel));
        binding.clearButton.setBackground(activity.getResources().getDrawable(field));
        // Inputs and results share one drawable and text color in each theme.
        for (TextView box : new TextView[]{binding.nInput, binding.rInput, binding.combinationResult, binding.permutationResult}) {
            box.setBackground(activity.getResources().getDrawable(field));
            box.setTextColor(input);
        }
    }
}
