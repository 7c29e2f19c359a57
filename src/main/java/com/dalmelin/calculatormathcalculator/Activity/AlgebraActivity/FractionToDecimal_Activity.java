/*
 * Divides a numerator by a denominator typed as text and shows the double quotient. onDivideClick
 * checks the two inputs in order and parses both with Double.parseDouble. It then writes the
 * result, or clears it and shows a toast if parsing fails. onClearClick empties both inputs and
 * the result. The operands and quotient live in fields shared across clicks, and onResume recolors
 * every panel, label and input from ThemeSettings.darkMode each time the screen comes back.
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
import t2.FractionToDecimalBinding;
import res.ColorRes;
import res.DrawableRes;
import settings.ThemeSettings;

public class FractionToDecimal_Activity extends AppCompatActivity {
    FractionToDecimalBinding binding;
    Activity activity;
    AdHelper helper;

    /**
     * Last parsed operands and quotient, overwritten by each calculation. num1 and num2 are reset
     * to 0 when parsing fails.
     */
    double num1, num2, result;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FractionToDecimalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;


        helper = new AdHelper(getApplicationContext());

        binding.backButton.setOnClickListener(this::onBackClick);
        Pasa_N_Ac.loadAd(binding.adContainer);

        binding.calculateButton.setOnClickListener(view -> onDivideClick(view));
        binding.clearButton.setOnClickListener(view -> onClearClick(view));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onDivideClick(View view) {
        // Only the first empty field gets the error. An empty numerator ends the check before the
        // denominator is looked at, and focus and the keyboard go to that field so the user can
        // type at once.
        if (binding.numeratorInput.getText().toString().isEmpty()) {
            binding.numeratorInput.setError("Input value.");
            binding.numeratorInput.requestFocus();
            ActivityHelper.showKeyboard(activity);
        } else if (binding.denominatorInput.getText().toString().isEmpty()) {
            binding.denominatorInput.setError("Input value.");
            binding.denominatorInput.requestFocus();
            ActivityHelper.showKeyboard(activity);
        } else {
            // Both fields hold text by this point, so the keyboard is dismissed before parsing,
            // and it stays hidden even if parsing then fails.
            ActivityHelper.hideKeyboard(activity);

            try {
                // Double.parseDouble accepts decimals and exponents, so "1.5" over "3" gives 0.5.
                // Text such as "abc" or a lone "." throws NumberFormatException and jumps to the
                // catch before any result is written.
                num1 = Double.parseDouble(binding.numeratorInput.getText().toString());
                num2 = Double.parseDouble(binding.denominatorInput.getText().toString());
                // Floating-point division does not throw on a zero denominator. 5/0 gives Infinity
                // and 0/0 gives NaN, which String.valueOf shows as "Infinity" and "NaN". An input
                // pair such as 1 and 3 shows 0.3333333333333333.
                result = num1 / num2;
                binding.resultText.setText(String.valueOf(result));
            } catch (NumberFormatException e) {
                num1 = 0;
                num2 = 0;
                binding.resultText.setText("");
                Toast.makeText(activity, "Input a valid number.", Toast.LENGTH_SHORT).show();
            }
        }


    }

    private void onClearClick(View view) {
        // requestFocus moves focus to the numerator and returns true if that works. Short-circuit
        // || tries the denominator only when the first call returns false, and either success
        // hides the keyboard.
        if (binding.numeratorInput.requestFocus() || binding.denominatorInput.requestFocus()) {
            ActivityHelper.hideKeyboard(activity);
        }

        // These resets run whether or not a field took focus, so all three texts always end empty.
        binding.numeratorInput.setText("");
        binding.denominatorInput.setText("");
        binding.resultText.setText("");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);
    }

    /**
     * Runs on every resume, not only at creation, so a change to ThemeSettings.darkMode made on
     * another screen is applied on return. Each branch must set every view the other branch
     * changes, or colors from the previous mode would stay behind.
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
            // Clearing the light-status-bar bit makes status icons light against the dark bar; the
            // light branch sets the same bit instead.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.darkBackground));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.subtitleText.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.numeratorLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.denominatorLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.resultLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.headingLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.hintLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.clearButton.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.inputPanel.setBackground(activity.getResources().getDrawable(DrawableRes.darkPanel));
            binding.resultPanel.setBackground(activity.getResources().getDrawable(DrawableRes.darkPanel));
            binding.clearButton.setBackground(activity.getResources().getDrawable(DrawableRes.darkInput));
            binding.numeratorInput.setBackground(activity.getResources().getDrawable(DrawableRes.darkInput));
            binding.denominatorInput.setBackground(activity.getResources().getDrawable(DrawableRes.darkInput));
            binding.resultText.setBackground(activity.getResources().getDrawable(DrawableRes.darkInput));
            binding.numeratorInput.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.denominatorInput.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.resultText.setTextColor(activity.getResources().getColor(ColorRes.white));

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
            binding.numeratorLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.denominatorLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.resultLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.headingLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.hintLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.clearButton.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.inputPanel.setBackground(activity.getResources().getDrawable(DrawableRes.lightPanel));
            binding.resultPanel.setBackground(activity.getResources().getDrawable(DrawableRes.lightPanel));
            binding.clearButton.setBackground(activity.getResources().getDrawable(DrawableRes.lightInput));
            binding.numeratorInput.setBackground(activity.getResources().getDrawable(DrawableRes.lightInput));
            binding.denominatorInput.setBackground(activity.getResources().getDrawable(DrawableRes.lightInput));
            binding.resultText.setBackground(activity.getResources().getDrawable(DrawableRes.lightInput));
            binding.numeratorInput.setTextColor(activity.getResources().getColor(ColorRes.inputText));
            binding.denominatorInput.setTextColor(activity.getResources().getColor(ColorRes.inputText));
            binding.resultText.setTextColor(activity.getResources().getColor(ColorRes.inputText));

        }

    }

}
