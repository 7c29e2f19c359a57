/*
 * Divides a price by a quantity to get a unit price. When the calculate button is pressed, both
 * inputs are checked for text and parsed as doubles, and the quotient is written to one result
 * view with at most two decimals. The reset button empties both inputs and the result, and the
 * back button goes through onBackPressed to share its exit transition. The dark-mode choice is
 * read from SharedPreferences into the static ThemeSettings.darkMode in onCreate and again on
 * every resume, and onResume then colours every view and the status bar from it.
 */
package com.dalmelin.calculatormathcalculator.Activity.FinanceActivity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;

import java.text.DecimalFormat;

import k2.AdHelper;
import p2.ActivityHelper;
import t2.UnitBinding;
import res.ColorRes;
import res.DrawableRes;
import settings.ThemeSettings;

public class Unit_Activity extends AppCompatActivity {

    UnitBinding binding;
    AdHelper adHelper;
    Activity activity;

    /**
     * Inputs and quotient of the latest calculate press, overwritten on each press.
     */
    double price = 0.0;
    double quantity = 0.0;
    double unitPrice = 0.0;

    /**
     * Default back handling followed by the helper's exit transition; the back button also lands
     * here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UnitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        adHelper = new AdHelper(getApplicationContext());

        Pasa_N_Ac.loadAd(binding.adContainer);


        binding.backButton.setOnClickListener(this::goBack);

        // At most two decimals with no trailing zeros: 10 / 4 shows as "2.5" and 10 / 3 as "3.33".
        DecimalFormat df = new DecimalFormat("###.##");
        binding.calculateButton.setOnClickListener((View v) -> {
            calculateUnitPrice(df, v);
        });
        binding.resetButton.setOnClickListener(this::clearFields);

        // Loads the flag here as well; onResume, which follows onCreate, reloads it before
        // painting.
        loadThemePreference();
    }

    private void goBack(View v) {
        onBackPressed();
    }

    private void calculateUnitPrice(DecimalFormat df, View v) {
        // Price is checked before quantity, so only the first empty field gets the error, focus
        // and keyboard.
        if (binding.priceInput.getText().toString().isEmpty()) {
            binding.priceInput.setError("Input price value.");
            binding.priceInput.requestFocus();
            ActivityHelper.showKeyboard(activity);
        } else if (binding.quantityInput.getText().toString().isEmpty()) {
            binding.quantityInput.setError("Input quantity value.");
            binding.quantityInput.requestFocus();
            ActivityHelper.showKeyboard(activity);
        } else {
            ActivityHelper.hideKeyboard(activity);

            try {
                price = Double.parseDouble(binding.priceInput.getText().toString());
                quantity = Double.parseDouble(binding.quantityInput.getText().toString());
                // For example, price 12 and quantity 5 give 2.4, shown as "2.4"; both inputs must
                // parse before anything is written.
                unitPrice = price / quantity;
                binding.unitPriceText.setText(df.format(unitPrice));
            } catch (NumberFormatException e) {
                // When parsing fails, the result text is cleared and the error is shown.
                price = 0.0;
                quantity = 0.0;
                binding.unitPriceText.setText("");
                Toast.makeText(activity, "Input a valid number.", Toast.LENGTH_SHORT).show();
            }

        }
    }

    private void clearFields(View v) {
        // Because || short-circuits, the quantity field is asked for focus only if the price field
        // refuses it; the keyboard is hidden when either accepts.
        if (binding.priceInput.requestFocus() || binding.quantityInput.requestFocus()) {
            ActivityHelper.hideKeyboard(activity);
        }
        binding.quantityInput.setText("");
        binding.priceInput.setText("");
        binding.unitPriceText.setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the stored choice first so the branch below sees it even if it changed while
        // this screen was paused; Tip_Activity reads the same static flag without loading it.
        loadThemePreference();

        if (ThemeSettings.darkMode) {

            // The window must draw bar backgrounds with translucent status off before
            // setStatusBarColor has any effect.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(ColorRes.darkStatusBar));

            View decor = this.getWindow().getDecorView();
            // Clearing just this bit gives light icons on the dark bar and leaves the other
            // visibility flags unchanged.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));

            binding.rootLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.darkBackground));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.priceLabel.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.quantityLabel.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.unitPriceLabel.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.inputHeader.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.resultHeader.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.resetButton.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.inputCard.setBackground(activity.getResources().getDrawable(DrawableRes.darkCardBackground));
            binding.resultCard.setBackground(activity.getResources().getDrawable(DrawableRes.darkCardBackground));
            binding.resetButton.setBackground(activity.getResources().getDrawable(DrawableRes.darkFieldBackground));
            binding.priceInput.setBackground(activity.getResources().getDrawable(DrawableRes.darkFieldBackground));
            binding.quantityInput.setBackground(activity.getResources().getDrawable(DrawableRes.darkFieldBackground));
            binding.unitPriceText.setBackground(activity.getResources().getDrawable(DrawableRes.darkFieldBackground));
            binding.priceInput.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.quantityInput.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.unitPriceText.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.subtitleText.setTextColor(activity.getResources().getColor(ColorRes.lightText));

        } else {

            binding.subtitleText.setTextColor(activity.getResources().getColor(ColorRes.darkText));

            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The lightText colour doubles as the status bar and page background in light mode.
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(ColorRes.lightText));

            View decor = this.getWindow().getDecorView();
            // Sets the bit the dark branch clears, giving dark icons on the light bar; both
            // branches cover the same views, so a new view needs both.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            binding.rootLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.lightText));

            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.priceLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.quantityLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.unitPriceLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.inputHeader.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.resultHeader.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.resetButton.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.inputCard.setBackground(activity.getResources().getDrawable(DrawableRes.lightCardBackground));
            binding.resultCard.setBackground(activity.getResources().getDrawable(DrawableRes.lightCardBackground));
            binding.resetButton.setBackground(activity.getResources().getDrawable(DrawableRes.lightFieldBackground));
            binding.priceInput.setBackground(activity.getResources().getDrawable(DrawableRes.lightFieldBackground));
            binding.quantityInput.setBackground(activity.getResources().getDrawable(DrawableRes.lightFieldBackground));
            binding.unitPriceText.setBackground(activity.getResources().getDrawable(DrawableRes.lightFieldBackground));

            binding.priceInput.setTextColor(activity.getResources().getColor(ColorRes.darkInputText));
            binding.quantityInput.setTextColor(activity.getResources().getColor(ColorRes.darkInputText));
            binding.unitPriceText.setTextColor(activity.getResources().getColor(ColorRes.darkInputText));
        }
    }

    /**
     * Reads "isdarkenable" from the private preferences file "activity", defaulting to false
     * (light) if it was never written, and stores it in the static flag that other screens also
     * read.
     */
    private void loadThemePreference() {
        SharedPreferences sharedPreferences = getSharedPreferences("activity", MODE_PRIVATE);
        ThemeSettings.darkMode = sharedPreferences.getBoolean("isdarkenable", false);
    }


}
