/*
 * Area unit converter screen: the user taps one of eleven unit fields, types a number into a
 * shared pop-up dialog, and the ten other fields are filled with that area in their own units. A
 * tap handler stores the tapped view's id in the id field and shows the dialog. The dialog's Enter
 * button parses the text and passes it to applyToSelectedRow, which picks one of eleven setters by
 * comparing id with the R.id.R4 to R.id.R14 ids. Each setter writes the raw input into its own
 * field, multiplies it by ten fixed factors into the convertedValue slots, and shows them through
 * the shared two-decimal formatter. onResume recolours the screen for the current
 * ThemeSettings.darkMode each time the activity comes back to the front.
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

import com.dalmelin.calculatormathcalculator.R;
import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;

import java.text.DecimalFormat;

import k2.AdHelper;

import p2.ActivityHelper;

import databinding.AreaConverterBinding;

import settings.ThemeSettings;

public class Area_Activity extends AppCompatActivity {

    /**
     * Set to this in onCreate before setupInputDialog runs, because the dialog setup, onResume and
     * onBackPressed all reach resources and the window through this field.
     */
    Activity activity;
    /**
     * View binding inflated in onCreate; every unit field, label and button used here is reached
     * through it, so it must exist before any listener or onResume touches the views.
     */
    AreaConverterBinding binding;
    /**
     * One dialog instance, built by setupInputDialog and reused for all eleven fields; it is null
     * until the end of onCreate, but clicks are only delivered after onCreate returns on the main
     * thread.
     */
    Dialog dialog;
    /**
     * Id of the last tapped unit view, written by the openDialogFor handlers and read by
     * applyToSelectedRow when Enter is pressed; a value that matches none of its branches leaves
     * every field as it is.
     */
    int id;
    AdHelper adHelper;
    /**
     * Last parsed input; it is set to 0.0 when parsing fails, but in that case it is not passed
     * on, so no field shows that zero.
     */
    double enteredValue;
    /**
     * No grouping and at most two fraction digits with DecimalFormat's default half-even rounding:
     * 0.579153 shows as 0.58, 1e12 shows as 1000000000000, 2.50 shows as 2.5, and a positive value
     * below 0.005 shows as 0.
     */
    final DecimalFormat formatter = new DecimalFormat("###.##");

    // Stored conversions
    double convertedValue1, convertedValue2, convertedValue3, convertedValue4, convertedValue5,
            convertedValue6, convertedValue7, convertedValue8, convertedValue9, convertedValue10;

    /**
     * Treats s as square inches, fills convertedValue1 to 10 with s times fixed factors, and
     * writes each formatted result to one of the other ten fields. For s = 2, slot 1 is 1290.32
     * and shows as 1290.32 in the square-millimetre field, while slot 4 is 1.29032e-9 and shows as
     * 0.
     */
    private void setSquareInches(double s) {
        binding.tvSquareInch.setText(String.valueOf(s));  // Set input field with 's'
        convertedValue1 = 645.16 * s;
        convertedValue2 = 6.4516 * s;
        convertedValue3 = 0.00064516 * s;
        convertedValue4 = 6.4516e-10 * s;
        convertedValue5 = 6.4516e-08 * s;
        convertedValue6 = (0.006944) * s;
        convertedValue7 = (0.000771605) * s;
        convertedValue8 = 2.491e-10 * s;
        convertedValue9 = 1.5942e-07 * s;
        convertedValue10 = 6.4516e-06 * s;

        // The write-out order pairs each slot with a field, and the pairing differs between
        // setters: here slot 4 goes to square kilometres, while setSquareKilometres puts hectares
        // in slot 4. Check the matching line below when editing a factor.
        binding.tvSquareMillimetre.setText(formatter.format(convertedValue1));
        binding.tvSquareCentimetre.setText(formatter.format(convertedValue2));
        binding.tvSquareMetre.setText(formatter.format(convertedValue3));
        binding.tvSquareKilometre.setText(formatter.format(convertedValue4));
        binding.tvHectare.setText(formatter.format(convertedValue5));
        binding.tvSquareFoot.setText(formatter.format(convertedValue6));
        binding.tvSquareYard.setText(formatter.format(convertedValue7));
        binding.tvSquareMile.setText(formatter.format(convertedValue8));
        binding.tvAcre.setText(formatter.format(convertedValue9));
        binding.tvAre.setText(formatter.format(convertedValue10));
    }

    /**
     * Same pattern with s in square kilometres; the square-kilometre field is skipped in the
     * write-out since it holds the input. For s = 1.5, slot 1 is 1.5e12 and shows as
     * 1500000000000, and slot 8 is 0.579153, shown as 0.58.
     */
    private void setSquareKilometres(double s) {
        binding.tvSquareKilometre.setText(String.valueOf(s));  // Set input field with 's'
        convertedValue1 = 1e12 * s;
        convertedValue2 = 1e+10 * s;
        // 10e+5 means 10 × 10^5, that is 1,000,000 square metres per square kilometre; the 10e
        // literals in other setters follow the same rule.
        convertedValue3 = 10e+5 * s;
        convertedValue4 = 1e+2 * s;
        convertedValue5 = 1.5500031000062e+9 * s;
        convertedValue6 = 1.0763910417e+7 * s;
        convertedValue7 = 1.195990046e+6 * s;
        convertedValue8 = 0.386102 * s;
        convertedValue9 = 247.105381 * s;
        convertedValue10 = 1e+4 * s;

        binding.tvSquareMillimetre.setText(formatter.format(convertedValue1));
        binding.tvSquareCentimetre.setText(formatter.format(convertedValue2));
        binding.tvSquareMetre.setText(formatter.format(convertedValue3));
        binding.tvHectare.setText(formatter.format(convertedValue4));
        binding.tvSquareInch.setText(formatter.format(convertedValue5));
        binding.tvSquareFoot.setText(formatter.format(convertedValue6));
        binding.tvSquareYard.setText(formatter.format(convertedValue7));
        binding.tvSquareMile.setText(formatter.format(convertedValue8));
        binding.tvAcre.setText(formatter.format(convertedValue9));
        binding.tvAre.setText(formatter.format(convertedValue10));
    }

    /**
     * Records which view was tapped, then shows the dialog, so the value typed next is routed by
     * applyToSelectedRow according to that id. All eleven openDialogFor handlers have this same
     * body and differ only in the field onCreate attaches them to.
     */
    private void openDialogForFirstRow(View v) {
        id = v.getId();
        dialog.show();
    }

    /**
     * Attached to the square-centimetre field; the id it stores decides which setter runs after
     * Enter.
     */
    private void openDialogForSecondRow(View v) {
        id = v.getId();
        dialog.show();
    }

    /**
     * Attached to the are field in onCreate.
     */
    private void openDialogForEleventhRow(View v) {
        id = v.getId();
        dialog.show();
    }

    /**
     * Blanks only the eleven unit fields. The id, enteredValue and the convertedValue slots keep
     * their old values, and nothing is recomputed until a new value is entered.
     */
    private void clearAllFields(View view) {
        binding.tvSquareMillimetre.setText("");
        binding.tvSquareCentimetre.setText("");
        binding.tvSquareMetre.setText("");
        binding.tvSquareKilometre.setText("");
        binding.tvHectare.setText("");
        binding.tvSquareInch.setText("");
        binding.tvSquareFoot.setText("");
        binding.tvSquareYard.setText("");
        binding.tvSquareMile.setText("");
        binding.tvAcre.setText("");
        binding.tvAre.setText("");
    }

    /**
     * Goes through onBackPressed so the on-screen back button also gets the exit transition
     * applied there.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Attached to the square-metre field in onCreate.
     */
    private void openDialogForThirdRow(View view) {
        id = view.getId();
        dialog.show();
    }

    /**
     * Attached to the square-kilometre field in onCreate.
     */
    private void openDialogForFourthRow(View view) {
        id = view.getId();
        dialog.show();
    }

    /**
     * Attached to the hectare field in onCreate.
     */
    private void openDialogForFifthRow(View view) {
        id = view.getId();
        dialog.show();
    }

    /**
     * Attached to the square-inch field in onCreate.
     */
    private void openDialogForSixthRow(View view) {
        id = view.getId();
        dialog.show();
    }

    /**
     * Attached to the square-foot field in onCreate.
     */
    private void openDialogForSeventhRow(View view) {
        id = view.getId();
        dialog.show();
    }

    /**
     * Attached to the square-yard field in onCreate.
     */
    private void openDialogForEighthRow(View view) {
        id = view.getId();
        dialog.show();
    }

    /**
     * Attached to the square-mile field in onCreate.
     */
    private void openDialogForNinthRow(View view) {
        id = view.getId();
        dialog.show();
    }

    /**
     * Attached to the acre field in onCreate.
     */
    private void openDialogForTenthRow(View view) {
        id = view.getId();
        dialog.show();
    }

    /**
     * Enter handler of the dialog. Text that parses is converted at once. Text that does not
     * (empty, a lone minus sign, letters) throws NumberFormatException, sets enteredValue to 0.0
     * and skips conversion, so the fields keep their previous contents.
     */
    private void onValueEntered(EditText inputField, View view) {
        try {
            // Double.parseDouble trims surrounding whitespace and accepts signs and exponents, so
            // "-3" and "1e3" are converted as -3.0 and 1000.0.
            enteredValue = Double.parseDouble(inputField.getText().toString());
            applyToSelectedRow(enteredValue);
        } catch (NumberFormatException e) {
            enteredValue = 0.0;
        }
        // Runs on both the success and failure paths; clearing before dismiss leaves the shared
        // EditText empty for whichever field opens the dialog next.
        inputField.getText().clear();
        dialog.dismiss();
    }

    /**
     * s in square metres. For s = 3, slot 5 is 4650 square inches, slot 6 is 32.29173 and shows as
     * 32.29, and slot 3 is 3e-6 square kilometres, which the formatter shows as 0.
     */
    private void setSquareMetres(double s) {
        binding.tvSquareMetre.setText(String.valueOf(s));  // Set input field with 's'
        convertedValue1 = 1e+6 * s;
        // 10e+3 is 10,000 square centimetres per square metre; likewise 10e-5 below is 1e-4 and
        // 10e-3 is 0.01.
        convertedValue2 = 10e+3 * s;
        convertedValue3 = 1e-6 * s;
        convertedValue4 = 10e-5 * s;
        convertedValue5 = 1550 * s;
        convertedValue6 = 10.76391 * s;
        convertedValue7 = 1.19599 * s;
        convertedValue8 = 3.861e-7 * s;
        convertedValue9 = 0.000247105 * s;
        convertedValue10 = 10e-3 * s;

        binding.tvSquareMillimetre.setText(formatter.format(convertedValue1));
        binding.tvSquareCentimetre.setText(formatter.format(convertedValue2));
        binding.tvSquareKilometre.setText(formatter.format(convertedValue3));
        binding.tvHectare.setText(formatter.format(convertedValue4));
        binding.tvSquareInch.setText(formatter.format(convertedValue5));
        binding.tvSquareFoot.setText(formatter.format(convertedValue6));
        binding.tvSquareYard.setText(formatter.format(convertedValue7));
        binding.tvSquareMile.setText(formatter.format(convertedValue8));
        binding.tvAcre.setText(formatter.format(convertedValue9));
        binding.tvAre.setText(formatter.format(convertedValue10));
    }

    /**
     * s in square miles; slot 9 goes to the acre field. For s = 0.5, slot 9 is 320, and slot 4 is
     * 1.294994, shown as 1.29 in the square-kilometre field.
     */
    private void setSquareMiles(double s) {
        binding.tvSquareMile.setText(String.valueOf(s));  // Set input field with 's'
        convertedValue1 = 2.589988110336e+12 * s;
        convertedValue2 = 2.589988110336e+10 * s;
        convertedValue3 = 2589988.110336 * s;
        convertedValue4 = 2.589988 * s;
        convertedValue5 = 258.998811 * s;
        convertedValue6 = 4.0144896e+9 * s;
        convertedValue7 = 27878400 * s;
        convertedValue8 = 3097600 * s;
        convertedValue9 = 640 * s;
        convertedValue10 = 25899.88110336 * s;

        binding.tvSquareMillimetre.setText(formatter.format(convertedValue1));
        binding.tvSquareCentimetre.setText(formatter.format(convertedValue2));
        binding.tvSquareMetre.setText(formatter.format(convertedValue3));
        binding.tvSquareKilometre.setText(formatter.format(convertedValue4));
        binding.tvHectare.setText(formatter.format(convertedValue5));
        binding.tvSquareInch.setText(formatter.format(convertedValue6));
        binding.tvSquareFoot.setText(formatter.format(convertedValue7));
        binding.tvSquareYard.setText(formatter.format(convertedValue8));
        binding.tvAcre.setText(formatter.format(convertedValue9));
        binding.tvAre.setText(formatter.format(convertedValue10));
    }

    /**
     * s in square millimetres, so slot 1 here is square centimetres instead of square millimetres.
     * For s = 250, slot 1 is 2.5, slot 5 is 0.3875 and shows as 0.39, and slot 2 is 0.00025 and
     * shows as 0.
     */
    private void setSquareMillimetres(double s) {
        binding.tvSquareMillimetre.setText(String.valueOf(s));  // Set input field with 's'
        convertedValue1 = 0.01 * s;
        convertedValue2 = 1e-6 * s;
        convertedValue3 = 1e-12 * s;
        convertedValue4 = 1e-10 * s;
        convertedValue5 = 0.00155 * s;
        convertedValue6 = 0.000010764 * s;
        convertedValue7 = 0.000001196 * s;
        convertedValue8 = 3.861e-13 * s;
        convertedValue9 = 0.00000000024711 * s;
        convertedValue10 = 1e-8 * s;

        binding.tvSquareCentimetre.setText(formatter.format(convertedValue1));
        binding.tvSquareMetre.setText(formatter.format(convertedValue2));
        binding.tvSquareKilometre.setText(formatter.format(convertedValue3));
        binding.tvHectare.setText(formatter.format(convertedValue4));
        binding.tvSquareInch.setText(formatter.format(convertedValue5));
        binding.tvSquareFoot.setText(formatter.format(convertedValue6));
        binding.tvSquareYard.setText(formatter.format(convertedValue7));
        binding.tvSquareMile.setText(formatter.format(convertedValue8));
        binding.tvAcre.setText(formatter.format(convertedValue9));
        binding.tvAre.setText(formatter.format(convertedValue10));
    }

    /**
     * Builds the single input dialog from R.layout.input_dialog, colours it for the current mode
     * and wires its Enter button. It reads resources through activity, so that field must already
     * be set.
     */
    private void setupInputDialog() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.input_dialog);

        // Looked up once and captured by the Enter lambda, so every submission reads and clears
        // this same EditText.
        EditText inputField = dialog.findViewById(R.id.input_edit_text);
        TextView inputTitle = dialog.findViewById(R.id.input_title);

        // The dialog's colours are chosen once, at creation. Unlike the main screen, it does not
        // follow a later change of ThemeSettings.darkMode while this activity lives.
        if (ThemeSettings.darkMode) {
            // Only the dialog_id view's background and the title colour change with the mode; the
            // EditText keeps its layout colours in both branches.
            dialog.findViewById(R.id.dialog_id).setBackground(activity.getResources().getDrawable(R.drawable.dailog));
            inputTitle.setTextColor(activity.getResources().getColor(R.color.white));
        } else {
            dialog.findViewById(R.id.dialog_id).setBackground(activity.getResources().getDrawable(R.drawable.simple_dialog));
            inputTitle.setTextColor(activity.getResources().getColor(R.color.purple_3));
        }

        // Passes the captured EditText along, so onValueEntered does not need to look it up again.
        dialog.findViewById(R.id.btn_unit_enter).setOnClickListener(v -> onValueEntered(inputField, v));
    }

    /**
     * s in square yards. For s = 10, slot 7 is 90 and appears in the square-foot field, and slot 3
     * is 8.36127, shown as 8.36 in the square-metre field.
     */
    private void setSquareYards(double s) {
        binding.tvSquareYard.setText(String.valueOf(s));  // Set input field with 's'
        convertedValue1 = 836127.36 * s;
        convertedValue2 = 8361.2736 * s;
        convertedValue3 = 0.836127 * s;
        convertedValue4 = 8.3613e-7 * s;
        convertedValue5 = 8.3613e-5 * s;
        convertedValue6 = 1296 * s;
        convertedValue7 = 9 * s;
        convertedValue8 = 3.2283e-7 * s;
        convertedValue9 = 0.000206612 * s;
        convertedValue10 = 0.008361 * s;

        binding.tvSquareMillimetre.setText(formatter.format(convertedValue1));
        binding.tvSquareCentimetre.setText(formatter.format(convertedValue2));
        binding.tvSquareMetre.setText(formatter.format(convertedValue3));
        binding.tvSquareKilometre.setText(formatter.format(convertedValue4));
        binding.tvHectare.setText(formatter.format(convertedValue5));
        binding.tvSquareInch.setText(formatter.format(convertedValue6));
        binding.tvSquareFoot.setText(formatter.format(convertedValue7));
        binding.tvSquareMile.setText(formatter.format(convertedValue8));
        binding.tvAcre.setText(formatter.format(convertedValue9));
        binding.tvAre.setText(formatter.format(convertedValue10));
    }

    /**
     * s in acres; here slot 9 feeds the square-mile field and slot 10 the are field. For s = 2,
     * slot 7 is 87120 square feet and slot 5 is 0.809372, shown as 0.81 hectares.
     */
    private void setAcres(double s) {
        binding.tvAcre.setText(String.valueOf(s));  // Set input field with 's'
        convertedValue1 = 4.0468564224e+9 * s;
        convertedValue2 = 4.0468564224e+7 * s;
        convertedValue3 = 4046.8564224 * s;
        convertedValue4 = 0.004047 * s;
        convertedValue5 = 0.404686 * s;
        convertedValue6 = 6272640 * s;
        convertedValue7 = 43560 * s;
        convertedValue8 = 4840 * s;
        convertedValue9 = 0.0015625 * s;
        convertedValue10 = 40.468564 * s;

        binding.tvSquareMillimetre.setText(formatter.format(convertedValue1));
        binding.tvSquareCentimetre.setText(formatter.format(convertedValue2));
        binding.tvSquareMetre.setText(formatter.format(convertedValue3));
        binding.tvSquareKilometre.setText(formatter.format(convertedValue4));
        binding.tvHectare.setText(formatter.format(convertedValue5));
        binding.tvSquareInch.setText(formatter.format(convertedValue6));
        binding.tvSquareFoot.setText(formatter.format(convertedValue7));
        binding.tvSquareYard.setText(formatter.format(convertedValue8));
        binding.tvSquareMile.setText(formatter.format(convertedValue9));
        binding.tvAre.setText(formatter.format(convertedValue10));
    }

    /**
     * s in ares; here slot 9 feeds the square-mile field and slot 10 the acre field. For s = 5,
     * slot 3 is 500 square metres and slot 10 is 0.123555, shown as 0.12.
     */
    private void setAres(double s) {
        binding.tvAre.setText(String.valueOf(s));  // Set input field with 's'
        // 10e+7 is 1e8 and 10e+5 is 1e6; 10e+1 two lines down is 100, the square metres in one
        // are.
        convertedValue1 = 10e+7 * s;
        convertedValue2 = 10e+5 * s;
        convertedValue3 = 10e+1 * s;
        convertedValue4 = 1e-4 * s;
        convertedValue5 = 1e-2 * s;
        convertedValue6 = 155000.31 * s;
        convertedValue7 = 1076.391 * s;
        convertedValue8 = 119.599005 * s;
        convertedValue9 = 3.861e-5 * s;
        convertedValue10 = 0.024711 * s;

        binding.tvSquareMillimetre.setText(formatter.format(convertedValue1));
        binding.tvSquareCentimetre.setText(formatter.format(convertedValue2));
        binding.tvSquareMetre.setText(formatter.format(convertedValue3));
        binding.tvSquareKilometre.setText(formatter.format(convertedValue4));
        binding.tvHectare.setText(formatter.format(convertedValue5));
        binding.tvSquareInch.setText(formatter.format(convertedValue6));
        binding.tvSquareFoot.setText(formatter.format(convertedValue7));
        binding.tvSquareYard.setText(formatter.format(convertedValue8));
        binding.tvSquareMile.setText(formatter.format(convertedValue9));
        binding.tvAcre.setText(formatter.format(convertedValue10));


    }

    /**
     * s in square centimetres; slot 1 goes to square millimetres and the square-centimetre field
     * keeps the input. For s = 50, slot 1 is 5000 and slot 5 is 7.7500155, shown as 7.75.
     */
    private void setSquareCentimetres(double s) {
        binding.tvSquareCentimetre.setText(String.valueOf(s));  // Set input field with 's'
        convertedValue1 = 100 * s;
        convertedValue2 = 0.0001 * s;
        convertedValue3 = 0.0000000001 * s;
        convertedValue4 = 0.00000001 * s;
        convertedValue5 = 0.15500031 * s;
        convertedValue6 = 0.001076391 * s;
        convertedValue7 = 0.000119599 * s;
        convertedValue8 = 3.861e-11 * s;
        convertedValue9 = 2.4711e-8 * s;
        convertedValue10 = 1e-6 * s;

        binding.tvSquareMillimetre.setText(formatter.format(convertedValue1));
        binding.tvSquareMetre.setText(formatter.format(convertedValue2));
        binding.tvSquareKilometre.setText(formatter.format(convertedValue3));
        binding.tvHectare.setText(formatter.format(convertedValue4));
        binding.tvSquareInch.setText(formatter.format(convertedValue5));
        binding.tvSquareFoot.setText(formatter.format(convertedValue6));
        binding.tvSquareYard.setText(formatter.format(convertedValue7));
        binding.tvSquareMile.setText(formatter.format(convertedValue8));
        binding.tvAcre.setText(formatter.format(convertedValue9));
        binding.tvAre.setText(formatter.format(convertedValue10));
    }

    /**
     * Compares the stored id with the R.id.R4 to R.id.R14 ids in turn; the first equal id wins, so
     * at most one setter runs. If id matches none of them, the method returns without touching any
     * field. Though public, its result still depends on id having been set by a tap first.
     */
    public void applyToSelectedRow(double s) {
        if (id == R.id.R4) {
            setSquareMillimetres(s);
        } else if (id == R.id.R5) {
            setAcres(s);
        } else if (id == R.id.R6) {
            setAres(s);
        } else if (id == R.id.R7) {
            setSquareCentimetres(s);
        } else if (id == R.id.R8) {
            setSquareMetres(s);
        } else if (id == R.id.R9) {
            setSquareKilometres(s);
        } else if (id == R.id.R10) {
            setHectares(s);
        } else if (id == R.id.R11) {
            setSquareInches(s);
        } else if (id == R.id.R12) {
            setSquareFeet(s);
        } else if (id == R.id.R13) {
            setSquareYards(s);
        } else if (id == R.id.R14) {
            setSquareMiles(s);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; the exit transition call follows it.
        super.onBackPressed();
        // Gets the stored activity reference and runs for both the system back action and the
        // on-screen back button.
        ActivityHelper.applyExitTransition(activity);
    }

    /**
     * Set-up order matters: the binding must exist before setContentView and the listeners, and
     * activity must be assigned before setupInputDialog reads resources through it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AreaConverterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        // Pasa_N_Ac.loadAd is handed the adContainer view from the binding, so the layout must be
        // inflated first.
        Pasa_N_Ac.loadAd(binding.adContainer);
        adHelper = new AdHelper(getApplicationContext());

        // Set up listeners for clicking on each TextView for opening dialogs
        binding.tvSquareMillimetre.setOnClickListener(this::openDialogForFirstRow);
        // Each unit field gets its own handler. The id each handler records is that of the field
        // itself, which applyToSelectedRow then matches.
        binding.tvSquareCentimetre.setOnClickListener(this::openDialogForSecondRow);
        binding.tvSquareMetre.setOnClickListener(this::openDialogForThirdRow);
        binding.tvSquareKilometre.setOnClickListener(this::openDialogForFourthRow);
        binding.tvHectare.setOnClickListener(this::openDialogForFifthRow);
        binding.tvSquareInch.setOnClickListener(this::openDialogForSixthRow);
        binding.tvSquareFoot.setOnClickListener(this::openDialogForSeventhRow);
        binding.tvSquareYard.setOnClickListener(this::openDialogForEighthRow);
        binding.tvSquareMile.setOnClickListener(this::openDialogForNinthRow);
        binding.tvAcre.setOnClickListener(this::openDialogForTenthRow);
        binding.tvAre.setOnClickListener(this::openDialogForEleventhRow);
        // Clear and back reuse method references that take the View argument the listener
        // interface requires; neither uses that argument.
        binding.btnClear.setOnClickListener(this::clearAllFields);
        binding.btnBack.setOnClickListener(this::onBackClicked);

        // Built last, once activity is set. The listeners above are registered earlier, which
        // works because no click is delivered before onCreate returns.
        setupInputDialog();
    }

    /**
     * s in hectares; the trailing comments name each slot's unit. For s = 0.25, slot 3 is 2500
     * square metres and slot 9 is 0.6177635 acres, shown as 0.62.
     */
    private void setHectares(double s) {
        binding.tvHectare.setText(String.valueOf(s));  // Set input field with 's'

        convertedValue1 = 10000000000.0 * s; // Square Millimetres
        convertedValue2 = 100000000.0 * s; // Square Centimetres
        convertedValue3 = 10000.0 * s; // Square Metres
        convertedValue4 = 0.01 * s;  // Square Kilometres
        convertedValue5 = 15500031.0 * s; // Square Inches
        convertedValue6 = 107639.1042 * s; // Square Feet
        convertedValue7 = 11959.9005 * s; // Square Yards
        convertedValue8 = 0.003861 * s; // Square Miles
        convertedValue9 = 2.471054 * s; // Acres
        convertedValue10 = 100.0 * s; // Ares

        binding.tvSquareMillimetre.setText(formatter.format(convertedValue1));
        binding.tvSquareCentimetre.setText(formatter.format(convertedValue2));
        binding.tvSquareMetre.setText(formatter.format(convertedValue3));
        binding.tvSquareKilometre.setText(formatter.format(convertedValue4));
        binding.tvSquareInch.setText(formatter.format(convertedValue5));
        binding.tvSquareFoot.setText(formatter.format(convertedValue6));
        binding.tvSquareYard.setText(formatter.format(convertedValue7));
        binding.tvSquareMile.setText(formatter.format(convertedValue8));
        binding.tvAcre.setText(formatter.format(convertedValue9));
        binding.tvAre.setText(formatter.format(convertedValue10));

    }

    /**
     * s in square feet; the square-foot field keeps the input. For s = 12, slot 6 is 1728 square
     * inches and slot 3 is 1.114836, shown as 1.11 square metres.
     */
    private void setSquareFeet(double s) {
        binding.tvSquareFoot.setText(String.valueOf(s));  // Set input field with 's'

        convertedValue1 = 92903.04 * s; // Square Millimetres
        convertedValue2 = 929.0304 * s; // Square Centimetres
        convertedValue3 = 0.092903 * s; // Square Metres
        convertedValue4 = 9.2903e-8 * s;  // Square Kilometres
        convertedValue5 = 9.2903e-06 * s; // Hectares
        convertedValue6 = 144.0 * s; // Square Inches
        convertedValue7 = 0.111111 * s; // Square Yards
        convertedValue8 = 3.587e-08 * s; // Square Miles
        convertedValue9 = 2.2957e-05 * s; // Acres
        convertedValue10 = 0.000929 * s; // Ares


        binding.tvSquareMillimetre.setText(formatter.format(convertedValue1));
        binding.tvSquareCentimetre.setText(formatter.format(convertedValue2));
        binding.tvSquareMetre.setText(formatter.format(convertedValue3));
        binding.tvSquareKilometre.setText(formatter.format(convertedValue4));
        binding.tvHectare.setText(formatter.format(convertedValue5));
        binding.tvSquareInch.setText(formatter.format(convertedValue6));
        binding.tvSquareYard.setText(formatter.format(convertedValue7));
        binding.tvSquareMile.setText(formatter.format(convertedValue8));
        binding.tvAcre.setText(formatter.format(convertedValue9));
        binding.tvAre.setText(formatter.format(convertedValue10));

    }

    /**
     * Recolours the window, status bar, title, labels, unit fields and their backgrounds from
     * ThemeSettings.darkMode on every resume, so a mode change made elsewhere shows on return. The
     * input dialog is not touched here. Both branches set the same group of views, so switching
     * modes fully overwrites the previous look.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (ThemeSettings.darkMode) {
            Window window = activity.getWindow();
            // setStatusBarColor only takes effect when the window draws system bar backgrounds and
            // the status bar is not translucent, hence these two flag changes first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(R.color.black_2));
            View decorView = getWindow().getDecorView();
            // AND with the inverted flag clears only the light-status-bar bit and keeps the other
            // system UI flags, so the status bar icons draw light on the black bar.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(R.color.black));
            binding.tvTitle.setTextColor(activity.getResources().getColor(R.color.white));
            binding.labelSquareMillimetre.setTextColor(activity.getResources().getColor(R.color.white));
            binding.labelSquareCentimetre.setTextColor(activity.getResources().getColor(R.color.white));
            binding.labelSquareMetre.setTextColor(activity.getResources().getColor(R.color.white));
            binding.labelSquareKilometre.setTextColor(activity.getResources().getColor(R.color.white));
            binding.labelHectare.setTextColor(activity.getResources().getColor(R.color.white));
            binding.labelSquareInch.setTextColor(activity.getResources().getColor(R.color.white));
            binding.labelSquareFoot.setTextColor(activity.getResources().getColor(R.color.white));
            binding.labelSquareYard.setTextColor(activity.getResources().getColor(R.color.white));
            binding.labelSquareMile.setTextColor(activity.getResources().getColor(R.color.white));
            binding.labelAcre.setTextColor(activity.getResources().getColor(R.color.white));
            binding.labelAre.setTextColor(activity.getResources().getColor(R.color.white));
            binding.tvNote.setTextColor(activity.getResources().getColor(R.color.white));
            binding.tvFooter.setTextColor(activity.getResources().getColor(R.color.white));
            binding.tvHeader.setTextColor(activity.getResources().getColor(R.color.white));
            binding.unitsContainer.setBackground(activity.getResources().getDrawable(R.drawable.custom_unit));
            binding.tvSquareMillimetre.setBackground(activity.getResources().getDrawable(R.drawable.linear_layout_background2));
            binding.tvSquareCentimetre.setBackground(activity.getResources().getDrawable(R.drawable.linear_layout_background2));
            binding.tvSquareMetre.setBackground(activity.getResources().getDrawable(R.drawable.linear_layout_background2));
            binding.tvSquareKilometre.setBackground(activity.getResources().getDrawable(R.drawable.linear_layout_background2));
            binding.tvHectare.setBackground(activity.getResources().getDrawable(R.drawable.linear_layout_background2));
            binding.tvSquareInch.setBackground(activity.getResources().getDrawable(R.drawable.linear_layout_background2));
            binding.tvSquareFoot.setBackground(activity.getResources().getDrawable(R.drawable.linear_layout_background2));
            binding.tvSquareYard.setBackground(activity.getResources().getDrawable(R.drawable.linear_layout_background2));
            binding.tvSquareMile.setBackground(activity.getResources().getDrawable(R.drawable.linear_layout_background2));
            binding.tvAcre.setBackground(activity.getResources().getDrawable(R.drawable.linear_layout_background2));
            binding.tvAre.setBackground(activity.getResources().getDrawable(R.drawable.linear_layout_background2));
            binding.tvSquareMillimetre.setTextColor(activity.getResources().getColor(R.color.white));
            binding.tvSquareCentimetre.setTextColor(activity.getResources().getColor(R.color.white));
            binding.tvSquareMetre.setTextColor(activity.getResources().getColor(R.color.white));
            binding.tvSquareKilometre.setTextColor(activity.getResources().getColor(R.color.white));
            binding.tvHectare.setTextColor(activity.getResources().getColor(R.color.white));
            binding.tvSquareInch.setTextColor(activity.getResources().getColor(R.color.white));
            binding.tvSquareFoot.setTextColor(activity.getResources().getColor(R.color.white));
            binding.tvSquareYard.setTextColor(activity.getResources().getColor(R.color.white));
            binding.tvSquareMile.setTextColor(activity.getResources().getColor(R.color.white));
            binding.tvAcre.setTextColor(activity.getResources().getColor(R.color.white));
            binding.tvAre.setTextColor(activity.getResources().getColor(R.color.white));
            binding.tvSubtitle.setTextColor(activity.getResources().getColor(R.color.white));
        } else {
            // In light mode the subtitle, title, labels and footer use purple_3, while the unit
            // fields below use purple_2; in dark mode all of them are white.
            binding.tvSubtitle.setTextColor(activity.getResources().getColor(R.color.purple_3));
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(R.color.white));
            View decorView = getWindow().getDecorView();
            // OR sets only the light-status-bar bit, keeping the other flags, so the icons draw
            // dark against the white bar.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            binding.tvTitle.setTextColor(activity.getResources().getColor(R.color.purple_3));
            binding.labelSquareMillimetre.setTextColor(activity.getResources().getColor(R.color.purple_3));
            binding.labelSquareCentimetre.setTextColor(activity.getResources().getColor(R.color.purple_3));
            binding.labelSquareMetre.setTextColor(activity.getResources().getColor(R.color.purple_3));
            binding.labelSquareKilometre.setTextColor(activity.getResources().getColor(R.color.purple_3));
            binding.labelHectare.setTextColor(activity.getResources().getColor(R.color.purple_3));
            binding.labelSquareInch.setTextColor(activity.getResources().getColor(R.color.purple_3));
            binding.labelSquareFoot.setTextColor(activity.getResources().getColor(R.color.purple_3));
            binding.labelSquareYard.setTextColor(activity.getResources().getColor(R.color.purple_3));
            binding.labelSquareMile.setTextColor(activity.getResources().getColor(R.color.purple_3));
            binding.labelAcre.setTextColor(activity.getResources().getColor(R.color.purple_3));
            binding.labelAre.setTextColor(activity.getResources().getColor(R.color.purple_3));
            binding.tvNote.setTextColor(activity.getResources().getColor(R.color.purple_3));
            binding.tvFooter.setTextColor(activity.getResources().getColor(R.color.purple_3));
            binding.tvHeader.setTextColor(activity.getResources().getColor(R.color.purple_3));
            binding.unitsContainer.setBackground(activity.getResources().getDrawable(R.drawable.custom_unit2));
            binding.tvSquareMillimetre.setBackground(activity.getResources().getDrawable(R.drawable.simple_layout));
            binding.tvSquareCentimetre.setBackground(activity.getResources().getDrawable(R.drawable.simple_layout));
            binding.tvSquareMetre.setBackground(activity.getResources().getDrawable(R.drawable.simple_layout));
            binding.tvSquareKilometre.setBackground(activity.getResources().getDrawable(R.drawable.simple_layout));
            binding.tvHectare.setBackground(activity.getResources().getDrawable(R.drawable.simple_layout));
            binding.tvSquareInch.setBackground(activity.getResources().getDrawable(R.drawable.simple_layout));
            binding.tvSquareFoot.setBackground(activity.getResources().getDrawable(R.drawable.simple_layout));
            binding.tvSquareYard.setBackground(activity.getResources().getDrawable(R.drawable.simple_layout));
            binding.tvSquareMile.setBackground(activity.getResources().getDrawable(R.drawable.simple_layout));
            binding.tvAcre.setBackground(activity.getResources().getDrawable(R.drawable.simple_layout));
            binding.tvAre.setBackground(activity.getResources().getDrawable(R.drawable.simple_layout));
            binding.tvSquareMillimetre.setTextColor(activity.getResources().getColor(R.color.purple_2));
            binding.tvSquareCentimetre.setTextColor(activity.getResources().getColor(R.color.purple_2));
            binding.tvSquareMetre.setTextColor(activity.getResources().getColor(R.color.purple_2));
            binding.tvSquareKilometre.setTextColor(activity.getResources().getColor(R.color.purple_2));
            binding.tvHectare.setTextColor(activity.getResources().getColor(R.color.purple_2));
            binding.tvSquareInch.setTextColor(activity.getResources().getColor(R.color.purple_2));
            binding.tvSquareFoot.setTextColor(activity.getResources().getColor(R.color.purple_2));
            binding.tvSquareYard.setTextColor(activity.getResources().getColor(R.color.purple_2));
            binding.tvSquareMile.setTextColor(activity.getResources().getColor(R.color.purple_2));
            binding.tvAcre.setTextColor(activity.getResources().getColor(R.color.purple_2));
            binding.tvAre.setTextColor(activity.getResources().getColor(R.color.purple_2));
        }
    }

}
