/*
 * Runs a sales-tax calculator screen that reads a price and a tax percentage and shows the tax
 * amount and the resulting total. onCreate inflates the view binding, fills the tax-type spinner
 * and wires the back, calculate and clear buttons. The calculate handler reads the spinner to
 * choose between adding tax on top of the price or taking it out of a tax-inclusive price.
 * onResume reloads a stored dark-mode flag on every return and recolors the status bar, labels,
 * cards and fields to match. The binding and the activity field must be set in onCreate before any
 * click handler or onResume runs.
 */
package com.dalmelin.calculatormathcalculator.Activity.FinanceActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;

import java.text.DecimalFormat;

import k2.AdHelper;

import p2.ActivityHelper;

import t2.SalesBinding;

import res.ArrayRes;
import res.ColorRes;
import res.DrawableRes;
import res.LayoutIds;

import settings.ThemeSettings;

public class Sales_Activity extends AppCompatActivity {

    /**
     * Created in onCreate and read by every handler; any access before onCreate would hit null.
     */
    SalesBinding binding;
    Activity activity;
    /**
     * Kept as fields, so each calculation overwrites them; after a parse failure only price and
     * taxPercent are reset, and taxAmount and total keep their last values.
     */
    double price, taxPercent, taxAmount, total;
    AdHelper adLoader;
    /**
     * Text from the "colorspicked" intent extra, or null when the caller sent none; onResume uses
     * it only in light mode.
     */
    String colorPicked;

    private void onBackButtonClicked(View v) {
        onBackPressed();
    }

