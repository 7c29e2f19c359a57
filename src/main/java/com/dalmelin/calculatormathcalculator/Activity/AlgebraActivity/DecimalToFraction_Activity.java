/*
 * Screen that converts a typed decimal into a fraction string and shows it. onCreate inflates the
 * view binding, loads a native ad into its container and wires the back, convert and clear
 * buttons. onConvertClick checks and parses the input, then hands the number to toFractionString,
 * which builds the fraction from continued-fraction convergents. onResume restyles the status bar
 * and the views from ThemeSettings.darkMode each time the screen comes back. The handlers share
 * the binding and the activity field, both set in onCreate, so they rely on onCreate having run
 * first.
 */
package com.dalmelin.calculatormathcalculator.Activity.AlgebraActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;

import k2.AdHelper;

import p2.ActivityHelper;

import t2.DecimalToFractionBinding;

import res.ColorRes;
import res.DrawableRes;

import settings.ThemeSettings;

public class DecimalToFraction_Activity extends AppCompatActivity {

    /**
     * Points at this activity; set in onCreate and used as the context for the helpers and the
     * Toast.
     */
    Activity activity;
    DecimalToFractionBinding binding;

    /**
     * Last number parsed by onConvertClick, reset to 0.0 when parsing fails.
     */
    double lastValue;
    AdHelper appHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView and before any listener below touches its
        // views.
        binding = DecimalToFractionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = DecimalToFraction_Activity.this;
        appHelper = new AdHelper(getApplicationContext());

        binding.backButton.setOnClickListener(this::goBack);
        Pasa_N_Ac.loadNativeAd(binding.adContainer);
        binding.convertButton.setOnClickListener(this::onConvertClick);
        binding.clearButton.setOnClickListener(this::onClearClick);
    }

    private void goBack(View v) { onBackPressed(); }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling has started finishing the activity.
        ActivityHelper.applyExitTransition(activity);
    }

    private void onConvertClick(View v) {
        // Only a completely empty field is caught here; text of spaces only passes this check, and
        // then Double.parseDouble trims it to nothing and throws, so it lands in the catch below.
        if (binding.decimalInput.getText().toString().isEmpty()) {
            binding.decimalInput.setError("Input decimal value.");
            binding.decimalInput.requestFocus();
            ActivityHelper.showKeyboard(activity);
            return;
        }

        // The keyboard is hidden before parsing, so it also closes when the input turns out to be
        // invalid.
        ActivityHelper.hideKeyboard(activity);

        try {
            // Double.parseDouble also accepts forms such as "1e-3" or " 0.5 ".
            lastValue = Double.parseDouble(binding.decimalInput.getText().toString());
            binding.resultText.setText(toFractionString(lastValue));
        } catch (NumberFormatException e) {
            // On a parse failure the previous result text is cleared and the error is shown.
            lastValue = 0.0;
            binding.resultText.setText("");
            Toast.makeText(activity, "Input a valid number.", Toast.LENGTH_SHORT).show();
        }
    }

    private void onClearClick(View v) {
        // requestFocus returns true only if the field took focus, and only then is the keyboard
        // hidden.
        if (binding.decimalInput.requestFocus()) ActivityHelper.hideKeyboard(activity);
        binding.resultText.setText("");
        binding.decimalInput.setText("");
    }

    // Continued-fraction expansion until the approximation is within a relative error of 1e-6.
    public String toFractionString(double value) {
        // A negative value is converted as its absolute value with a minus prefixed, so the loop
        // below only sees value >= 0; for example, -0.75 gives "-3/4".
        if (value < 0) return "-" + toFractionString(-value);
        double x=value, epsilon=1e-6;
        // n0/d0 and n1/d1 are the two previous convergents, seeded with 0/1 and 1/0 so that the
        // first step yields floor(value)/1.
        double n0=0, d0=1, n1=1, d1=0;
        for (;;) {
            double fl = Math.floor(x);
            // Convergent recurrence: the next numerator is a*n1 + n0 and the next denominator is
            // a*d1 + d0, where a is the integer part of the current remainder x.
            double n2 = fl*n1 + n0, d2 = fl*d1 + d0;
            // For a whole number x - fl is 0 and x becomes Infinity, but the check just below
            // returns first because the error is 0: 2.0 gives "2/1" and 0.0 gives "0/1". Trace for
            // 0.75: the term 0 gives 0/1 with x = 1.333..., the term 1 gives 1/1 with x about 3,
            // and the term 3 gives 3/4, which matches and is returned.
            x = 1.0/(x - fl);
            // Numerator and denominator are whole numbers, so the text reads like "3/4".
            if (Math.abs(value - n2/d2) <= epsilon*value) return (long) n2 + "/" + (long) d2;
            // The two latest convergents move down one slot for the next term.
            n0=n1; d0=d1; n1=n2; d1=d2;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Theme colours are reapplied on every resume, so a change to ThemeSettings.darkMode
        // shows when returning to this screen.
        if (ThemeSettings.darkMode) {
            Window window = activity.getWindow();
            // The status bar colour set below only shows with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            // added and FLAG_TRANSLUCENT_STATUS cleared, so both flag calls come first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.statusBarDark));
            // Clearing only the light-status-bar bit keeps the other visibility bits and gives
            // light icons over the dark bar; the light branch sets the same bit instead.
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));

            binding.rootLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.backgroundDark));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.inputLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.resultLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.formulaText.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.noteText.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.descriptionText.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.clearButton.setTextColor(activity.getResources().getColor(ColorRes.white));

            binding.inputCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardDark));

            binding.resultCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardDark));

            binding.clearButton.setBackground(activity.getResources().getDrawable(DrawableRes.fieldDark));
            binding.decimalInput.setBackground(activity.getResources().getDrawable(DrawableRes.fieldDark));
            binding.resultText.setBackground(activity.getResources().getDrawable(DrawableRes.fieldDark));
            binding.decimalInput.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.resultText.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.subtitleText.setTextColor(activity.getResources().getColor(ColorRes.white));
        } else {
            binding.subtitleText.setTextColor(activity.getResources().getColor(ColorRes.black));

            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.white));
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            binding.rootLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.white));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.inputLabel.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.resultLabel.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.formulaText.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.noteText.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.descriptionText.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.clearButton.setTextColor(activity.getResources().getColor(ColorRes.black));

            binding.inputCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardLight));

            binding.resultCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardLight));

            binding.clearButton.setBackground(activity.getResources().getDrawable(DrawableRes.fieldLight));
            binding.decimalInput.setBackground(activity.getResources().getDrawable(DrawableRes.fieldLight));
            // In light mode the input and result text use inputTextLight rather than black.
            binding.decimalInput.setTextColor(activity.getResources().getColor(ColorRes.inputTextLight));
            binding.resultText.setBackground(activity.getResources().getDrawable(DrawableRes.fieldLight));
            binding.resultText.setTextColor(activity.getResources().getColor(ColorRes.inputTextLight));
        }
    }
}
