/*
 * Converts a force typed into one of six fields (newton, kilogram-force, gram-force, dyne,
 * pound-force, ounce-force) into the other five, and themes the screen. Tapping a field stores its
 * view id in selectedViewId and opens the one shared input dialog. The dialog's OK handler parses
 * the text and calls convert, which picks the convertFrom method that matches the stored id. That
 * method writes the entry back into its own field and fills the other five with scaled results.
 * onCreate must inflate the binding and assign activity before setupInputDialog runs, and onResume
 * restyles the screen from ThemeSettings.darkMode on each return.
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
import databinding.ForceActivityBinding;
import p2.ActivityHelper;
import res.ColorRes;
import res.DrawableRes;
import res.LayoutIds;
import res.ViewIds;
import settings.ThemeSettings;

public class Force_Activity extends AppCompatActivity {
    Dialog inputDialog;
    /**
     * Scratch results of the last conversion, overwritten on every call. Their unit depends on
     * which convertFrom method ran: first is newton everywhere except convertFromNewton, where it
     * is kilogram-force, and the rest follow each method's own order of target fields.
     */
    double firstConverted, secondConverted, thirdConverted, fourthConverted, fifthConverted;
    /**
     * The pattern has no grouping and at most two fraction digits, so trailing zeros drop and tiny
     * values round away: 8.8964 shows 8.9 and 0.004 shows 0. The decimal separator comes from the
     * default locale, as DecimalFormat(String) takes it.
     */
    final DecimalFormat decimalFormat = new DecimalFormat("###.##");
    AdHelper adHelper;
    // id of the value view that opened the input dialog
    int selectedViewId;
    /**
     * Holds the last parsed entry, which is passed straight to convert; it is set to 0 when
     * parsing fails.
     */
    double inputValue;
    ForceActivityBinding binding;
    /**
     * Set to this activity in onCreate. setupInputDialog and onResume read resources and the
     * window through it, so it must be assigned before either runs.
     */
    Activity activity;

    /**
     * Empties all six fields but leaves selectedViewId, inputValue and the scratch results as they
     * were; the next confirmed entry overwrites them.
     */
    private void onClearClick(View view) {
        binding.newtonValue.setText("");
        binding.kilogramForceValue.setText("");
        binding.gramForceValue.setText("");
        binding.dyneValue.setText("");
        binding.poundForceValue.setText("");
        binding.ounceForceValue.setText("");

    }


    /**
     * Double.parseDouble accepts forms such as 1e3 and ignores surrounding whitespace. Empty or
     * non-numeric text throws NumberFormatException, which skips convert, so every field keeps its
     * text and inputValue becomes 0.
     */
    private void onDialogOkClick(EditText input, View view) {
        try {
            inputValue = Double.parseDouble(input.getText().toString());
            convert(inputValue);
        } catch (NumberFormatException e) {
            inputValue = 0;
        }
        // Runs whether or not parsing succeeded, so the input box is empty the next time any field
        // opens the dialog.
        input.getText().clear();
        inputDialog.dismiss();
    }


    /**
     * The entry is shown as String.valueOf gives it, so 2 appears as 2.0. The results use the
     * two-digit format. For example, 1 N shows 0.1 kilogram-force and 100000 dyne.
     */
    private void convertFromNewton(double value) {
        binding.newtonValue.setText(String.valueOf(value));
        firstConverted = 0.1019716 * value;
        secondConverted = 101.9716213 * value;
        // 1 N is exactly 10^5 dyne, so an entry of 0.5 fills the dyne field with 50000.
        thirdConverted = 100000 * value;
        fourthConverted = 0.22480894387 * value;
        fifthConverted = 3.5969431019 * value;
        binding.kilogramForceValue.setText(decimalFormat.format(firstConverted));
        binding.gramForceValue.setText(decimalFormat.format(secondConverted));
        binding.dyneValue.setText(decimalFormat.format(thirdConverted));
        binding.poundForceValue.setText(decimalFormat.format(fourthConverted));
        binding.ounceForceValue.setText(decimalFormat.format(fifthConverted));

    }


    private void convertFromOunceForce(double value) {

        binding.ounceForceValue.setText(String.valueOf(value));
        // 1 ozf is about 1/16 lbf, which is why fifthConverted uses 0.0625. An entry of 16 shows 1
        // in pound-force and 4.45 in newton (4.448 rounded).
        firstConverted = 0.2780138500027 * value;
        secondConverted = 0.02834951710694 * value;
        thirdConverted = 28.34952302863 * value;
        fourthConverted = 27801.38500027 * value;
        fifthConverted = 0.06250000000035 * value;
        binding.newtonValue.setText(decimalFormat.format(firstConverted));
        binding.kilogramForceValue.setText(decimalFormat.format(secondConverted));
        binding.gramForceValue.setText(decimalFormat.format(thirdConverted));
        binding.dyneValue.setText(decimalFormat.format(fourthConverted));
        binding.poundForceValue.setText(decimalFormat.format(fifthConverted));
    }


    private void convertFromPoundForce(double value) {
        binding.poundForceValue.setText(String.valueOf(value));
        // 2 lbf gives 8.896443200038 N, shown as 8.9 because the format drops the trailing zero of
        // 8.90, and 31.99999999982 ozf, shown as 32.
        firstConverted = 4.448221600019 * value;
        secondConverted = 0.4535922737085 * value;
        thirdConverted = 453.5923684556 * value;
        fourthConverted = 444822.1600019 * value;
        fifthConverted = 15.99999999991 * value;
        binding.newtonValue.setText(decimalFormat.format(firstConverted));
        binding.kilogramForceValue.setText(decimalFormat.format(secondConverted));
        binding.gramForceValue.setText(decimalFormat.format(thirdConverted));
        binding.dyneValue.setText(decimalFormat.format(fourthConverted));
        binding.ounceForceValue.setText(decimalFormat.format(fifthConverted));
    }


    /**
     * Builds the single dialog reused by every value field. Its colors are chosen once, from
     * ThemeSettings.darkMode at creation; onResume restyles only the activity's own views. Must
     * run after activity is assigned, because resources are read through it.
     */
    private void setupInputDialog() {

        inputDialog = new Dialog(this);
        inputDialog.setContentView(LayoutIds.inputDialog);
        // The OK listener below captures this EditText, so the same box is read and cleared on
        // every use of the dialog.
        EditText input = inputDialog.findViewById(ViewIds.dialogInput);
        TextView title = inputDialog.findViewById(ViewIds.dialogTitle);
        if (ThemeSettings.darkMode) {
            inputDialog.findViewById(ViewIds.dialogLayout).setBackground(activity.getResources().getDrawable(DrawableRes.dialogBackgroundDark));
            title.setTextColor(activity.getResources().getColor(ColorRes.white));

        } else {
            inputDialog.findViewById(ViewIds.dialogLayout).setBackground(activity.getResources().getDrawable(DrawableRes.dialogBackgroundLight));
            title.setTextColor(activity.getResources().getColor(ColorRes.black));

        }
        // Within this class, this listener is the only route from typed text to convert; closing
        // the dialog any other way changes no field.
        inputDialog.findViewById(ViewIds.dialogOkButton).setOnClickListener(view -> onDialogOkClick(input, view));

    }

    private void convertFromDyne(double value) {
        binding.dyneValue.setText(String.valueOf(value));
        // Every factor is tiny: 1 dyne is 0.00001 N, which the two-digit format shows as 0. It
        // takes about 600 dyne before the newton field shows a non-zero value (0.01).
        firstConverted = 1e-05 * value;
        secondConverted = 1.019716e-06 * value;
        thirdConverted = 0.001019716213 * value;
        fourthConverted = 2.2480894387e-06 * value;
        fifthConverted = 3.5969431019e-05 * value;
        binding.newtonValue.setText(decimalFormat.format(firstConverted));
        binding.kilogramForceValue.setText(decimalFormat.format(secondConverted));
        binding.gramForceValue.setText(decimalFormat.format(thirdConverted));
        binding.poundForceValue.setText(decimalFormat.format(fourthConverted));
        binding.ounceForceValue.setText(decimalFormat.format(fifthConverted));
    }

    private void convertFromGramForce(double value) {
        binding.gramForceValue.setText(String.valueOf(value));
        // 1000 gf gives 0.9999997911184 kgf, displayed as 1, and 9.806649999788 N, displayed as
        // 9.81.
        firstConverted = 0.009806649999788 * value;
        secondConverted = 0.0009999997911184 * value;
        thirdConverted = 980.6649999788 * value;
        fourthConverted = 0.002204622629355 * value;
        fifthConverted = 0.03527396206948 * value;
        binding.newtonValue.setText(decimalFormat.format(firstConverted));
        binding.kilogramForceValue.setText(decimalFormat.format(secondConverted));
        binding.dyneValue.setText(decimalFormat.format(thirdConverted));
        binding.poundForceValue.setText(decimalFormat.format(fourthConverted));
        binding.ounceForceValue.setText(decimalFormat.format(fifthConverted));

    }

    /**
     * 1 kgf is exactly 9.80665 N, 1000 gram-force and 980665 dyne.
     */
    private void convertFromKilogramForce(double value) {
        binding.kilogramForceValue.setText(String.valueOf(value));
        firstConverted = 9.80665 * value;
        secondConverted = 1000 * value;
        thirdConverted = 980665 * value;
        // The pound-force and ounce-force factors are not exact ratios: 1 kgf displays as 2.2 lbf
        // and 35.27 ozf.
        fourthConverted = 2.20462308986 * value;
        fifthConverted = 35.27396943757 * value;
        binding.newtonValue.setText(decimalFormat.format(firstConverted));
        binding.gramForceValue.setText(decimalFormat.format(secondConverted));
        binding.dyneValue.setText(decimalFormat.format(thirdConverted));
        binding.poundForceValue.setText(decimalFormat.format(fourthConverted));
        binding.ounceForceValue.setText(decimalFormat.format(fifthConverted));

    }

    private void onNewtonClick(View view) {
        // The six field handlers differ only in the view they receive. Each one records that
        // view's id for convert before it shows the dialog, so the dialog itself never holds the
        // unit being edited.
        selectedViewId = view.getId();
        inputDialog.show();
    }

    private void onKilogramForceClick(View view) {
        selectedViewId = view.getId();
        inputDialog.show();
    }

    private void onGramForceClick(View view) {
        selectedViewId = view.getId();
        inputDialog.show();
    }

    private void onDyneClick(View view) {
        selectedViewId = view.getId();
        inputDialog.show();
    }

    private void onPoundForceClick(View view) {
        selectedViewId = view.getId();
        inputDialog.show();
    }

    private void onOunceForceClick(View view) {
        selectedViewId = view.getId();
        inputDialog.show();
    }

    /**
     * Routes the on-screen back button through onBackPressed, so both back paths reach the
     * ActivityHelper call.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Dispatches on the id saved by the last field tap. An id that matches none of the six ViewIds
     * constants changes nothing.
     */
    public void convert(double value) {
        if (selectedViewId == ViewIds.forceNewton) {
            convertFromNewton(value);
        } else if (selectedViewId == ViewIds.forceKilogramForce) {
            convertFromKilogramForce(value);
        } else if (selectedViewId == ViewIds.forceGramForce) {
            convertFromGramForce(value);
        } else if (selectedViewId == ViewIds.forceDyne) {
            convertFromDyne(value);
        } else if (selectedViewId == ViewIds.forcePoundForce) {
            convertFromPoundForce(value);
        } else if (selectedViewId == ViewIds.forceOunceForce) {
            convertFromOunceForce(value);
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
        // The binding is inflated and set as content before any field, listener or ad container is
        // touched, since all of them are reached through it.
        binding = ForceActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must come before setupInputDialog, which reads resources through activity and would hit
        // a null reference otherwise.
        activity = Force_Activity.this;
        Pasa_N_Ac.loadAd(binding.adContainer);
        adHelper = new AdHelper(getApplicationContext());
        binding.newtonValue.setOnClickListener(this::onNewtonClick);
        binding.kilogramForceValue.setOnClickListener(this::onKilogramForceClick);
        binding.gramForceValue.setOnClickListener(this::onGramForceClick);
        binding.dyneValue.setOnClickListener(this::onDyneClick);
        binding.poundForceValue.setOnClickListener(this::onPoundForceClick);
        binding.ounceForceValue.setOnClickListener(this::onOunceForceClick);
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.clearButton.setOnClickListener(this::onClearClick);
        // Built last, once activity is set. The click listeners registered above only fire after
        // onCreate has returned, so the dialog exists by then.
        setupInputDialog();
    }

    @Override
    protected void onResume() {
        // The theme is reapplied on every resume, so a change to ThemeSettings.darkMode made on
        // another screen shows when the user returns here.
        super.onResume();
        // Only the activity's own views and window are restyled here. The dialog keeps the colors
        // setupInputDialog chose in onCreate.
        if (ThemeSettings.darkMode) {
            Window window = activity.getWindow();
            // setStatusBarColor only takes effect when the window draws the system bar backgrounds
            // and the translucent status flag is off, so both flags are set first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.darkStatusBar));

            View decor = getWindow().getDecorView();
            // AND with the complement clears only the light-status-bar flag, keeping the other
            // visibility flags, so the icons turn light against the dark bar.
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
            // The value fields get their own dark background and white text, so entered and
            // converted numbers stay readable on the dark card.
            binding.newtonValue.setBackground(activity.getResources().getDrawable(DrawableRes.valueBackgroundDark));
            binding.kilogramForceValue.setBackground(activity.getResources().getDrawable(DrawableRes.valueBackgroundDark));
            binding.gramForceValue.setBackground(activity.getResources().getDrawable(DrawableRes.valueBackgroundDark));
            binding.dyneValue.setBackground(activity.getResources().getDrawable(DrawableRes.valueBackgroundDark));
            binding.poundForceValue.setBackground(activity.getResources().getDrawable(DrawableRes.valueBackgroundDark));
            binding.ounceForceValue.setBackground(activity.getResources().getDrawable(DrawableRes.valueBackgroundDark));
            binding.newtonValue.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.kilogramForceValue.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.gramForceValue.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.dyneValue.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.poundForceValue.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.ounceForceValue.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.clearText.setTextColor(activity.getResources().getColor(ColorRes.white));

        } else {
            // This branch sets every view the dark branch sets, so switching darkMode either way
            // fully replaces what the previous resume applied.
            binding.clearText.setTextColor(activity.getResources().getColor(ColorRes.black));
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.white));

            View decor = getWindow().getDecorView();
            // OR sets the light-status-bar flag, so the icons turn dark against the white bar, and
            // other flags are left as they are.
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
            binding.newtonValue.setBackground(activity.getResources().getDrawable(DrawableRes.valueBackgroundLight));
            binding.kilogramForceValue.setBackground(activity.getResources().getDrawable(DrawableRes.valueBackgroundLight));
            binding.gramForceValue.setBackground(activity.getResources().getDrawable(DrawableRes.valueBackgroundLight));
            binding.dyneValue.setBackground(activity.getResources().getDrawable(DrawableRes.valueBackgroundLight));
            binding.poundForceValue.setBackground(activity.getResources().getDrawable(DrawableRes.valueBackgroundLight));
            binding.ounceForceValue.setBackground(activity.getResources().getDrawable(DrawableRes.valueBackgroundLight));
            // Value text uses valueTextLight instead of the black used for the labels.
            binding.newtonValue.setTextColor(activity.getResources().getColor(ColorRes.valueTextLight));
            binding.kilogramForceValue.setTextColor(activity.getResources().getColor(ColorRes.valueTextLight));
            binding.gramForceValue.setTextColor(activity.getResources().getColor(ColorRes.valueTextLight));
            binding.dyneValue.setTextColor(activity.getResources().getColor(ColorRes.valueTextLight));
            binding.poundForceValue.setTextColor(activity.getResources().getColor(ColorRes.valueTextLight));
            binding.ounceForceValue.setTextColor(activity.getResources().getColor(ColorRes.valueTextLight));

        }
    }
}
