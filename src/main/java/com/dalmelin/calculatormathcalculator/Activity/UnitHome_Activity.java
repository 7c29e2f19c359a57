/*
 * Shows a menu of fourteen cards, one per unit converter, and opens the matching converter screen
 * when a card is tapped, applying ActivityHelper's enter transition right after each launch. The
 * on-screen back button and the system back action both go through onBackPressed, so closing
 * always plays the exit transition. onCreate inflates the view binding and wires every listener.
 * onResume then reads the binding to restyle the screen. On every resume, the current theme from
 * ThemeDetector is written to the shared static ThemeSettings.darkMode, and the status bar,
 * background, titles, subtitles and card backgrounds are repainted for that theme.
 */
package com.dalmelin.calculatormathcalculator.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.Activity.UnitConverters_Activity.Acceleration_Activity;
import com.dalmelin.calculatormathcalculator.Activity.UnitConverters_Activity.Angle_Activity;
import com.dalmelin.calculatormathcalculator.Activity.UnitConverters_Activity.Area_Activity;
import com.dalmelin.calculatormathcalculator.Activity.UnitConverters_Activity.DataTransferSpeed_Activity;
import com.dalmelin.calculatormathcalculator.Activity.UnitConverters_Activity.Energy_Activity;
import com.dalmelin.calculatormathcalculator.Activity.UnitConverters_Activity.Force_Activity;
import com.dalmelin.calculatormathcalculator.Activity.UnitConverters_Activity.Power_Activity;
import com.dalmelin.calculatormathcalculator.Activity.UnitConverters_Activity.Pressure_Activity;
import com.dalmelin.calculatormathcalculator.Activity.UnitConverters_Activity.RomanNumerals_Activity;
import com.dalmelin.calculatormathcalculator.Activity.UnitConverters_Activity.Speed_Activity;
import com.dalmelin.calculatormathcalculator.Activity.UnitConverters_Activity.Temperature_Activity;
import com.dalmelin.calculatormathcalculator.Activity.UnitConverters_Activity.Time_Activity;
import com.dalmelin.calculatormathcalculator.Activity.UnitConverters_Activity.Torque_Activity;
import com.dalmelin.calculatormathcalculator.Activity.UnitConverters_Activity.Weight_Activity;

import k2.ConverterNavigator;

import p2.ActivityHelper;

import t2.ActivityUnitHomeBinding;

import res.ColorRes;
import res.DrawableRes;
import core.ThemeDetector;

import settings.ThemeSettings;

/**
 * The screen holds no converter logic; it only routes taps to other activities and recolors its
 * own views.
 */
public class UnitHome_Activity extends AppCompatActivity {
    /**
     * Created in onCreate and read by every listener and by onResume; the lifecycle runs onCreate
     * before onResume, so the field is set before the restyling code uses it.
     */
    ActivityUnitHomeBinding binding;
    /**
     * Holds this same activity; it is the Context for every Intent, the receiver of the transition
     * calls and the source of color and drawable resources.
     */
    Activity activity;
    /**
     * Built once in onCreate from the activity field.
     */
    ConverterNavigator navigator;

