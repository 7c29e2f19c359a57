/*
 * Computes a right triangle's hypotenuse, area and perimeter from its two legs. calculate checks
 * both inputs, parses them into sideA and sideB, and writes three formatted results. clearInputs
 * empties every box through the shared fields() list. onResume uses the same list to style inputs
 * and outputs for the current theme.
 */
package com.dalmelin.calculatormathcalculator.Activity.GeometryActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;
import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;

import java.text.DecimalFormat;

import k2.AdHelper;

import p2.ActivityHelper;

import t2.RightTriangleActivityBinding;

import settings.ThemeSettings;

/**
 * Takes the two legs of a right triangle and shows its hypotenuse, area and perimeter. The theme
 * is re-applied on every resume.
 */
public class RightTriangle_Activity extends androidx.appcompat.app.AppCompatActivity {
    RightTriangleActivityBinding binding;
    AdHelper adLoader;
    Activity activity;
    /**
     * Hold the last parsed legs and return to 0 when parsing fails. The outputs on screen are not
     * cleared in that case.
     */
    double sideA = 0, sideB = 0;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RightTriangleActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        adLoader = new AdHelper(getApplicationContext());
        Pasa_N_Ac.loadAd(binding.adContainer);
        binding.backButton.setOnClickListener(view -> onBackPressed());
        DecimalFormat df = new DecimalFormat("###.##");
        // One formatter made here serves every click: at most two decimals and no grouping.
        binding.calculateButton.setOnClickListener(v -> calculate(df));
        binding.clearButton.setOnClickListener(this::clearInputs);
    }

    private void calculate(DecimalFormat df) {
        if (binding.sideAInput.getText().toString().isEmpty()) {
            binding.sideAInput.setError("Input side a.");
            binding.sideAInput.requestFocus();
            ActivityHelper.showKeyboard(activity);
            return;
        }

        if (binding.sideBInput.getText().toString().isEmpty()) {
            binding.sideBInput.setError("Input side b.");
            binding.sideBInput.requestFocus();
            ActivityHelper.showKeyboard(activity);
            return;
        }

        // The keyboard closes as soon as both fields hold text, even if the parse below then
        // fails.
        ActivityHelper.hideKeyboard(activity);
        try {
            sideA = Double.parseDouble(binding.sideAInput.getText().toString());
            sideB = Double.parseDouble(binding.sideBInput.getText().toString());

            // Pythagoras for the hypotenuse; the legs are the base and height of the area
            double hypotenuse = Math.sqrt(sideA * sideA + sideB * sideB);
            binding.hypotenuseOutput.setText(df.format(hypotenuse));
            // Example: legs 3 and 4 give hypotenuse 5, area 3 × 4 / 2 = 6 and perimeter 3 + 4 + 5
            // = 12. Legs 1 and 1 show 1.41, 0.5 and 3.41.
            binding.areaOutput.setText(df.format(sideA * sideB / 2));
            binding.perimeterOutput.setText(df.format(sideA + sideB + hypotenuse));
        } catch (NumberFormatException e) {
            // If the first leg parsed and the second did not, sideA would otherwise keep the new
            // value alone. Both are zeroed together.
            sideA = 0;
            sideB = 0;
        }
    }

    private void clearInputs(View view) {
        // The || stops at the first field that takes focus, and the keyboard is hidden only when
        // one did. The boxes are cleared regardless.
        if (binding.sideAInput.requestFocus() || binding.sideBInput.requestFocus()) {
            ActivityHelper.hideKeyboard(activity);
        }
        for (TextView field : fields()) {
            field.setText("");
        }
    }

    /**
     * Returns a new array on each call, inputs first and then outputs. clearInputs and onResume
     * both walk it, so a box added here is both cleared and themed.
     */
    private TextView[] fields() {
        return new TextView[]{binding.sideAInput, binding.sideBInput,
                binding.hypotenuseOutput, binding.areaOutput, binding.perimeterOutput};
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean dark = ThemeSettings.darkMode;
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The two window flags above let the window paint this status bar color.
        window.setStatusBarColor(getResources().getColor(dark ? R.color.black_color : R.color.white));
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // Dark mode clears the light-status-bar bit and light mode sets it, leaving the other bits
        // as they were.
        decorView.setSystemUiVisibility(dark ? systemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        binding.rootLayout.setBackgroundColor(getResources().getColor(dark ? R.color.dark_mode : R.color.white));
        int labelColor = getResources().getColor(dark ? R.color.white : R.color.changed_color);
        // The clear button is a TextView too, so its text takes the label color while its
        // background gets the box drawable below.
        for (TextView label : new TextView[]{binding.titleText, binding.subtitleText, binding.sideALabel,
                binding.sideBLabel, binding.hypotenuseLabel, binding.areaLabel, binding.perimeterLabel,
                binding.inputHeading, binding.resultHeading, binding.clearButton}) {
            label.setTextColor(labelColor);
        }
        int card = dark ? R.drawable.history_back : R.drawable.top_radius;
        binding.inputCard.setBackground(getResources().getDrawable(card));
        binding.resultCard.setBackground(getResources().getDrawable(card));
        int box = dark ? R.drawable.custome_button_back : R.drawable.custome_text_box_back;
        binding.clearButton.setBackground(getResources().getDrawable(box));
        // Inputs and outputs all get the box drawable and a text color separate from the labels.
        for (TextView field : fields()) {
            field.setBackground(getResources().getDrawable(box));
            field.setTextColor(getResources().getColor(dark ? R.color.white : R.color.changed_color1));
        }
    }
}
