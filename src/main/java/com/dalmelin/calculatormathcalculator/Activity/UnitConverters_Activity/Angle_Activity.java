/*
 * Converts an angle between degrees, radians, gradians, turns, revolutions and mils, each shown in
 * its own tappable field. Tapping a field stores its view id in selectedUnitId and opens one
 * shared input dialog. On OK the number is parsed, and convertFrom sends it to the update method
 * for that unit. Each update method writes the raw input back into the tapped field and the other
 * five values, rounded by decimalFormat, into the rest. Turns and revolutions get the same
 * factors, so after any conversion both show the same amount, and screen colours follow
 * ThemeSettings.darkMode on every resume.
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

import databinding.AngleLayoutBinding;

import res.ColorRes;
import res.DrawableRes;
import res.LayoutIds;
import res.ViewIds;

import settings.ThemeSettings;

import androidx.appcompat.app.AppCompatActivity;

public class Angle_Activity extends AppCompatActivity {
    /**
     * View id of the field tapped last. It is set just before the dialog opens and read by
     * convertFrom on OK to choose the source unit.
     */
    int selectedUnitId;
    /**
     * Last parsed input. Unparseable text sets it to 0.0 and no conversion runs.
     */
    double inputValue;
    /**
     * Scratch results of the most recent conversion, named by position. Each update method fills
     * them with the other five units in the order degrees, radians, gradians, turns, revolutions,
     * mils, skipping its own unit. So primaryValue is radians after updateFromDegrees and degrees
     * after every other method.
     */
    double primaryValue, secondaryValue, tertiaryValue, quaternaryValue, quinaryValue;
    Dialog inputDialog;
    AngleLayoutBinding binding;
    Activity activity;
    /**
     * At most two fraction digits, no trailing zeros and no grouping, so 6400.0 shows "6400" and
     * 0.0016 shows "0". Symbols follow the default locale, so converted fields may use a different
     * decimal mark from the "." written by String.valueOf.
     */
    final DecimalFormat decimalFormat = new DecimalFormat("###.##");
    AdHelper adHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AngleLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be assigned before setupInputDialog, which reads resources through activity.
        activity = this;
        Pasa_N_Ac.loadAd(binding.adContainer);
        adHelper = new AdHelper(getApplicationContext());

        binding.degreesField.setOnClickListener(this::openDegreesInput);
        binding.radiansField.setOnClickListener(this::openRadiansInput);
        binding.gradiansField.setOnClickListener(this::openGradiansInput);
        binding.turnsField.setOnClickListener(this::openTurnsInput);
        binding.revolutionsField.setOnClickListener(this::openRevolutionsInput);
        binding.milsField.setOnClickListener(this::openMilsInput);
        binding.backButton.setOnClickListener(this::onBackButtonClicked);
        // Clears only the six displayed texts; selectedUnitId and the stored results keep their
        // last values.
        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.degreesField.setText("");
                binding.radiansField.setText("");
                binding.gradiansField.setText("");
                binding.turnsField.setText("");
                binding.revolutionsField.setText("");
                binding.milsField.setText("");
            }
        });
        setupInputDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);
    }

    /**
     * Routing through onBackPressed gives the on-screen button the same exit transition as the
     * system back key.
     */
    private void onBackButtonClicked(View view) {
        onBackPressed();
    }

    /**
     * All six open handlers are identical; the id of the tapped view, not which handler ran, picks
     * the source unit later in convertFrom.
     */
    private void openDegreesInput(View view) {
        selectedUnitId = view.getId();
        inputDialog.show();
    }

    private void openRadiansInput(View view) {
        selectedUnitId = view.getId();
        inputDialog.show();
    }

    private void openGradiansInput(View view) {
        selectedUnitId = view.getId();
        inputDialog.show();
    }

    private void openTurnsInput(View view) {
        selectedUnitId = view.getId();
        inputDialog.show();
    }

    private void openRevolutionsInput(View view) {
        selectedUnitId = view.getId();
        inputDialog.show();
    }

    private void openMilsInput(View view) {
        selectedUnitId = view.getId();
        inputDialog.show();
    }

    /**
     * One dialog serves all six fields. Its colours come from ThemeSettings.darkMode at
     * creation, and onResume does not restyle it.
     */
    private void setupInputDialog() {
        inputDialog = new Dialog(this);
        inputDialog.setContentView(LayoutIds.inputDialog);
        // Looked up once and reused on every opening of the dialog.
        EditText editText = inputDialog.findViewById(ViewIds.inputEditText);
        TextView title = inputDialog.findViewById(ViewIds.dialogTitle);
        if (ThemeSettings.darkMode) {
            inputDialog.findViewById(ViewIds.dialogLayout).setBackground(activity.getResources().getDrawable(DrawableRes.dialogBackgroundDark));
            title.setTextColor(activity.getResources().getColor(ColorRes.white));
        } else {
            inputDialog.findViewById(ViewIds.dialogLayout).setBackground(activity.getResources().getDrawable(DrawableRes.dialogBackgroundLight));
            title.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
        }
        // The OK lambda captures editText, so applyInput always reads and clears this same box.
        inputDialog.findViewById(ViewIds.okButton).setOnClickListener(v -> applyInput(editText, v));
    }

    /**
     * Double.parseDouble accepts surrounding spaces, a sign or an exponent. Empty or non-numeric
     * text throws NumberFormatException, which skips convertFrom so all six fields keep their old
     * text. In both cases the box is cleared and the dialog dismissed.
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
        // Runs on every resume, so a ThemeSettings.darkMode change made elsewhere is applied when
        // the user returns to this screen.
        super.onResume();
        if (ThemeSettings.darkMode) {
            Window window = activity.getWindow();
            // A status bar colour only shows when system bar backgrounds are drawn and
            // translucency is off, hence these two flag changes before setStatusBarColor.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.darkThemeStatusBar));
            View decor = getWindow().getDecorView();
            // Clearing the light-status-bar bit keeps icons light on the dark bar; the light
            // branch sets it for dark icons on white.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.darkThemeBackground));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.firstUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.secondUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.thirdUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.fourthUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.fifthUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.sixthUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.subtitleText.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.contentLayout.setBackground(activity.getResources().getDrawable(DrawableRes.panelBackgroundDark));
            binding.degreesField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundDark));
            binding.radiansField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundDark));
            binding.gradiansField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundDark));
            binding.turnsField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundDark));
            binding.revolutionsField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundDark));
            binding.milsField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundDark));
            binding.degreesField.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.radiansField.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.gradiansField.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.turnsField.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.revolutionsField.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.milsField.setTextColor(activity.getResources().getColor(ColorRes.white));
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
            binding.fifthUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.sixthUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.subtitleText.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.contentLayout.setBackground(activity.getResources().getDrawable(DrawableRes.panelBackgroundLight));
            binding.degreesField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundLight));
            binding.radiansField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundLight));
            binding.gradiansField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundLight));
            binding.turnsField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundLight));
            binding.revolutionsField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundLight));
            binding.milsField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundLight));
            binding.degreesField.setTextColor(activity.getResources().getColor(ColorRes.lightThemeFieldText));
            binding.radiansField.setTextColor(activity.getResources().getColor(ColorRes.lightThemeFieldText));
            binding.gradiansField.setTextColor(activity.getResources().getColor(ColorRes.lightThemeFieldText));
            binding.turnsField.setTextColor(activity.getResources().getColor(ColorRes.lightThemeFieldText));
            binding.revolutionsField.setTextColor(activity.getResources().getColor(ColorRes.lightThemeFieldText));
            binding.milsField.setTextColor(activity.getResources().getColor(ColorRes.lightThemeFieldText));
        }
    }

    // The id of the field that opened the dialog picks the source unit.
    public void convertFrom(double value) {
        // Each field goes to the update method for its own unit. Each method writes the raw input
        // back into the field that was tapped.
        if (selectedUnitId == ViewIds.degreesField) {
            updateFromDegrees(value);
        } else if (selectedUnitId == ViewIds.radiansField) {
            updateFromRadians(value);
        } else if (selectedUnitId == ViewIds.gradiansField) {
            updateFromGradians(value);
        } else if (selectedUnitId == ViewIds.turnsField) {
            updateFromTurns(value);
        } else if (selectedUnitId == ViewIds.revolutionsField) {
            updateFromRevolutions(value);
        } else if (selectedUnitId == ViewIds.milsField) {
            updateFromMils(value);
        }
    }

    /**
     * Runs for a value typed into revolutionsField and uses the same factors as
     * updateFromTurns. Example: 1 gives degrees "360", radians "6.28", gradians "400", turns
     * "1" and mils "6400".
     */
    private void updateFromRevolutions(double value) {
        // Raw input goes into the source field unformatted, so 1 shows as "1.0" there.
        binding.revolutionsField.setText(String.valueOf(value));
        primaryValue = value * 360;
        secondaryValue = value * 6.283185;
        tertiaryValue = value * 400;
        // Turns and revolutions are one unit here, so the value is copied unscaled.
        quaternaryValue = value;
        quinaryValue = value * 6400;
        binding.degreesField.setText(decimalFormat.format(primaryValue));
        binding.radiansField.setText(decimalFormat.format(secondaryValue));
        binding.gradiansField.setText(decimalFormat.format(tertiaryValue));
        binding.turnsField.setText(decimalFormat.format(quaternaryValue));
        binding.milsField.setText(decimalFormat.format(quinaryValue));
    }

    /**
     * Runs for a value typed into degreesField. Example: 90 gives radians 1.57077, shown as
     * "1.57", gradians 99.99999, shown as "100", turns and revolutions 0.25002, shown as "0.25",
     * and mils 1600.00002, shown as "1600".
     */
    private void updateFromDegrees(double value) {
        binding.degreesField.setText(String.valueOf(value));
        primaryValue = value * 0.017453;
        secondaryValue = value * 1.111111;
        tertiaryValue = value * 0.002778;
        quaternaryValue = value * 0.002778;
        quinaryValue = value * 17.777778;
        binding.radiansField.setText(decimalFormat.format(primaryValue));
        binding.gradiansField.setText(decimalFormat.format(secondaryValue));
        binding.turnsField.setText(decimalFormat.format(tertiaryValue));
        binding.revolutionsField.setText(decimalFormat.format(quaternaryValue));
        binding.milsField.setText(decimalFormat.format(quinaryValue));
    }

    /**
     * Runs for a value typed into gradiansField. Example: 100 gives degrees "90", radians 1.5708,
     * shown as "1.57", turns and revolutions "0.25" and mils "1600".
     */
    private void updateFromGradians(double value) {
        binding.gradiansField.setText(String.valueOf(value));
        primaryValue = value * 0.9;
        secondaryValue = value * 0.015708;
        tertiaryValue = value * 0.0025;
        quaternaryValue = value * 0.0025;
        quinaryValue = value * 16;
        binding.degreesField.setText(decimalFormat.format(primaryValue));
        binding.radiansField.setText(decimalFormat.format(secondaryValue));
        binding.turnsField.setText(decimalFormat.format(tertiaryValue));
        binding.revolutionsField.setText(decimalFormat.format(quaternaryValue));
        binding.milsField.setText(decimalFormat.format(quinaryValue));
    }

    /**
     * Runs for a value typed into radiansField. Example: 1 gives degrees "57.3", gradians "63.66",
     * turns "0.16", revolutions "0.16" and mils "1018.59".
     */
    private void updateFromRadians(double value) {
        binding.radiansField.setText(String.valueOf(value));
        primaryValue = value * 57.29578;
        secondaryValue = value * 63.661977;
        tertiaryValue = value * 0.159155;
        quaternaryValue = value * 0.159155;
        quinaryValue = value * 1018.591636;
        binding.degreesField.setText(decimalFormat.format(primaryValue));
        binding.gradiansField.setText(decimalFormat.format(secondaryValue));
        binding.turnsField.setText(decimalFormat.format(tertiaryValue));
        binding.revolutionsField.setText(decimalFormat.format(quaternaryValue));
        binding.milsField.setText(decimalFormat.format(quinaryValue));
    }

    /**
     * Runs for a value typed into turnsField. Example: 0.5 gives degrees "180", radians 3.1415925,
     * shown as "3.14", gradians "200", revolutions "0.5" and mils "3200", while turnsField itself
     * shows "0.5".
     */
    private void updateFromTurns(double value) {
        binding.turnsField.setText(String.valueOf(value));
        primaryValue = value * 360;
        secondaryValue = value * 6.283185;
        tertiaryValue = value * 400;
        // The revolutions field gets the input unchanged, only passed through decimalFormat.
        quaternaryValue = value;
        quinaryValue = value * 6400;
        binding.degreesField.setText(decimalFormat.format(primaryValue));
        binding.radiansField.setText(decimalFormat.format(secondaryValue));
        binding.gradiansField.setText(decimalFormat.format(tertiaryValue));
        binding.revolutionsField.setText(decimalFormat.format(quaternaryValue));
        binding.milsField.setText(decimalFormat.format(quinaryValue));
    }

    /**
     * Runs for a value typed into milsField. Example: 1600 gives degrees "90", radians 1.5708,
     * shown as "1.57", gradians "100", and turns and revolutions "0.25".
     */
    private void updateFromMils(double value) {
        binding.milsField.setText(String.valueOf(value));
        primaryValue = value * 0.05625;
        secondaryValue = value * 0.00098175;
        tertiaryValue = value * 0.0625;
        quaternaryValue = value * 0.00015625;
        quinaryValue = value * 0.00015625;
        binding.degreesField.setText(decimalFormat.format(primaryValue));
        binding.radiansField.setText(decimalFormat.format(secondaryValue));
        binding.gradiansField.setText(decimalFormat.format(tertiaryValue));
        binding.turnsField.setText(decimalFormat.format(quaternaryValue));
        binding.revolutionsField.setText(decimalFormat.format(quinaryValue));
    }
}