    /**
     * Wires the screen; everything that depends on the current theme waits for onResume instead.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated and installed as the content view before any binding field
        // is touched, because the listener lines below read views from this binding.
        binding = ActivityUnitHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Assigned before the navigator is constructed; reversing these two lines would pass null
        // to its constructor.
        activity = this;
        navigator = new ConverterNavigator(activity);
        // Routed to onBackPressed rather than finishing directly, so the on-screen button and the
        // system back both get the same exit transition.
        binding.backButton.setOnClickListener(v -> goBack(v));

        // Each card gets its own open method. Adding a converter means a new card in the layout, a
        // listener here, an open method, and color lines for its title, subtitle and card in both
        // theme branches of onResume.
        binding.accelerationCard.setOnClickListener(v -> openAccelerationConverter(v));
        binding.angleCard.setOnClickListener(v -> openAngleConverter(v));
        binding.areaCard.setOnClickListener(v -> openAreaConverter(v));
        binding.dataTransferSpeedCard.setOnClickListener(v -> openDataTransferSpeedConverter(v));
        binding.energyCard.setOnClickListener(v -> openEnergyConverter(v));
        binding.forceCard.setOnClickListener(v -> openForceConverter(v));
        binding.powerCard.setOnClickListener(v -> openPowerConverter(v));
        binding.pressureCard.setOnClickListener(v -> openPressureConverter(v));
        binding.romanNumeralsCard.setOnClickListener(v -> openRomanNumeralsConverter(v));
        binding.speedCard.setOnClickListener(v -> openSpeedConverter(v));
        binding.temperatureCard.setOnClickListener(v -> openTemperatureConverter(v));
        binding.timeCard.setOnClickListener(v -> openTimeConverter(v));
        binding.torqueCard.setOnClickListener(v -> openTorqueConverter(v));
        binding.weightCard.setOnClickListener(v -> openWeightConverter(v));
    }

    /**
     * The View parameter matches the listener lambda's signature.
     */
    private void openTorqueConverter(View v) {
        // Every open method keeps this shape: start the converter, then call
        // ActivityHelper.applyEnterTransition with the same activity. Keep that order when adding a
        // converter.
        startActivity(new Intent(activity, Torque_Activity.class));
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openWeightConverter(View v) {
        startActivity(new Intent(activity, Weight_Activity.class));
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openAngleConverter(View v) {

        startActivity(new Intent(activity, Angle_Activity.class));
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openAreaConverter(View v) {
        startActivity(new Intent(activity, Area_Activity.class));
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openDataTransferSpeedConverter(View v) {
        startActivity(new Intent(activity, DataTransferSpeed_Activity.class));
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openEnergyConverter(View v) {
        startActivity(new Intent(activity, Energy_Activity.class));
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openForceConverter(View v) {
        startActivity(new Intent(activity, Force_Activity.class));
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openPowerConverter(View v) {
        startActivity(new Intent(activity, Power_Activity.class));
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openPressureConverter(View v) {
        startActivity(new Intent(activity, Pressure_Activity.class));
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openRomanNumeralsConverter(View v) {
        startActivity(new Intent(activity, RomanNumerals_Activity.class));
        ActivityHelper.applyEnterTransition(activity);
    }

    /**
     * Calls the overridden onBackPressed below, not the superclass version, so applyExitTransition
     * runs for taps on the back button too.
     */
    private void goBack(View v) {
        onBackPressed();
    }

    private void openAccelerationConverter(View v) {
        startActivity(new Intent(activity, Acceleration_Activity.class));
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openSpeedConverter(View v) {
        startActivity(new Intent(activity, Speed_Activity.class));
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openTemperatureConverter(View v) {
        startActivity(new Intent(activity, Temperature_Activity.class));
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openTimeConverter(View v) {
        startActivity(new Intent(activity, Time_Activity.class));
        ActivityHelper.applyEnterTransition(activity);
    }

    /**
     * The superclass handles the back action first, then the exit transition is applied to this
     * activity. This mirrors how the open methods call the enter transition right after
     * startActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);
    }

    /**
     * Restyling here rather than in onCreate means the theme is checked again each time the screen
     * comes back to the front, for example after returning from a converter. The whole screen is
     * repainted on every call.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Remember the current theme globally, then style this screen for it
        ThemeSettings.darkMode = ThemeDetector.isDarkMode();
        // Exactly one of the two branches runs per resume. Each branch sets every themed view, so
        // the screen never keeps a mix of colors from a previous resume.
        if (ThemeSettings.darkMode) {
            Window window = activity.getWindow();
            // On Android, a window's status bar color only takes effect when the window draws the
            // system bar backgrounds and the status bar is not translucent. That is why these
            // flags are set and cleared before setStatusBarColor.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.darkStatusBar));
            View decorView = getWindow().getDecorView();
            // AND with the inverted flag clears only the light-status-bar bit and keeps every
            // other visibility bit. With that bit off, status bar icons are drawn light, so they
            // stay visible on the dark bar.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // The dark palette uses darkBackground for the root and lightColor for all text.
            binding.rootLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.darkBackground));
            // The screen title and every card title and subtitle are listed one by one. A view
            // left out of either branch keeps whatever color it last had, so both branches must
            // name the same views.
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.accelerationTitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.angleTitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.areaTitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.dataTransferSpeedTitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.energyTitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.forceTitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.powerTitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.pressureTitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.romanNumeralsTitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.speedTitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.temperatureTitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.timeTitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.torqueTitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.weightTitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            // The subtitles are listed in a different order from the titles, but all fourteen are
            // covered. Order does not matter here, since each call only sets one view's color.
            binding.speedSubtitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.areaSubtitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.dataTransferSpeedSubtitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.forceSubtitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.energySubtitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.powerSubtitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.pressureSubtitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.romanNumeralsSubtitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.temperatureSubtitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.timeSubtitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.torqueSubtitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.weightSubtitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.angleSubtitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));
            binding.accelerationSubtitle.setTextColor(activity.getResources().getColor(ColorRes.lightColor));

            // Every card gets the cardDark drawable; the light branch sets cardLight on the same
            // fourteen cards.
            binding.accelerationCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardDark));
            binding.angleCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardDark));
            binding.areaCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardDark));
            binding.dataTransferSpeedCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardDark));
            binding.energyCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardDark));
            binding.forceCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardDark));
            binding.powerCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardDark));
            binding.pressureCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardDark));
            binding.romanNumeralsCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardDark));
            binding.speedCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardDark));
            binding.temperatureCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardDark));
            binding.timeCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardDark));
            binding.torqueCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardDark));
            binding.weightCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardDark));

        } else {
            // The status bar is set back to light, with dark icons, as the dark branch changed it.
            getWindow().setStatusBarColor(activity.getResources().getColor(ColorRes.lightColor));
            // OR sets only the light-status-bar bit, so status bar icons are drawn dark against
            // the light bar color set just above; other visibility bits stay as they were.
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // The branches swap roles. lightColor, the text color in the dark palette, becomes the
            // background here, and darkText replaces it on every title and subtitle.
            binding.rootLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.lightColor));
            // These are the same views, in the same order, as in the dark branch, so each view set
            // there is reset here.
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.accelerationTitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.angleTitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.areaTitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.dataTransferSpeedTitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.energyTitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.forceTitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.powerTitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.pressureTitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.romanNumeralsTitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.speedTitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.temperatureTitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.timeTitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.torqueTitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.weightTitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.speedSubtitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.areaSubtitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.dataTransferSpeedSubtitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.forceSubtitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.energySubtitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.powerSubtitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.pressureSubtitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.romanNumeralsSubtitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.temperatureSubtitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.timeSubtitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.torqueSubtitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.weightSubtitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.angleSubtitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.accelerationSubtitle.setTextColor(activity.getResources().getColor(ColorRes.darkText));

            // The cards return to cardLight, undoing the cardDark backgrounds a previous dark-mode
            // resume may have set.
            binding.accelerationCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardLight));
            binding.angleCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardLight));
            binding.areaCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardLight));
            binding.dataTransferSpeedCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardLight));
            binding.energyCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardLight));
            binding.forceCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardLight));
            binding.powerCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardLight));
            binding.pressureCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardLight));
            binding.romanNumeralsCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardLight));
            binding.speedCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardLight));
            binding.temperatureCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardLight));
            binding.timeCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardLight));
            binding.torqueCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardLight));
            binding.weightCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardLight));
        }
    }
}
