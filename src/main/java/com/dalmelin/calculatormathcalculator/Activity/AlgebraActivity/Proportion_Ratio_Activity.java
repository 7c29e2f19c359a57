/*
 * Solves a proportion from three numbers typed into a form, with two buttons that each place the
 * unknown in a different position, and restyles the screen for dark or light mode every time it
 * resumes. Each compute handler checks the three inputs in order, stops at the first empty one,
 * and otherwise parses all three into the shared double fields before writing a formatted quotient
 * to resultView. onCreate must run first, because it builds the binding, stores hostActivity,
 * creates the single DecimalFormat shared by both handlers and wires the buttons. A clear action
 * empties the inputs and the result.
 */
package com.dalmelin.calculatormathcalculator.Activity.AlgebraActivity;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;

import java.text.DecimalFormat;

import k2.AdHelper;
import p2.ActivityHelper;
import databinding.ProportionRatioBinding;
import res.ColorRes;
import res.DrawableRes;
import settings.ThemeSettings;

public class Proportion_Ratio_Activity extends AppCompatActivity {

    /**
     * Last parsed inputs, shared by both compute handlers and overwritten on every attempt; result
     * is only written by computeFirstProportion, and the parse-failure path resets the three
     * inputs to 0.0 but leaves result as it was.
     */
    double firstValue, secondValue, thirdValue, result;
    /**
     * Set to this in onCreate and used as the context for keyboard helpers, toasts, window access
     * and resources, so nothing that reads it may run before onCreate.
     */
    Activity hostActivity;
    ProportionRatioBinding binding;
    AdHelper helper;

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Gives third times second divided by first, for example first 2, second 4, third 6 gives 6 *
     * 4 / 2 = 24 / 2 = 12, shown as "12". A first value of 0 makes double division produce an
     * infinite or NaN value instead of throwing, and the formatter prints its symbol for that.
     */
    private void computeFirstProportion(DecimalFormat format, View view) {
        // The checks form an else-if chain, so only the first empty field, in the order first,
        // second, third, gets the error and focus, and the remaining fields are not examined until
        // it is filled.
        if (binding.firstInput.getText().toString().isEmpty()) {
            binding.firstInput.setError("Input value.");
            binding.firstInput.requestFocus();
            ActivityHelper.showKeyboard(hostActivity);
        } else if (binding.secondInput.getText().toString().isEmpty()) {
            binding.secondInput.setError("Input value.");
            binding.secondInput.requestFocus();
            ActivityHelper.showKeyboard(hostActivity);
        }
        else if (binding.thirdInput.getText().toString().isEmpty()) {
            binding.thirdInput.setError("Input value.");
            binding.thirdInput.requestFocus();
            ActivityHelper.showKeyboard(hostActivity);
        }
        else {
            // Hides the keyboard before parsing, so on a bad number the toast appears with the
            // keyboard already closed.
            ActivityHelper.hideKeyboard(hostActivity);
            // A later parse can fail after earlier fields were already assigned, so the catch
            // resets all three to 0.0 together rather than leaving a mix of old and new values.
            try {
                firstValue = Double.parseDouble(binding.firstInput.getText().toString());
                secondValue = Double.parseDouble(binding.secondInput.getText().toString());
                thirdValue = Double.parseDouble(binding.thirdInput.getText().toString());

                // Kept in the result field as well as displayed, unlike the second handler.
                result = (thirdValue * secondValue) / firstValue;
                binding.resultView.setText(format.format(result));

            } catch (NumberFormatException e) {
                firstValue = 0.0;
                secondValue = 0.0;
                thirdValue = 0.0;
                binding.resultView.setText("");
                Toast.makeText(hostActivity, "Input a valid number.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same validation and error path as computeFirstProportion but gives first times third divided
     * by second, for example first 3, second 4, third 8 gives 3 * 8 / 4 = 6; the quotient is
     * displayed directly and never stored in result.
     */
    private void computeSecondProportion(DecimalFormat format, View view) {
        if (binding.firstInput.getText().toString().isEmpty()) {
            binding.firstInput.setError("Input value.");
            binding.firstInput.requestFocus();
            ActivityHelper.showKeyboard(hostActivity);
        } else if (binding.secondInput.getText().toString().isEmpty()) {
            binding.secondInput.setError("Input value.");
            binding.secondInput.requestFocus();
            ActivityHelper.showKeyboard(hostActivity);
        }
        else if (binding.thirdInput.getText().toString().isEmpty()) {
            binding.thirdInput.setError("Input value.");
            binding.thirdInput.requestFocus();
            ActivityHelper.showKeyboard(hostActivity);
        }
        else {
            ActivityHelper.hideKeyboard(hostActivity);
            try {
                firstValue = Double.parseDouble(binding.firstInput.getText().toString());
                secondValue = Double.parseDouble(binding.secondInput.getText().toString());
                thirdValue = Double.parseDouble(binding.thirdInput.getText().toString());

                binding.resultView.setText(format.format((firstValue * thirdValue) / secondValue));

            } catch (NumberFormatException e) {
                firstValue = 0.0;
                secondValue = 0.0;
                thirdValue = 0.0;
                binding.resultView.setText("");
                Toast.makeText(hostActivity, "Input a valid number.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * requestFocus returns true when the view takes focus, and || stops at the first true, so
     * normally only firstInput is asked; any success hides the keyboard before the texts are
     * emptied.
     */
    private void clearFields(View view) {
        if (binding.firstInput.requestFocus() || binding.secondInput.requestFocus() || binding.thirdInput.requestFocus()) {
            ActivityHelper.hideKeyboard(hostActivity);
        }
        binding.resultView.setText("");
        binding.secondInput.setText("");
        binding.firstInput.setText("");
        binding.thirdInput.setText("");
    }

    @Override
    public void onBackPressed() {
        // The superclass handles the back navigation first, then the helper applies the exit
        // transition on the same activity.
        super.onBackPressed();
        ActivityHelper.applyExitTransition(hostActivity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the binding before setContentView and before any listener is set is required,
        // since every handler and onResume reach views only through it.
        binding = ProportionRatioBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hostActivity = this;
        helper = new AdHelper(getApplicationContext()); // Initialize AdHelper

        binding.backButton.setOnClickListener(view -> goBack(view));
        Pasa_N_Ac.loadAd(binding.toolbar);
        // Built once and shared by both handlers; "###.##" keeps at most two fraction digits and
        // drops trailing zeros, so 10 / 3 shows "3.33" and 12.0 shows "12".
        final DecimalFormat format = new DecimalFormat("###.##");
        binding.computeFirstButton.setOnClickListener(view -> computeFirstProportion(format, view));
        binding.computeSecondButton.setOnClickListener(view -> computeSecondProportion(format, view));
        binding.clearButton.setOnClickListener(view -> clearFields(view));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so a theme change made while this screen was in the
        // background is applied on return; both branches restyle the same set of views so either
        // mode fully overrides the other.
        if (ThemeSettings.darkMode) {
            Window window = hostActivity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(hostActivity.getResources().getColor(ColorRes.darkStatusBar));
            View decor = getWindow().getDecorView();
            // Clearing the light-status-bar bit with & ~ keeps every other visibility flag and
            // gives light status bar icons against the dark bar colour.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            binding.rootLayout.setBackgroundColor(hostActivity.getResources().getColor(ColorRes.darkBackground));
            binding.backIcon.setImageTintList(ColorStateList.valueOf(hostActivity.getResources().getColor(ColorRes.light)));
            binding.labelOne.setTextColor(hostActivity.getResources().getColor(ColorRes.light));
            binding.labelTwo.setTextColor(hostActivity.getResources().getColor(ColorRes.light));
            binding.labelThree.setTextColor(hostActivity.getResources().getColor(ColorRes.light));
            // Of the buttons, only computeFirstButton receives theme text and background here.
            binding.computeFirstButton.setTextColor(hostActivity.getResources().getColor(ColorRes.light));

            binding.cardContainer.setBackground(hostActivity.getResources().getDrawable(DrawableRes.cardDark));
            binding.computeFirstButton.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldDark));

            binding.firstInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldDark));
            binding.secondInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldDark));
            binding.thirdInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldDark));
            binding.resultView.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldDark));

            binding.firstInput.setTextColor(hostActivity.getResources().getColor(ColorRes.light));
            binding.secondInput.setTextColor(hostActivity.getResources().getColor(ColorRes.light));
            binding.thirdInput.setTextColor(hostActivity.getResources().getColor(ColorRes.light));
            binding.resultView.setTextColor(hostActivity.getResources().getColor(ColorRes.light));

            binding.footerText.setTextColor(hostActivity.getResources().getColor(ColorRes.light));
            binding.titleView.setTextColor(hostActivity.getResources().getColor(ColorRes.light));

        } else {
            // In light mode the title colour is set first, whereas the dark branch sets it last;
            // the order has no effect since each call targets a separate view.
            binding.titleView.setTextColor(hostActivity.getResources().getColor(ColorRes.textPrimary));
            Window window = hostActivity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(hostActivity.getResources().getColor(ColorRes.light));
            View decor = getWindow().getDecorView();
            // Setting the bit with | keeps other flags and switches to dark status bar icons to
            // stay visible on the light bar colour.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            binding.rootLayout.setBackgroundColor(hostActivity.getResources().getColor(ColorRes.light));
            binding.backIcon.setImageTintList(ColorStateList.valueOf(hostActivity.getResources().getColor(ColorRes.textPrimary)));
            binding.labelOne.setTextColor(hostActivity.getResources().getColor(ColorRes.textPrimary));
            binding.labelTwo.setTextColor(hostActivity.getResources().getColor(ColorRes.textPrimary));
            binding.labelThree.setTextColor(hostActivity.getResources().getColor(ColorRes.textPrimary));
            binding.computeFirstButton.setTextColor(hostActivity.getResources().getColor(ColorRes.textPrimary));

            binding.cardContainer.setBackground(hostActivity.getResources().getDrawable(DrawableRes.cardLight));
            binding.computeFirstButton.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldLight));

            binding.firstInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldLight));
            binding.secondInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldLight));
            binding.thirdInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldLight));
            binding.resultView.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldLight));

            // Light mode uses textInput for the inputs, result and footer, while dark mode uses
            // light for all of them.
            binding.firstInput.setTextColor(hostActivity.getResources().getColor(ColorRes.textInput));
            binding.secondInput.setTextColor(hostActivity.getResources().getColor(ColorRes.textInput));
            binding.thirdInput.setTextColor(hostActivity.getResources().getColor(ColorRes.textInput));
            binding.resultView.setTextColor(hostActivity.getResources().getColor(ColorRes.textInput));

            binding.footerText.setTextColor(hostActivity.getResources().getColor(ColorRes.textInput));
        }
    }
}
