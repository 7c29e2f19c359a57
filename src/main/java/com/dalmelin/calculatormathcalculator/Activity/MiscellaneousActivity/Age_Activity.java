/*
 * Turns a birth date typed as three numbers into an age in whole years, months and days, up to
 * today. calculateAge checks the fields, builds a strict calendar date and rejects impossible or
 * future dates through showError. It then counts years and months by field difference and the rest
 * as days from the last monthly anniversary. clearInputs empties all six boxes, and onResume
 * repaints everything for the current theme.
 */
package com.dalmelin.calculatormathcalculator.Activity.MiscellaneousActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;

import java.util.Calendar;
import java.util.GregorianCalendar;

import p2.ActivityHelper;
import databinding.ActivityAgeBinding;
import res.ColorRes;
import res.DrawableRes;
import settings.ThemeSettings;

/**
 * Screen that takes a birth date (year, month, day) and shows the age today in whole years,
 * months and days. The theme is applied in onResume, so a theme change made elsewhere shows
 * when the user returns here.
 */
public class Age_Activity extends AppCompatActivity {
    Activity activity;

    ActivityAgeBinding binding;

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * The checks run in field order and stop at the first empty field. A date that does not exist
     * (month 13, 30 February) or lies after today is an input error too.
     */
    private void calculateAge(View view) {
        if (binding.birthYearInput.getText().toString().isEmpty()) {
            showError(binding.birthYearInput, "Input birth year.");
        } else if (binding.birthMonthInput.getText().toString().isEmpty()) {
            showError(binding.birthMonthInput, "Input birth month.");
        } else if (binding.birthDayInput.getText().toString().isEmpty()) {
            showError(binding.birthDayInput, "Input birth day.");
        } else {
            ActivityHelper.hideKeyboard(activity);
            Calendar birth = new GregorianCalendar();
            // clear() zeroes every field, including the time of day, so birth is midnight of its
            // date. Today is also midnight below, so after() and the day count compare dates only.
            birth.clear();
            birth.setLenient(false);
            try {
                // Calendar months count from 0, so the typed month 1 becomes 0.
                birth.set(Integer.parseInt(binding.birthYearInput.getText().toString()),
                        Integer.parseInt(binding.birthMonthInput.getText().toString()) - 1,
                        Integer.parseInt(binding.birthDayInput.getText().toString()));
                // Not lenient: a field out of range throws here instead of rolling over.
                birth.getTimeInMillis();
            } catch (IllegalArgumentException e) {
                showError(binding.birthDayInput, "Input a valid date.");
                return;
            }
            Calendar now = new GregorianCalendar();
            // Built from today's year, month and day only, so the time of day is dropped.
            Calendar today = new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH));
            // A birth date equal to today passes this check and gives 0 years, 0 months and 0
            // days.
            if (birth.after(today)) {
                showError(binding.birthYearInput, "The birth date is after today.");
                return;
            }

            int years = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            int months = today.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
            // A month counts only once the day of the month of the birth is reached, and a negative
            // month count borrows a year.
            if (today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
                // Example: born on the 20th of month 3, today the 10th of month 6. The month
                // difference of 3 drops to 2 because the 20th is not yet reached.
                months--;
            }
            if (months < 0) {
                years--;
                // Example: birth month 9 and today month 2 give months = −7, so one year is
                // borrowed and months becomes 5.
                months += 12;
            }
            // The days are counted from the last monthly anniversary; add() moves a 31st to the
            // last day of a shorter month. Rounding absorbs a daylight-saving hour.
            Calendar anniversary = (Calendar) birth.clone();
            // The whole span is added in one call from the birth date rather than step by step, so
            // a 31st lands on the last day of a shorter target month only once.
            anniversary.add(Calendar.MONTH, years * 12 + months);
            // 86400000.0 is the number of milliseconds in a day. Dividing as a double keeps the
            // fraction, so Math.round can settle on whole days. For an anniversary on the 20th of
            // a 30-day month and today the 10th of the next, the result is 20.
            long days = Math.round((today.getTimeInMillis() - anniversary.getTimeInMillis()) / 86400000.0);

            binding.yearsOutput.setText(String.valueOf(years));
            binding.monthsOutput.setText(String.valueOf(months));
            binding.daysOutput.setText(String.valueOf(days));
        }
    }

    /**
     * Serves both empty fields and invalid dates: it marks the field, focuses it and opens the
     * keyboard for correction.
     */
    private void showError(TextView field, String message) {
        field.setError(message);
        field.requestFocus();
        ActivityHelper.showKeyboard(activity);
    }

    private void clearInputs(View view) {
        // The || stops at the first field that takes focus, and the keyboard is hidden only when
        // one did. The six boxes are emptied regardless.
        if (binding.birthYearInput.requestFocus() || binding.birthMonthInput.requestFocus() || binding.birthDayInput.requestFocus()) {
            ActivityHelper.hideKeyboard(activity);
        }
        binding.birthYearInput.setText("");
        binding.birthMonthInput.setText("");
        binding.birthDayInput.setText("");
        binding.yearsOutput.setText("");
        binding.monthsOutput.setText("");
        binding.daysOutput.setText("");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAgeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;

        Pasa_N_Ac.loadAd(binding.adContainer);

        binding.backButton.setOnClickListener(this::goBack);
        binding.calculateButton.setOnClickListener(this::calculateAge);
        binding.clearButton.setOnClickListener(this::clearInputs);
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean dark = ThemeSettings.darkMode;

        Window window = activity.getWindow();
        // The window must draw the system bar background and must not be translucent for the
        // status bar color below to show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(activity.getResources().getColor(dark ? ColorRes.statusBarDark : ColorRes.surfaceLight));
        View decorView = window.getDecorView();
        int uiOptions = decorView.getSystemUiVisibility();
        // Dark mode clears the light-status-bar bit and light mode sets it, keeping the other
        // bits, so the icons contrast with the bar.
        decorView.setSystemUiVisibility(dark ? uiOptions & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : uiOptions | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        binding.mainLayout.setBackgroundColor(activity.getResources().getColor(dark ? ColorRes.surfaceDark : ColorRes.surfaceLight));
        int textColor = activity.getResources().getColor(dark ? ColorRes.surfaceLight : ColorRes.textDark);
        for (TextView label : new TextView[]{binding.titleText, binding.subtitleText, binding.birthYearLabel,
                binding.birthMonthLabel, binding.birthDayLabel, binding.yearsLabel, binding.monthsLabel, binding.daysLabel}) {
            label.setTextColor(textColor);
        }
        binding.inputPanel.setBackground(activity.getResources().getDrawable(dark ? DrawableRes.panelDark : DrawableRes.panelLight));
        binding.resultPanel.setBackground(activity.getResources().getDrawable(dark ? DrawableRes.panelDark : DrawableRes.panelLight));
        // Inputs, outputs and the clear button share the input drawable and the same text color as
        // the labels.
        for (TextView field : new TextView[]{binding.birthYearInput, binding.birthMonthInput, binding.birthDayInput,
                binding.yearsOutput, binding.monthsOutput, binding.daysOutput, binding.clearButton}) {
            field.setBackground(activity.getResources().getDrawable(dark ? DrawableRes.inputDark : DrawableRes.inputLight));
            field.setTextColor(textColor);
        }
    }
}
