/*
 * Serves as the menu screen for eight algebra tools and restyles itself for the device theme each
 * time it comes to the foreground. onCreate inflates the view binding, makes it the content view
 * and attaches one click handler per button. Each tool handler starts its screen with an explicit
 * intent and then applies the enter transition. The back button and the back key both end in
 * onBackPressed, which applies the exit transition after the default back handling. onResume
 * writes the detected theme into the shared ThemeSettings.darkMode flag and then sets the status
 * bar, background, button drawables and label colours for that theme, so it needs the binding that
 * onCreate creates.
 */
package com.dalmelin.calculatormathcalculator.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.Activity.AlgebraActivity.AverageMean_Activity;
import com.dalmelin.calculatormathcalculator.Activity.AlgebraActivity.Combination_Activity;
import com.dalmelin.calculatormathcalculator.Activity.AlgebraActivity.DecimalToFraction_Activity;
import com.dalmelin.calculatormathcalculator.Activity.AlgebraActivity.EquationSolver_Activity;
import com.dalmelin.calculatormathcalculator.Activity.AlgebraActivity.FractionToDecimal_Activity;
import com.dalmelin.calculatormathcalculator.Activity.AlgebraActivity.GCFLCM_Activity;
import com.dalmelin.calculatormathcalculator.Activity.AlgebraActivity.Percentage_Activity;
import com.dalmelin.calculatormathcalculator.Activity.AlgebraActivity.Proportion_Ratio_Activity;

import k2.ConverterNavigator;

import p2.ActivityHelper;

import databinding.AlgebraHomeBinding;

import res.ColorRes;
import res.DrawableRes;
import core.ThemeDetector;

import settings.ThemeSettings;

public class AlgebraHome_Activity extends AppCompatActivity {

    /**
     * Generated view binding for this screen's layout. It is assigned in onCreate and read by
     * onResume for every view it restyles, which works because the lifecycle always runs onCreate
     * before the first onResume.
     */
    AlgebraHomeBinding binding;
    /**
     * Holds this same activity once onCreate runs, and serves as the context for intents,
     * transitions, the window and resources. It is null until onCreate assigns it.
     */
    Activity activity;
    ConverterNavigator helper;

    /**
     * The back key and the on-screen back button both come here. The default back handling runs
     * first, then applyExitTransition.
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
        // The binding is inflated before setContentView, so its root becomes the screen and every
        // field such as backButton refers to a view that is actually shown.
        binding = AlgebraHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // From here on activity is this screen. Every handler and onResume pass it as their
        // context, so they all depend on onCreate having run.
        activity = this;
        helper = new ConverterNavigator(activity);

        // Each method reference receives the clicked view, which the handlers ignore. The mapping
        // of one button to one handler is fixed here.
        binding.backButton.setOnClickListener(this::goBack);
        binding.percentageButton.setOnClickListener(this::openPercentage);
        binding.averageMeanButton.setOnClickListener(this::openAverageMean);
        binding.proportionRatioButton.setOnClickListener(this::openProportionRatio);
        binding.equationSolverButton.setOnClickListener(this::openEquationSolver);
        binding.combinationButton.setOnClickListener(this::openCombination);
        binding.decimalToFractionButton.setOnClickListener(this::openDecimalToFraction);
        binding.fractionToDecimalButton.setOnClickListener(this::openFractionToDecimal);
        binding.gcfLcmButton.setOnClickListener(this::openGCFLCM);

    }

    /**
     * Runs the full back handling, including its applyExitTransition call, as the back key does.
     */
    private void goBack(View view)
    {
        onBackPressed();
    }

    /**
     * Each open handler starts the tool screen and only then calls applyEnterTransition. Every other
     * open handler keeps this order.
     */
    private void openPercentage(View view)
    {
        Intent intent = new Intent(activity, Percentage_Activity.class);
        startActivity(intent);
        ActivityHelper.applyEnterTransition(activity);
    }

