/*
 * Converts between whole numbers and Roman numerals in both directions on one screen. Tapping
 * either field stores that view's id in selectionField and opens the matching input dialog. The
 * dialog's OK button parses the text and passes it to setIntegerInput or setRomanInput, which act
 * only when selectionField names the matching field; the conversion then fills both fields.
 * onCreate must inflate the binding and set activity before it builds the dialogs. onResume
 * reapplies the dark or light colours each time the screen returns.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;

import java.text.DecimalFormat;

import k2.AdHelper;
import p2.ActivityHelper;
import t2.RomanNumeralsBinding;
import res.ColorRes;
import res.DrawableRes;
import res.LayoutIds;
import res.ViewIds;
import settings.ThemeSettings;

public class RomanNumerals_Activity extends AppCompatActivity {

    Activity activity;

    t2.RomanNumeralsBinding binding;
    Dialog dialogInt,dialogRoman;
    /**
     * Id of the field tapped last. Both setters compare against it, so a dialog result is shown
     * only if it matches the field that opened that dialog.
     */
    int selectionField;
    final DecimalFormat df = new DecimalFormat("###.##");
    /**
     * Last integer typed into the number dialog. It falls back to 0 when the text does not parse.
     */
    int value;
    /**
     * Last text typed into the Roman dialog, kept exactly as entered.
     */
    String roman;
    AdHelper helper;

    /**
     * Both field click handlers have the same body and choose the dialog by view id. Either
     * handler therefore opens the right dialog for whichever field it is attached to.
     */
    private void onIntegerFieldClicked(View view) {
        selectionField = view.getId();
        if (selectionField ==  ViewIds.integerField ) {
            dialogInt.show();
        }
        if (selectionField == ViewIds.romanField ) {
            dialogRoman.show();
        }
    }

    private void onRomanFieldClicked(View view) {
        selectionField = view.getId();
        if (selectionField ==  ViewIds.integerField ) {
            dialogInt.show();
        }
        if (selectionField ==ViewIds.romanField ) {
            dialogRoman.show();
        }
    }

    private void onBackButtonClicked(View view) {
        onBackPressed();
    }

    private void onClearAllClicked(View view) {
        binding.integerField.setText("");
        binding.romanField.setText("");
    }

    /**
     * Input that is not a number throws and leaves both fields unchanged. This includes empty
     * text, "abc", and values too large for an int such as "99999999999". The dialog text is
     * cleared and the dialog is dismissed in every case, so the next open starts empty.
     */
    private void onInputDialogConfirmed(EditText editText, View view) {
        try {
            this.value = Integer.parseInt(editText.getText().toString());

            this.setIntegerInput(value);

        } catch (NumberFormatException nex) {
            this.value = 0;
        }
        editText.getText().clear();
        dialogInt.dismiss();
    }


    /**
     * The text goes on unchanged, with no trimming. Characters that are not Roman letters are
     * skipped later by parseRoman rather than rejected. The input is cleared and the dialog is
     * dismissed whatever was typed.
     */
    private void onRomanDialogConfirmed(EditText editText, View view) {
        try {
            this.roman = editText.getText().toString();

            this.setRomanInput(this.roman);

        } catch (NumberFormatException nex) {
            this.roman = "";
        }
        editText.getText().clear();
        dialogRoman.dismiss();
    }

    /**
     * Splits the number into thousands, hundreds, tens and units digits, then joins one table
     * entry per digit. Example: 1994 gives m[1]="M", c[9]="CM", x[9]="XC" and i[4]="IV", so
     * "MCMXCIV".
     */
    private void displayIntAsRoman(int number) {

        final String[] m = {"", "M", "MM", "MMM"}; //thousands

        final String[] c = {"", "C", "CC", "CCC", "CD", "D", "DC", "DCC", "DCCC", "CM"}; //hundreds
        final String[] x = {"", "X", "XX", "XXX", "XL", "L", "LX", "LXX", "LXXX", "XC"}; //tens
        final String[] i = {"", "I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"}; //units


        // The bounds keep every index inside its table. 4000 would ask for m[4] and a negative
        // number would give a negative index. Input 0 gives four empty entries, so the Roman field
        // is cleared while the number field shows 0.
        if (number >= 0 && number <=3999)
        {
            binding.integerField.setText(String.valueOf(number));

            String finalValue = m[number / 1000] + c[(number % 1000) / 100] + x[(number % 100) / 10] + i[(number % 10)];
            binding.romanField.setText(finalValue);

        }else {

            // For out-of-range input only a message appears; both fields keep their earlier text.
            Toast.makeText(this.getApplicationContext(),"Less than 4000",Toast.LENGTH_LONG).show();

        }



    }


    public static int romanStep(int romanValue, int cumulative, int result){
        if (cumulative > romanValue) {
            return result - romanValue;
        }
        //cumulative <= romanValue
        return result + romanValue;
    }

    /**
     * Scans right to left, and base keeps the value of the symbol handled last. Upper-casing first
     * means "xiv" is read the same as "XIV". An empty string returns 0.
     */
    public static Integer parseRoman(String roman) {
        roman=roman.toUpperCase();
        int base=0, result=0;
        for(int i=roman.length()-1;i>=0;i--){
            switch(roman.charAt(i)){
                case 'M':
                    result = romanStep(1000, base, result);
                    base=1000;
                    break;
                case 'D':
                    result = romanStep(500, base, result);
                    base=500;
                    break;
                case 'C':
                    result = romanStep(100, base, result);
                    base=100;
                    break;
                case 'L':
                    result = romanStep(50, base, result);
                    base=50;
                    break;
                case 'X':
                    result = romanStep(10, base, result);
                    base=10;
                    break;
                case 'V':
                    result = romanStep(5, base, result);
                    base=5;
                    break;
                case 'I':
                    result = romanStep(1, base, result);
                    base=1;
            }
        }
        return result;
    }




    /**
     * The Roman field shows the text as typed, not upper-cased. The number field shows the parsed
     * sum. This direction has no 3999 limit.
     */
    private void displayRomanAsInt(String roman) {


        binding.romanField.setText(String.valueOf(roman));

        // The Integer from parseRoman is unboxed here.
        int value = parseRoman(roman);

        binding.integerField.setText(String.valueOf(value));

    }


    /**
     * Builds the number dialog once and reuses it on every tap. The theme colours are read only
     * here, so they follow ThemeSettings.darkMode as it was at creation. This method reads
     * resources through activity, so it must run after onCreate sets that field.
     */
    private void setupInputDialog() {
        dialogInt = new Dialog(this);
        dialogInt.setContentView(LayoutIds.inputDialog);
        EditText dialogIntValue = dialogInt.findViewById(ViewIds.dialogInput);
        TextView sub_intNumber = dialogInt.findViewById(ViewIds.dialogLabel);
        if(ThemeSettings.darkMode) {
            dialogInt.findViewById(ViewIds.dialogContainer).setBackground(activity.getResources().getDrawable(DrawableRes.dialogBgDark));
            sub_intNumber.setTextColor(activity.getResources().getColor(ColorRes.colorLight));
        }else{
            dialogInt.findViewById(ViewIds.dialogContainer).setBackground(activity.getResources().getDrawable(DrawableRes.dialogBgLight));
            sub_intNumber.setTextColor(activity.getResources().getColor(ColorRes.textDark));

        }


        // Passes the dialog's own EditText so the handler can read and then clear it.
        dialogInt.findViewById(ViewIds.dialogOkButton).setOnClickListener(v -> {

            onInputDialogConfirmed(dialogIntValue,v);

        });

    }

    /**
     * Uses the same layout as the number dialog but applies no theme colours. Only the OK button
     * is wired.
     */
    private void setupRomanInputDialog() {
        dialogRoman = new Dialog(this);
        dialogRoman.setContentView(LayoutIds.inputDialog);
        EditText dialogRomanValue = dialogRoman.findViewById(ViewIds.dialogInput);
        dialogRoman.findViewById(ViewIds.dialogOkButton).setOnClickListener(v -> {

            onRomanDialogConfirmed(dialogRomanValue,v);

        });

    }




    /**
     * Does nothing unless the number field was the last one tapped.
     */
    public void setIntegerInput(int number) {
        if (this.selectionField == ViewIds.integerField ) {
            this.displayIntAsRoman(number);
        }
    }

    /**
     * Does nothing unless the Roman field was the last one tapped.
     */
    public void setRomanInput(String roman) {
        if (this.selectionField == ViewIds.romanField ) {
            this.displayRomanAsInt(roman);
        }
    }





    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit transition is applied after super.onBackPressed() starts finishing the screen.
        ActivityHelper.applyExitTransition(activity);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the listeners and dialogs below refer to its views.
        binding=RomanNumeralsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set before the dialogs are built, because setupInputDialog reads colours and drawables
        // through this field.
        activity = this;

        Pasa_N_Ac.loadAd(binding.adContainer);
        // helper is created here but not used elsewhere in this class.
        helper = new AdHelper(this.getApplicationContext());


        binding.integerField.setOnClickListener( view -> onIntegerFieldClicked(view));
        binding.romanField.setOnClickListener( view -> onRomanFieldClicked(view));
        binding.backButton.setOnClickListener( view -> onBackButtonClicked(view));
        binding.clearButton.setOnClickListener( view -> onClearAllClicked(view));




        // Both dialogs are built here, before the user can tap a field that calls show() on them.
        setupInputDialog();
        setupRomanInputDialog();


    }


    @Override
    protected void onResume() {
        super.onResume();



        // Runs on every resume, so a theme change made on another screen takes effect when the
        // user returns.
        if(ThemeSettings.darkMode) {

            Window window = activity.getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


            // Window.setStatusBarColor takes effect only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            // is set, so the flag is added first.
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.statusBarDark));
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Clearing only the light-status-bar bit keeps the other visibility flags and makes
            // the status icons light on the dark bar.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);



            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.backgroundDark));



            binding.headerText.setTextColor(activity.getResources().getColor(ColorRes.colorLight));
            binding.infoText2.setTextColor(activity.getResources().getColor(ColorRes.colorLight));
            binding.infoText4.setTextColor(activity.getResources().getColor(ColorRes.colorLight));
            binding.infoText5.setTextColor(activity.getResources().getColor(ColorRes.colorLight));
            binding.infoText6.setTextColor(activity.getResources().getColor(ColorRes.colorLight));
            binding.infoText7.setTextColor(activity.getResources().getColor(ColorRes.colorLight));
            binding.infoText8.setTextColor(activity.getResources().getColor(ColorRes.colorLight));
            binding.infoText9.setTextColor(activity.getResources().getColor(ColorRes.colorLight));
            binding.infoText10.setTextColor(activity.getResources().getColor(ColorRes.colorLight));
            binding.infoText11.setTextColor(activity.getResources().getColor(ColorRes.colorLight));
            binding.infoText3.setTextColor(activity.getResources().getColor(ColorRes.colorLight));
            binding.infoText1.setTextColor(activity.getResources().getColor(ColorRes.colorLight));


            // Panels and fields get dark drawables here; the light branch below swaps in the light
            // ones.
            binding.firstPanel.setBackground(activity.getResources().getDrawable(DrawableRes.panelBgDark));
            binding.secondPanel.setBackground(activity.getResources().getDrawable(DrawableRes.panelBgDark));

            binding.integerField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBgDark));
            binding.romanField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBgDark));

            binding.integerField.setTextColor(activity.getResources().getColor(ColorRes.colorLight));
            binding.romanField.setTextColor(activity.getResources().getColor(ColorRes.colorLight));


            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.colorLight));


        }else{


            // The light branch sets the same views as the dark one, so switching back restores
            // every colour the dark branch changed.
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.textDark));



            Window window = activity.getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


            window.setStatusBarColor(activity.getResources().getColor(ColorRes.colorLight));
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Setting the light-status-bar bit draws dark icons on the light bar, while the
            // bitwise OR keeps the other flags.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);


            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.colorLight));


            binding.headerText.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.infoText2.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.infoText4.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.infoText5.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.infoText6.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.infoText7.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.infoText8.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.infoText9.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.infoText10.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.infoText11.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.infoText3.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.infoText1.setTextColor(activity.getResources().getColor(ColorRes.textDark));

            binding.firstPanel.setBackground(activity.getResources().getDrawable(DrawableRes.panelBgLight));
            binding.secondPanel.setBackground(activity.getResources().getDrawable(DrawableRes.panelBgLight));

            binding.integerField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBgLight));
            binding.romanField.setBackground(activity.getResources().getDrawable(DrawableRes.fieldBgLight));

            // The field text uses fieldTextDark here, not the textDark used for the labels above.
            binding.integerField.setTextColor(activity.getResources().getColor(ColorRes.fieldTextDark));
            binding.romanField.setTextColor(activity.getResources().getColor(ColorRes.fieldTextDark));

        }


    }
}
