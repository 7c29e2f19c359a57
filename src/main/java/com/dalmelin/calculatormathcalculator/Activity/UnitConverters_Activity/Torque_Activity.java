/*
 * Shows six torque fields. Tapping a field opens one shared number-entry dialog, and the value
 * typed there is written into the tapped field and converted by fixed factors into the other five.
 * Each click handler stores the tapped view's id in selectedId before showing the dialog. The
 * dialog's OK button parses the text and passes it to applyValue, which uses that id to choose one
 * of six update methods; each method writes the raw value to its own field and rounded products to
 * the rest. onResume recolours the screen and status bar from ThemeSettings.darkMode every time
 * the activity returns to the foreground.
 */
package com.dalmelin.calculatormathcalculator.Activity.UnitConverters_Activity;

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
import databinding.ActivityTorqueBinding;
import p2.ActivityHelper;
import res.ColorRes;
import res.DrawableRes;
import res.LayoutIds;
import res.ViewIds;
import settings.ThemeSettings;

public class Torque_Activity extends AppCompatActivity {
  /**
   * Last number parsed from the dialog, or 0.0 after unparsable input. It is only stored, because
   * applyValue receives the value as an argument rather than reading this field.
   */
  double inputValue;
  /**
   * Id of the field tapped most recently, and 0 until the first tap. applyValue reads it only when
   * OK is pressed, so it sets which unit the typed number is taken to be in.
   */
  int selectedId;

  ActivityTorqueBinding binding;
  /**
   * One dialog, built in setupDialog and reused by all six fields. Later code only shows and
   * dismisses it and never creates it again.
   */
  Dialog dialog;
  /**
   * Points to this activity. setupDialog and onResume read resources through it, so it must be
   * assigned before either of them runs.
   */
  Activity activity;
  AdHelper adHelper;

  // Data Holders
  double firstConverted, secondConverted, thirdConverted, fourthConverted, fifthConverted;

