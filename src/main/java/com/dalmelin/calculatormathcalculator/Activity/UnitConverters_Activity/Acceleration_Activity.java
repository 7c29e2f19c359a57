/*
 * Converts an acceleration typed for one of four units into the other three and shows all four in
 * tappable fields. Tapping a field stores that field's view id in selectedUnitId and opens one
 * shared input dialog. Its OK button parses the text, and convertFrom uses the stored id to pick
 * the update method for the source unit. Each update method writes the raw input back into the
 * tapped field and puts the converted values, rounded by decimalFormat, into the others. Screen
 * colours follow ThemeSettings.darkMode and are reapplied on every resume, while the dialog's
 * colours are fixed when it is built in onCreate.
 */
package com.dalmelin.calculatormathcalculator.Activity.UnitConverters_Activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;

import java.text.DecimalFormat;

import k2.AdHelper;

import p2.ActivityHelper;

import databinding.AccelerationLayoutBinding;

import res.ColorRes;
import res.DrawableRes;
import res.LayoutIds;
import res.ViewIds;

import settings.ThemeSettings;

import androidx.appcompat.app.AppCompatActivity;

public class Acceleration_Activity extends AppCompatActivity {
    /**
     * View id of the field tapped last. It is set just before the dialog opens and read by
     * convertFrom when OK is pressed, so it decides which unit the typed number is in.
     */
    int selectedUnitId;
    /**
     * Last parsed input. Text that fails to parse sets it to 0.0 and converts nothing.
     */
    double inputValue;
    /**
     * Scratch results of the most recent conversion, named by position. Which unit each holds
     * depends on the update method that ran: firstConverted is feet after updateFromMeters but
     * meters after the other three, and secondConverted is g after meters or feet input but feet
     * after g or centimeter input.
     */
    double firstConverted, secondConverted, thirdConverted;
    Dialog inputDialog;
    AccelerationLayoutBinding binding;
    Activity activity;
    /**
     * The pattern keeps at most two fraction digits, drops trailing zeros and adds no grouping, so
     * 1000.0 shows "1000" and 0.004 shows "0". Its symbols come from the default locale, so the
     * decimal mark in converted fields may differ from the "." that String.valueOf writes into the
     * source field.
     */
    final DecimalFormat decimalFormat = new DecimalFormat("###.##");
    AdHelper adHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AccelerationLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be assigned before setupInputDialog below, which reads resources through activity.
        activity = this;
        adHelper = new AdHelper(getApplicationContext());
        Pasa_N_Ac.loadAd(binding.adContainer);
        binding.metersField.setOnClickListener(this::openMetersInput);
        binding.feetField.setOnClickListener(this::openFeetInput);
        binding.gForceField.setOnClickListener(this::openGForceInput);
        binding.centimetersField.setOnClickListener(this::openCentimetersInput);
        binding.backButton.setOnClickListener(this::onBackButtonClicked);
        binding.clearButton.setOnClickListener(this::clearFields);
        // The dialog is built once here and reused for every field tap.
        setupInputDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);
    }

    /**
     * The on-screen back button goes through onBackPressed so it gets the same exit transition as
     * the system back key.
     */
    private void onBackButtonClicked(View view) {
        onBackPressed();
    }

    /**
     * Empties only the displayed text; selectedUnitId and the stored results keep their last
     * values.
     */
    private void clearFields(View v) {
        TextView[] fieldsToClear = {binding.metersField, binding.feetField, binding.gForceField, binding.centimetersField};
        for (TextView field : fieldsToClear) {
            field.setText("");
        }
    }

    /**
     * All four open handlers are identical; the id of the tapped view, not which handler ran,
     * decides the source unit later in convertFrom.
     */
    private void openMetersInput(View view) {
        selectedUnitId = view.getId();
        inputDialog.show();
    }

    private void openFeetInput(View view) {
        selectedUnitId = view.getId();
        inputDialog.show();
    }

    private void openGForceInput(View view) {
        selectedUnitId = view.getId();
        inputDialog.show();
    }

    private void openCentimetersInput(View view) {
        selectedUnitId = view.getId();
        inputDialog.show();
    }

    /**
     * Colours come from ThemeSettings.darkMode at the moment this runs, and onResume does not
     * restyle the dialog, so a later theme change shows on the screen but not in the dialog.
     */
    private void setupInputDialog() {
        inputDialog = new Dialog(this);
        inputDialog.setContentView(LayoutIds.inputDialog);
        EditText editText = inputDialog.findViewById(ViewIds.inputEditText);
        TextView title = inputDialog.findViewById(ViewIds.dialogTitle);
        if (ThemeSettings.darkMode) {
            inputDialog.findViewById(ViewIds.dialogLayout).setBackground(activity.getResources().getDrawable(DrawableRes.dialogBackgroundDark));
            title.setTextColor(activity.getResources().getColor(ColorRes.white));
        } else {
            inputDialog.findViewById(ViewIds.dialogLayout).setBackground(activity.getResources().getDrawable(DrawableRes.dialogBackgroundLight));
            title.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
        }
        // The lambda keeps the editText found above, so the same input box is reused and cleared
        // on every opening.
        inputDialog.findViewById(ViewIds.okButton).setOnClickListener(v -> applyInput(editText, v));
    }

    /**
     * Double.parseDouble trims surrounding spaces and accepts a sign or exponent, so " -2.5 " and
     * "1e3" both convert. Empty or non-numeric text throws NumberFormatException, which skips
     * convertFrom and leaves every field as it was. Either way the box is cleared and the dialog
     * closed, so the next opening starts empty.
     */
    private void applyInput(EditText editText, View view) {
        try {
            inputValue = Double.parseDouble(editText.getText().toString());
            convertFrom(inputValue);
        } catch (NumberFormatException e) {
            inputValue = 0.0;
        }
        editText.getText().clear();
        inputDialog.dismiss();
    }

    @Override
    protected void onResume() {
        // Restyling on every resume rather than once in onCreate lets a ThemeSettings.darkMode
        // change made on another screen take effect when the user comes back.
        super.onResume();
        if (ThemeSettings.darkMode) {
            Window window = activity.getWindow();
            // setStatusBarColor only takes effect when the window draws system bar backgrounds and
            // the status bar is not translucent, so both flags are set first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.darkThemeStatusBar));
            View decor = getWindow().getDecorView();
            // Clearing the light-status-bar bit gives light icons on the dark bar; the light
            // branch sets the bit for dark icons on the white bar.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.darkThemeBackground));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.firstUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.secondUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.thirdUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.fourthUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.subtitleText.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.contentLayout.setBackground(activity.getResources().getDrawable(DrawableRes.panelBackgroundDark));
            binding.metersField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundDark));
            binding.feetField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundDark));
            binding.gForceField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundDark));
            binding.centimetersField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundDark));
            binding.metersField.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.feetField.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.gForceField.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.centimetersField.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.captionText.setTextColor(activity.getResources().getColor(ColorRes.white));
        } else {
            binding.captionText.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.white));
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.white));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.firstUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.secondUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.thirdUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.fourthUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.subtitleText.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.contentLayout.setBackground(activity.getResources().getDrawable(DrawableRes.panelBackgroundLight));
            binding.metersField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundLight));
            binding.feetField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundLight));
            binding.gForceField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundLight));
            binding.centimetersField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundLight));
            binding.metersField.setTextColor(activity.getResources().getColor(ColorRes.lightThemeFieldText));
            binding.feetField.setTextColor(activity.getResources().getColor(ColorRes.lightThemeFieldText));
            binding.gForceField.setTextColor(activity.getResources().getColor(ColorRes.lightThemeFieldText));
            binding.centimetersField.setTextColor(activity.getResources().getColor(ColorRes.lightThemeFieldText));
        }
    }

    // The id of the field that opened the dialog picks the source unit.
    public void convertFrom(double value) {
        // If the stored id matches none of the four fields, nothing is written.
        if (selectedUnitId == ViewIds.metersField) {
            updateFromMeters(value);
        } else if (selectedUnitId == ViewIds.feetField) {
            updateFromFeet(value);
        } else if (selectedUnitId == ViewIds.gForceField) {
            updateFromGForce(value);
        } else if (selectedUnitId == ViewIds.centimetersField) {
            updateFromCentimeters(value);
        }
    }

    /**
     * Runs for a value typed into metersField. Example: 10 gives feet "32.81", g "1.02" and
     * centimeters "1000".
     */
    private void updateFromMeters(double value) {
        // The source field gets String.valueOf, so 10 shows as "10.0" unformatted, while the other
        // three go through decimalFormat.
        binding.metersField.setText(String.valueOf(value));
        firstConverted = value * 3.28084;
        secondConverted = value / 9.80665;
        thirdConverted = value * 100;
        binding.feetField.setText(decimalFormat.format(firstConverted));
        binding.gForceField.setText(decimalFormat.format(secondConverted));
        binding.centimetersField.setText(decimalFormat.format(thirdConverted));
    }

    /**
     * Runs for a value typed into feetField. Example: 10 gives meters 10 / 3.28084 = 3.048, shown
     * as "3.05", g 0.3108, shown as "0.31", and centimeters 304.8, shown as "304.8".
     */
    private void updateFromFeet(double value) {
        binding.feetField.setText(String.valueOf(value));
        firstConverted = value / 3.28084;
        secondConverted = value * 0.03108095017236;
        thirdConverted = value * 30.48;
        binding.metersField.setText(decimalFormat.format(firstConverted));
        binding.gForceField.setText(decimalFormat.format(secondConverted));
        binding.centimetersField.setText(decimalFormat.format(thirdConverted));
    }

    /**
     * Runs for a value typed into gForceField. Example: 1 gives meters "9.81", feet "32.17" and
     * centimeters "980.66".
     */
    private void updateFromGForce(double value) {
        binding.gForceField.setText(String.valueOf(value));
        firstConverted = value * 9.806649999788;
        secondConverted = value * 32.17404855561;
        thirdConverted = value * 980.6649999788;
        binding.metersField.setText(decimalFormat.format(firstConverted));
        binding.feetField.setText(decimalFormat.format(secondConverted));
        binding.centimetersField.setText(decimalFormat.format(thirdConverted));
    }

    /**
     * Runs for a value typed into centimetersField. Example: 100 gives meters "1", feet "3.28" and
     * g "0.1".
     */
    private void updateFromCentimeters(double value) {
        binding.centimetersField.setText(String.valueOf(value));
        // Small inputs round to zero in the other fields: 1 cm gives g 0.00102, shown as "0".
        firstConverted = value * 0.01;
        secondConverted = value * 0.03280839895;
        thirdConverted = value * 0.001019716213;
        binding.metersField.setText(decimalFormat.format(firstConverted));
        binding.feetField.setText(decimalFormat.format(secondConverted));
        binding.gForceField.setText(decimalFormat.format(thirdConverted));
    }
}
