/*
 * Converts a temperature entered in Celsius, Fahrenheit or Kelvin into the other two scales and
 * shows all three. Tapping a field stores its view id in selectedFieldId and opens one shared
 * keypad dialog. The dialog's done button parses the text, and applyInputValue sends it to the
 * converter for the stored field. Each converter echoes the raw input into its own field and
 * writes two rounded results, held in valueFirst and valueSecond, into the others. onResume
 * recolours the window and views for ThemeSettings.darkMode each time the screen returns.
 */
package com.dalmelin.calculatormathcalculator.Activity.UnitConverters_Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;

import java.text.DecimalFormat;

import k2.AdHelper;
import p2.ActivityHelper;
import t2.TemperatureBinding;

import res.ColorRes;
import res.DrawableRes;
import res.LayoutIds;
import res.ViewIds;

import settings.ThemeSettings;

public class Temperature_Activity extends AppCompatActivity {

    TemperatureBinding binding;
    double inputValue;
    /**
     * View id of the field tapped last, compared against the ViewIds constants in applyInputValue;
     * it holds the int default 0 until a tap.
     */
    int selectedFieldId;
    AdHelper adLoader;
    Dialog keypadDialog;
    /**
     * Scratch results: Fahrenheit and Kelvin after convertFromCelsius, and Celsius plus the
     * remaining scale after the other two converters.
     */
    double valueFirst , valueSecond;
    Activity activity;
    /**
     * At most two fraction digits with trailing zeros dropped; for example, 98.6 °F displays as 37
     * °C and 310.15 K.
     */
    final DecimalFormat decimalFormat = new DecimalFormat("###.##");

    @SuppressLint("ResourceAsColor")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TemperatureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be set before setupKeypadDialog, which loads drawables and colours through
        // activity.getResources().
        activity = this;
        Pasa_N_Ac.loadAd(binding.adContainer);
        adLoader = new AdHelper(getApplicationContext());
        // Fields open the keypad rather than taking typing directly, and each handler records
        // which field the result belongs to.
        binding.celsiusInput.setOnClickListener(view -> openKeypadForCelsius(view));
        binding.fahrenheitInput.setOnClickListener(view -> openKeypadForFahrenheit(view));
        binding.kelvinInput.setOnClickListener(view -> openKeypadForKelvin(view));
        binding.backButton.setOnClickListener(view -> onBackButtonClick(view));
        binding.clearButton.setOnClickListener(view -> clearAllFields(view));

