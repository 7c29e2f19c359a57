/*
 * Keeps six value fields in step. Tapping a field records its view id and shows the input dialog
 * built once in onCreate. Confirming the dialog parses the typed number, and convert uses the
 * recorded id to pick the routine that writes that number unformatted into the tapped field and
 * the five derived amounts, rounded, into the others. selectedViewId and the five scratch results
 * carry state between these calls, so the id must be set before the dialog's OK runs. onResume
 * recolors the window, card, labels and value fields, and the clear button empties all six values.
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

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;

import java.text.DecimalFormat;

import k2.AdHelper;
import databinding.EnergyActivityBinding;
import p2.ActivityHelper;
import res.ColorRes;
import res.DrawableRes;
import res.LayoutIds;
import res.ViewIds;
import settings.ThemeSettings;

/**
 * Converter screen for six energy units: joule, kilojoule, calorie (4.184 J), kilocalorie,
 * watt-hour (3600 J) and kilowatt-hour. Tapping a value field opens one shared input dialog. The
 * number entered there goes into the tapped field, and the other five fields are recomputed from
 * it.
 */
public class Energy_Activity extends AppCompatActivity {
    /**
     * Created once by setupInputDialog and reused for every field tap; it is only shown and
     * dismissed, never rebuilt.
     */
    Dialog inputDialog;
    // Scratch results of the last conversion, in the order of the fields after the source one.
    double firstConverted, secondConverted, thirdConverted, fourthConverted, fifthConverted;
    /**
     * Two decimals at most with no trailing zeros, so any value below 0.005 shows as 0.
     */
    final DecimalFormat decimalFormat = new DecimalFormat("###.##");
    AdHelper adHelper;
    // id of the value view that opened the input dialog
    int selectedViewId;
    /**
     * Last number parsed from the dialog; reset to 0 when the text is not a number.
     */
    double inputValue;
    EnergyActivityBinding binding;
    /**
     * Assigned in onCreate before setupInputDialog, which reads resources through it.
     */
    Activity activity;

    @Override
    public void onCreate(Bundle arg) {
        super.onCreate(arg);
        binding = EnergyActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must come before setupInputDialog below, which calls activity.getResources().
        activity = Energy_Activity.this;
        Pasa_N_Ac.loadAd(binding.adContainer);
        adHelper = new AdHelper(getApplicationContext());
        // All six fields share one listener; the stored view id tells them apart later.
        binding.jouleValue.setOnClickListener(this::onValueClick);
        binding.kilojouleValue.setOnClickListener(this::onValueClick);
        binding.calorieValue.setOnClickListener(this::onValueClick);
        binding.kilocalorieValue.setOnClickListener(this::onValueClick);
        binding.wattHourValue.setOnClickListener(this::onValueClick);
        binding.kilowattHourValue.setOnClickListener(this::onValueClick);
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.clearButton.setOnClickListener(this::onClearClick);
        // Called last, after activity is set, because the dialog's colors are read through it.
        setupInputDialog();
    }

