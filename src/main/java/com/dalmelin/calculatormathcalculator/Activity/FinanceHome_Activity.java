/*
 * Serves as the menu screen for six finance tools and restyles itself for the device theme on
 * every resume. onCreate inflates the view binding, sets it as the content view and wires each
 * tool button to code that starts that tool's screen with an explicit intent and then applies the
 * enter transition. Five buttons use method handlers and the loan button uses an inline listener.
 * The back key and the back button both reach onBackPressed, which runs the default handling and
 * then the exit transition. onResume stores the detected theme in ThemeSettings.darkMode and
 * recolours the status bar, background, labels and buttons to match.
 */
package com.dalmelin.calculatormathcalculator.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.Activity.FinanceActivity.CurrencyConverter_Activity;
import com.dalmelin.calculatormathcalculator.Activity.FinanceActivity.Interest_Activity;
import com.dalmelin.calculatormathcalculator.Activity.FinanceActivity.Loan_Activity;
import com.dalmelin.calculatormathcalculator.Activity.FinanceActivity.Sales_Activity;
import com.dalmelin.calculatormathcalculator.Activity.FinanceActivity.Tip_Activity;
import com.dalmelin.calculatormathcalculator.Activity.FinanceActivity.Unit_Activity;

import k2.ConverterNavigator;

import p2.ActivityHelper;

import databinding.FinanceHomeBinding;

import res.ColorRes;
import res.DrawableRes;
import core.ThemeDetector;

import settings.ThemeSettings;

public class FinanceHome_Activity extends AppCompatActivity
{

    /**
     * View binding for this layout. It is set in onCreate and used by onResume, which the
     * lifecycle always calls after onCreate.
     */
    FinanceHomeBinding binding;
    /**
     * This same activity after onCreate. It is the context passed to intents, transitions and
     * resource lookups.
     */
    Activity activity;
    ConverterNavigator helper;

    /**
     * The default back handling runs first, then applyExitTransition, for both the back key and the
     * on-screen back button.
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
        // Inflating before setContentView makes the binding's root the displayed view, so its
        // button and label fields point to views on screen.
        binding = FinanceHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Every handler and onResume read this field, so they all rely on onCreate having assigned
        // it.
        activity = this;
        helper = new ConverterNavigator(activity);

        binding.backButton.setOnClickListener(this::goBack);
        binding.currencyConverterButton.setOnClickListener(this::openCurrencyConverter);
        binding.unitConverterButton.setOnClickListener(this::openUnitConverter);
        binding.salesButton.setOnClickListener(this::openSales);
        binding.tipButton.setOnClickListener(this::openTip);
        // Written as an inline listener, but it follows the same start-then-applyEnterTransition order
        // as the method handlers.
        binding.loanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Explicit intent with no extras, so Loan_Activity starts with no input from this
                // menu.
                Intent intent = new Intent(activity, Loan_Activity.class);
                startActivity(intent);
                ActivityHelper.applyEnterTransition(activity);
            }
        });
        binding.interestButton.setOnClickListener(this::openInterest);
    }

    /**
     * Runs the full back handling, including applyExitTransition, as the back key does.
     */
    private void goBack(View view)
    {
        onBackPressed();
    }

    /**
     * This menu is not finished when a tool starts, so closing the tool returns here and onResume
     * restyles the screen for whatever theme is then active.
     */
    private void openCurrencyConverter(View view)
    {
        Intent intent = new Intent(activity, CurrencyConverter_Activity.class);
        startActivity(intent);
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openUnitConverter(View view)
    {
        Intent intent = new Intent(activity, Unit_Activity.class);
        startActivity(intent);
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openSales(View view)
    {
        Intent intent = new Intent(activity, Sales_Activity.class);
        startActivity(intent);
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openTip(View view)
    {
        Intent intent = new Intent(activity, Tip_Activity.class);
        startActivity(intent);
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openInterest(View view)
    {
        Intent intent = new Intent(activity, Interest_Activity.class);
        startActivity(intent);
        ActivityHelper.applyEnterTransition(activity);
    }

    @Override
    protected void onResume()
    {
        // The superclass resume comes first. The restyling below depends only on the binding
        // created in onCreate.
        super.onResume();

        // store the detected theme and style the screen for it
        if(ThemeSettings.darkMode = ThemeDetector.isDarkMode())
        {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared
            // for setStatusBarColor to show the dark bar colour.
            Window w = activity.getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(activity.getResources().getColor(ColorRes.darkThemeStatusBar));

            View decorView = getWindow().getDecorView();
            // Clears only the light-status-bar bit and keeps the other flags, so icons draw light
            // on the dark bar. For example, flags 0x2004 become 0x0004.
            int uiOptions = decorView.getSystemUiVisibility();
            uiOptions &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);

            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.darkThemeBackground));

            // Dark mode uses the light theme background colour as label text. Labels 1 to 12 are
            // set here and the light branch sets the same twelve, so switching theme leaves no
            // label with the old colour.
            binding.label1.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label2.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label3.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label4.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label5.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label6.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label7.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label8.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label9.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label10.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label11.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));
            binding.label12.setTextColor(activity.getResources().getColor(ColorRes.lightThemeBackground));

            // All six buttons take the plain dark drawable. The light branch gives the same six
            // the plain light one.
            binding.currencyConverterButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonDark));
            binding.unitConverterButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonDark));
            binding.salesButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonDark));
            binding.tipButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonDark));
            binding.loanButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonDark));
            binding.interestButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonDark));


        }
        else
        {
            // label1 gets its light text colour here, ahead of the window setup, and labels 2 to
            // 12 get theirs below. These calls are independent, so their order does not change the
            // result.
            binding.label1.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            // These are the same two window flags as in the dark branch, needed for the light
            // status bar colour to show.
            Window w = activity.getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(activity.getResources().getColor(ColorRes.lightThemeBackground));

            View decorView = getWindow().getDecorView();
            int uiOptions = decorView.getSystemUiVisibility();
            // Sets only the light-status-bar bit so icons draw dark on the light bar. For example,
            // flags 0x0004 become 0x2004.
            uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);

            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.lightThemeBackground));

            binding.label2.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label3.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label4.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label5.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label6.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label7.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label8.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label9.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label10.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label11.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
            binding.label12.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));

            // Every button gets the plain light drawable, mirroring the dark branch.
            binding.currencyConverterButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonLight));
            binding.unitConverterButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonLight));
            binding.salesButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonLight));
            binding.tipButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonLight));
            binding.loanButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonLight));
            binding.interestButton.setBackground(activity.getResources().getDrawable(DrawableRes.buttonLight));
        }
    }
}