        // Builds keypadDialog after the listeners are attached but before any tap can arrive, so
        // show always has a dialog to open.
        setupKeypadDialog();
    }

    /**
     * All three openers store the tapped view's id before showing the dialog, because
     * confirmKeypadInput uses that id only after done is pressed.
     */
    private void openKeypadForCelsius(View view) {
        selectedFieldId = view.getId();
        keypadDialog.show();}
    private void openKeypadForFahrenheit(View view) {
        selectedFieldId = view.getId();
        keypadDialog.show();
    }
    private void openKeypadForKelvin(View view) {
        selectedFieldId = view.getId();
        keypadDialog.show();
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * Empties the three fields; scratch values stay but are fully overwritten by the next
     * conversion.
     */
    private void clearAllFields(View view) {
        binding.celsiusInput.setText("");
        binding.fahrenheitInput.setText("");
        binding.kelvinInput.setText("");
    }


    /**
     * Inflates the keypad layout once and wires the done button; the dialog colours follow
     * ThemeSettings.darkMode only at this point, not in onResume.
     */
    private void setupKeypadDialog() {

        keypadDialog = new Dialog(this);
        keypadDialog.setContentView(LayoutIds.dialog_keypad);
        EditText etKeypadInput = keypadDialog.findViewById(ViewIds.keypad_input);
        TextView doneBtn=keypadDialog.findViewById(ViewIds.done_text);
        if (ThemeSettings.darkMode) {
            keypadDialog.findViewById(ViewIds.dialog_container).setBackground(activity.getResources().getDrawable(DrawableRes.dark_theme_dialog));
            doneBtn.setTextColor(activity.getResources().getColor(ColorRes.white));
        }
        else {
            keypadDialog.findViewById(ViewIds.dialog_container).setBackground(activity.getResources().getDrawable(DrawableRes.light_theme_dialog));
            doneBtn.setTextColor(activity.getResources().getColor(ColorRes.light_theme_text));
        }
        keypadDialog.findViewById(ViewIds.done_button).setOnClickListener(view -> confirmKeypadInput(etKeypadInput, view));
    }


    /**
     * Empty or non-numeric text makes Double.parseDouble throw NumberFormatException, which sets
     * inputValue to 0 and skips conversion, so the fields keep their earlier values. The box is
     * cleared and the dialog dismissed in either case.
     */
    private void confirmKeypadInput(EditText etKeypadInput, View view) {
        try {
            inputValue = Double.parseDouble(etKeypadInput.getText().toString());
            applyInputValue(inputValue);
        } catch (NumberFormatException e) {
            inputValue = 0;
        }
        etKeypadInput.getText().clear();
        keypadDialog.dismiss();
    }

    /**
     * No branch matches an id other than the three field ids, and then nothing changes.
     */
    public void applyInputValue(double value) {
        if (selectedFieldId == ViewIds.celsius_input) {
            convertFromCelsius(value);
        } else if (selectedFieldId == ViewIds.fahrenheit_input) {
            convertFromFahrenheit(value);
        } else if (selectedFieldId == ViewIds.kelvin_input) {
            convertFromKelvin(value);
        }
    }

    /**
     * Tracing 100 gives 9 × 100 / 5 + 32 = 212 °F and 100 + 273.15 = 373.15 K; −40 yields −40 °F
     * and 233.15 K.
     */
    @SuppressLint("SetTextI18n")
    private void convertFromCelsius(double value) {
        binding.celsiusInput.setText(String.valueOf(value));
        valueFirst = (9 * value/5) + 32;
        valueSecond = value + 273.15;
        // display results
        binding.fahrenheitInput.setText(decimalFormat.format(valueFirst));
        binding.kelvinInput.setText(decimalFormat.format(valueSecond));
    }
    /**
     * Kelvin is built from the unrounded Celsius in valueFirst, so rounding happens only when
     * displaying. Tracing 32 gives 0 °C and 273.15 K.
     */
    @SuppressLint("SetTextI18n")
    private void convertFromFahrenheit(double value) {
        binding.fahrenheitInput.setText(String.valueOf(value));
        valueFirst = 5 * (value - 32)/9;
        valueSecond = valueFirst + 273.15;
        // display results
        binding.celsiusInput.setText(decimalFormat.format(valueFirst));
        binding.kelvinInput.setText(decimalFormat.format(valueSecond));
    }
    /**
     * Fahrenheit is derived from the Celsius in valueFirst. Tracing 0 gives −273.15 °C and −459.67
     * °F; negative input is converted like any other number.
     */
    @SuppressLint("SetTextI18n")
    private void convertFromKelvin(double value) {
        binding.kelvinInput.setText(String.valueOf(value));
        valueFirst = value - 273.15;
        valueSecond = (9 * valueFirst /5) + 32;
        // display results
        binding.celsiusInput.setText(decimalFormat.format(valueFirst));
        binding.fahrenheitInput.setText(decimalFormat.format(valueSecond));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onResume() {
        super.onResume();

        // Theme colours are reapplied on every resume, so a theme change made elsewhere appears
        // when the user returns.
        if (ThemeSettings.darkMode) {
            // status bar color change
            Window window = activity.getWindow();
            // These two flags are needed for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.dark_theme_status_bar));
            // Clearing the light-status-bar bit gives light icons on the dark bar, while the AND
            // keeps the other visibility flags.
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility()&~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            // The light branch must cover the same title, labels, panel and fields, or a view
            // would keep the old theme's colour after a switch.
            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.dark_theme_background));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.firstLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.thirdLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.fourthLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.fifthLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.secondLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.inputPanel.setBackground(activity.getResources().getDrawable(DrawableRes.dark_theme_panel));
            binding.celsiusInput.setBackground(activity.getResources().getDrawable(DrawableRes.dark_theme_field));
            binding.fahrenheitInput.setBackground(activity.getResources().getDrawable(DrawableRes.dark_theme_field));
            binding.kelvinInput.setBackground(activity.getResources().getDrawable(DrawableRes.dark_theme_field));
            binding.celsiusInput.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.fahrenheitInput.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.kelvinInput.setTextColor(activity.getResources().getColor(ColorRes.white));
            

        } else if (!ThemeSettings.darkMode) {
            // status bar color change
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.white));
            // Setting the light-status-bar bit gives dark icons so they show on the white status
            // bar.
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            // Fields use light_theme_field_text, while the title and labels use light_theme_text.
            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.white));;
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.light_theme_text));
            binding.firstLabel.setTextColor(activity.getResources().getColor(ColorRes.light_theme_text));
            binding.thirdLabel.setTextColor(activity.getResources().getColor(ColorRes.light_theme_text));
            binding.fourthLabel.setTextColor(activity.getResources().getColor(ColorRes.light_theme_text));
            binding.fifthLabel.setTextColor(activity.getResources().getColor(ColorRes.light_theme_text));
            binding.secondLabel.setTextColor(activity.getResources().getColor(ColorRes.light_theme_text));
            binding.inputPanel.setBackground(activity.getResources().getDrawable(DrawableRes.light_theme_panel));
            binding.celsiusInput.setBackground(activity.getResources().getDrawable(DrawableRes.light_theme_field));
            binding.fahrenheitInput.setBackground(activity.getResources().getDrawable(DrawableRes.light_theme_field));
            binding.kelvinInput.setBackground(activity.getResources().getDrawable(DrawableRes.light_theme_field));
            binding.celsiusInput.setTextColor(activity.getResources().getColor(ColorRes.light_theme_field_text));
            binding.fahrenheitInput.setTextColor(activity.getResources().getColor(ColorRes.light_theme_field_text));
            binding.kelvinInput.setTextColor(activity.getResources().getColor(ColorRes.light_theme_field_text));
            
        }
    }

    /**
     * Runs the default back handling, then passes this activity to
     * ActivityHelper.applyExitTransition; the on-screen back button reaches here through
     * onBackButtonClick.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);
    }
}