    /**
     * The intent carries no extras, so the tool screen opens with nothing from this menu. This
     * screen is not finished, so leaving the tool returns here and runs onResume again.
     */
    private void openAverageMean(View view)
    {
        Intent intent = new Intent(activity, AverageMean_Activity.class);
        startActivity(intent);
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openProportionRatio(View view)
    {
        Intent intent = new Intent(activity, Proportion_Ratio_Activity.class);
        startActivity(intent);
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openEquationSolver(View view)
    {
        Intent intent = new Intent(activity, EquationSolver_Activity.class);
        startActivity(intent);
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openCombination(View view)
    {
        Intent intent = new Intent(activity, Combination_Activity.class);
        startActivity(intent);
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openDecimalToFraction(View view)
    {
        Intent intent = new Intent(activity, DecimalToFraction_Activity.class);
        startActivity(intent);
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openFractionToDecimal(View view)
    {
        Intent intent = new Intent(activity, FractionToDecimal_Activity.class);
        startActivity(intent);
        ActivityHelper.applyEnterTransition(activity);

    }

    private void openGCFLCM(View view)
    {
        Intent intent = new Intent(activity, GCFLCM_Activity.class);
        startActivity(intent);
        ActivityHelper.applyEnterTransition(activity);
    }

    @Override
    protected void onResume()
    {
        // The superclass resume runs first, as the lifecycle requires, before any view is
        // restyled.
        super.onResume();

        // store the detected theme and style the screen for it
        if(ThemeSettings.darkMode = ThemeDetector.isDarkMode())
        {
            // The status bar colour shows only when the window draws system bar backgrounds and
            // the status bar is not translucent, so both flags are set before the colour.
            Window w = activity.getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(activity.getResources().getColor(ColorRes.darkThemeStatusBar));

            View decorView = getWindow().getDecorView();
            // Read-modify-write keeps every other system UI flag and clears only the
            // light-status-bar bit, which gives light icons on the dark bar. For example, flags
            // 0x2004 become 0x2004 & ~0x2000 = 0x0004.
            int uiOptions = decorView.getSystemUiVisibility();
            uiOptions &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);
            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.darkThemeBackground));

            // Combination and decimal-to-fraction take the alternate dark drawable and the other
            // six take the plain one. The light branch keeps the same split, so each button keeps
            // its variant when the theme flips.
            binding.percentageButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonDark));
            binding.averageMeanButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonDark));
            binding.proportionRatioButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonDark));
            binding.equationSolverButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonDark));
            binding.combinationButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonAltDark));
            binding.decimalToFractionButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonAltDark));
            binding.fractionToDecimalButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonDark));
            binding.gcfLcmButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonDark));


            // In dark mode the light theme's background colour serves as the label text colour.
            // Labels 1 to 17 are all set here, the same set the light branch colours, so no label
            // keeps the other theme's colour.
            binding.label1.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label2.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label3.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label4.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label5.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label6.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label6.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label7.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label8.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label9.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label10.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label11.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label12.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label13.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label14.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label15.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label16.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label17.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));


        }
        else
        {
            // The same two window flags are needed for the light status bar colour below to take
            // effect.
            Window w = activity.getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(activity.getResources().getColor(ColorRes.lightThemeBackground));

            View decorView = getWindow().getDecorView();
            // Sets only the light-status-bar bit and keeps the rest, so icons turn dark on the
            // light bar. For example, flags 0x0004 become 0x0004 | 0x2000 = 0x2004.
            int uiOptions = decorView.getSystemUiVisibility();
            uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);

            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.lightThemeBackground));


            // Labels get the light theme text colour, covering the same labels 1 to 17 as the dark
            // branch.
            binding.label1.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label2.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label3.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label4.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label6.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label5.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label6.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label7.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label8.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label9.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label10.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label11.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label12.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label13.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label14.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label15.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label16.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label17.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));

            // Uses the same plain and alternate split as the dark branch, with light drawables.
            binding.percentageButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonLight));
            binding.averageMeanButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonLight));
            binding.proportionRatioButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonLight));
            binding.equationSolverButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonLight));
            binding.combinationButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonAltLight));
            binding.decimalToFractionButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonAltLight));
            binding.fractionToDecimalButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonLight));
            binding.gcfLcmButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonLight));
        }
    }
}
