/*
 * Serves as the menu screen for four geometry tools and restyles itself for the device theme on
 * every resume. onCreate inflates the view binding and attaches one handler per button. Each tool
 * handler starts its screen with an explicit intent and then applies the enter transition, while
 * the back key and the back button both reach onBackPressed. onResume records the detected theme
 * in ThemeSettings.darkMode and recolours the status bar, background, buttons and labels.
 */
package com.dalmelin.calculatormathcalculator.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.Activity.GeometryActivity.Area_Activity;
import com.dalmelin.calculatormathcalculator.Activity.GeometryActivity.Herons_Activity;
import com.dalmelin.calculatormathcalculator.Activity.GeometryActivity.RightTriangle_Activity;
import com.dalmelin.calculatormathcalculator.Activity.GeometryActivity.Volume_Activity;

import k2.ConverterNavigator;

import p2.ActivityHelper;

import databinding.GeometryHomeBinding;

import res.ColorRes;
import res.DrawableRes;
import core.ThemeDetector;

import settings.ThemeSettings;

public class GeometryHome_Activity extends AppCompatActivity
{

    /**
     * Set in onCreate and read by onResume, which the lifecycle runs afterwards.
     */
    GeometryHomeBinding binding;
    /**
     * This same activity once onCreate has run. It is the context for intents, transitions, the
     * window and resources.
     */
    Activity activity;
    ConverterNavigator helper;

    /**
     * Both the back key and goBack land here. The default back handling runs first, then
     * applyExitTransition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Inflated before setContentView, so every binding field refers to a view on screen.
        binding = GeometryHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        helper = new ConverterNavigator(activity);

        binding.backButton.setOnClickListener(this::goBack);
        binding.areaButton.setOnClickListener(this::openArea);
        binding.volumeButton.setOnClickListener(this::openVolume);
        binding.rightTriangleButton.setOnClickListener(this::openRightTriangle);
        binding.heronsButton.setOnClickListener(this::openHerons);
    }

    /**
     * Only the back handling runs here. applyExitTransition comes from onBackPressed, and no
     * applyEnterTransition call follows.
     */
    private void goBack(View view)
    {
        onBackPressed();
    }

    /**
     * Explicit intent with no extras. This menu stays on the back stack, so returning from the
     * tool runs onResume here again.
     */
    private void openArea(View view)
    {
        Intent intent = new Intent(activity, Area_Activity.class);
        startActivity(intent);
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openVolume(View view)
    {
        Intent intent = new Intent(activity, Volume_Activity.class);
        startActivity(intent);
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openRightTriangle(View view)
    {
        Intent intent = new Intent(activity, RightTriangle_Activity.class);
        startActivity(intent);
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openHerons(View view)
    {
        Intent intent = new Intent(activity, Herons_Activity.class);
        startActivity(intent);
        ActivityHelper.applyEnterTransition(activity);
    }


    @Override
    protected void onResume()
    {
        super.onResume();

        // store the detected theme and style the screen for it
        if(ThemeSettings.darkMode = ThemeDetector.isDarkMode())
        {
            // Both flags are required for the dark status bar colour set next to be drawn.
            Window w = activity.getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(activity.getResources().getColor(ColorRes.darkThemeStatusBar));

            View decorView = getWindow().getDecorView();
            // Clears only the light-status-bar bit and keeps the other flags, so icons draw light.
            // For example, 0x2004 becomes 0x0004.
            int uiOptions = decorView.getSystemUiVisibility();
            uiOptions &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);
            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.darkThemeBackground));
            // The area and volume buttons take the plain drawable, and the rightTriangle and
            // herons buttons take the alternate one. The light branch keeps this split.
            binding.areaButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonDark));
            binding.volumeButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonDark));
            binding.rightTriangleButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonAltDark));
            binding.heronsButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonAltDark));
            // Labels 1 to 5 take the light background colour as text, and the light branch
            // recolours the same five.
            binding.label1.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label2.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label3.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label4.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label5.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));

        }
        else
        {
            // Same window flags, needed for the light status bar colour to take effect.
            Window w = activity.getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(activity.getResources().getColor(ColorRes.lightThemeBackground));

            View decorView = getWindow().getDecorView();
            // Sets only the light-status-bar bit, for dark icons. For example, 0x0004 becomes
            // 0x2004.
            int uiOptions = decorView.getSystemUiVisibility();
            uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);

            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            // Light drawables with the same plain and alternate split as in the dark branch.
            binding.areaButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonLight));
            binding.volumeButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonLight));
            binding.rightTriangleButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonAltLight));
            binding.heronsButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonAltLight));

            // label5 is set first here. These calls are independent, so their order has no effect,
            // and all five labels are covered.
            binding.label5.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label1.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label2.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label3.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label4.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));

        }
    }
}
