/*
 * Home screen for four miscellaneous tools: tapping the age, time, mileage or ohm card starts the
 * matching activity and plays the shared enter transition, and going back plays the exit
 * transition. onCreate wires every click through method references to small private handlers.
 * onResume asks ThemeDetector for the current theme on every return, stores the answer in the
 * shared ThemeSettings.darkMode flag, and recolours the status bar, background, title, labels and
 * cards to match.
 */
package com.dalmelin.calculatormathcalculator.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.Activity.MiscellaneousActivity.Age_Activity;
import com.dalmelin.calculatormathcalculator.Activity.MiscellaneousActivity.Mileage_Activity;
import com.dalmelin.calculatormathcalculator.Activity.MiscellaneousActivity.Ohm_Activity;
import com.dalmelin.calculatormathcalculator.Activity.MiscellaneousActivity.Time_Activity;

import k2.ConverterNavigator;
import p2.ActivityHelper;
import t2.MiscellaneousHomeLayoutBinding;
import res.ColorRes;
import res.DrawableRes;
import core.ThemeDetector;
import settings.ThemeSettings;

public class MiscellaneousHome_Activity extends AppCompatActivity {

    MiscellaneousHomeLayoutBinding binding;
    ConverterNavigator navigator;
    Activity activity;



    /**
     * Routes the header back button through the overridden onBackPressed, so both ways out get the
     * same exit transition.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Each of the four open handlers takes the same two steps: start the target activity from this
     * one, then apply the shared enter transition. Adding a tool needs a card, a handler like this
     * and a listener line in onCreate.
     */
    private void openAgeConverter(View view) {
        startActivity(new Intent(activity, Age_Activity.class));
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openTimeConverter(View view) {
        startActivity(new Intent(activity, Time_Activity.class));
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openMileageConverter(View view) {
        startActivity(new Intent(activity, Mileage_Activity.class));
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openOhmConverter(View view) {
        startActivity(new Intent(activity, Ohm_Activity.class));
        ActivityHelper.applyEnterTransition(activity);
    }

    /**
     * super runs first and the exit transition is applied after it, mirroring the enter transition
     * used when a tool is opened.
     */
    @Override 
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);
    }

    @Override 
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = MiscellaneousHomeLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        navigator = new ConverterNavigator(activity);
        // Each card needs its own listener line here; a card left out stays inert.
        binding.backButton.setOnClickListener(this::onBackClicked);
        binding.ageCard.setOnClickListener(this::openAgeConverter);
        binding.timeCard.setOnClickListener(this::openTimeConverter);
        binding.mileageCard.setOnClickListener(this::openMileageConverter);
        binding.ohmCard.setOnClickListener(this::openOhmConverter);
    }

    @Override 
    protected void onResume() {
        super.onResume();
        // The theme is read on each resume rather than once in onCreate, so a change made while
        // this screen was hidden is picked up on return. The result is also written to
        // ThemeSettings.darkMode, which the privacy policy screen reads without checking the theme
        // itself.
        if (ThemeDetector.isDarkMode()) {
            ThemeSettings.darkMode = true;
            Window window = activity.getWindow();
            // setStatusBarColor needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. FLAG_TRANSLUCENT_STATUS is
            // cleared so the bar is not drawn translucent over the colour.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.darkStatusBar));
            View decorView = getWindow().getDecorView();
            // Only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is cleared and the other
            // visibility bits are kept; the status icons become light on the dark bar.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.darkBackground));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.ageLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.timeLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.mileageLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.ohmLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            // Cards use two drawables per theme: age and time take the plain card background,
            // while mileage and ohm take the Alt variant. The light branch below uses the same
            // split.
            binding.ageCard.setBackground(activity.getResources().getDrawable(DrawableRes.darkCardBackground));
            binding.timeCard.setBackground(activity.getResources().getDrawable(DrawableRes.darkCardBackground));
            binding.mileageCard.setBackground(activity.getResources().getDrawable(DrawableRes.darkCardBackgroundAlt));
            binding.ohmCard.setBackground(activity.getResources().getDrawable(DrawableRes.darkCardBackgroundAlt));
            // Returning here skips the light styling below, which would otherwise overwrite every
            // dark colour.
            return;
        }
        // Light path: white status bar and background, black title and labels, and the light card
        // drawables. It repeats the same window-flag setup as the dark path, so each branch is
        // complete on its own.
        ThemeSettings.darkMode = false;
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(activity.getResources().getColor(ColorRes.white));
        View decorView = getWindow().getDecorView();
        // Setting the light-status-bar bit gives dark icons on the white bar.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.white));
        binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.black));
        binding.ageLabel.setTextColor(activity.getResources().getColor(ColorRes.black));
        binding.timeLabel.setTextColor(activity.getResources().getColor(ColorRes.black));
        binding.mileageLabel.setTextColor(activity.getResources().getColor(ColorRes.black));
        binding.ohmLabel.setTextColor(activity.getResources().getColor(ColorRes.black));
        binding.ageCard.setBackground(activity.getResources().getDrawable(DrawableRes.lightCardBackground));
        binding.timeCard.setBackground(activity.getResources().getDrawable(DrawableRes.lightCardBackground));
        binding.mileageCard.setBackground(activity.getResources().getDrawable(DrawableRes.lightCardBackgroundAlt));
        binding.ohmCard.setBackground(activity.getResources().getDrawable(DrawableRes.lightCardBackgroundAlt));

    }
}
