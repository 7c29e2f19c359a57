/*
 * Serves as the menu screen for three health tools and restyles itself for the device theme on
 * every resume. onCreate inflates the view binding and attaches a handler to each button. Tool
 * handlers start their screen with an explicit intent and then apply the enter transition, while
 * back goes through onBackPressed and its exit transition. onResume stores the detected theme in
 * ThemeSettings.darkMode and recolours the status bar, background, labels and buttons.
 */
package com.dalmelin.calculatormathcalculator.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.Activity.HealthActivity.BodyMass_Activity;
import com.dalmelin.calculatormathcalculator.Activity.HealthActivity.CaloricBurn_Activity;
import com.dalmelin.calculatormathcalculator.Activity.HealthActivity.FatPercentage_Activity;

import k2.ConverterNavigator;

import p2.ActivityHelper;

import databinding.HealthHomeBinding;

import res.ColorRes;
import res.DrawableRes;
import core.ThemeDetector;

import settings.ThemeSettings;

public class HealthHome_Activity extends AppCompatActivity {

    /**
     * Created in onCreate and used by onResume, which always follows onCreate in the lifecycle.
     */
    HealthHomeBinding binding;
    /**
     * This activity itself after onCreate. It is the context for intents, transitions and
     * resources.
     */
    Activity activity;
    ConverterNavigator helper;

    /**
     * The default back handling runs before applyExitTransition. The back key and goBack share
     * this path.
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
        // Inflated before setContentView, so the binding fields refer to the views shown.
        binding = HealthHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        helper = new ConverterNavigator(activity);

        binding.backButton.setOnClickListener(this::goBack);
        binding.bodyMassButton.setOnClickListener(this::openBodyMass);
        binding.caloricBurnButton.setOnClickListener(this::openCaloricBurn);
        binding.fatPercentageButton.setOnClickListener(this::openFatPercentage);
    }

    /**
     * Only the back handling runs here. applyExitTransition is called from onBackPressed.
     */
    private void goBack(View view)
    {
        onBackPressed();

    }

    /**
     * Starts the tool screen with no extras and leaves this menu on the stack, so returning from
     * the tool triggers onResume and a fresh theme pass.
     */
    private void openBodyMass(View view)
    {
        Intent intent = new Intent(activity, BodyMass_Activity.class);
        startActivity(intent);
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openCaloricBurn(View view)
    {
        Intent intent = new Intent(activity, CaloricBurn_Activity.class);
        startActivity(intent);
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openFatPercentage(View view)
    {
        Intent intent = new Intent(activity, FatPercentage_Activity.class);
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
            // The window must draw system bar backgrounds and the status bar must not be
            // translucent for the dark bar colour to appear.
            Window w = activity.getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(activity.getResources().getColor(ColorRes.darkThemeStatusBar));

            View decorView = getWindow().getDecorView();
            // Clears only the light-status-bar bit so icons draw light, leaving the other flags.
            // For example, 0x2004 becomes 0x0004.
            int uiOptions = decorView.getSystemUiVisibility();
            uiOptions &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);

            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.darkThemeBackground));

            // Labels 1 to 4 use the light background colour as text on the dark background, and
            // the light branch sets the same four.
            binding.label1.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label2.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label3.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label4.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));

            // The body mass and caloric burn buttons take the plain drawable and the fat
            // percentage button takes the alternate one, the same split as in the light branch.
            binding.bodyMassButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonDark));
            binding.caloricBurnButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonDark));
            binding.fatPercentageButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonAltDark));

        }
        else
        {
            // Same window flags, so the light status bar colour takes effect.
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

            binding.label1.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label2.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label3.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label4.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));


            binding.bodyMassButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonLight));
            binding.caloricBurnButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonLight));
            binding.fatPercentageButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonAltLight));

        }
    }
}
