/*
 * Shows a screen of ten data-rate fields. Tapping any field records that view's id and opens one
 * shared number-entry dialog. On OK, the typed value goes through dispatchValueUpdate, which picks
 * a convertFrom method by the recorded id. That method writes the value into its own field,
 * computes the other rates into shared double fields, and formats them into the remaining views.
 * onCreate builds the views, listeners and the dialog once. onResume recolors the screen and
 * status bar from ThemeSettings.darkMode each time the activity comes to the front.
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

import com.dalmelin.calculatormathcalculator.R;
import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;

import java.text.DecimalFormat;

import k2.AdHelper;
import databinding.DataTransferSpeedBinding;
import p2.ActivityHelper;
import settings.ThemeSettings;

/**
 * Keeps all converter state in instance fields, so the tap handlers, the dialog's OK handler and
 * the converters communicate only through selectedViewId and the rate doubles.
 */
public class DataTransferSpeed_Activity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Set to this in onCreate; setupInputDialog and onResume read resources and the window through
     * it, so it must be non-null before either runs.
     */
    Activity activity;

    /**
     * Scratch results shared by all ten converters; each converter overwrites all nine before
     * formatting, so a value means nothing outside the call that just set it.
     */
    double bytesPerSecond,kilobytesPerSecond,megabytesPerSecond,gigabytesPerSecond,
            bitsPerSecond,kilobitsPerSecond,megabitsPerSecond,gigabitsPerSecond,
            terabitsPerSecond;

    /**
     * Inflated in onCreate; every field write, listener and theme call goes through it, so no
     * other method may run before onCreate assigns it.
     */
    DataTransferSpeedBinding binding;

    /**
     * Formats with at most two fraction digits, no grouping and no exponent, using the default
     * rounding and the default locale's symbols: 0.016 becomes "0.02", 0.004 becomes "0" and
     * 1.25e11 becomes "125000000000".
     */
    final DecimalFormat decimalFormat = new DecimalFormat("###.##");

    /**
     * One dialog reused for every field; which unit it edits is decided only by selectedViewId at
     * the moment OK is pressed.
     */
    Dialog inputDialog;
    /**
     * Holds the last parsed entry, or 0 after a parse failure; dispatchValueUpdate receives the
     * number as its own parameter and does not read this field.
     */
    double inputValue;

    AdHelper adHelper;

    /**
     * Written by every open...ValueDialog handler and read later by dispatchValueUpdate; the last
     * field tapped before OK decides the conversion.
     */
    int selectedViewId;

    /**
     * Each of the ten open handlers has the same body. A handler differs from the others only in
     * which field it is attached to in onCreate, and that view's id is what gets stored.
     */
    private void openFirstValueDialog(View unitView) {
        selectedViewId = unitView.getId();
        // inputDialog is created once in onCreate and reused. Calling this before
        // setupInputDialog has run would dereference null.
        inputDialog.show();
    }

    /**
     * Same body as openFirstValueDialog; it stores the tapped view's own id, so the branch chosen
     * later depends on that id, not on this method's name.
     */
    private void openSecondValueDialog(View unitView) {
        selectedViewId = unitView.getId();
        inputDialog.show();
    }

    /**
     * Empties only the ten value views; the rate doubles, selectedViewId and inputValue keep their
     * last values, which is harmless because each converter recomputes every double before it
     * displays anything.
     */
    private void clearAllValues(View clearButton) {
        // Clear every unit field
        binding.bytesPerSecondText.setText("");
        binding.kilobytesPerSecondText.setText("");
        binding.megabytesPerSecondText.setText("");
        binding.gigabytesPerSecondText.setText("");
        binding.terabytesPerSecondText.setText("");
        binding.bitsPerSecondText.setText("");
        binding.kilobitsPerSecondText.setText("");
        binding.megabitsPerSecondText.setText("");
        binding.gigabitsPerSecondText.setText("");
        binding.terabitsPerSecondText.setText("");
    }

    /**
     * Routes the layout's back button through onBackPressed so the on-screen button and the system
     * back key both end with the same exit step.
     */
    private void onBackClicked(View backButton) {
        onBackPressed();
    }

    /**
     * Identical to the other open handlers; kept separate only because onCreate wires one method
     * reference per field.
     */
    private void openThirdValueDialog(View unitView) {
        selectedViewId = unitView.getId();
        inputDialog.show();
    }

    private void openFourthValueDialog(View unitView) {
        selectedViewId = unitView.getId();
        inputDialog.show();
    }

    private void openFifthValueDialog(View unitView) {
        selectedViewId = unitView.getId();
        inputDialog.show();
    }

    private void openSixthValueDialog(View unitView) {
        selectedViewId = unitView.getId();
        inputDialog.show();
    }

    private void openSeventhValueDialog(View unitView) {
        selectedViewId = unitView.getId();
        inputDialog.show();
    }

    private void openEighthValueDialog(View unitView) {
        selectedViewId = unitView.getId();
        inputDialog.show();
    }

    private void openNinthValueDialog(View unitView) {
        selectedViewId = unitView.getId();
        inputDialog.show();
    }

    private void openTenthValueDialog(View unitView) {
        selectedViewId = unitView.getId();
        inputDialog.show();
    }

    /**
     * Called by the dialog's OK button. It parses the text, converts it, and then always clears
     * the input and closes the dialog, whether or not the parse succeeded.
     */
    private void applyEnteredValue(EditText input, View view) {
        try {
            // Double.parseDouble trims surrounding whitespace and accepts forms such as "1e3".
            // Empty or non-numeric text throws before dispatchValueUpdate is reached.
            inputValue = Double.parseDouble(input.getText().toString());
            dispatchValueUpdate(inputValue);
        } catch (NumberFormatException e) {
            // On bad input no conversion runs, so every field keeps what it showed before; only
            // inputValue is reset to 0.
            inputValue = 0;
        }

        // Clearing here means the next field tapped opens the dialog with an empty box instead of
        // the previous entry.
        input.getText().clear();
        inputDialog.dismiss();
    }

    /**
     * Entry point for a megabit-per-second value; e.g. 8 gives bytesPerSecond 1,000,000,
     * kilobytesPerSecond 1000 and megabytesPerSecond 1.
     */
    private void convertFromMegabitsPerSecond(double megabitsPerSecondValue) {
        // The typed value is shown with String.valueOf, unrounded (8 shows as "8.0"), while the
        // computed fields pass through decimalFormat.
        binding.megabitsPerSecondText.setText(String.valueOf(megabitsPerSecondValue));

        // A megabit is 125,000 bytes, so every byte-based factor in the first four lines here is
        // 125,000 divided by a power of 1000.
        bytesPerSecond = megabitsPerSecondValue * 125000.0;
        kilobytesPerSecond = megabitsPerSecondValue * 125.0;
        megabytesPerSecond = megabitsPerSecondValue * 0.125;
        gigabytesPerSecond = megabitsPerSecondValue * 0.000125;
        bitsPerSecond = megabitsPerSecondValue * 0.000000125;
        kilobitsPerSecond = megabitsPerSecondValue * 1000000;
        megabitsPerSecond = megabitsPerSecondValue * 1000;
        gigabitsPerSecond = megabitsPerSecondValue * 0.001;
        terabitsPerSecond = megabitsPerSecondValue * 0.000001;

        // All displayed values are rounded to two decimals, so very small results such as 0.000125
        // appear as "0".
        binding.bytesPerSecondText.setText(decimalFormat.format(bytesPerSecond));
        binding.kilobytesPerSecondText.setText(decimalFormat.format(kilobytesPerSecond));
        binding.megabytesPerSecondText.setText(decimalFormat.format(megabytesPerSecond));
        binding.gigabytesPerSecondText.setText(decimalFormat.format(gigabytesPerSecond));
        binding.terabytesPerSecondText.setText(decimalFormat.format(bitsPerSecond));
        binding.bitsPerSecondText.setText(decimalFormat.format(kilobitsPerSecond));
        binding.kilobitsPerSecondText.setText(decimalFormat.format(megabitsPerSecond));
        binding.gigabitsPerSecondText.setText(decimalFormat.format(gigabitsPerSecond));
        binding.terabitsPerSecondText.setText(decimalFormat.format(terabitsPerSecond));
    }

    /**
     * Entry point for a megabyte-per-second value; e.g. 2 gives bytesPerSecond 2,000,000,
     * bitsPerSecond 16,000,000 and megabitsPerSecond 16.
     */
    private void convertFromMegabytesPerSecond(double megabytesPerSecondValue) {
        binding.megabytesPerSecondText.setText(String.valueOf(megabytesPerSecondValue));

        // Byte units step by 1000 and bit units carry an extra factor of 8, so 1 MB/s gives
        // 8,000,000 bit/s and 8 Mbit/s.
        bytesPerSecond = megabytesPerSecondValue * 1000000;
        kilobytesPerSecond = megabytesPerSecondValue * 1000;
        megabytesPerSecond = megabytesPerSecondValue * 0.001;
        gigabytesPerSecond = megabytesPerSecondValue * 0.000001;
        bitsPerSecond = megabytesPerSecondValue * 8000000;
        kilobitsPerSecond = megabytesPerSecondValue * 8000;
        megabitsPerSecond = megabytesPerSecondValue * 8;
        gigabitsPerSecond = megabytesPerSecondValue * 0.008;
        terabitsPerSecond = megabytesPerSecondValue * 0.000008;

        // Writes nine views but skips megabytesPerSecondText, which already holds the typed value
        // from the first line of this method.
        binding.bytesPerSecondText.setText(decimalFormat.format(bytesPerSecond));
        binding.kilobytesPerSecondText.setText(decimalFormat.format(kilobytesPerSecond));
        binding.gigabytesPerSecondText.setText(decimalFormat.format(megabytesPerSecond));
        binding.terabytesPerSecondText.setText(decimalFormat.format(gigabytesPerSecond));
        binding.bitsPerSecondText.setText(decimalFormat.format(bitsPerSecond));
        binding.kilobitsPerSecondText.setText(decimalFormat.format(kilobitsPerSecond));
        binding.megabitsPerSecondText.setText(decimalFormat.format(megabitsPerSecond));
        binding.gigabitsPerSecondText.setText(decimalFormat.format(gigabitsPerSecond));
        binding.terabitsPerSecondText.setText(decimalFormat.format(terabitsPerSecond));
    }

    /**
     * Builds the shared dialog once, from onCreate. Its colors are chosen here from
     * ThemeSettings.darkMode as it is at creation time, and onResume does not change them.
     */
    private void setupInputDialog() {
        inputDialog = new Dialog(this);
        inputDialog.setContentView(R.layout.main_won_dialogmain);

        // Both lookups search the dialog's own content view, so setContentView must run first or
        // they return null.
        EditText input = inputDialog.findViewById(R.id.won_dialog_et);
        TextView title = inputDialog.findViewById(R.id.won_tvDialog);
        // In dark mode the dialog gets the _n background with white title text; otherwise it gets
        // the _d background with black title text.
        if (ThemeSettings.darkMode) {
            inputDialog.findViewById(R.id.won_allDialog).setBackground(activity.getResources().getDrawable(R.drawable.won_dialog_bg_n));
            title.setTextColor(activity.getResources().getColor(R.color.white));
        } else {
            inputDialog.findViewById(R.id.won_allDialog).setBackground(activity.getResources().getDrawable(R.drawable.won_dialog_bg_d));
            title.setTextColor(activity.getResources().getColor(R.color.black));
        }
        View okButton = inputDialog.findViewById(R.id.won_btnOk);
        // The lambda captures this one EditText, so applyEnteredValue always reads and clears the
        // same input box.
        okButton.setOnClickListener(view -> applyEnteredValue(input, view));
    }

    /**
     * Entry point for a terabit-per-second value. A terabit is 125,000,000,000 bytes, so 2 Tbit/s
     * gives bytesPerSecond 250,000,000,000, which decimalFormat prints in full without an
     * exponent.
     */
    private void convertFromTerabitsPerSecond(double terabitsPerSecondValue) {
        binding.terabitsPerSecondText.setText(String.valueOf(terabitsPerSecondValue));

        // Byte factors fall by 1000 per step: 1.25e11 bytes, 1.25e8 KB, 125,000 MB and 125 GB per
        // terabit.
        bytesPerSecond = terabitsPerSecondValue * 125000000000.000000;
        kilobytesPerSecond = terabitsPerSecondValue * 125000000.000000;
        megabytesPerSecond = terabitsPerSecondValue * 125000.000000;
        gigabytesPerSecond = terabitsPerSecondValue * 125.000000;
        bitsPerSecond = terabitsPerSecondValue * 0.125;
        kilobitsPerSecond = terabitsPerSecondValue * 1000000000000.000000;
        megabitsPerSecond = terabitsPerSecondValue * 1000000000;
        gigabitsPerSecond = terabitsPerSecondValue * 1000000;
        terabitsPerSecond = terabitsPerSecondValue * 1000;

        // Rounding to two decimals still applies, so tiny products show as "0".
        binding.bytesPerSecondText.setText(decimalFormat.format(bytesPerSecond));
        binding.kilobytesPerSecondText.setText(decimalFormat.format(kilobytesPerSecond));
        binding.megabytesPerSecondText.setText(decimalFormat.format(megabytesPerSecond));
        binding.gigabytesPerSecondText.setText(decimalFormat.format(gigabytesPerSecond));
        binding.terabytesPerSecondText.setText(decimalFormat.format(bitsPerSecond));
        binding.bitsPerSecondText.setText(decimalFormat.format(kilobitsPerSecond));
        binding.kilobitsPerSecondText.setText(decimalFormat.format(megabitsPerSecond));
        binding.megabitsPerSecondText.setText(decimalFormat.format(gigabitsPerSecond));
        binding.gigabitsPerSecondText.setText(decimalFormat.format(terabitsPerSecond));
    }

    /**
     * Entry point for a terabyte-per-second value; e.g. 1 gives 1e12 bytes/s, 1e9 KB/s, 1e6 MB/s,
     * 1000 GB/s and 8 Tbit/s.
     */
    private void convertFromTerabytesPerSecond(double terabytesPerSecondValue) {
        binding.terabytesPerSecondText.setText(String.valueOf(terabytesPerSecondValue));

        // The large factors are written as double literals (or multiply a double), so none of
        // these products can overflow int arithmetic.
        bytesPerSecond = terabytesPerSecondValue * 1000000000000.0;
        kilobytesPerSecond = terabytesPerSecondValue * 1000000000;
        megabytesPerSecond = terabytesPerSecondValue * 1000000;
        gigabytesPerSecond = terabytesPerSecondValue * 1000;
        // Each bit factor is its byte counterpart times 8: 1e12 becomes 8e12 and 1000 becomes
        // 8000.
        bitsPerSecond = terabytesPerSecondValue * 8000000000000.0;
        kilobitsPerSecond = terabytesPerSecondValue * 8000000000.0;
        megabitsPerSecond = terabytesPerSecondValue * 8000000.0;
        gigabitsPerSecond = terabytesPerSecondValue * 8000.0;
        terabitsPerSecond = terabytesPerSecondValue * 8.0;

        // Writes the nine views other than terabytesPerSecondText, which holds the typed value set
        // at the top of the method.
        binding.bytesPerSecondText.setText(decimalFormat.format(bytesPerSecond));
        binding.kilobytesPerSecondText.setText(decimalFormat.format(kilobytesPerSecond));
        binding.megabytesPerSecondText.setText(decimalFormat.format(megabytesPerSecond));
        binding.gigabytesPerSecondText.setText(decimalFormat.format(gigabytesPerSecond));
        binding.bitsPerSecondText.setText(decimalFormat.format(bitsPerSecond));
        binding.kilobitsPerSecondText.setText(decimalFormat.format(kilobitsPerSecond));
        binding.megabitsPerSecondText.setText(decimalFormat.format(megabitsPerSecond));
        binding.gigabitsPerSecondText.setText(decimalFormat.format(gigabitsPerSecond));
        binding.terabitsPerSecondText.setText(decimalFormat.format(terabitsPerSecond));
    }

    /**
     * Entry point for a bit-per-second value; e.g. 8000 gives bytesPerSecond 1000 and
     * kilobitsPerSecond 8.
     */
    private void convertFromBitsPerSecond(double bitsPerSecondValue) {
        binding.bitsPerSecondText.setText(String.valueOf(bitsPerSecondValue));

        // Dividing by 8 is done as multiplication by 0.125; the later byte factors are that value
        // divided by successive powers of 1000.
        bytesPerSecond = bitsPerSecondValue * 0.125;
        kilobytesPerSecond = bitsPerSecondValue * 0.000125;
        megabytesPerSecond = bitsPerSecondValue * 0.000000125;
        gigabytesPerSecond = bitsPerSecondValue * 0.000000000125;
        bitsPerSecond = bitsPerSecondValue * 0.000000000000125;
        // Bit units scale by 1000 per step: 8000 bit/s gives 8 kbit/s and 0.008 Mbit/s, which is
        // displayed as "0.01".
        kilobitsPerSecond = bitsPerSecondValue * 0.001;
        megabitsPerSecond = bitsPerSecondValue * 0.000001;
        gigabitsPerSecond = bitsPerSecondValue * 0.000000001;
        terabitsPerSecond = bitsPerSecondValue * 0.000000000001;

        binding.bytesPerSecondText.setText(decimalFormat.format(bytesPerSecond));
        binding.kilobytesPerSecondText.setText(decimalFormat.format(kilobytesPerSecond));
        binding.megabytesPerSecondText.setText(decimalFormat.format(megabytesPerSecond));
        binding.gigabytesPerSecondText.setText(decimalFormat.format(gigabytesPerSecond));
        binding.terabytesPerSecondText.setText(decimalFormat.format(bitsPerSecond));
        binding.kilobitsPerSecondText.setText(decimalFormat.format(kilobitsPerSecond));
        binding.megabitsPerSecondText.setText(decimalFormat.format(megabitsPerSecond));
        binding.gigabitsPerSecondText.setText(decimalFormat.format(gigabitsPerSecond));
        binding.terabitsPerSecondText.setText(decimalFormat.format(terabitsPerSecond));
    }

    /**
     * Entry point for a byte-per-second value; e.g. 1000 gives bitsPerSecond 8000 and
     * kilobitsPerSecond 8.
     */
    private void convertFromBytesPerSecond(double bytesPerSecondValue) {
        binding.bytesPerSecondText.setText(String.valueOf(bytesPerSecondValue));

        bytesPerSecond = bytesPerSecondValue * 0.001;
        kilobytesPerSecond = bytesPerSecondValue * 0.000001;
        megabytesPerSecond = bytesPerSecondValue * 0.000000001;
        gigabytesPerSecond = bytesPerSecondValue * 0.000000000001;
        // Bytes to bits is times 8; each larger bit unit then divides by a further 1000, giving
        // 0.008, 0.000008 and so on.
        bitsPerSecond = bytesPerSecondValue * 8.0;
        kilobitsPerSecond = bytesPerSecondValue * 0.008;
        megabitsPerSecond = bytesPerSecondValue * 0.000008;
        gigabitsPerSecond = bytesPerSecondValue * 0.000000008;
        terabitsPerSecond = bytesPerSecondValue * 0.000000000008;

        // Writes nine views but not bytesPerSecondText, which holds the typed value from the first
        // line.
        binding.kilobytesPerSecondText.setText(decimalFormat.format(bytesPerSecond));
        binding.megabytesPerSecondText.setText(decimalFormat.format(kilobytesPerSecond));
        binding.gigabytesPerSecondText.setText(decimalFormat.format(megabytesPerSecond));
        binding.terabytesPerSecondText.setText(decimalFormat.format(gigabytesPerSecond));
        binding.bitsPerSecondText.setText(decimalFormat.format(bitsPerSecond));
        binding.kilobitsPerSecondText.setText(decimalFormat.format(kilobitsPerSecond));
        binding.megabitsPerSecondText.setText(decimalFormat.format(megabitsPerSecond));
        binding.gigabitsPerSecondText.setText(decimalFormat.format(gigabitsPerSecond));
        binding.terabitsPerSecondText.setText(decimalFormat.format(terabitsPerSecond));
    }

    /**
     * Entry point for a gigabit-per-second value; e.g. 2 gives 250,000,000 bytes/s, 250 MB/s and a
     * gigabyte figure of 0.25.
     */
    private void convertFromGigabitsPerSecond(double gigabitsPerSecondValue) {
        binding.gigabitsPerSecondText.setText(String.valueOf(gigabitsPerSecondValue));

        // A gigabit is 125,000,000 bytes; the next three byte factors divide that by 1000 at each
        // step.
        bytesPerSecond = gigabitsPerSecondValue * 125000000.0;
        kilobytesPerSecond = gigabitsPerSecondValue * 125000.0;
        megabytesPerSecond = gigabitsPerSecondValue * 125.0;
        gigabytesPerSecond = gigabitsPerSecondValue * 0.125;
        bitsPerSecond = gigabitsPerSecondValue * 0.000125;
        kilobitsPerSecond = gigabitsPerSecondValue * 1000000000.0;
        megabitsPerSecond = gigabitsPerSecondValue * 1000000.0;
        gigabitsPerSecond = gigabitsPerSecondValue * 1000.0;
        terabitsPerSecond = gigabitsPerSecondValue * 0.001;

        // Large results print as whole digit strings and small ones round to two decimals,
        // following the decimalFormat pattern.
        binding.bytesPerSecondText.setText(decimalFormat.format(bytesPerSecond));
        binding.kilobytesPerSecondText.setText(decimalFormat.format(kilobytesPerSecond));
        binding.megabytesPerSecondText.setText(decimalFormat.format(megabytesPerSecond));
        binding.gigabytesPerSecondText.setText(decimalFormat.format(gigabytesPerSecond));
        binding.terabytesPerSecondText.setText(decimalFormat.format(bitsPerSecond));
        binding.bitsPerSecondText.setText(decimalFormat.format(kilobitsPerSecond));
        binding.kilobitsPerSecondText.setText(decimalFormat.format(megabitsPerSecond));
        binding.megabitsPerSecondText.setText(decimalFormat.format(gigabitsPerSecond));
        binding.terabitsPerSecondText.setText(decimalFormat.format(terabitsPerSecond));
    }

    /**
     * Entry point for a gigabyte-per-second value; e.g. 1 gives 1e9 bytes/s, 1e6 KB/s, 1000 MB/s,
     * 8e9 bit/s and 8 Gbit/s.
     */
    private void convertFromGigabytesPerSecond(double gigabytesPerSecondValue) {
        binding.gigabytesPerSecondText.setText(String.valueOf(gigabytesPerSecondValue));

        bytesPerSecond = gigabytesPerSecondValue * 1000000000;
        kilobytesPerSecond = gigabytesPerSecondValue * 1000000;
        megabytesPerSecond = gigabytesPerSecondValue * 1000;
        gigabytesPerSecond = gigabytesPerSecondValue * 0.001;
        // These factors are 8 times the byte factors above, matching 8 bits per byte.
        bitsPerSecond = gigabytesPerSecondValue * 8000000000.0;
        kilobitsPerSecond = gigabytesPerSecondValue * 8000000.0;
        megabitsPerSecond = gigabytesPerSecondValue * 8000.0;
        gigabitsPerSecond = gigabytesPerSecondValue * 8.0;
        terabitsPerSecond = gigabytesPerSecondValue * 0.008;

        // Nine views are written; gigabytesPerSecondText keeps the typed value set at the top of
        // the method.
        binding.bytesPerSecondText.setText(decimalFormat.format(bytesPerSecond));
        binding.kilobytesPerSecondText.setText(decimalFormat.format(kilobytesPerSecond));
        binding.megabytesPerSecondText.setText(decimalFormat.format(megabytesPerSecond));
        binding.terabytesPerSecondText.setText(decimalFormat.format(gigabytesPerSecond));
        binding.bitsPerSecondText.setText(decimalFormat.format(bitsPerSecond));
        binding.kilobitsPerSecondText.setText(decimalFormat.format(kilobitsPerSecond));
        binding.megabitsPerSecondText.setText(decimalFormat.format(megabitsPerSecond));
        binding.gigabitsPerSecondText.setText(decimalFormat.format(gigabitsPerSecond));
        binding.terabitsPerSecondText.setText(decimalFormat.format(terabitsPerSecond));
    }

    /**
     * Entry point for a kilobit-per-second value; e.g. 8 gives bytesPerSecond 1000 and
     * kilobytesPerSecond 1.
     */
    private void convertFromKilobitsPerSecond(double kilobitsPerSecondValue) {
        binding.kilobitsPerSecondText.setText(String.valueOf(kilobitsPerSecondValue));

        // A kilobit is 125 bytes, so the byte factors here are 125, 0.125 and 0.000125, each 1000
        // times smaller than the last.
        bytesPerSecond = kilobitsPerSecondValue * 125.0;
        kilobytesPerSecond = kilobitsPerSecondValue * 0.125;
        megabytesPerSecond = kilobitsPerSecondValue * 0.000125;
        gigabytesPerSecond = kilobitsPerSecondValue * 0.000000125;
        bitsPerSecond = kilobitsPerSecondValue * 0.000000000125;
        kilobitsPerSecond = kilobitsPerSecondValue * 1000.0;
        megabitsPerSecond = kilobitsPerSecondValue * 0.001;
        gigabitsPerSecond = kilobitsPerSecondValue * 0.000001;
        terabitsPerSecond = kilobitsPerSecondValue * 0.000000001;

        // Nine views are written; kilobitsPerSecondText was already set to the typed value.
        binding.bytesPerSecondText.setText(decimalFormat.format(bytesPerSecond));
        binding.kilobytesPerSecondText.setText(decimalFormat.format(kilobytesPerSecond));
        binding.megabytesPerSecondText.setText(decimalFormat.format(megabytesPerSecond));
        binding.gigabytesPerSecondText.setText(decimalFormat.format(gigabytesPerSecond));
        binding.terabytesPerSecondText.setText(decimalFormat.format(bitsPerSecond));
        binding.bitsPerSecondText.setText(decimalFormat.format(kilobitsPerSecond));
        binding.megabitsPerSecondText.setText(decimalFormat.format(megabitsPerSecond));
        binding.gigabitsPerSecondText.setText(decimalFormat.format(gigabitsPerSecond));
        binding.terabitsPerSecondText.setText(decimalFormat.format(terabitsPerSecond));
    }

    /**
     * Entry point for a kilobyte-per-second value; e.g. 2 gives 2000 bytes/s, 16000 bit/s, 16
     * kbit/s and 0.016 Mbit/s, which is displayed as "0.02".
     */
    private void convertFromKilobytesPerSecond(double kilobytesPerSecondValue) {
        binding.kilobytesPerSecondText.setText(String.valueOf(kilobytesPerSecondValue));

        // The byte, bit and kilobit factors follow 1000 per step and 8 bits per byte: 1000, 8000
        // and 8.
        bytesPerSecond = kilobytesPerSecondValue * 1000;
        kilobytesPerSecond = kilobytesPerSecondValue * 0.001;
        megabytesPerSecond = kilobytesPerSecondValue * 0.000001;
        gigabytesPerSecond = kilobytesPerSecondValue * 0.000000001;
        bitsPerSecond = kilobytesPerSecondValue * 8000.0;
        kilobitsPerSecond = kilobytesPerSecondValue * 8.0;
        megabitsPerSecond = kilobytesPerSecondValue * 0.008;
        gigabitsPerSecond = kilobytesPerSecondValue * 0.000008;
        terabitsPerSecond = kilobytesPerSecondValue * 0.000000008;

        // kilobytesPerSecondText is not in this list because it already shows the entered value.
        binding.bytesPerSecondText.setText(decimalFormat.format(bytesPerSecond));
        binding.megabytesPerSecondText.setText(decimalFormat.format(kilobytesPerSecond));
        binding.gigabytesPerSecondText.setText(decimalFormat.format(megabytesPerSecond));
        binding.terabytesPerSecondText.setText(decimalFormat.format(gigabytesPerSecond));
        binding.bitsPerSecondText.setText(decimalFormat.format(bitsPerSecond));
        binding.kilobitsPerSecondText.setText(decimalFormat.format(kilobitsPerSecond));
        binding.megabitsPerSecondText.setText(decimalFormat.format(megabitsPerSecond));
        binding.gigabitsPerSecondText.setText(decimalFormat.format(gigabitsPerSecond));
        binding.terabitsPerSecondText.setText(decimalFormat.format(terabitsPerSecond));
    }

    // Converts the entered value from the unit whose field was tapped
    public void dispatchValueUpdate(double inputValue) {
        // Compares the stored view id against ten layout ids in turn; if none matches, no
        // converter runs and no field changes, while the caller still closes the dialog.
        if (selectedViewId == R.id.conversionKibibytesPerSecond) {
            convertFromBytesPerSecond(inputValue);
        } else if (selectedViewId == R.id.conversionGigabytesPerSecond) {
            convertFromTerabitsPerSecond(inputValue);
        } else if (selectedViewId == R.id.conversionBitsPerSecond) {
            convertFromKilobytesPerSecond(inputValue);
        } else if (selectedViewId == R.id.conversionKilobytesPerSecond) {
            convertFromMegabytesPerSecond(inputValue);
        } else if (selectedViewId == R.id.conversionKilobitsPerSecond) {
            convertFromGigabytesPerSecond(inputValue);
        } else if (selectedViewId == R.id.conversionTerabitsPerSecond) {
            convertFromTerabytesPerSecond(inputValue);
        } else if (selectedViewId == R.id.conversionMegabytesPerSecond) {
            convertFromBitsPerSecond(inputValue);
        } else if (selectedViewId == R.id.conversionBytesPerSecond) {
            convertFromKilobitsPerSecond(inputValue);
        } else if (selectedViewId == R.id.conversionMegabitsPerSecond) {
            convertFromMegabitsPerSecond(inputValue);
        } else if (selectedViewId == R.id.conversionGigabitsPerSecond) {
            convertFromGigabitsPerSecond(inputValue);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the superclass has handled back, passing this activity to
        // ActivityHelper.applyExitTransition.
        ActivityHelper.applyExitTransition(activity);
    }

    /**
     * Order matters here: the binding must exist before setContentView and the listeners, and
     * activity must be set before setupInputDialog uses it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding inflates the layout and exposes each view as a typed field, so the rest of
        // the class needs no findViewById calls on the main layout.
        binding = DataTransferSpeedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Assigned before setupInputDialog and before onResume, both of which call through
        // activity.
        activity = this;
        // Given the layout's ad container view; AdHelper below is built with the application
        // context rather than this activity.
        Pasa_N_Ac.loadAd(binding.adContainer);
        adHelper = new AdHelper(getApplicationContext());

        // Each value field gets its own handler. Every handler only records the tapped view's id
        // and opens the dialog; the conversion happens later in dispatchValueUpdate.
        binding.bytesPerSecondText.setOnClickListener(this::openFirstValueDialog);
        binding.kilobytesPerSecondText.setOnClickListener(this::openSecondValueDialog);
        binding.megabytesPerSecondText.setOnClickListener(this::openThirdValueDialog);
        binding.gigabytesPerSecondText.setOnClickListener(this::openFourthValueDialog);
        binding.terabytesPerSecondText.setOnClickListener(this::openFifthValueDialog);
        binding.bitsPerSecondText.setOnClickListener(this::openSixthValueDialog);
        binding.kilobitsPerSecondText.setOnClickListener(this::openSeventhValueDialog);
        binding.megabitsPerSecondText.setOnClickListener(this::openEighthValueDialog);
        binding.gigabitsPerSecondText.setOnClickListener(this::openNinthValueDialog);
        binding.terabitsPerSecondText.setOnClickListener(this::openTenthValueDialog);

        binding.clearButton.setOnClickListener(this::clearAllValues);
        binding.backButton.setOnClickListener(this::onBackClicked);

        // Called last in onCreate, after activity is assigned. The open handlers can only fire
        // after onCreate returns, so inputDialog exists before any of them runs.
        setupInputDialog();
    }

    /**
     * Reapplies the whole color scheme on every resume, so a change to ThemeSettings.darkMode made
     * while this screen was in the background shows up when it returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (ThemeSettings.darkMode) {
            Window window = activity.getWindow();
            // The window must draw the system bar backgrounds, and translucent status must be off,
            // for setStatusBarColor to take visible effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(R.color.colorPrimaryDark_n));
            View decor = this.getWindow().getDecorView();
            // Clearing SYSTEM_UI_FLAG_LIGHT_STATUS_BAR with & ~flag removes only that bit and
            // keeps the other visibility flags; this gives light status icons on the dark bar.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            // Dark scheme: dark content background, white titles and labels, and the _d drawables
            // for the button strip.
            binding.contentLayout.setBackgroundColor(activity.getResources().getColor(R.color.clc_list_bg_d));
            binding.titleText.setTextColor(activity.getResources().getColor(R.color.white));
            binding.firstLabel.setTextColor(activity.getResources().getColor(R.color.white));
            binding.fifthLabel.setTextColor(activity.getResources().getColor(R.color.white));
            binding.sixthLabel.setTextColor(activity.getResources().getColor(R.color.white));
            binding.seventhLabel.setTextColor(activity.getResources().getColor(R.color.white));
            binding.eighthLabel.setTextColor(activity.getResources().getColor(R.color.white));
            binding.ninthLabel.setTextColor(activity.getResources().getColor(R.color.white));
            binding.tenthLabel.setTextColor(activity.getResources().getColor(R.color.white));
            binding.eleventhLabel.setTextColor(activity.getResources().getColor(R.color.white));
            binding.twelfthLabel.setTextColor(activity.getResources().getColor(R.color.white));
            binding.secondLabel.setTextColor(activity.getResources().getColor(R.color.white));
            binding.thirdLabel.setTextColor(activity.getResources().getColor(R.color.white));
            binding.fourthLabel.setTextColor(activity.getResources().getColor(R.color.white));

            binding.thirteenthLabel.setTextColor(activity.getResources().getColor(R.color.white));
            binding.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.btn_bg_color_d));

            // Every value field gets the dark area background; the light branch below sets the
            // same ten fields, so switching themes repaints them all.
            binding.bytesPerSecondText.setBackground(activity.getResources().getDrawable(R.drawable.area_bg_d));
            binding.kilobytesPerSecondText.setBackground(activity.getResources().getDrawable(R.drawable.area_bg_d));
            binding.megabytesPerSecondText.setBackground(activity.getResources().getDrawable(R.drawable.area_bg_d));
            binding.gigabytesPerSecondText.setBackground(activity.getResources().getDrawable(R.drawable.area_bg_d));
            binding.terabytesPerSecondText.setBackground(activity.getResources().getDrawable(R.drawable.area_bg_d));
            binding.bitsPerSecondText.setBackground(activity.getResources().getDrawable(R.drawable.area_bg_d));
            binding.kilobitsPerSecondText.setBackground(activity.getResources().getDrawable(R.drawable.area_bg_d));
            binding.megabitsPerSecondText.setBackground(activity.getResources().getDrawable(R.drawable.area_bg_d));
            binding.gigabitsPerSecondText.setBackground(activity.getResources().getDrawable(R.drawable.area_bg_d));
            binding.terabitsPerSecondText.setBackground(activity.getResources().getDrawable(R.drawable.area_bg_d));

            // Value text turns white on the dark fields; the light branch sets gray instead, so
            // both branches cover the same ten views.
            binding.bytesPerSecondText.setTextColor(activity.getResources().getColor(R.color.white));
            binding.kilobytesPerSecondText.setTextColor(activity.getResources().getColor(R.color.white));
            binding.megabytesPerSecondText.setTextColor(activity.getResources().getColor(R.color.white));
            binding.gigabytesPerSecondText.setTextColor(activity.getResources().getColor(R.color.white));
            binding.terabytesPerSecondText.setTextColor(activity.getResources().getColor(R.color.white));
            binding.bitsPerSecondText.setTextColor(activity.getResources().getColor(R.color.white));
            binding.kilobitsPerSecondText.setTextColor(activity.getResources().getColor(R.color.white));
            binding.megabitsPerSecondText.setTextColor(activity.getResources().getColor(R.color.white));
            binding.gigabitsPerSecondText.setTextColor(activity.getResources().getColor(R.color.white));
            binding.terabitsPerSecondText.setTextColor(activity.getResources().getColor(R.color.white));
            binding.headerText.setTextColor(activity.getResources().getColor(R.color.white));
        } else {
            binding.headerText.setTextColor(activity.getResources().getColor(R.color.black));
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Light scheme uses a white status bar, so the status icons must be dark to stay
            // visible.
            window.setStatusBarColor(activity.getResources().getColor(R.color.white));
            View decor = this.getWindow().getDecorView();
            // Setting the flag with | turns on dark status icons and keeps the other visibility
            // bits unchanged.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            // Light scheme mirrors the dark branch view for view, with a white background, black
            // labels and the non-_d drawables.
            binding.contentLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            binding.titleText.setTextColor(activity.getResources().getColor(R.color.black));
            binding.firstLabel.setTextColor(activity.getResources().getColor(R.color.black));
            binding.fifthLabel.setTextColor(activity.getResources().getColor(R.color.black));
            binding.sixthLabel.setTextColor(activity.getResources().getColor(R.color.black));
            binding.seventhLabel.setTextColor(activity.getResources().getColor(R.color.black));
            binding.eighthLabel.setTextColor(activity.getResources().getColor(R.color.black));
            binding.ninthLabel.setTextColor(activity.getResources().getColor(R.color.black));
            binding.tenthLabel.setTextColor(activity.getResources().getColor(R.color.black));
            binding.eleventhLabel.setTextColor(activity.getResources().getColor(R.color.black));
            binding.twelfthLabel.setTextColor(activity.getResources().getColor(R.color.black));
            binding.secondLabel.setTextColor(activity.getResources().getColor(R.color.black));
            binding.thirdLabel.setTextColor(activity.getResources().getColor(R.color.black));
            binding.fourthLabel.setTextColor(activity.getResources().getColor(R.color.black));
            binding.thirteenthLabel.setTextColor(activity.getResources().getColor(R.color.black));
            // Uses the light counterpart of the btn_bg_color_d drawable from the dark branch.
            binding.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.btn_bg_color));

            binding.bytesPerSecondText.setBackground(activity.getResources().getDrawable(R.drawable.area_bg));
            binding.kilobytesPerSecondText.setBackground(activity.getResources().getDrawable(R.drawable.area_bg));
            binding.megabytesPerSecondText.setBackground(activity.getResources().getDrawable(R.drawable.area_bg));
            binding.gigabytesPerSecondText.setBackground(activity.getResources().getDrawable(R.drawable.area_bg));
            binding.terabytesPerSecondText.setBackground(activity.getResources().getDrawable(R.drawable.area_bg));
            binding.bitsPerSecondText.setBackground(activity.getResources().getDrawable(R.drawable.area_bg));
            binding.kilobitsPerSecondText.setBackground(activity.getResources().getDrawable(R.drawable.area_bg));
            binding.megabitsPerSecondText.setBackground(activity.getResources().getDrawable(R.drawable.area_bg));
            binding.gigabitsPerSecondText.setBackground(activity.getResources().getDrawable(R.drawable.area_bg));
            binding.terabitsPerSecondText.setBackground(activity.getResources().getDrawable(R.drawable.area_bg));

            // Gray value text on the light area backgrounds; each of the ten fields set white in
            // the dark branch is reset here.
            binding.bytesPerSecondText.setTextColor(activity.getResources().getColor(R.color.gray));
            binding.kilobytesPerSecondText.setTextColor(activity.getResources().getColor(R.color.gray));
            binding.megabytesPerSecondText.setTextColor(activity.getResources().getColor(R.color.gray));
            binding.gigabytesPerSecondText.setTextColor(activity.getResources().getColor(R.color.gray));
            binding.terabytesPerSecondText.setTextColor(activity.getResources().getColor(R.color.gray));
            binding.bitsPerSecondText.setTextColor(activity.getResources().getColor(R.color.gray));
            binding.kilobitsPerSecondText.setTextColor(activity.getResources().getColor(R.color.gray));
            binding.megabitsPerSecondText.setTextColor(activity.getResources().getColor(R.color.gray));
            binding.gigabitsPerSecondText.setTextColor(activity.getResources().getColor(R.color.gray));
            binding.terabitsPerSecondText.setTextColor(activity.getResources().getColor(R.color.gray));
        }
    }
}
