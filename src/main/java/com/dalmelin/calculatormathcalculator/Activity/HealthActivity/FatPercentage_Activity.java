/*
 * Computes a fat estimate from height and waist entries and the selected gender radio, showing it
 * with at most two decimals. onCreate inflates the binding, builds one DecimalFormat and hands it
 * to the calculate listener; the reset button empties the form. calculateFatPercentage checks for
 * empty fields, parses into the age, height and waist fields, and writes resultText; on a bad
 * number it clears the result and shows a toast instead. onResume restyles every label, card and
 * field for the shared ThemeSettings.darkMode flag, and back navigation finishes through
 * onBackPressed.
 */
package com.dalmelin.calculatormathcalculator.Activity.HealthActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;

import java.text.DecimalFormat;

import databinding.ActivityFatPercentageBinding;
import k2.AdHelper;
import res.ColorRes;
import res.DrawableRes;
import settings.ThemeSettings;
import p2.ActivityHelper;

public class FatPercentage_Activity extends AppCompatActivity {

    ActivityFatPercentageBinding binding;
    /**
     * Same object as this, set in onCreate and read by every other method, all of which run only
     * after it.
     */
    Activity activity;
    AdHelper helper ;

    /**
     * Last parsed inputs; each calculation overwrites them, and a parse failure sets all three
     * back to 0.
     */
    double age = 0,height = 0,waist = 0;

