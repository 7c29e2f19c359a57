/*
 * Converts a speed typed for any one of eight units into the other seven and shows all eight
 * values. Tapping a unit field stores that field's view id in selectedFieldId and opens one shared
 * keypad dialog. The dialog's done button parses the typed text, and applyInputValue routes the
 * number to the converter for the stored field. Each converter writes the raw input back to its
 * own field, fills the shared valueFirst to valueSeventh scratch fields with fixed factors, and
 * writes those through decimalFormat into the other seven fields. onResume recolours the status
 * bar, layout, labels and fields for the current theme every time the screen returns.
 */
package com.dalmelin.calculatormathcalculator.Activity.UnitConverters_Activity;

import android.annotation.SuppressLint;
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
import t2.SpeedBinding;

import res.ColorRes;
import res.DrawableRes;
import res.LayoutIds;
import res.ViewIds;

import settings.ThemeSettings;

public class Speed_Activity extends AppCompatActivity {

    SpeedBinding binding;
    AdHelper adLoader;
    /**
     * Last number parsed from the keypad, or 0 after a failed parse; the converters get the value
     * as an argument rather than reading this field.
     */
    double inputValue;
    /**
     * View id of the unit field tapped last; applyInputValue compares it with the ViewIds
     * constants to pick a converter, and it holds the int default 0 until a field is tapped.
     */
    int selectedFieldId;
    /**
     * One dialog is built by setupKeypadDialog and reused for every field, so only selectedFieldId
     * tells which field it is editing.
     */
    Dialog keypadDialog;
    /**
     * Scratch results shared by all eight converters, and their units depend on which converter
     * ran last. For example, valueFirst is metres per second after convertFromKilometersPerHour
     * but kilometres per hour after every other converter.
     */
    double valueFirst, valueSecond, valueThird, valueFourth, valueFifth, valueSixth, valueSeventh;
    Activity activity;
    /**
     * Rounds to at most two fraction digits and drops trailing zeros, so 27.7777 shows as 27.78
     * and 54.0 as 54. Results below 0.005, such as most light-speed values, show as 0.
     */
    final DecimalFormat decimalFormat = new DecimalFormat("###.##");

    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding inflates the layout, and its root must become the content view before the
        // listeners and onResume touch any of its views.
        binding = SpeedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Kept in a field so onResume, setupKeypadDialog and onBackPressed reach the window and
        // resources through it; it must be set before setupKeypadDialog runs, which reads
        // activity.getResources().
        activity = this;
        adLoader = new AdHelper(getApplicationContext());
        Pasa_N_Ac.loadAd(binding.adContainer);

        // Unit fields do not take typing directly: each one opens the keypad, and its handler
        // records which field was tapped so the dialog's result can be routed back to it.
        binding.kilometersPerHourInput.setOnClickListener(view -> openKeypadForKilometersPerHour(view));
        binding.metersPerSecondInput.setOnClickListener(view -> openKeypadForMetersPerSecond(view));
        binding.milesPerHourInput.setOnClickListener(view -> openKeypadForMilesPerHour(view));
        binding.yardsPerSecondInput.setOnClickListener(view -> openKeypadForYardsPerSecond(view));
        binding.yardsPerMinuteInput.setOnClickListener(view -> openKeypadForYardsPerMinute(view));
        binding.lightSpeedInput.setOnClickListener(view -> openKeypadForLightSpeed(view));
        binding.machInput.setOnClickListener(view -> openKeypadForMach(view));
        binding.knotsInput.setOnClickListener(view -> openKeypadForKnots(view));
        binding.backButton.setOnClickListener(view -> onBackButtonClick(view));
        binding.clearButton.setOnClickListener(view -> clearAllFields(view));