    private void onValueClick(View view) {
        // Stored before the dialog opens, so the OK handler, which only gets the text box, knows
        // which unit was typed.
        selectedViewId = view.getId();
        inputDialog.show();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onClearClick(View view) {
        // Only the shown values are emptied; the scratch results and selectedViewId keep their
        // last contents until the next conversion.
        binding.jouleValue.setText("");
        binding.kilojouleValue.setText("");
        binding.calorieValue.setText("");
        binding.kilocalorieValue.setText("");
        binding.wattHourValue.setText("");
        binding.kilowattHourValue.setText("");
    }

    /** One dialog serves all six fields; its colors follow ThemeSettings.darkMode at creation. */
    private void setupInputDialog() {
        inputDialog = new Dialog(this);
        inputDialog.setContentView(LayoutIds.inputDialog);
        // Looked up once here and captured by the OK listener, so every confirmation reads this
        // same box.
        EditText input = inputDialog.findViewById(ViewIds.dialogInput);
        TextView title = inputDialog.findViewById(ViewIds.dialogTitle);
        if (ThemeSettings.darkMode) {
            inputDialog.findViewById(ViewIds.dialogLayout).setBackground(activity.getResources().getDrawable(DrawableRes.dialogBackgroundDark));
            title.setTextColor(activity.getResources().getColor(ColorRes.white));
        } else {
            inputDialog.findViewById(ViewIds.dialogLayout).setBackground(activity.getResources().getDrawable(DrawableRes.dialogBackgroundLight));
            title.setTextColor(activity.getResources().getColor(ColorRes.black));
        }
        inputDialog.findViewById(ViewIds.dialogOkButton).setOnClickListener(view -> onDialogOkClick(input, view));
    }

    /** Text that is not a number leaves every field as it was; the box is emptied either way. */
    private void onDialogOkClick(EditText input, View view) {
        try {
            // An empty box also fails parsing, so pressing OK on nothing changes no field.
            inputValue = Double.parseDouble(input.getText().toString());
            convert(inputValue);
        } catch (NumberFormatException e) {
            inputValue = 0;
        }
        // Emptying the box makes the next field tap open the dialog blank.
        input.getText().clear();
        inputDialog.dismiss();
    }

    // Dispatches on the id of the last tapped field.
    public void convert(double value) {
        // An id that matches none of the six leaves every field as it is.
        if (selectedViewId == ViewIds.jouleValue) {
            convertFromJoule(value);
        } else if (selectedViewId == ViewIds.kilojouleValue) {
            convertFromKilojoule(value);
        } else if (selectedViewId == ViewIds.calorieValue) {
            convertFromCalorie(value);
        } else if (selectedViewId == ViewIds.kilocalorieValue) {
            convertFromKilocalorie(value);
        } else if (selectedViewId == ViewIds.wattHourValue) {
            convertFromWattHour(value);
        } else if (selectedViewId == ViewIds.kilowattHourValue) {
            convertFromKilowattHour(value);
        }
    }

    /** 1 J gives 0.24 cal; kJ, kcal, Wh and kWh show 0 at two digits. */
    private void convertFromJoule(double value) {
        // The tapped field shows the raw double, so typing 5 shows 5.0, while the other fields go
        // through decimalFormat.
        binding.jouleValue.setText(String.valueOf(value));
        // Dividing by 4.184 gives calories and by 4184 kilocalories; 3600 J make one watt-hour and
        // 3600000 J one kilowatt-hour.
        firstConverted = value / 1000;
        secondConverted = value / 4.184;
        thirdConverted = value / 4184;
        fourthConverted = value / 3600;
        fifthConverted = value / 3600000;
        binding.kilojouleValue.setText(decimalFormat.format(firstConverted));
        binding.calorieValue.setText(decimalFormat.format(secondConverted));
        binding.kilocalorieValue.setText(decimalFormat.format(thirdConverted));
        binding.wattHourValue.setText(decimalFormat.format(fourthConverted));
        binding.kilowattHourValue.setText(decimalFormat.format(fifthConverted));
    }

    private void convertFromKilojoule(double value) {
        // Example: 1 kJ gives 1000 J, 1000 / 4.184 = 239.0057… shown as 239.01 cal, 0.24 kcal, 1 /
        // 3.6 = 0.2778 shown as 0.28 Wh, and 0 kWh.
        binding.kilojouleValue.setText(String.valueOf(value));
        firstConverted = value * 1000;
        secondConverted = value * 1000 / 4.184;
        thirdConverted = value / 4.184;
        fourthConverted = value / 3.6;
        fifthConverted = value / 3600;
        binding.jouleValue.setText(decimalFormat.format(firstConverted));
        binding.calorieValue.setText(decimalFormat.format(secondConverted));
        binding.kilocalorieValue.setText(decimalFormat.format(thirdConverted));
        binding.wattHourValue.setText(decimalFormat.format(fourthConverted));
        binding.kilowattHourValue.setText(decimalFormat.format(fifthConverted));
    }

    private void convertFromCalorie(double value) {
        binding.calorieValue.setText(String.valueOf(value));
        // Example: 1000 cal gives 4184 J, 4.18 kJ, 1 kcal and 4184 / 3600 = 1.1622 shown as 1.16
        // Wh, while the 0.00116 kWh shows as 0.
        firstConverted = value * 4.184;
        secondConverted = value * 0.004184;
        thirdConverted = value / 1000;
        fourthConverted = value * 4.184 / 3600;
        fifthConverted = value * 4.184 / 3600000;
        binding.jouleValue.setText(decimalFormat.format(firstConverted));
        binding.kilojouleValue.setText(decimalFormat.format(secondConverted));
        binding.kilocalorieValue.setText(decimalFormat.format(thirdConverted));
        binding.wattHourValue.setText(decimalFormat.format(fourthConverted));
        binding.kilowattHourValue.setText(decimalFormat.format(fifthConverted));
    }

    /** 1 kcal gives 4184 J, 1000 cal and 1.16 Wh. */
    private void convertFromKilocalorie(double value) {
        binding.kilocalorieValue.setText(String.valueOf(value));
        firstConverted = value * 4184;
        secondConverted = value * 4.184;
        thirdConverted = value * 1000;
        fourthConverted = value * 4184 / 3600;
        fifthConverted = value * 4184 / 3600000;
        binding.jouleValue.setText(decimalFormat.format(firstConverted));
        binding.kilojouleValue.setText(decimalFormat.format(secondConverted));
        binding.calorieValue.setText(decimalFormat.format(thirdConverted));
        binding.wattHourValue.setText(decimalFormat.format(fourthConverted));
        binding.kilowattHourValue.setText(decimalFormat.format(fifthConverted));
    }

    private void convertFromWattHour(double value) {
        // Example: 1 Wh gives 3600 J, 3.6 kJ, 3600 / 4.184 = 860.42 cal and 0.86 kcal, while the
        // 0.001 kWh shows as 0.
        binding.wattHourValue.setText(String.valueOf(value));
        firstConverted = value * 3600;
        secondConverted = value * 3.6;
        thirdConverted = value * 3600 / 4.184;
        fourthConverted = value * 3.6 / 4.184;
        fifthConverted = value / 1000;
        binding.jouleValue.setText(decimalFormat.format(firstConverted));
        binding.kilojouleValue.setText(decimalFormat.format(secondConverted));
        binding.calorieValue.setText(decimalFormat.format(thirdConverted));
        binding.kilocalorieValue.setText(decimalFormat.format(fourthConverted));
        binding.kilowattHourValue.setText(decimalFormat.format(fifthConverted));
    }

    /** 1 kWh gives 3600000 J, 3600 kJ, 860420.65 cal, 860.42 kcal and 1000 Wh. */
    private void convertFromKilowattHour(double value) {
        binding.kilowattHourValue.setText(String.valueOf(value));
        // All five results are computed before any field is written; each is reached through
        // joules or kilojoules.
        firstConverted = value * 3600000;
        secondConverted = value * 3600;
        thirdConverted = value * 3600000 / 4.184;
        fourthConverted = value * 3600 / 4.184;
        fifthConverted = value * 1000;
        binding.jouleValue.setText(decimalFormat.format(firstConverted));
        binding.kilojouleValue.setText(decimalFormat.format(secondConverted));
        binding.calorieValue.setText(decimalFormat.format(thirdConverted));
        binding.kilocalorieValue.setText(decimalFormat.format(fourthConverted));
        binding.wattHourValue.setText(decimalFormat.format(fifthConverted));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, for both the system back key and the back button.
        ActivityHelper.applyExitTransition(activity);
    }

    @Override
    protected void onResume() {
        // Reapplied on every resume, so a theme change made elsewhere shows on return.
        super.onResume();
        boolean dark = ThemeSettings.darkMode;
        // valueText differs from text only in light mode, where the value fields get their own
        // color.
        int text = activity.getResources().getColor(dark ? ColorRes.white : ColorRes.black);
        int valueText = activity.getResources().getColor(dark ? ColorRes.white : ColorRes.valueTextLight);
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only while the window draws system bar backgrounds and
        // the status bar is not translucent.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(activity.getResources().getColor(dark ? ColorRes.darkStatusBar : ColorRes.white));
        View decor = getWindow().getDecorView();
        // Light status icons on the dark bar, dark icons on the white bar.
        decor.setSystemUiVisibility(dark ? decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding.rootLayout.setBackgroundColor(activity.getResources().getColor(dark ? ColorRes.darkBackground : ColorRes.white));
        binding.converterCard.setBackground(activity.getResources().getDrawable(dark ? DrawableRes.cardBackgroundDark : DrawableRes.cardBackgroundLight));
        // The ten labels, including the clear caption, all take the plain text color.
        TextView[] labels = {binding.titleText, binding.headerText, binding.captionText, binding.clearText,
                binding.firstUnitLabel, binding.secondUnitLabel, binding.thirdUnitLabel,
                binding.fourthUnitLabel, binding.fifthUnitLabel, binding.sixthUnitLabel};
        for (TextView label : labels) {
            label.setTextColor(text);
        }
        TextView[] values = {binding.jouleValue, binding.kilojouleValue, binding.calorieValue,
                binding.kilocalorieValue, binding.wattHourValue, binding.kilowattHourValue};
        // Each value field fetches its own drawable from resources instead of sharing one
        // instance.
        for (TextView value : values) {
            value.setBackground(activity.getResources().getDrawable(dark ? DrawableRes.valueBackgroundDark : DrawableRes.valueBackgroundLight));
            value.setTextColor(valueText);
        }
    }
}
