/*
 * Computes a triangle's area, perimeter and three altitudes from side lengths typed into three
 * text fields. The calculate button passes a DecimalFormat, built once in onCreate, to calculate.
 * calculate stops at the first empty field with an error and the keyboard; otherwise it parses all
 * three sides, applies Heron's formula and writes five formatted results. The clear button empties
 * the inputs and the results. onResume recolours the whole form from ThemeSettings.darkMode each
 * time the screen returns. Both the system back and the on-screen back button end in
 * onBackPressed.
 */
package com.dalmelin.calculatormathcalculator.Activity.GeometryActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.dalmelin.calculatormathcalculator.R;
import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;

import java.text.DecimalFormat;

import k2.AdHelper;

import p2.ActivityHelper;

import t2.HeronsActivityBinding;

import settings.ThemeSettings;

public class Herons_Activity extends androidx.appcompat.app.AppCompatActivity {
    HeronsActivityBinding binding;
    AdHelper adLoader;
    Activity activity;
    /**
     * These hold the last parsed side lengths and start at 0. calculate writes them on each run
     * and sets all three back to 0 after a parse failure.
     */
    double sideA = 0, sideB= 0, sideC= 0;




    /**
     * The on-screen back button calls this method too, so ActivityHelper.applyExitTransition runs
     * for both back paths.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);

    }

    @Override
    public void onCreate(Bundle savedInstanceState ){
        super.onCreate(savedInstanceState);
        binding = HeronsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity=this;
        adLoader = new AdHelper(getApplicationContext());
        Pasa_N_Ac.loadAd(binding.adContainer);
        binding.backButton.setOnClickListener(this::onBackClicked );
        // This is created once per onCreate and captured by the calculate listener, so every click
        // shares it. The pattern keeps at most two fraction digits and shows no trailing zeros.
        DecimalFormat df = new DecimalFormat("###.##");
        binding.calculateButton.setOnClickListener(v -> calculate(df, v));
        binding.clearButton.setOnClickListener(this::clearInputs);

    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Fields are checked in the order a, b, c. Only the first empty one gets an error, focus and
     * the keyboard, and the method then returns without touching earlier results. A field holding
     * only spaces is not empty here; it reaches parsing and fails there, because
     * Double.parseDouble trims it to nothing.
     */
    private void calculate(DecimalFormat df, View view) {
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

        if (binding.sideCInput.getText().toString().isEmpty()) {
            binding.sideCInput.setError("Input side c.");
            binding.sideCInput.requestFocus();
            ActivityHelper.showKeyboard(activity);
            return;
        }

        // The keyboard is hidden once all three fields have text and before parsing, so it is also
        // gone when parsing then fails.
        ActivityHelper.hideKeyboard(activity);
        try {
            // The sides are parsed one after another straight into the fields. If b or c fails, a
            // has already been overwritten, which is why the catch block resets all three.
            sideA = Double.parseDouble(binding.sideAInput.getText().toString());
            sideB = Double.parseDouble(binding.sideBInput.getText().toString());
            sideC = Double.parseDouble(binding.sideCInput.getText().toString());

            // semi-perimeter
            double s = (sideA + sideB + sideC) / 2;

            // altitude to side a

            double heightA = (2 / sideA) * Math.sqrt(s * (s - sideA) * (s - sideB) * (s - sideC));

            // altitude to side b

            double heightB = (2 / sideB) * Math.sqrt(s * (s - sideA) * (s - sideB) * (s - sideC));

            // altitude to side c

            double heightC = (2 / sideC) * Math.sqrt(s * (s - sideA) * (s - sideB) * (s - sideC));

            // Heron's formula for the area
            double area = Math.sqrt(s * (s - sideA) * (s - sideB) * (s - sideC));

            // Example: sides 3, 4 and 5 give s = 6 and 6·3·2·1 = 36, so the area is 6 and the
            // perimeter is 12. The altitudes are 2/3·6 = 4, 2/4·6 = 3 and 2/5·6 = 2.4, shown as 6,
            // 12, 4, 3 and 2.4.
            binding.areaOutput.setText(df.format(area));
            binding.perimeterOutput.setText(df.format((sideA +sideB +sideC)));
            // For sides that cannot form a triangle, such as 1, 1, 3, the product is negative (s =
            // 2.5, so 2.5·1.5·1.5·(-0.5)), which makes the area and the altitudes NaN. A side of 0
            // turns its 2 / side factor into Infinity. Neither case throws, so these values go to
            // the formatter rather than to the catch block.
            binding.heightAOutput.setText(df.format(heightA));
            binding.heightBOutput.setText(df.format(heightB));
            binding.heightCOutput.setText(df.format(heightC));
        } catch (NumberFormatException e) {
            // On a parse failure the results of an earlier calculation are cleared and the error
            // is shown.
            sideA = 0;
            sideB = 0;
            sideC = 0;
            binding.areaOutput.setText("");
            binding.perimeterOutput.setText("");
            binding.heightAOutput.setText("");
            binding.heightBOutput.setText("");
            binding.heightCOutput.setText("");
            // Only NumberFormatException is caught. After the empty checks it comes from text that
            // Double.parseDouble rejects, such as letters.
            Toast.makeText(activity, "Input a valid number.", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * The requestFocus calls run left to right and stop at the first one that returns true. Focus
     * therefore lands on the first field that accepts it, and the keyboard is hidden only if one
     * of them did.
     */
    private void clearInputs(View view) {
        if (binding.sideAInput.requestFocus() || binding.sideBInput.requestFocus() || binding.sideCInput.requestFocus()) {
            ActivityHelper.hideKeyboard(activity);
        }
        // The sideA, sideB and sideC fields keep their values here; calculate overwrites them on
        // its next run.
        binding.sideBInput.setText("");
        binding.sideAInput.setText("");
        binding.sideCInput.setText("");
        binding.areaOutput.setText("");
        binding.perimeterOutput.setText("");
        binding.heightAOutput.setText("");
        binding.heightBOutput.setText("");
        binding.heightCOutput.setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The mode is checked on every resume, so the form follows the current setting. Both
        // branches restyle the same labels, headings, cards, button and fields, so switching modes
        // leaves no colour from the other mode.
        if (ThemeSettings.darkMode) {
            Window window = activity.getWindow();
            // Drawing system bar backgrounds and clearing translucent status let setStatusBarColor
            // take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(
                    activity.getResources().getColor(R.color.black_color));
            View decorView = getWindow().getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // Clearing only the light-status-bar bit gives light icons on the black bar and keeps
            // the other visibility flags.
            systemUiVisibility = systemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(systemUiVisibility);

            binding.rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.dark_mode));
            binding.titleText.setTextColor
                    (activity.getResources().getColor(R.color.white));
            binding.subtitleText.setTextColor
                    (activity.getResources().getColor(R.color.white));

            binding.sideALabel.setTextColor(activity.getResources().getColor(R.color.white));
            binding.sideBLabel.setTextColor(activity.getResources().getColor(R.color.white));
            binding.sideCLabel.setTextColor(activity.getResources().getColor(R.color.white));
            binding.areaLabel.setTextColor(activity.getResources().getColor(R.color.white));
            binding.perimeterLabel.setTextColor(activity.getResources().getColor(R.color.white));
            binding.heightALabel.setTextColor(activity.getResources().getColor(R.color.white));
            binding.heightBLabel.setTextColor(activity.getResources().getColor(R.color.white));
            binding.heightCLabel.setTextColor(activity.getResources().getColor(R.color.white));
            binding.noteLabel.setTextColor(activity.getResources().getColor(R.color.white));
            binding.inputHeading.setTextColor(activity.getResources().getColor(R.color.white));
            binding.resultHeading.setTextColor(activity.getResources().getColor(R.color.white));
            binding.clearButton.setTextColor(activity.getResources().getColor(R.color.white));


            // Dark mode uses the history_back drawable for the two cards and custome_button_back
            // for the button and all eight fields. The light branch puts top_radius and
            // custome_text_box_back on the same views.
            binding.inputCard.setBackground(activity.getResources().getDrawable(R.drawable.history_back));
            binding.resultCard.setBackground(activity.getResources().getDrawable(R.drawable.history_back));
            binding.clearButton.setBackground(activity.getResources().getDrawable(R.drawable.custome_button_back));
            binding.sideAInput.setBackground(activity.getResources().getDrawable(R.drawable.custome_button_back));
            binding.sideBInput.setBackground(activity.getResources().getDrawable(R.drawable.custome_button_back));
            binding.sideCInput.setBackground(activity.getResources().getDrawable(R.drawable.custome_button_back));
            binding.areaOutput.setBackground(activity.getResources().getDrawable(R.drawable.custome_button_back));
            binding.perimeterOutput.setBackground(activity.getResources().getDrawable(R.drawable.custome_button_back));
            binding.heightAOutput.setBackground(activity.getResources().getDrawable(R.drawable.custome_button_back));
            binding.heightBOutput.setBackground(activity.getResources().getDrawable(R.drawable.custome_button_back));
            binding.heightCOutput.setBackground(activity.getResources().getDrawable(R.drawable.custome_button_back));

            // Input and result text is white in dark mode. In light mode it is changed_color1,
            // while the labels use changed_color.
            binding.sideAInput.setTextColor
                    (activity.getResources().getColor(R.color.white));
            binding.sideBInput.setTextColor
                    (activity.getResources().getColor(R.color.white));
            binding.sideCInput.setTextColor
                    (activity.getResources().getColor(R.color.white));
            binding.areaOutput.setTextColor
                    (activity.getResources().getColor(R.color.white));

            binding.perimeterOutput.setTextColor
                    (activity.getResources().getColor(R.color.white));
            binding.heightAOutput.setTextColor
                    (activity.getResources().getColor(R.color.white));

            binding.heightBOutput.setTextColor
                    (activity.getResources().getColor(R.color.white));
            binding.heightCOutput.setTextColor
                    (activity.getResources().getColor(R.color.white));


        } else {
            binding.subtitleText.setTextColor
                    (activity.getResources().getColor(R.color.changed_color));
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(
                    activity.getResources().getColor(R.color.white));

            View decorView = getWindow().getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // Setting the bit gives dark icons on the white status bar and leaves the other flags
            // untouched.
            systemUiVisibility = systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(systemUiVisibility);
            binding.rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            binding.titleText.setTextColor
                    (activity.getResources().getColor(R.color.changed_color));

            binding.sideALabel.setTextColor(activity.getResources().getColor(R.color.changed_color));
            binding.sideBLabel.setTextColor(activity.getResources().getColor(R.color.changed_color));
            binding.sideCLabel.setTextColor(activity.getResources().getColor(R.color.changed_color));
            binding.areaLabel.setTextColor(activity.getResources().getColor(R.color.changed_color));
            binding.perimeterLabel.setTextColor(activity.getResources().getColor(R.color.changed_color));
            binding.heightALabel.setTextColor(activity.getResources().getColor(R.color.changed_color));
            binding.heightBLabel.setTextColor(activity.getResources().getColor(R.color.changed_color));
            binding.heightCLabel.setTextColor(activity.getResources().getColor(R.color.changed_color));
            binding.noteLabel.setTextColor(activity.getResources().getColor(R.color.changed_color));
            binding.inputHeading.setTextColor(activity.getResources().getColor(R.color.changed_color));
            binding.resultHeading.setTextColor(activity.getResources().getColor(R.color.changed_color));
            binding.clearButton.setTextColor(activity.getResources().getColor(R.color.changed_color));
            binding.inputCard.setBackground(activity.getResources().getDrawable(R.drawable.top_radius));
            binding.resultCard.setBackground(activity.getResources().getDrawable(R.drawable.top_radius));
            binding.clearButton.setBackground(activity.getResources().getDrawable(R.drawable.custome_text_box_back));
            binding.sideAInput.setBackground(activity.getResources().getDrawable(R.drawable.custome_text_box_back));
            binding.sideBInput.setBackground(activity.getResources().getDrawable(R.drawable.custome_text_box_back));
            binding.sideCInput.setBackground(activity.getResources().getDrawable(R.drawable.custome_text_box_back));
            binding.areaOutput.setBackground(activity.getResources().getDrawable(R.drawable.custome_text_box_back));
            binding.perimeterOutput.setBackground(activity.getResources().getDrawable(R.drawable.custome_text_box_back));
            binding.heightAOutput.setBackground(activity.getResources().getDrawable(R.drawable.custome_text_box_back));
            binding.heightBOutput.setBackground(activity.getResources().getDrawable(R.drawable.custome_text_box_back));
            binding.heightCOutput.setBackground(activity.getResources().getDrawable(R.drawable.custome_text_box_back));
            binding.sideAInput.setTextColor
                    (activity.getResources().getColor(R.color.changed_color1));
            binding.sideBInput.setTextColor
                    (activity.getResources().getColor(R.color.changed_color1));
            binding.sideCInput.setTextColor
                    (activity.getResources().getColor(R.color.changed_color1));
            binding.areaOutput.setTextColor
                    (activity.getResources().getColor(R.color.changed_color1));

            binding.perimeterOutput.setTextColor
                    (activity.getResources().getColor(R.color.changed_color1));
            binding.heightAOutput.setTextColor
                    (activity.getResources().getColor(R.color.changed_color1));

            binding.heightBOutput.setTextColor
                    (activity.getResources().getColor(R.color.changed_color1));
            binding.heightCOutput.setTextColor
                    (activity.getResources().getColor(R.color.changed_color1));

        }
    }
}
