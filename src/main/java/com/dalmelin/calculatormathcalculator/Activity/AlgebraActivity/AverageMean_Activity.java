/*
 * Reads a free-form list of numbers from one input and shows how many there were, their sum and
 * their mean. onCalculateClick stops at the first problem (an empty box, an unparsable token or no
 * numbers at all) and puts an error on the input. onClearClick empties the input and the three
 * results. onResume repaints every view for the current light or dark theme.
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

import java.text.DecimalFormat;

import k2.AdHelper;
import p2.ActivityHelper;
import t2.AverageMeanBinding;
import res.ColorRes;
import res.DrawableRes;
import settings.ThemeSettings;

/**
 * Takes numbers separated by commas or spaces and shows their count, sum and mean.
 */
public class AverageMean_Activity extends AppCompatActivity {
    AverageMeanBinding binding;
    Activity activity;
    AdHelper helper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AverageMeanBinding.inflate(getLayoutInflater());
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
        String text = binding.numbersInput.getText().toString().trim();
        // The text is trimmed first, so input made only of spaces counts as empty and brings up
        // the keyboard with the error.
        if (text.isEmpty()) {
            binding.numbersInput.setError("Input numbers.");
            binding.numbersInput.requestFocus();
            ActivityHelper.showKeyboard(activity);
            return;
        }
        ActivityHelper.hideKeyboard(activity);

        // Commas and spaces both separate, so "2, 4 9" is three numbers.
        String[] parts = text.split("[,\\s]+");
        double sum = 0;
        int count = 0;
        try {
            for (String part : parts) {
                // A leading comma leaves an empty first token after the split, as in ",3" giving
                // "" and "3". Skipping it keeps such input valid.
                if (part.isEmpty()) continue;
                sum += Double.parseDouble(part);
                count++;
            }
        } catch (NumberFormatException e) {
            binding.numbersInput.setError("Input numbers separated by commas or spaces.");
            binding.numbersInput.requestFocus();
            return;
        }
        // Reached when the text holds only separators, such as ",,", which yields no numbers. The
        // mean below therefore never divides by zero.
        if (count == 0) {
            binding.numbersInput.setError("Input numbers.");
            binding.numbersInput.requestFocus();
            return;
        }
        // Shows at most two decimals with no grouping or trailing zeros, so 10 / 3 shows as 3.33
        // and a whole mean of 5 shows as 5.
        DecimalFormat format = new DecimalFormat("###.##");
        binding.countResult.setText(String.valueOf(count));
        binding.sumResult.setText(format.format(sum));
        // For "1 2 3 4" this shows count 4, sum 10 and mean 2.5.
        binding.meanResult.setText(format.format(sum / count));
    }

    private void onClearClick(View view) {
        // requestFocus moves focus to the input and returns whether that worked. The keyboard is
        // hidden only in that case, but the boxes are cleared either way.
        if (binding.numbersInput.requestFocus()) {
            ActivityHelper.hideKeyboard(activity);
        }
        binding.numbersInput.setText("");
        binding.countResult.setText("");
        binding.sumResult.setText("");
        binding.meanResult.setText("");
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
        // The window must draw the system bar background and must not be translucent for
        // setStatusBarColor to show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(activity.getResources().getColor(dark ? ColorRes.darkStatusBar : ColorRes.white));
        View decorView = getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Dark mode clears the light-status-bar bit and light mode sets it, so the icons contrast
        // with the bar. The other visibility bits are kept by the masking.
        decorView.setSystemUiVisibility(dark ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding.mainLayout.setBackgroundColor(activity.getResources().getColor(dark ? ColorRes.darkBackground : ColorRes.white));

        int text = activity.getResources().getColor(dark ? ColorRes.white : ColorRes.darkText);
        int input = activity.getResources().getColor(dark ? ColorRes.white : ColorRes.inputText);
        int panel = dark ? DrawableRes.darkPanel : DrawableRes.lightPanel;
        int field = dark ? DrawableRes.darkInput : DrawableRes.lightInput;
        // The clear button is a TextView too, so it takes the label color here and the input
        // drawable below.
        for (TextView label : new TextView[]{binding.titleText, binding.subtitleText, binding.headingLabel, binding.numbersLabel,
                binding.countLabel, binding.sumLabel, binding.meanLabel, binding.hintLabel, binding.clearButton}) {
            label.setTextColor(text);
        }
        binding.inputPanel.setBackground(activity.getResources().getDrawable(panel));
        binding.resultPanel.setBackground(activity.getResources().getDrawable(panel));
        binding.clearButton.setBackground(activity.getResources().getDrawable(field));
        // Inputs and results share one drawable and text color, so all four boxes look alike in
        // each theme.
        for (TextView box : new TextView[]{binding.numbersInput, binding.countResult, binding.sumResult, binding.meanResult}) {
            box.setBackground(activity.getResources().getDrawable(field));
            box.setTextColor(input);
        }
    }
}