  /**
   * Shared by every update method. It keeps at most two fraction digits, so 0.73756 is rounded to
   * two decimals and any product below 0.005 rounds to zero. The value the user typed bypasses it.
   */
  final DecimalFormat decimalFormat = new DecimalFormat("###.##");

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The generated binding inflates the layout and exposes its views as fields. Every later
    // method reaches the screen through it, so it must be assigned before the listeners below are
    // attached.
    binding = ActivityTorqueBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    activity = this;
    Pasa_N_Ac.loadAd(binding.adContainer);
    adHelper = new AdHelper(getApplicationContext());
    // All six fields follow one pattern: a click only records which field was tapped and opens the
    // dialog, so values reach the fields through the dialog.
    binding.newtonMetreField.setOnClickListener(this::onNewtonMetreClick);
    binding.newtonCentimetreField.setOnClickListener(this::onNewtonCentimetreClick);
    binding.kilogramForceMetreField.setOnClickListener(this::onKilogramForceMetreClick);
    binding.poundForceFootField.setOnClickListener(this::onPoundForceFootClick);
    binding.dyneMetreField.setOnClickListener(this::onDyneMetreClick);
    binding.poundForceInchField.setOnClickListener(this::onPoundForceInchClick);
    binding.backButton.setOnClickListener(this::onBackClick);
    // Clear empties only the six fields. selectedId and inputValue keep their last values, so the
    // next OK without a new tap still converts from the previously tapped unit.
    binding.clearButton.setOnClickListener(this::clearFields);
    // Runs last, after activity has been assigned, because setupDialog reads drawables and colours
    // through that field.
    setupDialog();
  }

  private void clearFields(View v) {
    binding.newtonMetreField.setText("");
    binding.newtonCentimetreField.setText("");
    binding.kilogramForceMetreField.setText("");
    binding.poundForceFootField.setText("");
    binding.dyneMetreField.setText("");
    binding.poundForceInchField.setText("");
  }


  /**
   * The six handlers are identical apart from the view passed in. The id stored here is what
   * applyValue matches later, so a new unit also needs its own ViewIds branch there.
   */
  private void onDyneMetreClick(View v) {
    selectedId = v.getId();
    dialog.show();
  }

  private void onPoundForceFootClick(View v) {
    selectedId = v.getId();
    dialog.show();
  }

  private void onKilogramForceMetreClick(View v) {
    selectedId = v.getId();
    dialog.show();
  }

  private void onNewtonCentimetreClick(View v) {
    selectedId = v.getId();
    dialog.show();
  }

  private void onNewtonMetreClick(View v) {
    selectedId = v.getId();
    dialog.show();
  }

  private void onPoundForceInchClick(View v) {
    selectedId = v.getId();
    dialog.show();
  }


  /**
   * The on-screen back button goes through onBackPressed, so it gets the same exit transition as
   * the system back key.
   */
  private void onBackClick(View v) {
    onBackPressed();
  }

  // Converts the entered value from the unit of the field that was tapped.
  public void applyValue(double value) {
    // Each branch compares against a ViewIds constant. An id that matches none, such as 0 before
    // any tap, leaves every field unchanged.
    if (selectedId == ViewIds.newtonMetreField) {
      updateFromNewtonMetre(value);
    } else if (selectedId == ViewIds.newtonCentimetreField) {
      updateFromNewtonCentimetre(value);
    } else if (selectedId == ViewIds.kilogramForceMetreField) {
      updateFromKilogramForceMetre(value);
    } else if (selectedId == ViewIds.poundForceFootField) {
      updateFromPoundForceFoot(value);
    } else if (selectedId == ViewIds.dyneMetreField) {
      updateFromDyneMetre(value);
    } else if (selectedId == ViewIds.poundForceInchField) {
      updateFromPoundForceInch(value);
    }
  }

  private void setupDialog() {
    // Built once here, so its colours follow darkMode as it was when the activity was created.
    // onResume does not restyle the dialog.
    dialog = new Dialog(this);
    dialog.setContentView(LayoutIds.inputDialog);
    // Looked up once and captured by the OK listener, so the same EditText is read and cleared on
    // every submit.
    EditText editText = dialog.findViewById(ViewIds.dialogInput);
    TextView headerText = dialog.findViewById(ViewIds.dialogTitle);
    if (ThemeSettings.darkMode) {
      dialog.findViewById(ViewIds.dialogBackground).setBackground(activity.getResources().getDrawable(DrawableRes.dialogBackgroundDark));
      headerText.setTextColor(activity.getResources().getColor(ColorRes.white));
    } else {
      dialog.findViewById(ViewIds.dialogBackground).setBackground(activity.getResources().getDrawable(DrawableRes.dialogBackgroundLight));
      headerText.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
    }
    // Only OK is wired here. If the dialog is closed any other way, the typed text is not cleared
    // and stays there for the next opening.
    dialog.findViewById(ViewIds.dialogOkButton).setOnClickListener(v -> submitInput(editText, v));
  }

  private void submitInput(EditText editText, View v) {
    try {
      // Empty or non-numeric text throws NumberFormatException; applyValue is then skipped and no
      // field changes. For input 2, applyValue(2.0) runs using the unit of the last tapped field.
      inputValue = Double.parseDouble(editText.getText().toString());
      applyValue(inputValue);
    } catch (NumberFormatException e) {
      inputValue = 0.0;
    }
    // Clearing and dismissing run on both paths, so bad input just closes the dialog without any
    // message and the fields keep their old values.
    editText.getText().clear();
    dialog.dismiss();
  }

  private void updateFromNewtonMetre(double value) {
    // The tapped field gets String.valueOf, so 2 appears as 2.0 at full precision, while the other
    // five fields go through decimalFormat.
    binding.newtonMetreField.setText(String.valueOf(value));
    // The holders are scratch values. The field each one fills is decided by the setText calls
    // below.
    firstConverted = value * 100;
    // Worked for 2: newton-centimetre 200, kilogram-force-metre 0.20394 rounds to 0.2,
    // pound-force-foot 1.47512 rounds to 1.48, dyne-metre 200000, and pound-force-inch 17.70149
    // rounds to 17.7.
    secondConverted = value * 0.1019716212978;
    thirdConverted = value * 0.73756214728;
    fourthConverted = value * 100000;
    fifthConverted = value * 8.8507457676;

    binding.newtonCentimetreField.setText(decimalFormat.format(firstConverted));
    binding.kilogramForceMetreField.setText(decimalFormat.format(secondConverted));
    binding.poundForceFootField.setText(decimalFormat.format(thirdConverted));
    binding.dyneMetreField.setText(decimalFormat.format(fourthConverted));
    binding.poundForceInchField.setText(decimalFormat.format(fifthConverted));
  }

  private void updateFromNewtonCentimetre(double value) {
    binding.newtonCentimetreField.setText(String.valueOf(value));
    // These factors are the newton-metre ones divided by 100. For 250 the first product is 2.5 and
    // the fourth is 250000.
    firstConverted = value * 0.01;
    secondConverted = value * 0.001019716212978;
    thirdConverted = value * 0.0073756214728;
    fourthConverted = value * 1000;
    fifthConverted = value * 0.088507457676;

    binding.newtonMetreField.setText(decimalFormat.format(firstConverted));
    binding.kilogramForceMetreField.setText(decimalFormat.format(secondConverted));
    binding.poundForceFootField.setText(decimalFormat.format(thirdConverted));
    binding.dyneMetreField.setText(decimalFormat.format(fourthConverted));
    binding.poundForceInchField.setText(decimalFormat.format(fifthConverted));
  }

  private void updateFromKilogramForceMetre(double value) {
    binding.kilogramForceMetreField.setText(String.valueOf(value));
    // For 2 the first product is 19.6133, which rounds to 19.61, and the fourth is 1961330.
    firstConverted = value * 9.80665;
    secondConverted = value * 980.665;
    thirdConverted = value * 7.233013831624;
    fourthConverted = value * 980665;
    fifthConverted = value * 86.79616598184;

    binding.newtonMetreField.setText(decimalFormat.format(firstConverted));
    binding.newtonCentimetreField.setText(decimalFormat.format(secondConverted));
    binding.poundForceFootField.setText(decimalFormat.format(thirdConverted));
    binding.dyneMetreField.setText(decimalFormat.format(fourthConverted));
    binding.poundForceInchField.setText(decimalFormat.format(fifthConverted));
  }

  private void updateFromPoundForceFoot(double value) {
    binding.poundForceFootField.setText(String.valueOf(value));
    // For 1 the first product, 1.355817952003, rounds to 1.36, and the fifth, 12.00000000033,
    // rounds to 12.
    firstConverted = value * 1.355817952003;
    secondConverted = value * 135.5817952003;
    thirdConverted = value * 0.1382549547504;
    fourthConverted = value * 135581.7952003;
    fifthConverted = value * 12.00000000033;

    binding.newtonMetreField.setText(decimalFormat.format(firstConverted));
    binding.newtonCentimetreField.setText(decimalFormat.format(secondConverted));
    binding.kilogramForceMetreField.setText(decimalFormat.format(thirdConverted));
    binding.dyneMetreField.setText(decimalFormat.format(fourthConverted));
    binding.poundForceInchField.setText(decimalFormat.format(fifthConverted));
  }

  private void updateFromDyneMetre(double value) {
    binding.dyneMetreField.setText(String.valueOf(value));
    // Products here are small. For 1000 the first is 0.01, and the third is about 0.00102, which
    // rounds to 0, so fields can show zero even for sizeable inputs.
    firstConverted = value * 1e-5;
    secondConverted = value * 1e-3;
    thirdConverted = value * 1.019716212978e-6;
    fourthConverted = value * 7.3756214728e-6;
    fifthConverted = value * 8.8507457676e-5;

    binding.newtonMetreField.setText(decimalFormat.format(firstConverted));
    binding.newtonCentimetreField.setText(decimalFormat.format(secondConverted));
    binding.kilogramForceMetreField.setText(decimalFormat.format(thirdConverted));
    binding.poundForceFootField.setText(decimalFormat.format(fourthConverted));
    binding.poundForceInchField.setText(decimalFormat.format(fifthConverted));
  }

  private void updateFromPoundForceInch(double value) {
    binding.poundForceInchField.setText(String.valueOf(value));
    // For 12 the first product is about 1.35582, which rounds to 1.36, and the fourth is about
    // 0.99999999997, which rounds to 1.
    firstConverted = value * 0.1129848293305;
    secondConverted = value * 11.29848293305;
    thirdConverted = value * 0.01152124622889;
    fourthConverted = value * 0.08333333333107;
    fifthConverted = value * 11298.48293305;

    // In this method the fourth holder fills the pound-force-foot field and the fifth fills the
    // dyne-metre field.
    binding.newtonMetreField.setText(decimalFormat.format(firstConverted));
    binding.newtonCentimetreField.setText(decimalFormat.format(secondConverted));
    binding.kilogramForceMetreField.setText(decimalFormat.format(thirdConverted));
    binding.poundForceFootField.setText(decimalFormat.format(fourthConverted));
    binding.dyneMetreField.setText(decimalFormat.format(fifthConverted));
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Theming runs on every resume, not only in onCreate, so a change to ThemeSettings.darkMode
    // made on another screen shows here when the user returns.
    if (ThemeSettings.darkMode) {
          // Drawing system bar backgrounds and clearing translucent status are what let
          // setStatusBarColor take effect. Both branches repeat these steps.
          Window win = activity.getWindow();
          win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
          win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
          win.setStatusBarColor(activity.getResources().getColor(ColorRes.darkStatusBar));
          View decorView = getWindow().getDecorView();
          // Clearing the light-status-bar bit with a mask keeps the other visibility bits and
          // gives light icons on the dark bar. The other branch ORs the bit in for dark icons on
          // the white bar.
          decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                  // Every label, field and the header is recoloured one by one. A view added to
                  // the layout needs a line in both branches, or it keeps the other theme's
                  // colours after a switch.
                  binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.darkBackground));
                  binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.white));
                  binding.newtonMetreLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
                  binding.newtonCentimetreLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
                  binding.kilogramForceMetreLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
                  binding.poundForceFootLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
                  binding.dyneMetreLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
                  binding.poundForceInchLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
                  binding.infoText.setTextColor(activity.getResources().getColor(ColorRes.white));
                  binding.headerLayout.setBackground(activity.getResources().getDrawable(DrawableRes.headerDark));
                  binding.newtonMetreField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundDark));
                  binding.newtonCentimetreField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundDark));
                  binding.kilogramForceMetreField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundDark));
                  binding.poundForceFootField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundDark));
                  binding.dyneMetreField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundDark));
                  binding.poundForceInchField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundDark));
                  // Field text is white in dark mode. In light mode it uses lightThemeFieldText,
                  // not the lightThemeText used for labels.
                  binding.newtonMetreField.setTextColor(activity.getResources().getColor(ColorRes.white));
                  binding.newtonCentimetreField.setTextColor(activity.getResources().getColor(ColorRes.white));
                  binding.kilogramForceMetreField.setTextColor(activity.getResources().getColor(ColorRes.white));
                  binding.poundForceFootField.setTextColor(activity.getResources().getColor(ColorRes.white));
                  binding.dyneMetreField.setTextColor(activity.getResources().getColor(ColorRes.white));
                  binding.poundForceInchField.setTextColor(activity.getResources().getColor(ColorRes.white));
      binding.clearLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
        } else {
                  // The light branch sets the clear label first and then the window, the reverse
                  // of the dark branch. Each call affects a separate view or the window, so the
                  // order does not change the result.
                  binding.clearLabel.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
                  Window win = activity.getWindow();
                  win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                  win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                  win.setStatusBarColor(activity.getResources().getColor(ColorRes.white));
                  View decorView = getWindow().getDecorView();
                  decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                  binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.white));
                  binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
                  binding.newtonMetreLabel.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
                  binding.newtonCentimetreLabel.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
                  binding.kilogramForceMetreLabel.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
                  binding.poundForceFootLabel.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
                  binding.dyneMetreLabel.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
                  binding.poundForceInchLabel.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
                  binding.infoText.setTextColor(activity.getResources().getColor(ColorRes.lightThemeText));
                  binding.headerLayout.setBackground(activity.getResources().getDrawable(DrawableRes.headerLight));
                  binding.newtonMetreField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundLight));
                  binding.newtonCentimetreField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundLight));
                  binding.kilogramForceMetreField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundLight));
                  binding.poundForceFootField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundLight));
                  binding.dyneMetreField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundLight));
                  binding.poundForceInchField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBackgroundLight));
                  binding.newtonMetreField.setTextColor(activity.getResources().getColor(ColorRes.lightThemeFieldText));
                  binding.newtonCentimetreField.setTextColor(activity.getResources().getColor(ColorRes.lightThemeFieldText));
                  binding.kilogramForceMetreField.setTextColor(activity.getResources().getColor(ColorRes.lightThemeFieldText));
                  binding.poundForceFootField.setTextColor(activity.getResources().getColor(ColorRes.lightThemeFieldText));
                  binding.dyneMetreField.setTextColor(activity.getResources().getColor(ColorRes.lightThemeFieldText));
            binding.poundForceInchField.setTextColor(activity.getResources().getColor(ColorRes.lightThemeFieldText));
        }
    }

  @Override
  public void onBackPressed() {
    // Normally this finishes the activity. ActivityHelper's exit transition is applied after that
    // call, on the finishing activity.
    super.onBackPressed();
    ActivityHelper.applyExitTransition(activity);
  }
}
