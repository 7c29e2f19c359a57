/*
 * Converts one weight among ten units and shows the result in all ten value fields at once.
 * Tapping any value field records that view's id in selectedFieldId and shows one shared input
 * dialog. The dialog is built once in onCreate. Its OK button parses the typed number, and
 * applyValueForSelectedField uses the recorded id to pick a from* method. That method writes the
 * raw number back into the tapped field and fills the other nine with formatted products. The
 * screen's light or dark colours are reapplied from ThemeSettings.darkMode on every onResume,
 * while the dialog's colours are fixed when it is built.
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

import p2.ActivityHelper;

import databinding.ActivityWeightBinding;

import res.ColorRes;
import res.DrawableRes;
import res.LayoutIds;
import res.ViewIds;

import settings.ThemeSettings;

public class Weight_Activity extends AppCompatActivity {


    /**
     * View binding inflated in onCreate; every field, label and layout touched below is reached
     * through it, so nothing here may run before onCreate assigns it.
     */
    ActivityWeightBinding binding;
    /**
     * Scratch results shared by all from* methods and overwritten on each conversion. The ordinal
     * names do not map to fixed units: firstConversion holds milligrams in fromLongTon but
     * centigrams in fromMilligram, so read each method's own setText order to see which field each
     * value feeds.
     */
    double inputValue, firstConversion, secondConversion, thirdConversion, fourthConversion, fifthConversion, sixthConversion, seventhConversion, eighthConversion, ninthConversion;
    /**
     * Single input dialog reused for every field; created by setUpInputDialog, shown by the
     * openDialogFor methods and dismissed by parseAndApplyInput.
     */
    Dialog dialog;
    /**
     * Id of the most recently tapped value field, written when the dialog opens and read when OK
     * is pressed, so it links the two separate click events.
     */
    int selectedFieldId;
    /**
     * Pattern with no grouping, optional integer digits and at most two fraction digits, rounded
     * half-even. 1234.567 shows as "1234.57", 2.5 as "2.5", 0.5 as ".5" with no leading zero, and
     * 0.0004 as "0".
     */
    final DecimalFormat decimalFormat = new DecimalFormat("###.##");

    AdHelper helper;
    /**
     * Set to this activity in onCreate before setUpInputDialog runs, because both the dialog setup
     * and onResume read resources through it.
     */
    Activity activity;


    /**
     * Registers the same kind of click handler on each value field, wires back and clear, then
     * builds the dialog. The dialog exists before any tap can be delivered, so the openDialogFor
     * methods never see a null dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWeightBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must come before setUpInputDialog below, which dereferences activity to load drawables
        // and colours.
        activity = Weight_Activity.this;


        Pasa_N_Ac.loadAd(binding.adContainer);

        helper = new AdHelper(getApplicationContext());
        binding.milligramValue.setOnClickListener(this::openDialogForPrimary);
        binding.centigramValue.setOnClickListener(this::openDialogForSecondary);
        binding.gramValue.setOnClickListener(this::openDialogForTertiary);
        binding.kilogramValue.setOnClickListener(this::openDialogForQuaternary);
        binding.metricTonValue.setOnClickListener(this::openDialogForQuinary);
        binding.ounceValue.setOnClickListener(this::openDialogForSenary);
        binding.poundValue.setOnClickListener(this::openDialogForSeptenary);
        binding.stoneValue.setOnClickListener(this::openDialogForOctonary);
        binding.shortTonValue.setOnClickListener(this::openDialogForNonary);
        binding.longTonValue.setOnClickListener(this::openDialogForDenary);
        // The back button routes through goBack to onBackPressed, so it gets the exit transition
        // applied there.
        binding.backButton.setOnClickListener(this::goBack);
        binding.clearButton.setOnClickListener(this::clearFields);

        // Built after the listeners are set but still inside onCreate. The dialog's theme is
        // therefore taken from ThemeSettings.darkMode as it stands at creation time.
        setUpInputDialog();
    }

    /**
     * Empties the displayed text of all value fields only. The conversion doubles, inputValue and
     * selectedFieldId keep their last values; that is harmless because the next OK recomputes
     * everything from the new input.
     */
    private void clearFields(View view) {
        binding.milligramValue.setText("");
        binding.centigramValue.setText("");
        binding.gramValue.setText("");
        binding.kilogramValue.setText("");
        binding.metricTonValue.setText("");
        binding.ounceValue.setText("");
        binding.poundValue.setText("");
        binding.stoneValue.setText("");
        binding.shortTonValue.setText("");
        binding.longTonValue.setText("");
    }

    /**
     * Each openDialogFor method does the same two steps. It remembers which field was tapped so
     * the OK handler knows the source unit, then shows the shared dialog. A new tap before OK
     * simply overwrites the stored id.
     */
    private void openDialogForPrimary(View view) {
        selectedFieldId = view.getId();
        dialog.show();
    }

    private void openDialogForSecondary(View view) {
        selectedFieldId = view.getId();
        dialog.show();
    }

    private void openDialogForTertiary(View view) {
        selectedFieldId = view.getId();
        dialog.show();
    }

    private void openDialogForQuaternary(View view) {
        selectedFieldId = view.getId();
        dialog.show();
    }

    private void openDialogForQuinary(View view) {
        selectedFieldId = view.getId();
        dialog.show();
    }

    private void openDialogForSenary(View view) {
        selectedFieldId = view.getId();
        dialog.show();
    }

    private void openDialogForSeptenary(View view) {
        selectedFieldId = view.getId();
        dialog.show();
    }

    private void openDialogForOctonary(View view) {
        selectedFieldId = view.getId();
        dialog.show();
    }

    private void openDialogForNonary(View view) {
        selectedFieldId = view.getId();
        dialog.show();
    }

    private void openDialogForDenary(View view) {
        selectedFieldId = view.getId();
        dialog.show();
    }

    /**
     * Delegates to onBackPressed so the on-screen and system back paths share one implementation.
     */
    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Called by the dialog's OK listener with the dialog's EditText. Text that Double.parseDouble
     * rejects, including an empty field, throws NumberFormatException. That leaves every value
     * field untouched and only resets inputValue to 0. In both the success and failure cases the
     * input is cleared and the dialog dismissed, so the next opening starts empty.
     */
    private void parseAndApplyInput(EditText userInputField, View view) {
        try {
            inputValue = Double.parseDouble(userInputField.getText().toString());
            // Runs only when parsing succeeded; a thrown exception skips it and jumps to the
            // catch.
            applyValueForSelectedField(inputValue);
        } catch (NumberFormatException e) {
            inputValue = 0;
        }
        // Placed after the try/catch so it runs whether or not parsing failed.
        userInputField.getText().clear();
        dialog.dismiss();
    }

    // Converts from the unit of the field that opened the input dialog.
    public void applyValueForSelectedField(double input) {
        // The chain compares against ViewIds constants. An id that matches none of them falls
        // through every branch and changes no field. Order does not matter because at most one
        // constant can equal the id.
        if (selectedFieldId == ViewIds.longTonField) {
            fromLongTon(input);
        } else if (selectedFieldId == ViewIds.milligramField) {
            fromMilligram(input);
        } else if (selectedFieldId == ViewIds.centigramField) {
            fromCentigram(input);
        } else if (selectedFieldId == ViewIds.gramField) {
            fromGram(input);
        } else if (selectedFieldId == ViewIds.kilogramField) {
            fromKilogram(input);
        } else if (selectedFieldId == ViewIds.metricTonField) {
            fromMetricTon(input);
        } else if (selectedFieldId == ViewIds.ounceField) {
            fromOunce(input);
        } else if (selectedFieldId == ViewIds.poundField) {
            fromPound(input);
        } else if (selectedFieldId == ViewIds.stoneField) {
            fromStone(input);
        } else if (selectedFieldId == ViewIds.shortTonField) {
            fromShortTon(input);
        }
    }

    /**
     * Each from* method follows the same shape. It writes the typed value into its own field via
     * String.valueOf, so 2 shows as "2.0" and 1e7 or more shows in exponent form like "1.0E7". It
     * then multiplies by nine fixed factors and writes each product through decimalFormat into the
     * other fields. Example: 1 gives 1016.0469088 kilograms, shown as "1016.05", and 1.12 short
     * tons, shown as "1.12".
     */
    private void fromLongTon(double d) {
        binding.longTonValue.setText(String.valueOf(d));
        firstConversion = d * 1.0160469088e9;
        secondConversion = d * 1.0160469088e+8;
        thirdConversion = d * 1.0160469088e+6;
        fourthConversion = d * 1016.0469088;
        fifthConversion = d * 1.0160469088;
        sixthConversion = d * 35840;
        seventhConversion = d * 2240;
        eighthConversion = d * 160;
        ninthConversion = d * 1.12;

        binding.milligramValue.setText(decimalFormat.format(firstConversion));
        binding.centigramValue.setText(decimalFormat.format(secondConversion));
        binding.gramValue.setText(decimalFormat.format(thirdConversion));
        binding.kilogramValue.setText(decimalFormat.format(fourthConversion));
        binding.metricTonValue.setText(decimalFormat.format(fifthConversion));
        binding.ounceValue.setText(decimalFormat.format(sixthConversion));
        binding.poundValue.setText(decimalFormat.format(seventhConversion));
        binding.stoneValue.setText(decimalFormat.format(eighthConversion));
        binding.shortTonValue.setText(decimalFormat.format(ninthConversion));
    }

    /**
     * Example with 500: centigrams 500 * 0.1 = 50 shows "50", grams 0.5 shows ".5", kilograms
     * 0.0005 rounds to "0". Very small results therefore appear as zero at two decimals.
     */
    private void fromMilligram(double d) {
        binding.milligramValue.setText(String.valueOf(d));
        firstConversion = d * 0.1;
        secondConversion = d * 0.001;
        thirdConversion = d * 0.000001;
        fourthConversion = d * 0.000000001;
        fifthConversion = d * 0.00003527396194958;
        sixthConversion = d * 0.000002204622621849;
        seventhConversion = d * 0.0000001574730444178;
        eighthConversion = d * 0.000000001102311310924;
        ninthConversion = d * 0.0000000009842065276111;

        binding.centigramValue.setText(decimalFormat.format(firstConversion));
        binding.gramValue.setText(decimalFormat.format(secondConversion));
        binding.kilogramValue.setText(decimalFormat.format(thirdConversion));
        binding.metricTonValue.setText(decimalFormat.format(fourthConversion));
        binding.ounceValue.setText(decimalFormat.format(fifthConversion));
        binding.poundValue.setText(decimalFormat.format(sixthConversion));
        binding.stoneValue.setText(decimalFormat.format(seventhConversion));
        binding.shortTonValue.setText(decimalFormat.format(eighthConversion));
        binding.longTonValue.setText(decimalFormat.format(ninthConversion));
    }

    /**
     * Example with 250: milligrams 2500 shows "2500", grams 2.5 shows "2.5", ounces 250 *
     * 0.0003527396194958 ≈ 0.0882 shows ".09".
     */
    private void fromCentigram(double d) {
        binding.centigramValue.setText(String.valueOf(d));
        firstConversion = d * 10;
        secondConversion = d * 0.01;
        thirdConversion = d * 0.00001;
        fourthConversion = d * 0.00000001;
        fifthConversion = d * 0.0003527396194958;
        sixthConversion = d * 0.00002204622621849;
        seventhConversion = d * 0.000001574730444178;
        eighthConversion = d * 0.00000001102311310924;
        ninthConversion = d * 0.000000009842065276111;

        binding.milligramValue.setText(decimalFormat.format(firstConversion));
        binding.gramValue.setText(decimalFormat.format(secondConversion));
        binding.kilogramValue.setText(decimalFormat.format(thirdConversion));
        binding.metricTonValue.setText(decimalFormat.format(fourthConversion));
        binding.ounceValue.setText(decimalFormat.format(fifthConversion));
        binding.poundValue.setText(decimalFormat.format(sixthConversion));
        binding.stoneValue.setText(decimalFormat.format(seventhConversion));
        binding.shortTonValue.setText(decimalFormat.format(eighthConversion));
        binding.longTonValue.setText(decimalFormat.format(ninthConversion));
    }


    /**
     * Example with 1000: kilograms 1 shows "1", ounces ≈ 35.27396 shows "35.27", pounds ≈ 2.20462
     * shows "2.2" because optional trailing zeros are dropped.
     */
    private void fromGram(double d) {
        binding.gramValue.setText(String.valueOf(d));
        firstConversion = d * 1000;
        secondConversion = d * 100;
        thirdConversion = d * 0.001;
        fourthConversion = d * 0.000001;
        fifthConversion = d * 0.03527396194958;
        sixthConversion = d * 0.002204622621849;
        seventhConversion = d * 0.0001574730444178;
        eighthConversion = d * 0.000001102311310924;
        ninthConversion = d * 0.0000009842065276111;

        binding.milligramValue.setText(decimalFormat.format(firstConversion));
        binding.centigramValue.setText(decimalFormat.format(secondConversion));
        binding.kilogramValue.setText(decimalFormat.format(thirdConversion));
        binding.metricTonValue.setText(decimalFormat.format(fourthConversion));
        binding.ounceValue.setText(decimalFormat.format(fifthConversion));
        binding.poundValue.setText(decimalFormat.format(sixthConversion));
        binding.stoneValue.setText(decimalFormat.format(seventhConversion));
        binding.shortTonValue.setText(decimalFormat.format(eighthConversion));
        binding.longTonValue.setText(decimalFormat.format(ninthConversion));
    }

    /**
     * Example with 2: milligrams 2000000 shows "2000000" with no separators, pounds ≈ 4.40925
     * shows "4.41", stones ≈ 0.31495 shows ".31".
     */
    private void fromKilogram(double d) {
        binding.kilogramValue.setText(String.valueOf(d));
        firstConversion = d * 1000000;
        secondConversion = d * 100000;
        thirdConversion = d * 1000;
        fourthConversion = d * 0.001;
        fifthConversion = d * 35.27396194958;
        sixthConversion = d * 2.204622621849;
        seventhConversion = d * 0.1574730444178;
        eighthConversion = d * 0.001102311310924;
        ninthConversion = d * 0.0009842065276111;

        binding.milligramValue.setText(decimalFormat.format(firstConversion));
        binding.centigramValue.setText(decimalFormat.format(secondConversion));
        binding.gramValue.setText(decimalFormat.format(thirdConversion));
        binding.metricTonValue.setText(decimalFormat.format(fourthConversion));
        binding.ounceValue.setText(decimalFormat.format(fifthConversion));
        binding.poundValue.setText(decimalFormat.format(sixthConversion));
        binding.stoneValue.setText(decimalFormat.format(seventhConversion));
        binding.shortTonValue.setText(decimalFormat.format(eighthConversion));
        binding.longTonValue.setText(decimalFormat.format(ninthConversion));
    }

    /**
     * Example with 1: kilograms 1000, pounds ≈ 2204.62262 shows "2204.62", short tons ≈ 1.10231
     * shows "1.1", long tons ≈ 0.98421 shows ".98".
     */
    private void fromMetricTon(double d) {
        binding.metricTonValue.setText(String.valueOf(d));
        firstConversion = d * 1000000000;
        secondConversion = d * 100000000;
        thirdConversion = d * 1000000;
        fourthConversion = d * 1000;
        fifthConversion = d * 35273.96194958;
        sixthConversion = d * 2204.622621849;
        seventhConversion = d * 157.4730444178;
        eighthConversion = d * 1.102311310924;
        ninthConversion = d * 0.9842065276111;

        binding.milligramValue.setText(decimalFormat.format(firstConversion));
        binding.centigramValue.setText(decimalFormat.format(secondConversion));
        binding.gramValue.setText(decimalFormat.format(thirdConversion));
        binding.kilogramValue.setText(decimalFormat.format(fourthConversion));
        binding.ounceValue.setText(decimalFormat.format(fifthConversion));
        binding.poundValue.setText(decimalFormat.format(sixthConversion));
        binding.stoneValue.setText(decimalFormat.format(seventhConversion));
        binding.shortTonValue.setText(decimalFormat.format(eighthConversion));
        binding.longTonValue.setText(decimalFormat.format(ninthConversion));
    }

    /**
     * Example with 16: pounds 16 * 0.0625 = 1 shows "1", grams 16 * 28.349523125 = 453.59237 shows
     * "453.59", stones 16 * 0.004464285714286 ≈ 0.0714 shows ".07".
     */
    private void fromOunce(double d) {
        binding.ounceValue.setText(String.valueOf(d));
        firstConversion = d * 28349.523125;
        secondConversion = d * 2834.9523125;
        thirdConversion = d * 28.349523125;
        fourthConversion = d * 0.028349523125;
        fifthConversion = d * 0.000028349523125;
        sixthConversion = d * 0.0625;
        seventhConversion = d * 0.004464285714286;
        eighthConversion = d * 0.00003125;
        ninthConversion = d * 0.00002790178571429;

        binding.milligramValue.setText(decimalFormat.format(firstConversion));
        binding.centigramValue.setText(decimalFormat.format(secondConversion));
        binding.gramValue.setText(decimalFormat.format(thirdConversion));
        binding.kilogramValue.setText(decimalFormat.format(fourthConversion));
        binding.metricTonValue.setText(decimalFormat.format(fifthConversion));
        binding.poundValue.setText(decimalFormat.format(sixthConversion));
        binding.stoneValue.setText(decimalFormat.format(seventhConversion));
        binding.shortTonValue.setText(decimalFormat.format(eighthConversion));
        binding.longTonValue.setText(decimalFormat.format(ninthConversion));
    }

    /**
     * Example with 14: stones 14 * 0.07142857142857 ≈ 0.99999999999998, which the two-decimal
     * format rounds to "1". The truncated factors leave tiny errors that only show up in the raw
     * doubles, not on screen.
     */
    private void fromPound(double d) {
        binding.poundValue.setText(String.valueOf(d));
        firstConversion = d * 453592.37;
        secondConversion = d * 45359.237;
        thirdConversion = d * 453.59237;
        fourthConversion = d * 0.45359237;
        fifthConversion = d * 0.00045359237;
        sixthConversion = d * 16;
        seventhConversion = d * 0.07142857142857;
        eighthConversion = d * 0.0005;
        ninthConversion = d * 0.0004464285714286;

        binding.milligramValue.setText(decimalFormat.format(firstConversion));
        binding.centigramValue.setText(decimalFormat.format(secondConversion));
        binding.gramValue.setText(decimalFormat.format(thirdConversion));
        binding.kilogramValue.setText(decimalFormat.format(fourthConversion));
        binding.metricTonValue.setText(decimalFormat.format(fifthConversion));
        binding.ounceValue.setText(decimalFormat.format(sixthConversion));
        binding.stoneValue.setText(decimalFormat.format(seventhConversion));
        binding.shortTonValue.setText(decimalFormat.format(eighthConversion));
        binding.longTonValue.setText(decimalFormat.format(ninthConversion));
    }

    /**
     * Example with 1: pounds 14 and ounces 224 show as whole numbers, kilograms 6.35029318 shows
     * "6.35", short tons 0.007 rounds to "0.01" under half-even rounding.
     */
    private void fromStone(double d) {
        binding.stoneValue.setText(String.valueOf(d));
        firstConversion = d * 6350293.18;
        secondConversion = d * 635029.318;
        thirdConversion = d * 6350.29318;
        fourthConversion = d * 6.35029318;
        fifthConversion = d * 0.00635029318;
        sixthConversion = d * 224;
        seventhConversion = d * 14;
        eighthConversion = d * 0.007;
        ninthConversion = d * 0.00625;

        binding.milligramValue.setText(decimalFormat.format(firstConversion));
        binding.centigramValue.setText(decimalFormat.format(secondConversion));
        binding.gramValue.setText(decimalFormat.format(thirdConversion));
        binding.kilogramValue.setText(decimalFormat.format(fourthConversion));
        binding.metricTonValue.setText(decimalFormat.format(fifthConversion));
        binding.ounceValue.setText(decimalFormat.format(sixthConversion));
        binding.poundValue.setText(decimalFormat.format(seventhConversion));
        binding.shortTonValue.setText(decimalFormat.format(eighthConversion));
        binding.longTonValue.setText(decimalFormat.format(ninthConversion));
    }

    /**
     * Example with 1: pounds 2000, stones ≈ 142.857 shows "142.86", long tons ≈ 0.89286 shows
     * ".89".
     */
    private void fromShortTon(double d) {
        binding.shortTonValue.setText(String.valueOf(d));
        firstConversion = d * 907184740;
        secondConversion = d * 90718474;
        thirdConversion = d * 907184.74;
        fourthConversion = d * 907.18474;
        fifthConversion = d * 0.90718474;
        sixthConversion = d * 32000;
        seventhConversion = d * 2000;
        eighthConversion = d * 142.8571428571;
        ninthConversion = d * 0.8928571428571;

        binding.milligramValue.setText(decimalFormat.format(firstConversion));
        binding.centigramValue.setText(decimalFormat.format(secondConversion));
        binding.gramValue.setText(decimalFormat.format(thirdConversion));
        binding.kilogramValue.setText(decimalFormat.format(fourthConversion));
        binding.metricTonValue.setText(decimalFormat.format(fifthConversion));
        binding.ounceValue.setText(decimalFormat.format(sixthConversion));
        binding.poundValue.setText(decimalFormat.format(seventhConversion));
        binding.stoneValue.setText(decimalFormat.format(eighthConversion));
        binding.longTonValue.setText(decimalFormat.format(ninthConversion));
    }

    private void setUpInputDialog() {
        // Created with the activity as context. The layout and views below belong to this dialog,
        // not to the activity binding.
        dialog = new Dialog(this);
        // The dialog's theme is chosen once, when it is built. A later change to
        // ThemeSettings.darkMode reaches the activity through onResume but not this dialog.
        dialog.setContentView(LayoutIds.inputDialog);
        // Looked up on the dialog after setContentView. Searching before the content is set, or on
        // the activity, would not find these views.
        EditText userInputEditText = dialog.findViewById(ViewIds.dialogInput);
        TextView okayButton = dialog.findViewById(ViewIds.dialogOkayText);


        // Picks the background drawable and OK text colour once from the current
        // ThemeSettings.darkMode value.
        if (ThemeSettings.darkMode) {
            dialog.findViewById(ViewIds.dialogRoot).setBackground(activity.getResources().getDrawable(DrawableRes.darkDialogBackground));
            okayButton.setTextColor(activity.getResources().getColor(ColorRes.lightText));
        } else {
            dialog.findViewById(ViewIds.dialogRoot).setBackground(activity.getResources().getDrawable(DrawableRes.lightDialogBackground));
            okayButton.setTextColor(activity.getResources().getColor(ColorRes.darkText));
        }
        // Captures the same EditText found above, so parseAndApplyInput reads and clears exactly
        // the field the user typed into. The listener sits on dialogOkayButton, while the colour
        // is applied to the separate dialogOkayText view.
        dialog.findViewById(ViewIds.dialogOkayButton).setOnClickListener(view -> parseAndApplyInput(userInputEditText, view));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ThemeSettings.darkMode) {

            Window window = activity.getWindow();


            // Android applies setStatusBarColor only when the window draws its own system bar
            // backgrounds and the translucent status flag is cleared, so these two flag changes
            // must precede the colour call.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


            window.setStatusBarColor(activity.getResources().getColor(ColorRes.darkStatusBar));

            View view = getWindow().getDecorView();
            // Clears only the light-status-bar bit with AND-NOT, keeping any other visibility
            // flags, so the status bar icons are drawn light against the dark bar.
            view.setSystemUiVisibility(view.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));

            // The header, labels and content background are recoloured one view at a time. A view
            // added to the layout needs a line in both branches, or it keeps whichever theme was
            // last applied.
            binding.headerLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.darkHeader));

            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.secondLabel.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.sixthLabel.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.seventhLabel.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.eighthLabel.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.ninthLabel.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.tenthLabel.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.eleventhLabel.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.twelfthLabel.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.thirteenthLabel.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.thirdLabel.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.fourthLabel.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.fifthLabel.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.firstLabel.setTextColor(activity.getResources().getColor(ColorRes.lightText));

            // Each value field receives its own getDrawable result rather than one shared
            // instance, so the fields' backgrounds are set independently.
            binding.contentLayout.setBackground(activity.getResources().getDrawable(DrawableRes.darkBackground));
            binding.milligramValue.setBackground(activity.getResources().getDrawable(DrawableRes.darkFieldBackground));
            binding.centigramValue.setBackground(activity.getResources().getDrawable(DrawableRes.darkFieldBackground));
            binding.gramValue.setBackground(activity.getResources().getDrawable(DrawableRes.darkFieldBackground));
            binding.kilogramValue.setBackground(activity.getResources().getDrawable(DrawableRes.darkFieldBackground));
            binding.metricTonValue.setBackground(activity.getResources().getDrawable(DrawableRes.darkFieldBackground));
            binding.ounceValue.setBackground(activity.getResources().getDrawable(DrawableRes.darkFieldBackground));
            binding.poundValue.setBackground(activity.getResources().getDrawable(DrawableRes.darkFieldBackground));
            binding.stoneValue.setBackground(activity.getResources().getDrawable(DrawableRes.darkFieldBackground));
            binding.shortTonValue.setBackground(activity.getResources().getDrawable(DrawableRes.darkFieldBackground));
            binding.longTonValue.setBackground(activity.getResources().getDrawable(DrawableRes.darkFieldBackground));

            binding.milligramValue.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.centigramValue.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.gramValue.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.kilogramValue.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.metricTonValue.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.ounceValue.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.poundValue.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.stoneValue.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.shortTonValue.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.longTonValue.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.subtitleText.setTextColor(activity.getResources().getColor(ColorRes.lightText));

        } else {
            // The subtitle is set at the start of the light branch but at the end of the dark one.
            // The order has no effect because every call here only sets a property.
            binding.subtitleText.setTextColor(activity.getResources().getColor(ColorRes.darkText));

            Window window = activity.getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // The light theme uses ColorRes.lightText as the status bar colour and also as the
            // header background below.
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.lightText));

            View view = getWindow().getDecorView();
            // ORs in the light-status-bar bit, so dark icons are drawn on the light bar while
            // other visibility flags are kept.
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            binding.headerLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.lightText));

            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.secondLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.sixthLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.seventhLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.eighthLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.ninthLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.tenthLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.eleventhLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.twelfthLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.thirteenthLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.thirdLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.fourthLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.fifthLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.firstLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));

            binding.contentLayout.setBackground(activity.getResources().getDrawable(DrawableRes.lightBackground));

            binding.milligramValue.setBackground(activity.getResources().getDrawable(DrawableRes.lightFieldBackground));
            binding.centigramValue.setBackground(activity.getResources().getDrawable(DrawableRes.lightFieldBackground));
            binding.gramValue.setBackground(activity.getResources().getDrawable(DrawableRes.lightFieldBackground));
            binding.kilogramValue.setBackground(activity.getResources().getDrawable(DrawableRes.lightFieldBackground));
            binding.metricTonValue.setBackground(activity.getResources().getDrawable(DrawableRes.lightFieldBackground));
            binding.ounceValue.setBackground(activity.getResources().getDrawable(DrawableRes.lightFieldBackground));
            binding.poundValue.setBackground(activity.getResources().getDrawable(DrawableRes.lightFieldBackground));
            binding.stoneValue.setBackground(activity.getResources().getDrawable(DrawableRes.lightFieldBackground));
            binding.shortTonValue.setBackground(activity.getResources().getDrawable(DrawableRes.lightFieldBackground));
            binding.longTonValue.setBackground(activity.getResources().getDrawable(DrawableRes.lightFieldBackground));

            binding.milligramValue.setTextColor(activity.getResources().getColor(ColorRes.darkValueText));
            binding.centigramValue.setTextColor(activity.getResources().getColor(ColorRes.darkValueText));
            binding.gramValue.setTextColor(activity.getResources().getColor(ColorRes.darkValueText));
            binding.kilogramValue.setTextColor(activity.getResources().getColor(ColorRes.darkValueText));
            binding.metricTonValue.setTextColor(activity.getResources().getColor(ColorRes.darkValueText));
            binding.ounceValue.setTextColor(activity.getResources().getColor(ColorRes.darkValueText));
            binding.poundValue.setTextColor(activity.getResources().getColor(ColorRes.darkValueText));
            binding.stoneValue.setTextColor(activity.getResources().getColor(ColorRes.darkValueText));
            binding.shortTonValue.setTextColor(activity.getResources().getColor(ColorRes.darkValueText));
            binding.longTonValue.setTextColor(activity.getResources().getColor(ColorRes.darkValueText));

        }
    }

    @Override
    public void onBackPressed() {
        // The on-screen back button goes through goBack to this method, so it follows the same
        // path as system back, with the superclass handling running before
        // ActivityHelper.applyExitTransition.
        super.onBackPressed();
        // activity is this same instance, so the exit transition is applied to the activity that
        // is finishing.
        ActivityHelper.applyExitTransition(activity);
    }


}
