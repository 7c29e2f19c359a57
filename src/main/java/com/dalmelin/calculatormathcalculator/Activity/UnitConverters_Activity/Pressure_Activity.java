/*
 * Converts a pressure entered for one of ten units into the other nine, and shows each value in
 * its own tappable field. Tapping a field stores that view's id in selectedUnitId and opens a
 * shared input dialog. Pressing the dialog's OK button parses the text, and convertInput uses the
 * stored id to pick one convertFrom method. That method writes the raw entry back to the tapped
 * field and writes nine scaled, formatted results to the other fields. selectedUnitId and the nine
 * result slots are fields shared across these calls, so a tap must come before OK for the right
 * converter to run. onResume recolors the screen and status bar from ThemeSettings.darkMode each
 * time the screen returns, while the dialog is styled only once, when it is built.
 */
package com.dalmelin.calculatormathcalculator.Activity.UnitConverters_Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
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
import databinding.ActivityPressureBinding;
import p2.ActivityHelper;
import res.ColorRes;
import res.DrawableRes;
import res.LayoutIds;
import res.ViewIds;
import settings.ThemeSettings;

public class Pressure_Activity extends AppCompatActivity {

    AdHelper adHelper;

    /**
     * View binding for the pressure layout, inflated in onCreate; every method that touches a view
     * reads it, so all of them depend on onCreate having run.
     */
    ActivityPressureBinding binding;
    /**
     * Set to this in onCreate; the theme code and setupInputDialog resolve resources through it,
     * so it must be assigned before setupInputDialog is called.
     */
    Activity hostActivity;
    /**
     * One dialog is reused for every unit: setupInputDialog builds it once and each tap handler
     * shows it. Its OK button acts on whichever unit is in selectedUnitId at the moment it is
     * pressed.
     */
    Dialog inputDialog;
    /**
     * The nine slots hold the results of the latest conversion, and their meaning changes per
     * method. Each convertFrom method fills them in the fixed order atm, bar, mbar, kPa, hPa,
     * mmHg, Pa, psf, psi, torr, skipping its own source unit, so firstValue is bar in
     * convertFromAtm but atm in convertFromBar. inputValue keeps the last parsed entry, or 0.0
     * after a failed parse.
     */
    double firstValue, secondValue, thirdValue, fourthValue, fifthValue,
            sixthValue, seventhValue, eighthValue, ninthValue, inputValue;
    /**
     * View id of the last tapped unit field, written by the tap handlers and compared against the
     * ViewIds constants in convertInput; an id that matches none of them makes OK change no field.
     */
    int selectedUnitId;
    /**
     * The pattern has only optional digits: at most two fraction digits, no grouping separator and
     * no trailing zeros. So 1.01325 shows as 1.01, 760.0 as 760 and 101325.0 as 101325. Rounding
     * uses DecimalFormat's default HALF_EVEN mode, and the decimal separator follows the default
     * locale.
     */
    final DecimalFormat decimalFormat = new DecimalFormat("###.##");

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content view is inflated and set first because every later step reaches views
        // through binding.
        binding = ActivityPressureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hostActivity = this;
        Pasa_N_Ac.loadAd(binding.adContainer);
        adHelper = new AdHelper(getApplicationContext());

        // All ten fields share one pattern: the handler records which field was tapped and opens
        // the dialog, and conversion happens only when OK is pressed.
        binding.atmValue.setOnClickListener(this::onAtmClicked);
        binding.barValue.setOnClickListener(this::onBarClicked);
        binding.mbarValue.setOnClickListener(this::onMbarClicked);
        binding.kpaValue.setOnClickListener(this::onKpaClicked);
        binding.hpaValue.setOnClickListener(this::onHpaClicked);
        binding.mmHgValue.setOnClickListener(this::onMmHgClicked);
        binding.paValue.setOnClickListener(this::onPaClicked);
        binding.psfValue.setOnClickListener(this::onPsfClicked);
        binding.psiValue.setOnClickListener(this::onPsiClicked);
        binding.torrValue.setOnClickListener(this::onTorrClicked);

        binding.backButton.setOnClickListener(this::onBackClicked);
        binding.clearButton.setOnClickListener(this::onClearClicked);

