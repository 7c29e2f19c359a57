/*
 * Converts a power entered in any one of six fields (megawatt, gigawatt, kilowatt, watt,
 * milliwatt, horsepower) into the other five, and themes the screen. A tap on a field records its
 * view id in selectedViewId and shows the single input dialog. On OK the typed text is parsed and
 * handed to convert, which calls the convertFrom method for the recorded id. That method echoes
 * the entry into its own field via String.valueOf and writes the five products, each with at most
 * two decimals, into the rest. Setup order matters: activity and the binding come before
 * setupInputDialog, and onResume reapplies dark or light colors from ThemeSettings.darkMode.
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
import databinding.PowerActivityBinding;
import p2.ActivityHelper;
import res.ColorRes;
import res.DrawableRes;
import res.LayoutIds;
import res.ViewIds;
import settings.ThemeSettings;

public class Power_Activity extends AppCompatActivity {
    /**
     * No grouping and at most two fraction digits. Large results print in full, so 1 GW shows
     * 1000000000000 in the milliwatt field, while values below 0.005 show as 0.
     */
    final DecimalFormat decimalFormat = new DecimalFormat("###.##");
    Dialog inputDialog;
    /**
     * Scratch results whose unit depends on the convertFrom method that last ran. first is
     * megawatt in every method except convertFromMegawatt, where it is gigawatt; the others follow
     * each method's own field order.
     */
    double firstConverted, secondConverted, thirdConverted, fourthConverted, fifthConverted;
    AdHelper adHelper;
    // id of the value view that opened the input dialog
    int selectedViewId;
    /**
     * Last parsed entry, passed straight to convert; it is set to 0 when the text does not parse.
     */
    double inputValue;
    PowerActivityBinding binding;
    /**
     * Assigned right after super.onCreate, ahead of setupInputDialog and onResume, both of which
     * read resources or the window through it.
     */
    Activity activity;

    /**
     * Like the five other field handlers, this one stores the tapped view's id for convert and
     * opens the shared dialog. That id alone decides which unit the entry is read in.
     */
    private void onHorsepowerClick(View view) {
        selectedViewId = view.getId();
        inputDialog.show();
    }

    /**
     * Sends the on-screen back button through onBackPressed, so it follows the same path as the
     * system back key.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Blanks the six fields only. selectedViewId keeps the last tapped unit, but nothing converts
     * until a field is tapped and the dialog is confirmed again.
     */
    private void onClearClick(View view) {
        binding.megawattValue.setText("");
        binding.gigawattValue.setText("");
        binding.kilowattValue.setText("");
        binding.wattValue.setText("");
        binding.milliwattValue.setText("");
        binding.horsepowerValue.setText("");

    }


    /**
     * Empty or non-numeric text throws NumberFormatException before convert runs, so the fields
     * keep their previous contents and inputValue becomes 0. Either way, the text is then cleared
     * and the dialog closed.
     */
    private void onDialogOkClick(EditText input, View view) {
        try {
            inputValue = Double.parseDouble(input.getText().toString());
            convert(inputValue);
        } catch (NumberFormatException e) {
            inputValue = 0;
        }
        input.getText().clear();
        inputDialog.dismiss();
    }


    /**
     * One dialog serves all six fields. Its colors follow ThemeSettings.darkMode at creation
     * only, and it needs activity to be assigned first.
     */
    private void setupInputDialog() {
        // Created once in onCreate and reused for every field tap, so its title and background
        // colors reflect darkMode as it was at creation.
        inputDialog = new Dialog(this);
        inputDialog.setContentView(LayoutIds.inputDialog);
        EditText input = inputDialog.findViewById(ViewIds.dialogInput);
        TextView title = inputDialog.findViewById(ViewIds.dialogTitle);
        if (ThemeSettings.darkMode) {
            inputDialog.findViewById(ViewIds.dialogLayout).setBackground(activity.getResources().getDrawable(DrawableRes.dialogBackgroundDark));
            title.setTextColor(activity.getResources().getColor(ColorRes.white));

        } else {
            inputDialog.findViewById(ViewIds.dialogLayout).setBackground(activity.getResources().getDrawable(DrawableRes.dialogBackgroundLight));
            title.setTextColor(activity.getResources().getColor(ColorRes.black));

        }

        // The listener closes over the EditText found above, so each OK press reads and clears the
        // same input box.
        inputDialog.findViewById(ViewIds.dialogOkButton).setOnClickListener(view -> onDialogOkClick(input, view));

    }

    private void convertFromWatt(double value) {
        binding.wattValue.setText(String.valueOf(value));
        // The metric prefixes are exact powers of ten; only horsepower uses a measured factor.
        // 1000 W shows 1 kW, 1000000 mW and 1.34 hp, while megawatt (0.001) and gigawatt round to
        // 0.
        firstConverted = 0.000001 * value;
        secondConverted = 0.000000001 * value;
        thirdConverted = 0.001 * value;
        fourthConverted = 1000 * value;
        fifthConverted = 0.001341022089595 * value;
        binding.megawattValue.setText(decimalFormat.format(firstConverted));
        binding.gigawattValue.setText(decimalFormat.format(secondConverted));
        binding.kilowattValue.setText(decimalFormat.format(thirdConverted));
        binding.milliwattValue.setText(decimalFormat.format(fourthConverted));
        binding.horsepowerValue.setText(decimalFormat.format(fifthConverted));
    }

    private void convertFromGigawatt(double value) {
        binding.gigawattValue.setText(String.valueOf(value));
        firstConverted = 1000 * value;
        secondConverted = 1000000 * value;
        // 1000000000 is an int literal, but multiplying by the double value makes the product a
        // double, so the result cannot overflow int. 1 GW fills the horsepower field with
        // 1341022.09.
        thirdConverted = 1000000000 * value;
        fourthConverted = 1000000000000.0 * value;
        fifthConverted = 1341022.089595 * value;
        binding.megawattValue.setText(decimalFormat.format(firstConverted));
        binding.kilowattValue.setText(decimalFormat.format(secondConverted));
        binding.wattValue.setText(decimalFormat.format(thirdConverted));
        binding.milliwattValue.setText(decimalFormat.format(fourthConverted));
        binding.horsepowerValue.setText(decimalFormat.format(fifthConverted));

    }

    private void convertFromHorsepower(double value) {
        binding.horsepowerValue.setText(String.valueOf(value));
        // Every factor is 745.6998715823 W scaled by a power of ten. 1 hp shows 745.7 W, 0.75 kW
        // and 745699.87 mW, while megawatt and gigawatt round to 0.
        firstConverted = 0.0007456998715823 * value;
        secondConverted = 0.0000007456998715823 * value;
        thirdConverted = 0.7456998715823 * value;
        fourthConverted = 745.6998715823 * value;
        fifthConverted = 745699.8715823 * value;
        binding.megawattValue.setText(decimalFormat.format(firstConverted));
        binding.gigawattValue.setText(decimalFormat.format(secondConverted));
        binding.kilowattValue.setText(decimalFormat.format(thirdConverted));
        binding.wattValue.setText(decimalFormat.format(fourthConverted));
        binding.milliwattValue.setText(decimalFormat.format(fifthConverted));

    }

    private void convertFromMegawatt(double value) {
        binding.megawattValue.setText(String.valueOf(value));
        // Here first is gigawatt rather than megawatt. 1 MW gives 0.001 GW, shown as 0, then 1000
        // kW and 1341.02 hp.
        firstConverted = 0.001 * value;
        secondConverted = 1000 * value;
        thirdConverted = 1000000 * value;
        fourthConverted = 1000000000 * value;
        fifthConverted = 1341.022089595 * value;
        binding.gigawattValue.setText(decimalFormat.format(firstConverted));
        binding.kilowattValue.setText(decimalFormat.format(secondConverted));
        binding.wattValue.setText(decimalFormat.format(thirdConverted));
        binding.milliwattValue.setText(decimalFormat.format(fourthConverted));
        binding.horsepowerValue.setText(decimalFormat.format(fifthConverted));
    }

    private void convertFromMilliwatt(double value) {
        binding.milliwattValue.setText(String.valueOf(value));
        // These are the watt factors divided by 1000. 1000 mW shows 1 W and 1.34 hp, but kilowatt
        // stays 0 until about 10000 mW, which shows 0.01.
        firstConverted = 0.000000001 * value;
        secondConverted = 0.000000000001 * value;
        thirdConverted = 0.000001 * value;
        fourthConverted = 0.001 * value;
        fifthConverted = 0.000001341022089595 * value;
        binding.megawattValue.setText(decimalFormat.format(firstConverted));
        binding.gigawattValue.setText(decimalFormat.format(secondConverted));
        binding.kilowattValue.setText(decimalFormat.format(thirdConverted));
        binding.wattValue.setText(decimalFormat.format(fourthConverted));
        binding.horsepowerValue.setText(decimalFormat.format(fifthConverted));
    }

    private void convertFromKilowatt(double value) {
        binding.kilowattValue.setText(String.valueOf(value));
        // 1 kW gives 1000 W, 1000000 mW and 1.34 hp. Its megawatt (0.001) and gigawatt (0.000001)
        // results both show as 0.
        firstConverted = 0.001 * value;
        secondConverted = 0.000001 * value;
        thirdConverted = 1000 * value;
        fourthConverted = 1000000 * value;
        fifthConverted = 1.341022089595 * value;
        binding.megawattValue.setText(decimalFormat.format(firstConverted));
        binding.gigawattValue.setText(decimalFormat.format(secondConverted));
        binding.wattValue.setText(decimalFormat.format(thirdConverted));
        binding.milliwattValue.setText(decimalFormat.format(fourthConverted));
        binding.horsepowerValue.setText(decimalFormat.format(fifthConverted));
    }

    private void onMegawattClick(View view) {
        selectedViewId = view.getId();
        inputDialog.show();
    }

    private void onGigawattClick(View view) {
        selectedViewId = view.getId();
        inputDialog.show();
    }

    private void onKilowattClick(View view) {
        selectedViewId = view.getId();
        inputDialog.show();
    }

    private void onWattClick(View view) {
        selectedViewId = view.getId();
        inputDialog.show();
    }

    private void onMilliwattClick(View view) {
        selectedViewId = view.getId();
        inputDialog.show();
    }

    public void convert(double value) {
        // Picks the conversion from the id stored by the last field tap. An id that matches none
        // of the six ViewIds constants leaves every field unchanged.
        if (selectedViewId == ViewIds.powerMegawatt) {
            convertFromMegawatt(value);
        } else if (selectedViewId == ViewIds.powerGigawatt) {
            convertFromGigawatt(value);
        } else if (selectedViewId == ViewIds.powerKilowatt) {
            convertFromKilowatt(value);
        } else if (selectedViewId == ViewIds.powerWatt) {
            convertFromWatt(value);
        } else if (selectedViewId == ViewIds.powerMilliwatt) {
            convertFromMilliwatt(value);
        } else if (selectedViewId == ViewIds.powerHorsepower) {
            convertFromHorsepower(value);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and the ActivityHelper call follows it, receiving
        // this activity.
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);
    }

    @Override
    public void onCreate(Bundle arg) {
        super.onCreate(arg);
        activity = Power_Activity.this;
        // Inflated before setContentView and before any view, listener or ad container is reached
        // through it.
        binding = PowerActivityBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        // Runs only after the binding exists, because it is handed a view from it.
        Pasa_N_Ac.loadAd(binding.adContainer);
        adHelper = new AdHelper(getApplicationContext());
        binding.megawattValue.setOnClickListener(this::onMegawattClick);
        binding.gigawattValue.setOnClickListener(this::onGigawattClick);
        binding.kilowattValue.setOnClickListener(this::onKilowattClick);
        binding.wattValue.setOnClickListener(this::onWattClick);
        binding.milliwattValue.setOnClickListener(this::onMilliwattClick);
        binding.horsepowerValue.setOnClickListener(this::onHorsepowerClick);
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.clearButton.setOnClickListener(this::onClearClick);
        // Built last. Field clicks cannot arrive before onCreate returns, so inputDialog is never
        // null when a handler shows it.
        setupInputDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so a darkMode change made on another screen
        // applies here, though the dialog keeps its creation-time colors.
        if (ThemeSettings.darkMode) {
            Window window = activity.getWindow();
            // The window must draw the system bar backgrounds, and the translucent status flag
            // must be off, for the status bar color below to show.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.darkStatusBar));

            View decor = getWindow().getDecorView();
            // AND with the complement clears only the light-status-bar flag, giving light icons on
            // the dark bar and leaving the other flags untouched.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            binding.rootLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.darkBackground));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.firstUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.secondUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.thirdUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.fourthUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.fifthUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.sixthUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.headerText.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.converterCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardBackgroundDark));
            binding.megawattValue.setBackground(activity.getResources().getDrawable(DrawableRes.valueBackgroundDark));
            binding.gigawattValue.setBackground(activity.getResources().getDrawable(DrawableRes.valueBackgroundDark));
            binding.kilowattValue.setBackground(activity.getResources().getDrawable(DrawableRes.valueBackgroundDark));
            binding.wattValue.setBackground(activity.getResources().getDrawable(DrawableRes.valueBackgroundDark));
            binding.milliwattValue.setBackground(activity.getResources().getDrawable(DrawableRes.valueBackgroundDark));
            binding.horsepowerValue.setBackground(activity.getResources().getDrawable(DrawableRes.valueBackgroundDark));
            binding.megawattValue.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.gigawattValue.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.kilowattValue.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.wattValue.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.milliwattValue.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.horsepowerValue.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.clearText.setTextColor(activity.getResources().getColor(ColorRes.white));

        } else {
            // Sets every view the dark branch sets, so whichever theme was applied last is fully
            // overwritten on each resume.
            binding.clearText.setTextColor(activity.getResources().getColor(ColorRes.black));
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.white));

            View decor = getWindow().getDecorView();
            // OR adds the light-status-bar flag so the icons draw dark on the white bar, and the
            // other visibility flags stay as they were.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            binding.rootLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.white));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.firstUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.secondUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.thirdUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.fourthUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.fifthUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.sixthUnitLabel.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.headerText.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.converterCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardBackgroundLight));
            binding.megawattValue.setBackground(activity.getResources().getDrawable(DrawableRes.valueBackgroundLight));
            binding.gigawattValue.setBackground(activity.getResources().getDrawable(DrawableRes.valueBackgroundLight));
            binding.kilowattValue.setBackground(activity.getResources().getDrawable(DrawableRes.valueBackgroundLight));
            binding.wattValue.setBackground(activity.getResources().getDrawable(DrawableRes.valueBackgroundLight));
            binding.milliwattValue.setBackground(activity.getResources().getDrawable(DrawableRes.valueBackgroundLight));
            binding.horsepowerValue.setBackground(activity.getResources().getDrawable(DrawableRes.valueBackgroundLight));
            // Value text uses valueTextLight, not the black applied to the labels and title.
            binding.megawattValue.setTextColor(activity.getResources().getColor(ColorRes.valueTextLight));
            binding.gigawattValue.setTextColor(activity.getResources().getColor(ColorRes.valueTextLight));
            binding.kilowattValue.setTextColor(activity.getResources().getColor(ColorRes.valueTextLight));
            binding.wattValue.setTextColor(activity.getResources().getColor(ColorRes.valueTextLight));
            binding.milliwattValue.setTextColor(activity.getResources().getColor(ColorRes.valueTextLight));
            binding.horsepowerValue.setTextColor(activity.getResources().getColor(ColorRes.valueTextLight));

        }
    }
}