        // Runs after the listeners are attached but before any tap can be delivered, so
        // keypadDialog is already set when a field handler calls show.
        setupKeypadDialog();
    }

    /**
     * The eight openers are identical: they store the tapped view's id, then show the shared
     * dialog. The id must be stored here because confirmKeypadInput reads it only after the user
     * presses done.
     */
    private void openKeypadForKilometersPerHour(View view) {
        selectedFieldId = view.getId();
        keypadDialog.show();}
    private void openKeypadForMetersPerSecond(View view) {
        selectedFieldId = view.getId();
        keypadDialog.show();
    }
    private void openKeypadForMilesPerHour(View view) {
        selectedFieldId = view.getId();
        keypadDialog.show();
    }
    private void openKeypadForYardsPerSecond(View view) {
        selectedFieldId = view.getId();
        keypadDialog.show();
    }
    private void openKeypadForYardsPerMinute(View view) {
        selectedFieldId = view.getId();
        keypadDialog.show();
    }
    private void openKeypadForLightSpeed(View view) {
        selectedFieldId = view.getId();
        keypadDialog.show();
    }
    private void openKeypadForMach(View view) {
        selectedFieldId = view.getId();
        keypadDialog.show();
    }
    private void openKeypadForKnots(View view) {
        selectedFieldId = view.getId();
        keypadDialog.show();
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * Empties all eight fields but leaves the scratch values and selectedFieldId as they were.
     * That is harmless, because every converter overwrites all seven scratch values before
     * displaying them.
     */
    private void clearAllFields(View view) {
        binding.kilometersPerHourInput.setText("");
        binding.metersPerSecondInput.setText("");
        binding.milesPerHourInput.setText("");
        binding.yardsPerSecondInput.setText("");
        binding.yardsPerMinuteInput.setText("");
        binding.lightSpeedInput.setText("");
        binding.machInput.setText("");
        binding.knotsInput.setText("");
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onResume() {
        // The theme is reapplied on every resume, so a change to ThemeSettings.darkMode made on
        // another screen shows up when the user comes back here.
        super.onResume();

        if (ThemeSettings.darkMode) {
            // status bar color change
            Window window = activity.getWindow();
            // Drawing system bar backgrounds must be enabled and translucent status cleared, or
            // the setStatusBarColor call has no effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.dark_theme_status_bar));
            // Clearing the light-status-bar bit gives light icons over the dark bar; ANDing with
            // the inverted flag keeps every other visibility flag unchanged.
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility()&~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            // The title, the twelve labels, the panel and all eight fields get dark colours. The
            // light branch must list the same views, or a view would keep the previous theme's
            // colour after a switch.
            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.dark_theme_background));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.secondLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.fifthLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.sixthLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.seventhLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.eighthLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.ninthLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.tenthLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.eleventhLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.twelfthLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.thirdLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.fourthLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.firstLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.inputPanel.setBackground(activity.getResources().getDrawable(DrawableRes.dark_theme_panel));
            binding.kilometersPerHourInput.setBackground(activity.getResources().getDrawable(DrawableRes.dark_theme_field));
            binding.metersPerSecondInput.setBackground(activity.getResources().getDrawable(DrawableRes.dark_theme_field));
            binding.milesPerHourInput.setBackground(activity.getResources().getDrawable(DrawableRes.dark_theme_field));
            binding.yardsPerSecondInput.setBackground(activity.getResources().getDrawable(DrawableRes.dark_theme_field));
            binding.yardsPerMinuteInput.setBackground(activity.getResources().getDrawable(DrawableRes.dark_theme_field));
            binding.lightSpeedInput.setBackground(activity.getResources().getDrawable(DrawableRes.dark_theme_field));
            binding.machInput.setBackground(activity.getResources().getDrawable(DrawableRes.dark_theme_field));
            binding.knotsInput.setBackground(activity.getResources().getDrawable(DrawableRes.dark_theme_field));
            binding.kilometersPerHourInput.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.metersPerSecondInput.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.milesPerHourInput.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.yardsPerSecondInput.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.yardsPerMinuteInput.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.lightSpeedInput.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.machInput.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.knotsInput.setTextColor(activity.getResources().getColor(ColorRes.white));
            

        } else if (!ThemeSettings.darkMode) {
            // status bar color change
            Window window = activity.getWindow();
            // Same two window flags as the dark branch, needed for the white status bar colour to
            // take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.white));
            // Setting the light-status-bar bit switches to dark icons so they stay visible on the
            // white bar; the OR keeps the other flags.
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            // Mirrors the dark branch view for view with light colours and drawables; the input
            // fields use light_theme_field_text rather than the label colour.
            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.white));;
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.light_theme_text));
            binding.secondLabel.setTextColor(activity.getResources().getColor(ColorRes.light_theme_text));
            binding.fifthLabel.setTextColor(activity.getResources().getColor(ColorRes.light_theme_text));
            binding.sixthLabel.setTextColor(activity.getResources().getColor(ColorRes.light_theme_text));
            binding.seventhLabel.setTextColor(activity.getResources().getColor(ColorRes.light_theme_text));
            binding.eighthLabel.setTextColor(activity.getResources().getColor(ColorRes.light_theme_text));
            binding.ninthLabel.setTextColor(activity.getResources().getColor(ColorRes.light_theme_text));
            binding.tenthLabel.setTextColor(activity.getResources().getColor(ColorRes.light_theme_text));
            binding.eleventhLabel.setTextColor(activity.getResources().getColor(ColorRes.light_theme_text));
            binding.twelfthLabel.setTextColor(activity.getResources().getColor(ColorRes.light_theme_text));
            binding.thirdLabel.setTextColor(activity.getResources().getColor(ColorRes.light_theme_text));
            binding.fourthLabel.setTextColor(activity.getResources().getColor(ColorRes.light_theme_text));
            binding.firstLabel.setTextColor(activity.getResources().getColor(ColorRes.light_theme_text));
            binding.inputPanel.setBackground(activity.getResources().getDrawable(DrawableRes.light_theme_panel));
            binding.kilometersPerHourInput.setBackground(activity.getResources().getDrawable(DrawableRes.light_theme_field));
            binding.metersPerSecondInput.setBackground(activity.getResources().getDrawable(DrawableRes.light_theme_field));
            binding.milesPerHourInput.setBackground(activity.getResources().getDrawable(DrawableRes.light_theme_field));
            binding.yardsPerSecondInput.setBackground(activity.getResources().getDrawable(DrawableRes.light_theme_field));
            binding.yardsPerMinuteInput.setBackground(activity.getResources().getDrawable(DrawableRes.light_theme_field));
            binding.lightSpeedInput.setBackground(activity.getResources().getDrawable(DrawableRes.light_theme_field));
            binding.machInput.setBackground(activity.getResources().getDrawable(DrawableRes.light_theme_field));
            binding.knotsInput.setBackground(activity.getResources().getDrawable(DrawableRes.light_theme_field));
            binding.kilometersPerHourInput.setTextColor(activity.getResources().getColor(ColorRes.light_theme_field_text));
            binding.metersPerSecondInput.setTextColor(activity.getResources().getColor(ColorRes.light_theme_field_text));
            binding.milesPerHourInput.setTextColor(activity.getResources().getColor(ColorRes.light_theme_field_text));
            binding.yardsPerSecondInput.setTextColor(activity.getResources().getColor(ColorRes.light_theme_field_text));
            binding.yardsPerMinuteInput.setTextColor(activity.getResources().getColor(ColorRes.light_theme_field_text));
            binding.lightSpeedInput.setTextColor(activity.getResources().getColor(ColorRes.light_theme_field_text));
            binding.machInput.setTextColor(activity.getResources().getColor(ColorRes.light_theme_field_text));
            binding.knotsInput.setTextColor(activity.getResources().getColor(ColorRes.light_theme_field_text));
            
        }
    }

    /**
     * Builds the keypad from LayoutIds.dialog_keypad and wires its done button. The dialog's
     * colours are chosen from ThemeSettings.darkMode only here, not in onResume.
     */
    private void setupKeypadDialog() {

        keypadDialog = new Dialog(this);
        keypadDialog.setContentView(LayoutIds.dialog_keypad);
        // The EditText is captured by the done-button lambda, so the same text box is read and
        // cleared on every confirm.
        EditText etKeypadInput = keypadDialog.findViewById(ViewIds.keypad_input);
        TextView doneBtn=keypadDialog.findViewById(ViewIds.done_text);
        if (ThemeSettings.darkMode) {
            keypadDialog.findViewById(ViewIds.dialog_container).setBackground(activity.getResources().getDrawable(DrawableRes.dark_theme_dialog));
            doneBtn.setTextColor(activity.getResources().getColor(ColorRes.white));
        }
        else {
            keypadDialog.findViewById(ViewIds.dialog_container).setBackground(activity.getResources().getDrawable(DrawableRes.light_theme_dialog));
            doneBtn.setTextColor(activity.getResources().getColor(ColorRes.light_theme_text));
        }
        keypadDialog.findViewById(ViewIds.done_button).setOnClickListener(view -> confirmKeypadInput(etKeypadInput, view));
    }

    /**
     * Empty or non-numeric text makes Double.parseDouble throw NumberFormatException; inputValue
     * then becomes 0, no converter runs and the fields keep their earlier values. Text such as 1e3
     * also parses, giving 1000. Whether or not parsing succeeds, the box is then cleared and the
     * dialog dismissed.
     */
    private void confirmKeypadInput(EditText etKeypadInput, View view) {
        try {
            inputValue = Double.parseDouble(etKeypadInput.getText().toString());
            applyInputValue(inputValue);
        } catch (NumberFormatException e) {
            inputValue = 0;
        }
        etKeypadInput.getText().clear();
        keypadDialog.dismiss();
    }

    /**
     * Sends value to the converter whose field id equals selectedFieldId; if the id matches no
     * branch, no field changes.
     */
    public void applyInputValue(double value) {
        if (selectedFieldId == ViewIds.kilometers_per_hour_input) {
            convertFromKilometersPerHour(value);
        } else if (selectedFieldId == ViewIds.meters_per_second_input) {
            convertFromMetersPerSecond(value);
        } else if (selectedFieldId == ViewIds.miles_per_hour_input) {
            convertFromMilesPerHour(value);
        } else if (selectedFieldId == ViewIds.yards_per_second_input) {
            convertFromYardsPerSecond(value);
        } else if (selectedFieldId == ViewIds.yards_per_minute_input) {
            convertFromYardsPerMinute(value);
        } else if (selectedFieldId == ViewIds.light_speed_input) {
            convertFromLightSpeed(value);
        } else if (selectedFieldId == ViewIds.mach_input) {
            convertFromMach(value);
        } else if (selectedFieldId == ViewIds.knots_input) {
            convertFromKnots(value);
        }
    }

    /**
     * The typed value is echoed unformatted through String.valueOf, so 100 shows as 100.0. The
     * other fields get per-km/h factors; tracing 100 gives m/s 27.78, mph 62.14, yd/s 30.38,
     * yd/min 1822.69, Mach 0.08, knots 54 and light speed 0.
     */
    @SuppressLint("SetTextI18n")
    private void convertFromKilometersPerHour(double value) {
        binding.kilometersPerHourInput.setText(String.valueOf(value));
        // In this converter the scratch values are, in order, m/s, mph, yd/s, yd/min, light speed,
        // Mach and knots, matching the setText calls below.
        valueFirst = 0.2777777777778 * value;
        valueSecond = 0.6213711922373 * value;
        valueThird = 0.3037814717605 * value;
        valueFourth = 18.226888305628 * value;
        valueFifth = 9.26566931106e-10 * value;
        valueSixth = 0.0008098477486233 * value;
        valueSeventh = value * 0.5399568034557;
        // display results
        binding.metersPerSecondInput.setText(decimalFormat.format(valueFirst));
        binding.milesPerHourInput.setText(decimalFormat.format(valueSecond));
        binding.yardsPerSecondInput.setText(decimalFormat.format(valueThird));
        binding.yardsPerMinuteInput.setText(decimalFormat.format(valueFourth));
        binding.lightSpeedInput.setText(decimalFormat.format(valueFifth));
        binding.machInput.setText(decimalFormat.format(valueSixth));
        binding.knotsInput.setText(decimalFormat.format(valueSeventh));
    }

    /**
     * Factors per metre per second; 3.6 holds because 1 m/s covers 3600 m in an hour. Tracing 10
     * gives km/h 36, mph 22.37, knots 19.44 and Mach 0.03.
     */
    @SuppressLint("SetTextI18n")
    private void convertFromMetersPerSecond(double value) {
        binding.metersPerSecondInput.setText(String.valueOf(value));
        valueFirst = 3.6 * value;
        valueSecond = 2.236936292054 * value;
        valueThird = 1.093613298338 * value;
        valueFourth = 65.61679790026 * value;
        valueFifth = 3.335640951982e-09 * value;
        // The Mach factor is 1/343, the same 343 m/s base that convertFromMach uses.
        valueSixth = 0.002915451895044 * value;
        valueSeventh = value * 1.943844492441;
        // display results
        binding.kilometersPerHourInput.setText(decimalFormat.format(valueFirst));
        binding.milesPerHourInput.setText(decimalFormat.format(valueSecond));
        binding.yardsPerSecondInput.setText(decimalFormat.format(valueThird));
        binding.yardsPerMinuteInput.setText(decimalFormat.format(valueFourth));
        binding.lightSpeedInput.setText(decimalFormat.format(valueFifth));
        binding.machInput.setText(decimalFormat.format(valueSixth));
        binding.knotsInput.setText(decimalFormat.format(valueSeventh));
    }

    /**
     * 1.609344 km/h and 0.44704 m/s per mph are exact definitions. Tracing 60 gives km/h 96.56,
     * m/s 26.82 and knots 52.14.
     */
    @SuppressLint("SetTextI18n")
    private void convertFromMilesPerHour(double value) {
        binding.milesPerHourInput.setText(String.valueOf(value));
        valueFirst = 1.609344 * value;
        valueSecond = 0.44704 * value;
        valueThird = 0.4888888888889 * value;
        valueFourth = 29.33333333333 * value;
        valueFifth = 1.491164931174e-09 * value;
        valueSixth = 0.00130332361516 * value;
        valueSeventh = value * 0.8689762419006;
        // display results
        binding.kilometersPerHourInput.setText(decimalFormat.format(valueFirst));
        binding.metersPerSecondInput.setText(decimalFormat.format(valueSecond));
        binding.yardsPerSecondInput.setText(decimalFormat.format(valueThird));
        binding.yardsPerMinuteInput.setText(decimalFormat.format(valueFourth));
        binding.lightSpeedInput.setText(decimalFormat.format(valueFifth));
        binding.machInput.setText(decimalFormat.format(valueSixth));
        binding.knotsInput.setText(decimalFormat.format(valueSeventh));
    }

    /**
     * 0.9144 m per yard, and 3.29184 = 0.9144 × 3.6 gives km/h. Tracing 2 gives km/h 6.58, m/s
     * 1.83 and yd/min 120.
     */
    @SuppressLint("SetTextI18n")
    private void convertFromYardsPerSecond(double value) {
        binding.yardsPerSecondInput.setText(String.valueOf(value));
        valueFirst = 3.29184 * value;
        valueSecond = 0.9144 * value;
        valueThird = 2.045454545455 * value;
        valueFourth = 60 * value;
        valueFifth = 3.050110086492e-09 * value;
        valueSixth = 0.002665889212828 * value;
        valueSeventh = value * 1.777451403888;
        // display results
        binding.kilometersPerHourInput.setText(decimalFormat.format(valueFirst));
        binding.metersPerSecondInput.setText(decimalFormat.format(valueSecond));
        binding.milesPerHourInput.setText(decimalFormat.format(valueThird));
        binding.yardsPerMinuteInput.setText(decimalFormat.format(valueFourth));
        binding.lightSpeedInput.setText(decimalFormat.format(valueFifth));
        binding.machInput.setText(decimalFormat.format(valueSixth));
        binding.knotsInput.setText(decimalFormat.format(valueSeventh));
    }

    /**
     * Reuses the yard-per-second factors and divides by 60, since a yard per minute is a sixtieth
     * of a yard per second; here valueFourth is yards per second. Tracing 120 gives yd/s 2, m/s
     * 1.83 and km/h 6.58.
     */
    @SuppressLint("SetTextI18n")
    private void convertFromYardsPerMinute(double value) {
        binding.yardsPerMinuteInput.setText(String.valueOf(value));
        valueFirst = 3.29184 * value / 60;
        valueSecond = 0.9144 * value / 60;
        valueThird = 2.045454545455 * value / 60;
        valueFourth = value / 60;
        valueFifth = 3.050110086492e-09 * value / 60;
        valueSixth = 0.002665889212828 * value / 60;
        valueSeventh = value * 1.777451403888 / 60;
        // display results
        binding.kilometersPerHourInput.setText(decimalFormat.format(valueFirst));
        binding.metersPerSecondInput.setText(decimalFormat.format(valueSecond));
        binding.milesPerHourInput.setText(decimalFormat.format(valueThird));
        binding.yardsPerSecondInput.setText(decimalFormat.format(valueFourth));
        binding.lightSpeedInput.setText(decimalFormat.format(valueFifth));
        binding.machInput.setText(decimalFormat.format(valueSixth));
        binding.knotsInput.setText(decimalFormat.format(valueSeventh));
    }

    /**
     * Factors take 299792458 m/s as the base, and 1.0792528488E09 is that times 3.6 for km/h.
     * Yards per minute is valueFourth × 60 rather than a separate factor. Tracing 1 gives m/s
     * 299792458 and yd/s 327857018.81.
     */
    @SuppressLint("SetTextI18n")
    private void convertFromLightSpeed(double value) {
        binding.lightSpeedInput.setText(String.valueOf(value));
        valueFirst = 1.0792528488E09 * value;
        valueSecond = 2.99792458E08 * value;
        valueThird = 6.706166293844E08 * value;
        valueFourth = 3.278570188101E08 * value;
        valueFifth = valueFourth * 60;
        valueSixth = 874030.4897959 * value;
        valueSeventh = value * 5.827499183585E08;
        // display results
        binding.kilometersPerHourInput.setText(decimalFormat.format(valueFirst));
        binding.metersPerSecondInput.setText(decimalFormat.format(valueSecond));
        binding.milesPerHourInput.setText(decimalFormat.format(valueThird));
        binding.yardsPerSecondInput.setText(decimalFormat.format(valueFourth));
        binding.yardsPerMinuteInput.setText(decimalFormat.format(valueFifth));
        binding.machInput.setText(decimalFormat.format(valueSixth));
        binding.knotsInput.setText(decimalFormat.format(valueSeventh));
    }

    /**
     * Factors take 343 m/s as the base, so km/h is 343 × 3.6 = 1234.8. Tracing 2 gives km/h
     * 2469.6, m/s 686 and yd/min 45013.12.
     */
    @SuppressLint("SetTextI18n")
    private void convertFromMach(double value) {
        binding.machInput.setText(String.valueOf(value));
        valueFirst = 1234.8 * value;
        valueSecond = 343 * value;
        valueThird = 767.2691481747 * value;
        valueFourth = 375.1093613298 * value;
        valueFifth = valueFourth * 60;
        valueSixth = 1.14412484653e-06 * value;
        valueSeventh = value * 666.7386609071;
        // display results
        binding.kilometersPerHourInput.setText(decimalFormat.format(valueFirst));
        binding.metersPerSecondInput.setText(decimalFormat.format(valueSecond));
        binding.milesPerHourInput.setText(decimalFormat.format(valueThird));
        binding.yardsPerSecondInput.setText(decimalFormat.format(valueFourth));
        binding.yardsPerMinuteInput.setText(decimalFormat.format(valueFifth));
        binding.lightSpeedInput.setText(decimalFormat.format(valueSixth));
        binding.knotsInput.setText(decimalFormat.format(valueSeventh));
    }

    /**
     * Uses 1.852 km/h per knot. Here valueSixth is light speed and valueSeventh is Mach, so the
     * scratch order differs from convertFromKilometersPerHour. Tracing 10 gives km/h 18.52, m/s
     * 5.14, mph 11.51 and yd/min 337.56.
     */
    @SuppressLint("SetTextI18n")
    private void convertFromKnots(double value) {
        binding.knotsInput.setText(String.valueOf(value));
        valueFirst = 1.852 * value;
        valueSecond = 0.5144444444444 * value;
        valueThird = 1.150779448024 * value;
        valueFourth = 0.5626032857004 * value;
        valueFifth = valueFourth * 60;
        valueSixth = 1.716001956408e-09 * value;
        valueSeventh = value * 0.00149983803045;
        // display results
        binding.kilometersPerHourInput.setText(decimalFormat.format(valueFirst));
        binding.metersPerSecondInput.setText(decimalFormat.format(valueSecond));
        binding.milesPerHourInput.setText(decimalFormat.format(valueThird));
        binding.yardsPerSecondInput.setText(decimalFormat.format(valueFourth));
        binding.yardsPerMinuteInput.setText(decimalFormat.format(valueFifth));
        binding.lightSpeedInput.setText(decimalFormat.format(valueSixth));
        binding.machInput.setText(decimalFormat.format(valueSeventh));
    }

    /**
     * super.onBackPressed runs first, then ActivityHelper.applyExitTransition with this activity.
     * The on-screen back button goes through this same path.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);
    }
}