        // Runs after hostActivity is assigned because the dialog's styling resolves drawables and
        // colors through it. Dark mode is read here only once, so a theme change while this screen
        // exists restyles the screen in onResume but not the dialog.
        setupInputDialog();
    }

    /**
     * Lets the framework finish the activity first, then applies the exit transition from
     * ActivityHelper. The on-screen back button reaches this method through onBackClicked, so both
     * ways out use the same transition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.applyExitTransition(hostActivity);
    }

    /**
     * Saves the tapped view's own id rather than a unit constant, so convertInput must compare
     * against the same ids the layout gives these fields.
     */
    private void onAtmClicked(View view) {
        selectedUnitId = view.getId();
        inputDialog.show();
    }

    private void onBarClicked(View view) {
        selectedUnitId = view.getId();
        inputDialog.show();
    }

    private void onMbarClicked(View view) {
        selectedUnitId = view.getId();
        inputDialog.show();
    }

    private void onKpaClicked(View view) {
        selectedUnitId = view.getId();
        inputDialog.show();
    }

    private void onHpaClicked(View view) {
        selectedUnitId = view.getId();
        inputDialog.show();
    }

    private void onMmHgClicked(View view) {
        selectedUnitId = view.getId();
        inputDialog.show();
    }

    private void onPaClicked(View view) {
        selectedUnitId = view.getId();
        inputDialog.show();
    }

    private void onPsfClicked(View view) {
        selectedUnitId = view.getId();
        inputDialog.show();
    }

    private void onPsiClicked(View view) {
        selectedUnitId = view.getId();
        inputDialog.show();
    }

    private void onTorrClicked(View view) {
        selectedUnitId = view.getId();
        inputDialog.show();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Empties only the visible text of the ten fields; the numeric slots and selectedUnitId keep
     * their last values. Conversions never read text back from the fields, so this does not affect
     * the next conversion.
     */
    private void onClearClicked(View view) {
        binding.atmValue.setText("");
        binding.barValue.setText("");
        binding.mbarValue.setText("");
        binding.kpaValue.setText("");
        binding.hpaValue.setText("");
        binding.mmHgValue.setText("");
        binding.paValue.setText("");
        binding.psfValue.setText("");
        binding.psiValue.setText("");
        binding.torrValue.setText("");
    }

    /**
     * Reapplies the whole color scheme on every resume, so a change to ThemeSettings.darkMode made
     * elsewhere shows up when the user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Each branch leaves its last view to the shared call after the if: captionText in dark
        // mode and torrValue in light mode, both colored with the value held in colorId.
        TextView textView;
        Resources resources;
        int colorId;
        if (ThemeSettings.darkMode) {
            Window window = hostActivity.getWindow();
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared
            // for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(hostActivity.getResources().getColor(ColorRes.darkStatusBar));
            // Clearing the light-status-bar bit keeps the status bar icons light against the dark
            // bar; masking the current value keeps every other visibility bit as it was.
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
            binding.rootLayout.setBackgroundColor(hostActivity.getResources().getColor(ColorRes.darkBackground));
            binding.titleText.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.secondLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.fourthLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.fifthLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.sixthLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.seventhLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.eighthLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.ninthLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.tenthLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.eleventhLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.thirdLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.firstLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.unitsCard.setBackground(hostActivity.getResources().getDrawable(DrawableRes.cardDark));
            binding.atmValue.setBackground(hostActivity.getResources().getDrawable(DrawableRes.valueDark));
            binding.barValue.setBackground(hostActivity.getResources().getDrawable(DrawableRes.valueDark));
            binding.mbarValue.setBackground(hostActivity.getResources().getDrawable(DrawableRes.valueDark));
            binding.kpaValue.setBackground(hostActivity.getResources().getDrawable(DrawableRes.valueDark));
            binding.hpaValue.setBackground(hostActivity.getResources().getDrawable(DrawableRes.valueDark));
            binding.mmHgValue.setBackground(hostActivity.getResources().getDrawable(DrawableRes.valueDark));
            binding.paValue.setBackground(hostActivity.getResources().getDrawable(DrawableRes.valueDark));
            binding.psfValue.setBackground(hostActivity.getResources().getDrawable(DrawableRes.valueDark));
            binding.psiValue.setBackground(hostActivity.getResources().getDrawable(DrawableRes.valueDark));
            binding.torrValue.setBackground(hostActivity.getResources().getDrawable(DrawableRes.valueDark));
            binding.atmValue.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.barValue.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.mbarValue.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.kpaValue.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.hpaValue.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.mmHgValue.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.paValue.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.psfValue.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.psiValue.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.torrValue.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            textView = binding.captionText;
            resources = hostActivity.getResources();
            colorId = ColorRes.white;
        } else {
            // In light mode captionText is colored up front and torrValue is left for the shared
            // call after the branch, the reverse of the dark branch.
            binding.captionText.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            Window window = hostActivity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(hostActivity.getResources().getColor(ColorRes.white));
            // Setting the light-status-bar bit switches the status bar icons to dark so they stay
            // visible on the white bar; OR-ing keeps the other visibility bits.
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            binding.rootLayout.setBackgroundColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.titleText.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            binding.secondLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            binding.fourthLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            binding.fifthLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            binding.sixthLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            binding.seventhLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            binding.eighthLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            binding.ninthLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            binding.tenthLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            binding.eleventhLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            binding.thirdLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            binding.firstLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            binding.unitsCard.setBackground(hostActivity.getResources().getDrawable(DrawableRes.cardLight));
            binding.atmValue.setBackground(hostActivity.getResources().getDrawable(DrawableRes.valueLight));
            binding.barValue.setBackground(hostActivity.getResources().getDrawable(DrawableRes.valueLight));
            binding.mbarValue.setBackground(hostActivity.getResources().getDrawable(DrawableRes.valueLight));
            binding.kpaValue.setBackground(hostActivity.getResources().getDrawable(DrawableRes.valueLight));
            binding.hpaValue.setBackground(hostActivity.getResources().getDrawable(DrawableRes.valueLight));
            binding.mmHgValue.setBackground(hostActivity.getResources().getDrawable(DrawableRes.valueLight));
            binding.paValue.setBackground(hostActivity.getResources().getDrawable(DrawableRes.valueLight));
            binding.psfValue.setBackground(hostActivity.getResources().getDrawable(DrawableRes.valueLight));
            binding.psiValue.setBackground(hostActivity.getResources().getDrawable(DrawableRes.valueLight));
            binding.torrValue.setBackground(hostActivity.getResources().getDrawable(DrawableRes.valueLight));
            binding.atmValue.setTextColor(hostActivity.getResources().getColor(ColorRes.valueText));
            binding.barValue.setTextColor(hostActivity.getResources().getColor(ColorRes.valueText));
            binding.mbarValue.setTextColor(hostActivity.getResources().getColor(ColorRes.valueText));
            binding.kpaValue.setTextColor(hostActivity.getResources().getColor(ColorRes.valueText));
            binding.hpaValue.setTextColor(hostActivity.getResources().getColor(ColorRes.valueText));
            binding.mmHgValue.setTextColor(hostActivity.getResources().getColor(ColorRes.valueText));
            binding.paValue.setTextColor(hostActivity.getResources().getColor(ColorRes.valueText));
            binding.psfValue.setTextColor(hostActivity.getResources().getColor(ColorRes.valueText));
            binding.psiValue.setTextColor(hostActivity.getResources().getColor(ColorRes.valueText));
            textView = binding.torrValue;
            resources = hostActivity.getResources();
            colorId = ColorRes.valueText;
        }
        // Applies the color chosen by whichever branch ran to the view that branch left out. Both
        // branches assign all three locals, so they are always set here.
        textView.setTextColor(resources.getColor(colorId));
    }

    /**
     * Builds the shared input dialog and wires its OK button. inputField and inputLabel are looked
     * up once and captured by the listener, so every later OK press reads the same EditText.
     */
    private void setupInputDialog() {
        inputDialog = new Dialog(this);
        inputDialog.setContentView(LayoutIds.dialogInput);
        EditText inputField = inputDialog.findViewById(ViewIds.inputField);
        TextView inputLabel = inputDialog.findViewById(ViewIds.inputLabel);
        Resources resources;
        int colorId;
        // Only the dialog background and label color follow the theme, and the choice is fixed
        // when this method runs from onCreate.
        if (ThemeSettings.darkMode) {
            inputDialog.findViewById(ViewIds.dialogLayout).setBackground(hostActivity.getResources().getDrawable(DrawableRes.dialogDark));
            resources = hostActivity.getResources();
            colorId = ColorRes.white;
        } else {
            inputDialog.findViewById(ViewIds.dialogLayout).setBackground(hostActivity.getResources().getDrawable(DrawableRes.dialogLight));
            resources = hostActivity.getResources();
            colorId = ColorRes.black;
        }
        inputLabel.setTextColor(resources.getColor(colorId));
        // dialogView is the OK button itself, passed through as the click argument.
        inputDialog.findViewById(ViewIds.okButton).setOnClickListener(dialogView -> applyDialogInput(inputField, dialogView));
    }

    /**
     * Parses the dialog text and converts it only if parsing succeeds; on a parse failure every
     * field keeps its previous value. Either way the input is emptied and the dialog is closed, so
     * the next tap always opens a blank field.
     */
    private void applyDialogInput(EditText inputField, View dialogView) {
        try {
            // Double.parseDouble trims surrounding whitespace and accepts forms such as 2, 2.5, -1
            // or 1e3, while an empty string or text like 2,5 throws NumberFormatException before
            // convertInput is reached.
            inputValue = Double.parseDouble(inputField.getText().toString());
            convertInput(inputValue);
        } catch (NumberFormatException e2) {
            // Only inputValue is reset, and convertInput is skipped, so the displayed numbers stay
            // as they were.
            inputValue = 0.0d;
        }
        // Cleared before dismiss so that reopening the dialog for another unit shows an empty
        // field.
        inputField.getText().clear();
        inputDialog.dismiss();
    }

    // Routes the entered value to the converter of the unit field that was tapped.
    public void convertInput(double inputValue) {
        // The first matching id wins; if selectedUnitId matches none of these ids, no field
        // changes.
        if (selectedUnitId == ViewIds.atmValue) {
            convertFromAtm(inputValue);
        } else if (selectedUnitId == ViewIds.torrValue) {
            convertFromTorr(inputValue);
        } else if (selectedUnitId == ViewIds.barValue) {
            convertFromBar(inputValue);
        } else if (selectedUnitId == ViewIds.mbarValue) {
            convertFromMbar(inputValue);
        } else if (selectedUnitId == ViewIds.kpaValue) {
            convertFromKpa(inputValue);
        } else if (selectedUnitId == ViewIds.hpaValue) {
            convertFromHpa(inputValue);
        } else if (selectedUnitId == ViewIds.mmHgValue) {
            convertFromMmHg(inputValue);
        } else if (selectedUnitId == ViewIds.paValue) {
            convertFromPa(inputValue);
        } else if (selectedUnitId == ViewIds.psfValue) {
            convertFromPsf(inputValue);
        } else if (selectedUnitId == ViewIds.psiValue) {
            convertFromPsi(inputValue);
        }
    }

    /**
     * Every convertFrom method follows the same scheme: put the raw entry into its own field,
     * multiply it by nine fixed factors and write the results through decimalFormat. Worked
     * example for 3 atm: bar is 3 × 1.01325 = 3.03975, shown as 3.04; Pa is 303975; mmHg is 2280;
     * psi is 44.08789296204, shown as 44.09.
     */
    private void convertFromAtm(double inputValue) {
        // The source field shows the entry unformatted, so 3 appears as 3.0, while the other nine
        // fields are rounded to at most two decimals.
        binding.atmValue.setText(String.valueOf(inputValue));
        firstValue = inputValue * 1.01325d;
        secondValue = inputValue * 1013.25d;
        thirdValue = inputValue * 101.325d;
        fourthValue = inputValue * 1013.25d;
        fifthValue = inputValue * 760.0d;
        sixthValue = inputValue * 101325.0d;
        seventhValue = inputValue * 2116.218862178d;
        eighthValue = inputValue * 14.69596432068d;
        ninthValue = inputValue * 760.0d;
        // Writes follow the slot order, which here maps firstValue to bar; pairing a slot with the
        // wrong field would show one unit's number under another unit's label.
        binding.barValue.setText(decimalFormat.format(firstValue));
        binding.mbarValue.setText(decimalFormat.format(secondValue));
        binding.kpaValue.setText(decimalFormat.format(thirdValue));
        binding.hpaValue.setText(decimalFormat.format(fourthValue));
        binding.mmHgValue.setText(decimalFormat.format(fifthValue));
        binding.paValue.setText(decimalFormat.format(sixthValue));
        binding.psfValue.setText(decimalFormat.format(seventhValue));
        binding.psiValue.setText(decimalFormat.format(eighthValue));
        binding.torrValue.setText(decimalFormat.format(ninthValue));
    }

    /**
     * Bar as the source: 1 bar gives 100000 Pa, 1000 mbar and 0.986923266716 atm, which shows as
     * 0.99.
     */
    private void convertFromBar(double inputValue) {
        binding.barValue.setText(String.valueOf(inputValue));
        firstValue = inputValue * 0.986923266716d;
        secondValue = inputValue * 1000.0d;
        thirdValue = inputValue * 100.0d;
        fourthValue = inputValue * 1000.0d;
        fifthValue = inputValue * 750.0616827042d;
        sixthValue = inputValue * 100000.0d;
        seventhValue = inputValue * 2088.545632547d;
        eighthValue = inputValue * 14.50378911491d;
        ninthValue = inputValue * 750.0616827042d;
        binding.atmValue.setText(decimalFormat.format(firstValue));
        binding.mbarValue.setText(decimalFormat.format(secondValue));
        binding.kpaValue.setText(decimalFormat.format(thirdValue));
        binding.hpaValue.setText(decimalFormat.format(fourthValue));
        binding.mmHgValue.setText(decimalFormat.format(fifthValue));
        binding.paValue.setText(decimalFormat.format(sixthValue));
        binding.psfValue.setText(decimalFormat.format(seventhValue));
        binding.psiValue.setText(decimalFormat.format(eighthValue));
        binding.torrValue.setText(decimalFormat.format(ninthValue));
    }

    /**
     * Millibar as the source: the mbar and hPa fields hold equal numbers, so hPa uses the factor
     * 1.0. 250 mbar gives 0.25 bar, 25 kPa, 25000 Pa and 187.51542067605 mmHg, which shows as
     * 187.52.
     */
    private void convertFromMbar(double inputValue) {
        binding.mbarValue.setText(String.valueOf(inputValue));
        firstValue = inputValue * 0.000986923266716d;
        secondValue = inputValue * 0.001d;
        thirdValue = inputValue * 0.1d;
        fourthValue = inputValue * 1.0d;
        fifthValue = inputValue * 0.7500616827042d;
        sixthValue = inputValue * 100.0d;
        seventhValue = inputValue * 2.088545632547d;
        eighthValue = inputValue * 0.01450378911491d;
        ninthValue = inputValue * 0.7500616827042d;
        binding.atmValue.setText(decimalFormat.format(firstValue));
        binding.barValue.setText(decimalFormat.format(secondValue));
        binding.kpaValue.setText(decimalFormat.format(thirdValue));
        binding.hpaValue.setText(decimalFormat.format(fourthValue));
        binding.mmHgValue.setText(decimalFormat.format(fifthValue));
        binding.paValue.setText(decimalFormat.format(sixthValue));
        binding.psfValue.setText(decimalFormat.format(seventhValue));
        binding.psiValue.setText(decimalFormat.format(eighthValue));
        binding.torrValue.setText(decimalFormat.format(ninthValue));
    }

    /**
     * Kilopascal as the source: 5 kPa gives 50 mbar, 50 hPa, 0.05 bar, 5000 Pa and 0.7251894557455
     * psi, which shows as 0.73.
     */
    private void convertFromKpa(double inputValue) {
        binding.kpaValue.setText(String.valueOf(inputValue));
        firstValue = inputValue * 0.00986923266716d;
        secondValue = inputValue * 0.01d;
        thirdValue = inputValue * 10.0d;
        fourthValue = inputValue * 10.0d;
        fifthValue = inputValue * 7.500616827042d;
        sixthValue = inputValue * 1000.0d;
        seventhValue = inputValue * 20.88545632547d;
        eighthValue = inputValue * 0.1450378911491d;
        ninthValue = inputValue * 7.500616827042d;
        binding.atmValue.setText(decimalFormat.format(firstValue));
        binding.barValue.setText(decimalFormat.format(secondValue));
        binding.mbarValue.setText(decimalFormat.format(thirdValue));
        binding.hpaValue.setText(decimalFormat.format(fourthValue));
        binding.mmHgValue.setText(decimalFormat.format(fifthValue));
        binding.paValue.setText(decimalFormat.format(sixthValue));
        binding.psfValue.setText(decimalFormat.format(seventhValue));
        binding.psiValue.setText(decimalFormat.format(eighthValue));
        binding.torrValue.setText(decimalFormat.format(ninthValue));
    }

    /**
     * Hectopascal as the source: 500 hPa gives 500 mbar, 50 kPa, 0.493461633358 atm (shown as
     * 0.49) and 375.0308413521 mmHg (shown as 375.03).
     */
    private void convertFromHpa(double inputValue) {
        binding.hpaValue.setText(String.valueOf(inputValue));
        firstValue = inputValue * 0.000986923266716d;
        secondValue = inputValue * 0.001d;
        thirdValue = inputValue * 1.0d;
        fourthValue = inputValue * 0.1d;
        fifthValue = inputValue * 0.7500616827042d;
        sixthValue = inputValue * 100.0d;
        seventhValue = inputValue * 2.088545632547d;
        eighthValue = inputValue * 0.01450378911491d;
        ninthValue = inputValue * 0.7500616827042d;
        binding.atmValue.setText(decimalFormat.format(firstValue));
        binding.barValue.setText(decimalFormat.format(secondValue));
        binding.mbarValue.setText(decimalFormat.format(thirdValue));
        binding.kpaValue.setText(decimalFormat.format(fourthValue));
        binding.mmHgValue.setText(decimalFormat.format(fifthValue));
        binding.paValue.setText(decimalFormat.format(sixthValue));
        binding.psfValue.setText(decimalFormat.format(seventhValue));
        binding.psiValue.setText(decimalFormat.format(eighthValue));
        binding.torrValue.setText(decimalFormat.format(ninthValue));
    }

    /**
     * mmHg as the source uses every factor that convertFromTorr uses, and the torr slot uses 1.0,
     * so mmHg and torr always show the same value. 760 mmHg gives 760 × 0.001315789473684 =
     * 0.99999999999984 atm, which shows as 1.
     */
    private void convertFromMmHg(double inputValue) {
        binding.mmHgValue.setText(String.valueOf(inputValue));
        firstValue = inputValue * 0.001315789473684d;
        secondValue = inputValue * 0.001333223684211d;
        thirdValue = inputValue * 1.333223684211d;
        fourthValue = inputValue * 0.1333223684211d;
        fifthValue = inputValue * 1.333223684211d;
        sixthValue = inputValue * 133.3223684211d;
        seventhValue = inputValue * 2.784498502865d;
        eighthValue = inputValue * 0.01933679515879d;
        ninthValue = inputValue * 1.0d;
        binding.atmValue.setText(decimalFormat.format(firstValue));
        binding.barValue.setText(decimalFormat.format(secondValue));
        binding.mbarValue.setText(decimalFormat.format(thirdValue));
        binding.kpaValue.setText(decimalFormat.format(fourthValue));
        binding.hpaValue.setText(decimalFormat.format(fifthValue));
        binding.paValue.setText(decimalFormat.format(sixthValue));
        binding.psfValue.setText(decimalFormat.format(seventhValue));
        binding.psiValue.setText(decimalFormat.format(eighthValue));
        binding.torrValue.setText(decimalFormat.format(ninthValue));
    }

    /**
     * With Pa as the source the factors are the smallest, so small entries round to 0 under the
     * two-decimal pattern. 100 Pa gives 0.001 bar and 0.000986923266716 atm, both shown as 0,
     * while 1 hPa and 0.75006 mmHg (shown as 0.75) stay visible.
     */
    private void convertFromPa(double inputValue) {
        binding.paValue.setText(String.valueOf(inputValue));
        firstValue = inputValue * 0.00000986923266716d;
        secondValue = inputValue * 0.00001d;
        thirdValue = inputValue * 0.01d;
        fourthValue = inputValue * 0.001d;
        fifthValue = inputValue * 0.01d;
        sixthValue = inputValue * 0.007500616827042d;
        seventhValue = inputValue * 0.02088545632547d;
        eighthValue = inputValue * 0.0001450378911491d;
        ninthValue = inputValue * 0.007500616827042d;
        binding.atmValue.setText(decimalFormat.format(firstValue));
        binding.barValue.setText(decimalFormat.format(secondValue));
        binding.mbarValue.setText(decimalFormat.format(thirdValue));
        binding.kpaValue.setText(decimalFormat.format(fourthValue));
        binding.hpaValue.setText(decimalFormat.format(fifthValue));
        binding.mmHgValue.setText(decimalFormat.format(sixthValue));
        binding.psfValue.setText(decimalFormat.format(seventhValue));
        binding.psiValue.setText(decimalFormat.format(eighthValue));
        binding.torrValue.setText(decimalFormat.format(ninthValue));
    }

    /**
     * Pounds per square foot as the source: 144 psf gives 144 × 0.006944444444444 =
     * 0.999999999999936 psi, shown as 1, and 6894.74999999952 Pa, shown as 6894.75.
     */
    private void convertFromPsf(double inputValue) {
        binding.psfValue.setText(String.valueOf(inputValue));
        firstValue = inputValue * 0.0004725409161938d;
        secondValue = inputValue * 0.0004788020833333d;
        thirdValue = inputValue * 0.4788020833333d;
        fourthValue = inputValue * 0.04788020833333d;
        fifthValue = inputValue * 0.4788020833333d;
        sixthValue = inputValue * 0.3591310963073d;
        seventhValue = inputValue * 47.88020833333d;
        eighthValue = inputValue * 0.006944444444444d;
        ninthValue = inputValue * 0.3591310963073d;
        binding.atmValue.setText(decimalFormat.format(firstValue));
        binding.barValue.setText(decimalFormat.format(secondValue));
        binding.mbarValue.setText(decimalFormat.format(thirdValue));
        binding.kpaValue.setText(decimalFormat.format(fourthValue));
        binding.hpaValue.setText(decimalFormat.format(fifthValue));
        binding.mmHgValue.setText(decimalFormat.format(sixthValue));
        binding.paValue.setText(decimalFormat.format(seventhValue));
        binding.psiValue.setText(decimalFormat.format(eighthValue));
        binding.torrValue.setText(decimalFormat.format(ninthValue));
    }

    /**
     * Pounds per square inch as the source; psi to psf uses the exact factor 144. 10 psi gives
     * 1440 psf, 68947.5 Pa, 0.689475 bar (shown as 0.69) and 0.680458919319 atm (shown as 0.68).
     */
    private void convertFromPsi(double inputValue) {
        binding.psiValue.setText(String.valueOf(inputValue));
        firstValue = inputValue * 0.0680458919319d;
        secondValue = inputValue * 0.0689475d;
        thirdValue = inputValue * 68.9475d;
        fourthValue = inputValue * 6.89475d;
        fifthValue = inputValue * 68.9475d;
        sixthValue = inputValue * 51.71487786825d;
        seventhValue = inputValue * 6894.75d;
        eighthValue = inputValue * 144.0d;
        ninthValue = inputValue * 51.71487786825d;
        binding.atmValue.setText(decimalFormat.format(firstValue));
        binding.barValue.setText(decimalFormat.format(secondValue));
        binding.mbarValue.setText(decimalFormat.format(thirdValue));
        binding.kpaValue.setText(decimalFormat.format(fourthValue));
        binding.hpaValue.setText(decimalFormat.format(fifthValue));
        binding.mmHgValue.setText(decimalFormat.format(sixthValue));
        binding.paValue.setText(decimalFormat.format(seventhValue));
        binding.psfValue.setText(decimalFormat.format(eighthValue));
        binding.torrValue.setText(decimalFormat.format(ninthValue));
    }

    /**
     * Torr fills the same nine slots, but its last slot is psi instead of torr, and sixthValue
     * uses 1.0 because the mmHg field mirrors torr. 760 torr gives 760 × 133.3223684211 =
     * 101325.000000036 Pa, which shows as 101325.
     */
    private void convertFromTorr(double inputValue) {
        binding.torrValue.setText(String.valueOf(inputValue));
        firstValue = inputValue * 0.001315789473684d;
        secondValue = inputValue * 0.001333223684211d;
        thirdValue = inputValue * 1.333223684211d;
        fourthValue = inputValue * 0.1333223684211d;
        fifthValue = inputValue * 1.333223684211d;
        sixthValue = inputValue * 1.0d;
        seventhValue = inputValue * 133.3223684211d;
        eighthValue = inputValue * 2.784498502865d;
        ninthValue = inputValue * 0.01933679515879d;
        binding.atmValue.setText(decimalFormat.format(firstValue));
        binding.barValue.setText(decimalFormat.format(secondValue));
        binding.mbarValue.setText(decimalFormat.format(thirdValue));
        binding.kpaValue.setText(decimalFormat.format(fourthValue));
        binding.hpaValue.setText(decimalFormat.format(fifthValue));
        binding.mmHgValue.setText(decimalFormat.format(sixthValue));
        binding.paValue.setText(decimalFormat.format(seventhValue));
        binding.psfValue.setText(decimalFormat.format(eighthValue));
        binding.psiValue.setText(decimalFormat.format(ninthValue));
    }
}
