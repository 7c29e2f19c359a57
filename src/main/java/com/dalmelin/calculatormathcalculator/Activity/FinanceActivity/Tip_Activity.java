/*
 * Works out a bill split: when the calculate button is pressed, three text inputs (bill price,
 * number of people, tip percent) are validated and parsed. The tip, the bill plus tip, and that
 * total divided by the people count are then written to three result views. The reset button
 * empties all six views, and the back button and the system back key share one exit path with a
 * transition. Every view and the status bar are coloured in onResume from the static
 * ThemeSettings.darkMode flag, which this class reads but never sets.
 */
package com.dalmelin.calculatormathcalculator.Activity.FinanceActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;

import java.text.DecimalFormat;

import k2.AdHelper;
import p2.ActivityHelper;
import t2.TipBinding;
import res.ColorRes;
import res.DrawableRes;
import settings.ThemeSettings;

public class Tip_Activity extends AppCompatActivity {

    /**
     * View binding for the layout; every widget is reached through it, so it is assigned in
     * onCreate before any listener or onResume can run.
     */
    TipBinding binding;

    AdHelper adHelper;

    /**
     * Holds this same instance, handed to ActivityHelper, the Toast and the theme code as the
     * Activity they act on.
     */
    Activity activity;

    /**
     * Inputs and results of the latest calculate press; each press overwrites them, and only
     * calculateTip reads or writes them.
     */
    double billPrice = 0.0;
    double tipPercent = 0.0;
    double tipAmount = 0.0;
    double totalAmount = 0.0;
    double numPeople = 0.0;
    double amountPerPerson = 0.0;

    /**
     * Runs the default back handling, then asks ActivityHelper for the exit transition; the back
     * button calls this too, so both ways out behave the same.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;

        Pasa_N_Ac.loadAd(binding.adContainer);
        adHelper = new AdHelper(getApplicationContext());

        binding.backButton.setOnClickListener(this::goBack);

        // The pattern "###.##" prints at most two decimals, drops trailing zeros and adds no
        // grouping: 23.0 shows as "23", 3.456 as "3.46" and 0.5 as ".5", since no integer digit is
        // required. One instance is shared by every click.
        DecimalFormat df = new DecimalFormat("###.##");
        binding.calculateButton.setOnClickListener((View v) -> {
            calculateTip(df, v);
        });
        binding.resetButton.setOnClickListener(this::clearFields);
    }

    private void goBack(View v) {
        onBackPressed();
    }

    private void calculateTip(DecimalFormat df, View v) {
        // Fields are checked in the order bill price, people, tip percent, and only the first
        // empty one gets the error, focus and keyboard. A field holding only spaces passes this
        // check and then fails the parse below.
        if (binding.billPriceInput.getText().toString().isEmpty()) {
            binding.billPriceInput.setError("Input bill price.");
            binding.billPriceInput.requestFocus();
            ActivityHelper.showKeyboard(activity);
        } else if (binding.peopleInput.getText().toString().isEmpty()) {
            binding.peopleInput.setError("Input no.of.people");
            binding.peopleInput.requestFocus();
            ActivityHelper.showKeyboard(activity);
        } else if (binding.tipPercentInput.getText().toString().isEmpty()) {
            binding.tipPercentInput.setError("Input tip percentage.");
            binding.tipPercentInput.requestFocus();
            ActivityHelper.showKeyboard(activity);
        } else {
            // All three fields hold text here, so the keyboard is hidden before parsing and stays
            // hidden even if parsing then fails.
            ActivityHelper.hideKeyboard(activity);

            try {
                billPrice = Double.parseDouble(binding.billPriceInput.getText().toString());
                numPeople = Double.parseDouble(binding.peopleInput.getText().toString());
                tipPercent = Double.parseDouble(binding.tipPercentInput.getText().toString());
                // The tip is the bill times percent/100, and the share per person includes the
                // tip: bill 80, tip 15 and 4 people give a tip of 0.8 * 15 = 12, a total of 92,
                // and 92 / 4 = 23 each.
                tipAmount = (billPrice / 100) * tipPercent;
                totalAmount = billPrice + tipAmount;
                // A people count of 0 would divide to Infinity or NaN, so it is asked for again.
                if (numPeople == 0) {
                    binding.peopleInput.setError("Input no.of.people");
                    binding.peopleInput.requestFocus();
                    // Returning here leaves the result views showing whatever the previous
                    // successful press wrote.
                    return;
                }
                amountPerPerson = totalAmount / numPeople;

                binding.tipAmountText.setText(df.format(tipAmount));
                binding.totalAmountText.setText(df.format(totalAmount));
                binding.perPersonText.setText(df.format(amountPerPerson));

            } catch (NumberFormatException e) {
                // On unparsable input the three inputs drop to 0, the results are cleared and
                // the error is shown.
                billPrice = 0.0;
                numPeople = 0.0;
                tipPercent = 0.0;
                binding.tipAmountText.setText("");
                binding.totalAmountText.setText("");
                binding.perPersonText.setText("");
                Toast.makeText(activity, "Input a valid number.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Focus is tried on the bill field first; because || short-circuits, the people and tip fields
     * are asked only if the earlier ones refuse it, and the keyboard is hidden once one accepts.
     * The double fields keep their last values.
     */
    private void clearFields(View v) {
        if (binding.billPriceInput.requestFocus() || binding.peopleInput.requestFocus() || binding.tipPercentInput.requestFocus()) {
            ActivityHelper.hideKeyboard(activity);
        }
        binding.peopleInput.setText("");
        binding.billPriceInput.setText("");
        binding.tipPercentInput.setText("");
        binding.tipAmountText.setText("");
        binding.totalAmountText.setText("");
        binding.perPersonText.setText("");
    }

