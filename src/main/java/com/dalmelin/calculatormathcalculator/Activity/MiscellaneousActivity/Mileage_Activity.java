/*
 * Reads a distance and an amount of fuel from two text fields and, on the calculate button, writes
 * distance divided by fuel and fuel times 100 divided by distance into two output fields. onCreate
 * inflates the view binding, keeps the activity reference that the keyboard, error and theme code
 * share, loads the ad and wires the back, calculate and clear buttons. Input problems go onto the
 * field itself through showError, and the outputs are left as they were.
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
import databinding.ActivityMileageBinding;
import res.ColorRes;
import res.DrawableRes;
import settings.ThemeSettings;

/**
 * Screen that takes a distance in kilometres and the fuel used in litres and shows the mileage in
 * kilometres per litre and the consumption in litres per 100 km. The theme is applied in onResume,
 * so a theme change made elsewhere shows when the user returns here.
 */
public class Mileage_Activity extends AppCompatActivity {
    /**
     * Set to this in onCreate; showError, the keyboard calls and onResume all read it, and
     * onCreate always runs before them.
     */
    Activity activity;

    ActivityMileageBinding binding;

    // At most two decimals with no trailing zeros: 450 km on 30 litres gives "15" and "6.67".
    DecimalFormat df = new DecimalFormat("###.##");

    /**
     * Routes the on-screen back button through onBackPressed, so it gets the same exit transition
     * as the system back key.
     */
    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * The checks run in field order and stop at the first empty field. Each value divides the
     * other, so a zero is an input error too.
     */
    private void calculateMileage(View view) {
        if (binding.distanceInput.getText().toString().isEmpty()) {
            showError(binding.distanceInput, "Input distance.");
        } else if (binding.fuelInput.getText().toString().isEmpty()) {
            showError(binding.fuelInput, "Input fuel.");
        } else {
            ActivityHelper.hideKeyboard(activity);
            try {
                double distance = Double.parseDouble(binding.distanceInput.getText().toString());
                double fuel = Double.parseDouble(binding.fuelInput.getText().toString());
                // Only an exact zero is refused; a negative value passes and gives negative
                // results.
                if (distance == 0) {
                    showError(binding.distanceInput, "Input a distance above 0.");
                } else if (fuel == 0) {
                    showError(binding.fuelInput, "Input fuel above 0.");
                } else {
                    // Example: 320 km and 25 litres give 12.8 km per litre, and 25 × 100 / 320 =
                    // 7.8125, which is shown as 7.81.
                    binding.kmPerLitreOutput.setText(df.format(distance / fuel));
                    binding.litresPer100Output.setText(df.format(fuel * 100 / distance));
                }
            } catch (NumberFormatException e) {
                // Text such as "." passes the empty checks and fails here; nothing is shown.
            }
        }
    }

    /**
     * Puts the message on the field, moves focus there and brings the keyboard up so the user can
     * correct the value at once.
     */
    private void showError(TextView field, String message) {
        field.setError(message);
        field.requestFocus();
        ActivityHelper.showKeyboard(activity);
    }

    private void clearInputs(View view) {
        // requestFocus returns whether the view took focus; the || stops at the first field that
        // does, and the keyboard is hidden only then.
        if (binding.distanceInput.requestFocus() || binding.fuelInput.requestFocus()) {
            ActivityHelper.hideKeyboard(activity);
        }
        binding.distanceInput.setText("");
        binding.fuelInput.setText("");
        // The outputs are emptied too, so no result stays beside inputs that are gone.
        binding.kmPerLitreOutput.setText("");
        binding.litresPer100Output.setText("");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, for both the system back key and the back button.
        ActivityHelper.applyExitTransition(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMileageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;

        Pasa_N_Ac.loadAd(binding.adContainer);

        binding.backButton.setOnClickListener(this::goBack);
        binding.calculateButton.setOnClickListener(this::calculateMileage);
        binding.clearButton.setOnClickListener(this::clearInputs);
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean dark = ThemeSettings.darkMode;

        Window window = activity.getWindow();
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds
        // and the status bar is not translucent, so these two flags are set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(activity.getResources().getColor(dark ? ColorRes.statusBarDark : ColorRes.surfaceLight));
        View decorView = window.getDecorView();
        int uiOptions = decorView.getSystemUiVisibility();
        // Dark mode clears the light-status-bar bit so the icons are drawn light on the dark bar,
        // and light mode sets it; the other visibility bits are kept.
        decorView.setSystemUiVisibility(dark ? uiOptions & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : uiOptions | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        binding.mainLayout.setBackgroundColor(activity.getResources().getColor(dark ? ColorRes.surfaceDark : ColorRes.surfaceLight));
        // In dark mode the light surface color doubles as the text color.
        int textColor = activity.getResources().getColor(dark ? ColorRes.surfaceLight : ColorRes.textDark);
        for (TextView label : new TextView[]{binding.titleText, binding.subtitleText, binding.distanceLabel, binding.fuelLabel,
                binding.kmPerLitreLabel, binding.litresPer100Label}) {
            label.setTextColor(textColor);
        }
        binding.inputPanel.setBackground(activity.getResources().getDrawable(dark ? DrawableRes.panelDark : DrawableRes.panelLight));
        binding.resultPanel.setBackground(activity.getResources().getDrawable(dark ? DrawableRes.panelDark : DrawableRes.panelLight));
        // The clear button gets the same background as the input and output fields.
        for (TextView field : new TextView[]{binding.distanceInput, binding.fuelInput, binding.kmPerLitreOutput,
                binding.litresPer100Output, binding.clearButton}) {
            field.setBackground(activity.getResources().getDrawable(dark ? DrawableRes.inputDark : DrawableRes.inputLight));
            field.setTextColor(textColor);
        }
    }
}