    /**
     * The toolbar back button goes through onBackPressed, so it gets the same exit transition as
     * the system back key.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);
    }

    /**
     * Checks the fields in the order age, height, waist. The first empty one gets an error, focus
     * and the on-screen keyboard, and the method returns without touching resultText. Only an
     * empty string counts as missing here; malformed numbers are caught later by the parse.
     */
    private void calculateFatPercentage(DecimalFormat df, View view) {
        if (binding.ageInput.getText().toString().isEmpty())
        {
            binding.ageInput.setError("Input age value.");
            binding.ageInput.requestFocus();
            ActivityHelper.showKeyboard(activity);
            return;
        }else if(binding.heightInput.getText().toString().isEmpty())
        {
            binding.heightInput.setError("Input height value.");
            binding.heightInput.requestFocus();
            ActivityHelper.showKeyboard(activity);
            return;
        }
        else if(binding.waistInput.getText().toString().isEmpty())
        {
            binding.waistInput.setError("Input waist value.");
            binding.waistInput.requestFocus();
            ActivityHelper.showKeyboard(activity);
            return;

        }
        else {
            // All three fields have text at this point, so the keyboard is hidden before parsing.
            ActivityHelper.hideKeyboard(activity);
            try {
                // All three parses run before any result is written, so if any one throws,
                // resultText never shows a value built from partly parsed input.
                age = Double.parseDouble(binding.ageInput.getText().toString());
                height = Double.parseDouble(binding.heightInput.getText().toString());
                waist = Double.parseDouble(binding.waistInput.getText().toString());
                // relative fat mass: 64 - 20 * height / waist, with 12 added for the second option
                if(binding.maleRadio.isChecked())
                {
                    // Example: height 170 and waist 85 give 170 / 85 * 20 = 40, so 64 - 40 = 24,
                    // printed as 24; the other radio would print 36. A waist of 0 parses without
                    // error, and the double division yields an infinite value instead of an
                    // exception.
                    binding.resultText.setText(df.format(64.0 - height / waist * 20.0 + 0.0));
                }
                else if(binding.femaleRadio.isChecked())
                {
                    binding.resultText.setText(df.format(64.0 - height / waist * 20.0 + 12.0));
                }
                else
                {
                    // With neither radio checked nothing is written, so the earlier result stays
                    // on screen.
                    return;
                }

            } catch (NumberFormatException e) {
                // On a parse failure the previous result text is cleared and the error is shown.
                age = 0;
                height = 0;
                waist = 0;
                binding.resultText.setText("");
                Toast.makeText(activity, "Input a valid number.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * requestFocus returns true when a field takes focus, and || stops at the first one that does.
     * Focus therefore lands on the first focusable field, starting with age, and the keyboard is
     * hidden. All three inputs and the result are then emptied whatever the focus outcome.
     */
    private void clearInputs(View view) {
        if (binding.ageInput.requestFocus() || binding.heightInput.requestFocus() || binding.waistInput.requestFocus())
        {
            ActivityHelper.hideKeyboard(activity);
        }
        binding.heightInput.setText("");
        binding.ageInput.setText("");
        binding.waistInput.setText("");
        binding.resultText.setText("");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFatPercentageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        Pasa_N_Ac.loadAd(binding.adContainer);
        helper = new AdHelper(getApplicationContext());
        // The ###.## pattern prints at most two fraction digits with half-even rounding and no
        // forced zeros. For example, 23.456 prints 23.46 and 24.0 prints 24. A value below 1, such
        // as 0.5, prints .5 because the pattern requires no integer digit.
        DecimalFormat fatPercentageFormat = new DecimalFormat("###.##");
        //click events
        binding.backButton.setOnClickListener(view -> onBackClicked(view));
        // The lambda captures the format object, so every calculation reuses it.
        binding.calculateButton.setOnClickListener(view -> calculateFatPercentage(fatPercentageFormat, view));
        binding.resetButton.setOnClickListener(view -> clearInputs(view));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dark mode restyles the status bar, toolbar, every label, the reset button, both cards
        // and all fields. The light branch sets the same views, so after each resume every view
        // matches the current flag.
        if(ThemeSettings.darkMode){
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The bar-background flag is set and translucency cleared so that the
            // setStatusBarColor call below takes effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.darkStatusBar));
            View decorView = getWindow().getDecorView();
            // Clearing only the light-status-bar bit gives light icons on the dark bar and keeps
            // the other flags.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


            binding.toolbar.setBackgroundColor(activity.getResources().getColor(ColorRes.darkToolbar));
            binding.title.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.genderLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.ageLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.heightLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.waistLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.resultLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.maleLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.femaleLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.resetButton.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.inputCard.setBackground(activity.getResources().getDrawable(DrawableRes.darkCard));
            binding.resultCard.setBackground(activity.getResources().getDrawable(DrawableRes.darkCard));
            binding.resetButton.setBackground(activity.getResources().getDrawable(DrawableRes.darkField));
            binding.ageInput.setBackground(activity.getResources().getDrawable(DrawableRes.darkField));
            binding.heightInput.setBackground(activity.getResources().getDrawable(DrawableRes.darkField));
            binding.waistInput.setBackground(activity.getResources().getDrawable(DrawableRes.darkField));
            binding.resultText.setBackground(activity.getResources().getDrawable(DrawableRes.darkField));
            binding.ageInput.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.heightInput.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.waistInput.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.resultText.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.headerLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
        }else{
            binding.headerLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.white));
            View decorView = getWindow().getDecorView();
            // Setting the bit gives dark status icons on the white bar; the other flags are kept.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);




            binding.toolbar.setBackgroundColor(activity.getResources().getColor(ColorRes.white));
            binding.title.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.genderLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.ageLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.heightLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.waistLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.resultLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.maleLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.femaleLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.resetButton.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.inputCard.setBackground(activity.getResources().getDrawable(DrawableRes.lightCard));
            binding.resultCard.setBackground(activity.getResources().getDrawable(DrawableRes.lightCard));
            binding.resetButton.setBackground(activity.getResources().getDrawable(DrawableRes.lightField));
            binding.ageInput.setBackground(activity.getResources().getDrawable(DrawableRes.lightField));
            binding.heightInput.setBackground(activity.getResources().getDrawable(DrawableRes.lightField));
            binding.waistInput.setBackground(activity.getResources().getDrawable(DrawableRes.lightField));
            binding.resultText.setBackground(activity.getResources().getDrawable(DrawableRes.lightField));
            // In light mode the input and result text use ColorRes.inputText, not the darkText
            // used for labels.
            binding.ageInput.setTextColor(activity.getResources().getColor(ColorRes.inputText));
            binding.heightInput.setTextColor(activity.getResources().getColor(ColorRes.inputText));
            binding.waistInput.setTextColor(activity.getResources().getColor(ColorRes.inputText));
            binding.resultText.setTextColor(activity.getResources().getColor(ColorRes.inputText));
        }
    }
}