    /**
     * The theme is reapplied on every resume, so a change to ThemeSettings.darkMode made while
     * this screen was hidden shows when it returns. Both branches set the same views, so a view
     * added to one needs its counterpart in the other.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (ThemeSettings.darkMode) {


            // A status bar colour only takes effect when the window draws system bar backgrounds
            // and translucent status is off, so both flags are set before the colour.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(ColorRes.darkStatusBar));

            View decor = this.getWindow().getDecorView();
            // Clears only the light-status-bar bit and keeps the other visibility flags, so the
            // icons turn light over the dark bar.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));

            binding.rootLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.darkBackground));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.billPriceLabel.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.peopleLabel.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.tipPercentLabel.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.tipAmountLabel.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.totalAmountLabel.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.perPersonLabel.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.inputHeader.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.resultHeader.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.resetButton.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.inputCard.setBackground(activity.getResources().getDrawable(DrawableRes.darkCardBackground));
            binding.resultCard.setBackground(activity.getResources().getDrawable(DrawableRes.darkCardBackground));
            binding.resetButton.setBackground(activity.getResources().getDrawable(DrawableRes.darkFieldBackground));
            binding.billPriceInput.setBackground(activity.getResources().getDrawable(DrawableRes.darkFieldBackground));
            binding.peopleInput.setBackground(activity.getResources().getDrawable(DrawableRes.darkFieldBackground));
            binding.tipPercentInput.setBackground(activity.getResources().getDrawable(DrawableRes.darkFieldBackground));
            binding.tipAmountText.setBackground(activity.getResources().getDrawable(DrawableRes.darkFieldBackground));
            binding.totalAmountText.setBackground(activity.getResources().getDrawable(DrawableRes.darkFieldBackground));
            binding.perPersonText.setBackground(activity.getResources().getDrawable(DrawableRes.darkFieldBackground));
            binding.billPriceInput.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.peopleInput.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.tipPercentInput.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.tipAmountText.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.totalAmountText.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.perPersonText.setTextColor(activity.getResources().getColor(ColorRes.lightText));
            binding.subtitleText.setTextColor(activity.getResources().getColor(ColorRes.lightText));
        } else {

            binding.subtitleText.setTextColor(activity.getResources().getColor(ColorRes.darkText));

            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // ColorRes.lightText is used here as the status bar and root background colour; it is
            // the same resource used for text in dark mode.
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(ColorRes.lightText));

            View decor = this.getWindow().getDecorView();
            // ORs in the bit that the dark branch clears, so the icons turn dark over the light
            // bar.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            binding.rootLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.lightText));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.billPriceLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.peopleLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.tipPercentLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.tipAmountLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.totalAmountLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.perPersonLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.inputHeader.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.resultHeader.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.resetButton.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            binding.inputCard.setBackground(activity.getResources().getDrawable(DrawableRes.lightCardBackground));
            binding.resultCard.setBackground(activity.getResources().getDrawable(DrawableRes.lightCardBackground));
            binding.resetButton.setBackground(activity.getResources().getDrawable(DrawableRes.lightFieldBackground));
            binding.billPriceInput.setBackground(activity.getResources().getDrawable(DrawableRes.lightFieldBackground));
            binding.peopleInput.setBackground(activity.getResources().getDrawable(DrawableRes.lightFieldBackground));
            binding.tipPercentInput.setBackground(activity.getResources().getDrawable(DrawableRes.lightFieldBackground));
            binding.tipAmountText.setBackground(activity.getResources().getDrawable(DrawableRes.lightFieldBackground));
            binding.totalAmountText.setBackground(activity.getResources().getDrawable(DrawableRes.lightFieldBackground));
            binding.perPersonText.setBackground(activity.getResources().getDrawable(DrawableRes.lightFieldBackground));

            // In light mode the inputs and results use darkInputText, while the labels and headers
            // above use darkText.
            binding.billPriceInput.setTextColor(activity.getResources().getColor(ColorRes.darkInputText));
            binding.peopleInput.setTextColor(activity.getResources().getColor(ColorRes.darkInputText));
            binding.tipPercentInput.setTextColor(activity.getResources().getColor(ColorRes.darkInputText));
            binding.tipAmountText.setTextColor(activity.getResources().getColor(ColorRes.darkInputText));
            binding.totalAmountText.setTextColor(activity.getResources().getColor(ColorRes.darkInputText));
            binding.perPersonText.setTextColor(activity.getResources().getColor(ColorRes.darkInputText));
        }

    }

}
