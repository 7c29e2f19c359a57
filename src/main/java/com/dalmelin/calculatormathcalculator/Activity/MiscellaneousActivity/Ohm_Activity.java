/*
 * Reads up to three values from the voltage, current and resistance fields and, on calculate,
 * fills a single result line with the one left empty: current times resistance, or voltage divided
 * by the other given value. onCreate inflates the binding, keeps the activity reference used by
 * showError, the keyboard helpers and onResume, loads the ad and wires the back, calculate and
 * clear buttons. Errors go onto the offending field and leave the result line untouched.
 */
package com.dalmelin.calculatormathcalculator.Activity.MiscellaneousActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;

import java.text.DecimalFormat;

import p2.ActivityHelper;
import databinding.ActivityOhmBinding;
import res.ColorRes;
import res.DrawableRes;
import settings.ThemeSettings;

/**
 * Ohm's law screen: of voltage, current and resistance the user gives any two and leaves the third
 * empty, which is then computed from V = I x R. The theme is applied in onResume, so a theme change
 * made elsewhere shows when the user returns here.
 */
public class Ohm_Activity extends AppCompatActivity {
    /**
     * Assigned in onCreate and read by showError, the keyboard calls and onResume.
     */
    Activity activity;

    ActivityOhmBinding binding;

    // At most four decimals with no trailing zeros, so milliampere currents still show.
    DecimalFormat df = new DecimalFormat("###.####");

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * With fewer than two values the first empty field gets the error; with all three there is
     * nothing left to compute. A zero divisor is an input error.
     */
    private void calculateOhm(View view) {
        boolean hasVoltage = !binding.voltageInput.getText().toString().isEmpty();
        boolean hasCurrent = !binding.currentInput.getText().toString().isEmpty();
        boolean hasResistance = !binding.resistanceInput.getText().toString().isEmpty();
        // Counts the non-empty fields; only a count of exactly two reaches a calculation.
        int given = (hasVoltage ? 1 : 0) + (hasCurrent ? 1 : 0) + (hasResistance ? 1 : 0);
        if (given == 3) {
            showError(binding.voltageInput, "Leave the value to compute empty.");
        } else if (given < 2 && !hasVoltage) {
            showError(binding.voltageInput, "Input voltage.");
        } else if (given < 2 && !hasCurrent) {
            showError(binding.currentInput, "Input current.");
        } else if (given < 2) {
            showError(binding.resistanceInput, "Input resistance.");
        } else {
            ActivityHelper.hideKeyboard(activity);
            try {
                // The empty field picks the formula; an empty voltage means current and resistance
                // were given.
                if (!hasVoltage) {
                    double current = Double.parseDouble(binding.currentInput.getText().toString());
                    double resistance = Double.parseDouble(binding.resistanceInput.getText().toString());
                    // Example: 0.02 A and 220 Ω give 4.4 V. No zero check is needed here because
                    // nothing is divided.
                    binding.resultOutput.setText("Voltage: " + df.format(current * resistance) + " V");
                } else if (!hasCurrent) {
                    double voltage = Double.parseDouble(binding.voltageInput.getText().toString());
                    double resistance = Double.parseDouble(binding.resistanceInput.getText().toString());
                    // Only an exact zero is refused, since it is the divisor; negative values
                    // pass.
                    if (resistance == 0) {
                        showError(binding.resistanceInput, "Input a resistance above 0.");
                    } else {
                        // Example: 5 V over 3000 Ω is 0.0016666…, shown as 0.0017 with four
                        // decimals.
                        binding.resultOutput.setText("Current: " + df.format(voltage / resistance) + " A");
                    }
                } else {
                    // Reached with voltage and current given, so resistance is the empty field.
                    double voltage = Double.parseDouble(binding.voltageInput.getText().toString());
                    double current = Double.parseDouble(binding.currentInput.getText().toString());
                    if (current == 0) {
                        showError(binding.currentInput, "Input a current above 0.");
                    } else {
                        // Example: 12 V and 0.5 A give 24 Ω.
                        binding.resultOutput.setText("Resistance: " + df.format(voltage / current) + " Ω");
                    }
                }
            } catch (NumberFormatException e) {
                // Text such as "." passes the empty checks and fails here; nothing is shown.
            }
        }
    }

    /**
     * Shows the message on the field, focuses it and opens the keyboard so the value can be
     * corrected.
     */
    private void showError(TextView field, String message) {
        field.setError(message);
        field.requestFocus();
        ActivityHelper.showKeyboard(activity);
    }

    private void clearInputs(View view) {
        // requestFocus returns whether the view took focus; evaluation stops at the first field
        // that takes it, and the keyboard is hidden only if one did.
        if (binding.voltageInput.requestFocus() || binding.currentInput.requestFocus() || binding.resistanceInput.requestFocus()) {
            ActivityHelper.hideKeyboard(activity);
        }
        binding.voltageInput.setText("");
        binding.currentInput.setText("");
        binding.resistanceInput.setText("");
        // Clearing the result line too keeps an old answer from sitting beside empty inputs.
        binding.resultOutput.setText("");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling; the on-screen back button reaches it through
        // goBack.
        ActivityHelper.applyExitTransition(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOhmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;

        Pasa_N_Ac.loadAd(binding.adContainer);

        binding.backButton.setOnClickListener(this::goBack);
        binding.calculateButton.setOnClickListener(this::calculateOhm);
        binding.clearButton.setOnClickListener(this::clearInputs);
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean dark = ThemeSettings.darkMode;

        Window window = activity.getWindow();
        // The window must draw system bar backgrounds and must not have a translucent status bar
        // for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(activity.getResources().getColor(dark ? ColorRes.statusBarDark : ColorRes.surfaceLight));
        View decorView = window.getDecorView();
        int uiOptions = decorView.getSystemUiVisibility();
        // Light status icons in dark mode and dark icons in light mode; the other visibility bits
        // are kept.
        decorView.setSystemUiVisibility(dark ? uiOptions & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : uiOptions | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        binding.mainLayout.setBackgroundColor(activity.getResources().getColor(dark ? ColorRes.surfaceDark : ColorRes.surfaceLight));
        int textColor = activity.getResources().getColor(dark ? ColorRes.surfaceLight : ColorRes.textDark);
        for (TextView label : new TextView[]{binding.titleText, binding.subtitleText, binding.voltageLabel, binding.currentLabel,
                binding.resistanceLabel, binding.resultLabel}) {
            label.setTextColor(textColor);
        }
        binding.inputPanel.setBackground(activity.getResources().getDrawable(dark ? DrawableRes.panelDark : DrawableRes.panelLight));
        binding.resultPanel.setBackground(activity.getResources().getDrawable(dark ? DrawableRes.panelDark : DrawableRes.panelLight));
        // The result line and the clear button get the same background and text color as the
        // inputs.
        for (TextView field : new TextView[]{binding.voltageInput, binding.currentInput, binding.resistanceInput,
                binding.resultOutput, binding.clearButton}) {
            field.setBackground(activity.getResources().getDrawable(dark ? DrawableRes.inputDark : DrawableRes.inputLight));
            field.setTextColor(textColor);
        }
    }
}