    /**
     * Checks the price first and then the tax field, and stops at the first empty one with an
     * inline error, focus and the keyboard shown. Only when both fields hold text is the keyboard
     * hidden and parsing attempted.
     */
    private void calculateTax(DecimalFormat df, View view) {
        if (binding.priceInput.getText().toString().isEmpty()) {
            binding.priceInput.setError("Input price value.");
            binding.priceInput.requestFocus();
            ActivityHelper.showKeyboard(activity);
            return;
        } else if (binding.taxPercentInput.getText().toString().isEmpty()) {
            binding.taxPercentInput.setError("Input tax percentage.");
            binding.taxPercentInput.requestFocus();
            ActivityHelper.showKeyboard(activity);
            return;
        } else {
            ActivityHelper.hideKeyboard(activity);
        }
        // The selected spinner text decides the formula, so it must match one of the two strings
        // below exactly; any other text returns without touching the outputs.
        String selectedSign = binding.taxTypeSpinner.getSelectedItem().toString();

        try {
            price = Double.parseDouble(binding.priceInput.getText().toString());
            taxPercent = Double.parseDouble(binding.taxPercentInput.getText().toString());

            // Tax is added on top of the price. For example, price 200 at 10% gives taxAmount 20
            // and total 220.
            if (selectedSign.equals("Add Tax")) {
                taxAmount = (price / 100) * taxPercent;
                total = price + taxAmount;
                // The shared DecimalFormat keeps at most two fraction digits and drops trailing
                // zeros, so 220.456 shows as "220.46" and 220.0 as "220".
                binding.totalOutput.setText(df.format(total));
                binding.taxAmountOutput.setText(df.format(taxAmount));

                return;

            } else if (selectedSign.equals("Extract Tax")) {
                // The entered price includes the tax. For example, price 220 at 10% gives
                // taxAmount 20 and total 200.
                taxAmount = price * taxPercent / (100 + taxPercent);
                total = price - taxAmount;
                binding.totalOutput.setText(df.format(total));
                binding.taxAmountOutput.setText(df.format(taxAmount));

                return;

            } else {
                return;
            }


        } catch (NumberFormatException e) {
            // Any earlier result is cleared and the error is shown.
            price = 0;
            taxPercent = 0;
            // Parsing fails on text such as "." or "1.2.3" that the input fields can still hold.
            binding.totalOutput.setText("");
            binding.taxAmountOutput.setText("");
            Toast.makeText(activity, "Input a valid number.", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * Clears both inputs and both outputs. The computed fields keep their values until the next
     * calculation overwrites them.
     */
    private void clearFields(View v) {
        // The condition first moves focus to the price field, so the second requestFocus runs only
        // if that one is refused. The keyboard is hidden whenever either call succeeds.
        if (binding.priceInput.requestFocus() || binding.taxPercentInput.requestFocus()) {
            ActivityHelper.hideKeyboard(activity);
        }
        binding.taxPercentInput.setText("");
        binding.priceInput.setText("");
        binding.totalOutput.setText("");
        binding.taxAmountOutput.setText("");

    }

    /**
     * Reads the "isdarkenable" flag from the private "activity" preferences, defaulting to light
     * mode when it was never stored. The result goes into a static field, so it is shared across
     * the whole process.
     */
    private void loadDarkModePreference() {
        SharedPreferences pref = this.getSharedPreferences("activity", MODE_PRIVATE);
        ThemeSettings.darkMode = pref.getBoolean("isdarkenable", false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so the exit transition applies to the finishing activity.
        ActivityHelper.applyExitTransition(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before setContentView and before any listener below
        // dereferences its views.
        binding = SalesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Saved so the handlers and onResume can reach the activity as a context and window owner.
        activity = this;
        loadDarkModePreference();

        Intent intent = getIntent();
        colorPicked = intent.getStringExtra("colorspicked");
        // Passes the ad container to Pasa_N_Ac.loadAd as soon as the layout is attached.
        Pasa_N_Ac.loadAd(binding.adContainer);
        adLoader = new AdHelper(getApplicationContext());

        // The spinner entries come from an array resource, and they are the strings calculateTax
        // compares against.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, ArrayRes.taxOptions, LayoutIds.spinnerItem);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.taxTypeSpinner.setAdapter(adapter);

        binding.backButton.setOnClickListener(this::onBackButtonClicked);
        // Created once and captured by the calculate lambda, so every click formats with the same
        // pattern.
        DecimalFormat df = new DecimalFormat("###.##");
        binding.calculateButton.setOnClickListener(view -> calculateTax(df, view));
        binding.clearButton.setOnClickListener(this::clearFields);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so a theme change made elsewhere takes effect when the user
        // comes back to this screen.
        loadDarkModePreference();
        if (ThemeSettings.darkMode) {
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.white));

            Window window = activity.getWindow();
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and translucent status cleared for
            // setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.darkStatusBar));
            // Clearing the light-status-bar bit makes the status bar icons light against the dark
            // bar; the other flags are preserved by the AND mask.
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() &
                    ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            binding.contentLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.darkBackground));
            binding.headerText.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.thirdLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.fourthLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.fifthLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.sixthLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.seventhLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.firstLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.secondLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.clearButton.setTextColor(activity.getResources().getColor(ColorRes.white));


            // The dark drawables are applied to the same views that the light branch gives light
            // drawables, so switching modes fully replaces the earlier look.
            binding.inputCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardDark));
            binding.resultCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardDark));
            binding.clearButton.setBackground(activity.getResources().getDrawable(DrawableRes.fieldDark));
            binding.priceInput.setBackground(activity.getResources().getDrawable(DrawableRes.fieldDark));

            binding.taxPercentInput.setBackground(activity.getResources().getDrawable(DrawableRes.fieldDark));
            binding.totalOutput.setBackground(activity.getResources().getDrawable(DrawableRes.fieldDark));
            binding.taxAmountOutput.setBackground(activity.getResources().getDrawable(DrawableRes.fieldDark));

            // In dark mode the fields are always white, and any color passed by the caller is
            // ignored.
            binding.priceInput.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.taxPercentInput.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.totalOutput.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.taxAmountOutput.setTextColor(activity.getResources().getColor(ColorRes.white));
        } else {
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.textDark));

            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.white));
            // Setting the light-status-bar bit with OR gives dark icons on the white bar and keeps
            // the other visibility flags.
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            binding.contentLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.white));
            binding.headerText.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.thirdLabel.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.fourthLabel.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.fifthLabel.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.sixthLabel.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.seventhLabel.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.firstLabel.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.secondLabel.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.clearButton.setTextColor(activity.getResources().getColor(ColorRes.textDark));


            binding.inputCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardLight));
            binding.resultCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardLight));
            binding.clearButton.setBackground(activity.getResources().getDrawable(DrawableRes.fieldLight));
            binding.priceInput.setBackground(activity.getResources().getDrawable(DrawableRes.fieldLight));

            binding.taxPercentInput.setBackground(activity.getResources().getDrawable(DrawableRes.fieldLight));
            binding.totalOutput.setBackground(activity.getResources().getDrawable(DrawableRes.fieldLight));
            binding.taxAmountOutput.setBackground(activity.getResources().getDrawable(DrawableRes.fieldLight));
            // Use the color passed in by the caller when one was picked, else the default accent
            if (colorPicked != null && !colorPicked.isEmpty()) {
                binding.priceInput.setTextColor(Color.parseColor(colorPicked));
                binding.taxPercentInput.setTextColor(Color.parseColor(colorPicked));
                binding.totalOutput.setTextColor(Color.parseColor(colorPicked));
                binding.taxAmountOutput.setTextColor(Color.parseColor(colorPicked));
            } else {
                binding.priceInput.setTextColor(activity.getResources().getColor(ColorRes.accent));
                binding.taxPercentInput.setTextColor(activity.getResources().getColor(ColorRes.accent));
                binding.totalOutput.setTextColor(activity.getResources().getColor(ColorRes.accent));
                binding.taxAmountOutput.setTextColor(activity.getResources().getColor(ColorRes.accent));
            }
        }

    }

}
