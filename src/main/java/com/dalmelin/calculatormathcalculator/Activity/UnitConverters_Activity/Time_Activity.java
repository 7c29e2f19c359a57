/*
 * Converts a time value typed into a dialog into eleven units, from milliseconds to millennia, and
 * shows all of them on one screen. Tapping any unit field stores that field's view id in
 * selectedId and shows the one shared dialog built by setupDialog. The dialog's OK button hands
 * the typed text to confirmInput, and convertFromCurrentUnit then picks the convertFrom method
 * that matches the stored id. Each convertFrom method writes the raw value back into the tapped
 * field, multiplies it by fixed factors into ten shared double fields, and writes those into the
 * other ten fields rounded to at most two decimals. The factors assume a 365-day year and a month
 * of 30.43776580833 days, and onResume restyles the screen for dark or light mode each time the
 * activity comes to the foreground.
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

import k2.AdHelper;
import databinding.TimeActivityBinding;
import res.ColorRes;
import res.DrawableRes;
import res.LayoutIds;
import res.ViewIds;
import settings.ThemeSettings;
import p2.ActivityHelper;

public class Time_Activity extends AppCompatActivity {

    /**
     * The one input dialog, created by setupDialog during onCreate and null until then. All eleven
     * fields share it, so only one conversion can be pending at a time.
     */
    Dialog dialog;
    /**
     * View id of the field tapped last, written by every open...Dialog method and read by
     * convertFromCurrentUnit once OK is pressed. clearAllFields and a failed parse leave it
     * unchanged.
     */
    int selectedId;
    /**
     * Holds the last parsed number, or 0.0 after a parse failure. The conversion gets the value as
     * an argument rather than reading this field.
     */
    double inputValue;
    /**
     * These ten products are scratch values shared by all convertFrom methods. Each method
     * overwrites all ten before it writes any formatted field, so nothing carries over between
     * conversions. A product's name tells which multiplication made it, not always which field it
     * fills: in convertFromSeconds the product named seconds (value * 0.01666666666667) fills
     * minutesInput.
     */
    double milliseconds;
    double seconds;
    double minutes;
    double hours;
    double days;
    double weeks;
    double months;
    double years;
    double decades;
    double centuries;

    /**
     * The pattern keeps at most two fraction digits, drops trailing zeros and adds no grouping
     * separators. DecimalFormat rounds half-even by default and uses the default locale's decimal
     * separator. For example, 0.2142857 gives "0.21", 36.0 gives "36", and 3.17e-8 gives "0", so
     * very small results show as zero.
     */
    final java.text.DecimalFormat formatter = new java.text.DecimalFormat("###.##");

    /**
     * Inflated in onCreate. Every convertFrom method and onResume read it, so none of them may run
     * before onCreate.
     */
    TimeActivityBinding binding;
    /**
     * Set to this in onCreate before setupDialog runs. setupDialog and onResume load colors and
     * drawables through it.
     */
    Activity hostActivity;
    AdHelper adHelper;

    /**
     * Stores the tapped field's id before showing the dialog, so that convertFromCurrentUnit,
     * which runs later from the OK button, knows which unit the typed number is in. All eleven
     * open...Dialog methods have this same body.
     */
    private void openSecondsDialog(View view) {
        selectedId = view.getId();
        dialog.show();
    }

    private void openMillenniaDialog(View view) {
        selectedId = view.getId();
        dialog.show();
    }

    private void goBack(View view) {
       onBackPressed();
    }

    /**
     * Empties only the eleven text fields. selectedId, inputValue and the ten products keep their
     * values, which does no harm because the next conversion overwrites all ten products.
     */
    private void clearAllFields(View view) {
        binding.millisecondsInput.setText(""); binding.secondsInput.setText(""); binding.minutesInput.setText(""); binding.hoursInput.setText("");
        binding.daysInput.setText(""); binding.weeksInput.setText(""); binding.monthsInput.setText(""); binding.yearsInput.setText("");
        binding.decadesInput.setText(""); binding.centuriesInput.setText(""); binding.millenniaInput.setText("");
    }

    private void openMinutesDialog(View view) {
        selectedId = view.getId();
        dialog.show();
    }

    private void openHoursDialog(View view) {
        selectedId = view.getId();
        dialog.show();
    }

    private void openDaysDialog(View view) {
        selectedId = view.getId();
        dialog.show();
    }

    private void openWeeksDialog(View view) {
        selectedId = view.getId();
        dialog.show();
    }

    private void openMonthsDialog(View view) {
        selectedId = view.getId();
        dialog.show();
    }

    private void openYearsDialog(View view) {
        selectedId = view.getId();
        dialog.show();
    }

    private void openDecadesDialog(View view) {
        selectedId = view.getId();
        dialog.show();
    }

    private void openCenturiesDialog(View view) {
        selectedId = view.getId();
        dialog.show();
    }

    /**
     * input is the dialog's EditText, which setupDialog captures once when it wires the OK button.
     */
    private void confirmInput(EditText input, View view) {
        try {
            // parseDouble ignores leading and trailing whitespace and accepts forms such as "1e3"
            // or "-2". An empty field or text like "abc" throws NumberFormatException. Negative
            // values are converted with the same factors, since nothing checks the range.
            inputValue = Double.parseDouble(input.getText().toString());
            // Runs only when parsing succeeds, so a bad entry leaves every field showing its
            // previous values.
            convertFromCurrentUnit(inputValue);
        } catch (NumberFormatException e) {
            inputValue = 0.0;
        }
        // These two calls run on both paths, so the dialog always closes and reopens empty for
        // whichever field is tapped next.
        input.getText().clear();
        dialog.dismiss();
    }

    /**
     * Reached from millenniaInput. One unit gives 1000 in years, 100 in decades and 365000 in
     * days. The variable centuries (value * 10) fills centuriesInput.
     */
    private void convertFromMillennia(double value) {
        // The typed value is written raw with String.valueOf rather than through formatter. For
        // example, 2 shows as "2.0", and 12345678 shows as "1.2345678E7" because Double.toString
        // switches to exponent form at 10^7 and above.
        binding.millenniaInput.setText(String.valueOf(value));
        // 365000 days times 86,400,000 ms per day gives 3.1536e13.
        milliseconds = value * 31536000000000.0; // conversion factor
        seconds = value * 31536000000.0;
        minutes = value * 525600000.0;
        hours = value * 8760000;
        days = value * 365000;
        weeks = value * 52142.85714286;
        // 365000 / 30.43776580833 is about 11991.68, which keeps the 30.43776580833-day month used
        // in convertFromMonths.
        months = value * 11991.68172521;
        years = value * 1000;
        decades = value * 100;
        centuries = value * 10;

        binding.millisecondsInput.setText(formatter.format(milliseconds));
        binding.secondsInput.setText(formatter.format(seconds));
        binding.minutesInput.setText(formatter.format(minutes));
        binding.hoursInput.setText(formatter.format(hours));
        binding.daysInput.setText(formatter.format(days));
        binding.weeksInput.setText(formatter.format(weeks));
        binding.monthsInput.setText(formatter.format(months));
        binding.yearsInput.setText(formatter.format(years));
        binding.decadesInput.setText(formatter.format(decades));
        binding.centuriesInput.setText(formatter.format(centuries));
    }

    /**
     * From milliseconds onward each product fills the next larger unit's field. The product named
     * milliseconds (value * 0.001) fills secondsInput, and so on up to centuries, which fills
     * millenniaInput. For example, with 86,400,000 the raw field shows "8.64E7", secondsInput
     * shows "86400", and the hours product 86,400,000 * 1.157407407407e-8 ≈ 0.9999999999996 rounds
     * to "1" in daysInput.
     */
    private void convertFromMilliseconds(double value) {
        binding.millisecondsInput.setText(String.valueOf(value));
        milliseconds = value * 0.001; // conversion factor
        seconds = value * 1.666666666667e-5;
        minutes = value * 2.777777777778e-7;
        hours = value * 1.157407407407e-8;
        // 1.653439153439e-9 is 1 / 604,800,000, the number of milliseconds in a week, and this
        // product fills weeksInput.
        days = value * 1.653439153439e-9;
        weeks = value * 3.802537330419e-10;
        months = value * 3.170979198377e-11;
        years = value * 3.170979198377e-12;
        decades = value * 3.170979198377e-13;
        centuries = value * 3.170979198377e-14;

        binding.secondsInput.setText(formatter.format(milliseconds));
        binding.minutesInput.setText(formatter.format(seconds));
        binding.hoursInput.setText(formatter.format(minutes));
        binding.daysInput.setText(formatter.format(hours));
        binding.weeksInput.setText(formatter.format(days));
        binding.monthsInput.setText(formatter.format(weeks));
        binding.yearsInput.setText(formatter.format(months));
        binding.decadesInput.setText(formatter.format(years));
        binding.centuriesInput.setText(formatter.format(decades));
        binding.millenniaInput.setText(formatter.format(centuries));
    }

    /**
     * Products from minutes onward fill the next larger unit's field: minutes (divide by 60) fills
     * hoursInput, hours (divide by 1440) fills daysInput, and so on. For example, 90 minutes gives
     * 5400000 ms and 5400 s. The minutes product 1.5 shows "1.5" in hoursInput, and the hours
     * product 90 * 0.0006944444444444 ≈ 0.0625 rounds half-even to "0.06" in daysInput.
     */
    private void convertFromMinutes(double value) {
        binding.minutesInput.setText(String.valueOf(value));
        milliseconds = value * 60000.0; // conversion factor
        seconds = value * 60;
        minutes = value * 0.01666666666667;
        hours = value * 0.0006944444444444;
        days = value * 9.920634920635e-05;
        weeks = value * 2.281522398251e-05;
        months = value * 1.902587519026e-06;
        years = value * 1.902587519026e-07;
        decades = value * 1.902587519026e-08;
        centuries = value * 1.902587519026e-09;

        binding.millisecondsInput.setText(formatter.format(milliseconds));
        binding.secondsInput.setText(formatter.format(seconds));
        binding.hoursInput.setText(formatter.format(minutes));
        binding.daysInput.setText(formatter.format(hours));
        binding.weeksInput.setText(formatter.format(days));
        binding.monthsInput.setText(formatter.format(weeks));
        binding.yearsInput.setText(formatter.format(months));
        binding.decadesInput.setText(formatter.format(years));
        binding.centuriesInput.setText(formatter.format(decades));
        binding.millenniaInput.setText(formatter.format(centuries));
    }

    /**
     * One month is taken as 30.43776580833 days. The months product (value * 30.43776580833 / 365)
     * fills yearsInput, and years, decades and centuries fill the decades, centuries and millennia
     * fields. For example, 12 months gives 365.2531897 days, shown as "365.25", while yearsInput
     * gets 12 * 0.08339113920091 ≈ 1.0007, shown as "1".
     */
    private void convertFromMonths(double value) {
        binding.monthsInput.setText(String.valueOf(value));
        milliseconds = value * 2.62982296584E09; // conversion factor
        seconds = value * 2629822.96584;
        minutes = value * 43830.382764;
        hours = value * 730.5063794;
        days = value * 30.43776580833;
        weeks = value * 4.348252258333;
        months = value * 0.08339113920091;
        years = value * 0.008339113920091;
        decades = value * 0.0008339113920091;
        centuries = value * 0.00008339113920091;

        binding.millisecondsInput.setText(formatter.format(milliseconds));
        binding.secondsInput.setText(formatter.format(seconds));
        binding.minutesInput.setText(formatter.format(minutes));
        binding.hoursInput.setText(formatter.format(hours));
        binding.daysInput.setText(formatter.format(days));
        binding.weeksInput.setText(formatter.format(weeks));
        binding.yearsInput.setText(formatter.format(months));
        binding.decadesInput.setText(formatter.format(years));
        binding.centuriesInput.setText(formatter.format(decades));
        binding.millenniaInput.setText(formatter.format(centuries));
    }

    /**
     * The shift starts at the seconds product (divide by 60), which fills minutesInput. For
     * example, 3600 shows as "3600.0" in secondsInput and "3600000" in millisecondsInput.
     * minutesInput gets 3600 * 0.01666666666667 ≈ 60.00000000001, shown as "60", and hoursInput
     * gets "1".
     */
    private void convertFromSeconds(double value) {
        binding.secondsInput.setText(String.valueOf(value));
        milliseconds = value * 1000; // conversion factor
        seconds = value * 0.01666666666667;
        minutes = value * 0.0002777777777778;
        hours = value * 1.157407407407e-05;
        days = value * 1.653439153439e-06;
        weeks = value * 0.0000003802537330419;
        months = value * 0.00000003170979198377;
        years = value * 0.000000003170979198377;
        decades = value * 0.0000000003170979198377;
        centuries = value * 0.00000000003170979198377;

        binding.millisecondsInput.setText(formatter.format(milliseconds));
        binding.minutesInput.setText(formatter.format(seconds));
        binding.hoursInput.setText(formatter.format(minutes));
        binding.daysInput.setText(formatter.format(hours));
        binding.weeksInput.setText(formatter.format(days));
        binding.monthsInput.setText(formatter.format(weeks));
        binding.yearsInput.setText(formatter.format(months));
        binding.decadesInput.setText(formatter.format(years));
        binding.centuriesInput.setText(formatter.format(decades));
        binding.millenniaInput.setText(formatter.format(centuries));
    }

    /**
     * Builds the dialog once from LayoutIds.inputDialog. It must run before any field tap, because
     * every open...Dialog method calls dialog.show() on this field.
     */
    private void setupDialog() {
        dialog = new Dialog(this);
        dialog.setContentView(LayoutIds.inputDialog);
        EditText input = dialog.findViewById(ViewIds.dialogInput);
        TextView title = dialog.findViewById(ViewIds.dialogTitle);
        // The dialog's colors are picked only here, at creation. onResume does not restyle the
        // dialog, so a darkMode change after onCreate leaves it in its first style.
        if (ThemeSettings.darkMode) {
            dialog.findViewById(ViewIds.dialogContainer).setBackground(hostActivity.getResources().getDrawable(DrawableRes.dialogDark));
            title.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
        } else {
            dialog.findViewById(ViewIds.dialogContainer).setBackground(hostActivity.getResources().getDrawable(DrawableRes.dialogLight));
            title.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
        }
        // The lambda captures the input found above, so each OK press reads whatever is currently
        // typed in that same EditText.
        dialog.findViewById(ViewIds.dialogOkButton).setOnClickListener(view -> confirmInput(input, view));
    }

    /**
     * days is value * 7, and from weeks onward the products shift one field. The weeks product (7
     * / 30.43776580833) fills monthsInput, and the months product (7 / 365) fills yearsInput. For
     * example, 2 weeks gives "14" days, monthsInput 0.45995 shown as "0.46", and yearsInput
     * 0.03836 shown as "0.04".
     */
    private void convertFromWeeks(double value) {
        binding.weeksInput.setText(String.valueOf(value));
        milliseconds = value * 604800000.0; // conversion factor
        seconds = value * 604800;
        minutes = value * 10080;
        hours = value * 168;
        days = value * 7;
        weeks = value * 0.2299774577438;
        months = value * 0.01917808219178;
        years = value * 0.001917808219178;
        decades = value * 0.0001917808219178;
        centuries = value * 0.00001917808219178;

        binding.millisecondsInput.setText(formatter.format(milliseconds));
        binding.secondsInput.setText(formatter.format(seconds));
        binding.minutesInput.setText(formatter.format(minutes));
        binding.hoursInput.setText(formatter.format(hours));
        binding.daysInput.setText(formatter.format(days));
        binding.monthsInput.setText(formatter.format(weeks));
        binding.yearsInput.setText(formatter.format(months));
        binding.decadesInput.setText(formatter.format(years));
        binding.centuriesInput.setText(formatter.format(decades));
        binding.millenniaInput.setText(formatter.format(centuries));
    }

    /**
     * A year is taken as 365 days, so 1 gives 8760 hours, 525600 minutes, 31536000 seconds and
     * 52.14285714286 weeks (365 / 7). The product named years (value * 0.1) fills decadesInput,
     * decades fills centuriesInput, and centuries fills millenniaInput.
     */
    private void convertFromYears(double value) {
        binding.yearsInput.setText(String.valueOf(value));
        milliseconds = value * 31536000000.0; // conversion factor
        seconds = value * 31536000;
        minutes = value * 525600;
        hours = value * 8760;
        days = value * 365;
        weeks = value * 52.14285714286;
        // 365 / 30.43776580833 ≈ 11.99168, so one year shows "11.99" months and "52.14" weeks.
        months = value * 11.99168172521;
        years = value * 0.1;
        decades = value * 0.01;
        centuries = value * 0.001;

        binding.millisecondsInput.setText(formatter.format(milliseconds));
        binding.secondsInput.setText(formatter.format(seconds));
        binding.minutesInput.setText(formatter.format(minutes));
        binding.hoursInput.setText(formatter.format(hours));
        binding.daysInput.setText(formatter.format(days));
        binding.weeksInput.setText(formatter.format(weeks));
        binding.monthsInput.setText(formatter.format(months));
        binding.decadesInput.setText(formatter.format(years));
        binding.centuriesInput.setText(formatter.format(decades));
        binding.millenniaInput.setText(formatter.format(centuries));
    }

    /**
     * One century gives 36500 days, 100 years and 10 decades. The centuries product (value *
     * 0.1) fills millenniaInput.
     */
    private void convertFromCenturies(double value) {
        binding.centuriesInput.setText(String.valueOf(value));
        // 36500 days times 86,400,000 ms per day gives 3.1536e12.
        milliseconds = value * 3.1536e+12; // conversion factor
        seconds = value * 3.1536e+9;
        minutes = value * 5.256e+7;
        hours = value * 876000;
        days = value * 36500;
        weeks = value * 5214.285714286;
        months = value * 1199.168172521;
        years = value * 100;
        decades = value * 10;
        centuries = value * 0.1;

        binding.millisecondsInput.setText(formatter.format(milliseconds));
        binding.secondsInput.setText(formatter.format(seconds));
        binding.minutesInput.setText(formatter.format(minutes));
        binding.hoursInput.setText(formatter.format(hours));
        binding.daysInput.setText(formatter.format(days));
        binding.weeksInput.setText(formatter.format(weeks));
        binding.monthsInput.setText(formatter.format(months));
        binding.yearsInput.setText(formatter.format(years));
        binding.decadesInput.setText(formatter.format(decades));
        binding.millenniaInput.setText(formatter.format(centuries));
    }

    /**
     * The days product (value / 7) fills weeksInput, weeks (value / 30.43776580833) fills
     * monthsInput, and months (value / 365) fills yearsInput. For example, 1.5 days gives 36 hours
     * and 2160 minutes, weeksInput gets 0.2142857 shown as "0.21", and yearsInput gets 0.0041
     * shown as "0".
     */
    private void convertFromDays(double value) {
        binding.daysInput.setText(String.valueOf(value));
        milliseconds = value * 86400000.0; // conversion factor
        seconds = value * 86400;
        minutes = value * 1440;
        hours = value * 24;
        days = value * 0.1428571428571;
        weeks = value * 0.03285392253482;
        months = value * 0.002739726027397;
        years = value * 0.0002739726027397;
        decades = value * 0.00002739726027397;
        centuries = value * 0.000002739726027397;

        binding.millisecondsInput.setText(formatter.format(milliseconds));
        binding.secondsInput.setText(formatter.format(seconds));
        binding.minutesInput.setText(formatter.format(minutes));
        binding.hoursInput.setText(formatter.format(hours));
        binding.weeksInput.setText(formatter.format(days));
        binding.monthsInput.setText(formatter.format(weeks));
        binding.yearsInput.setText(formatter.format(months));
        binding.decadesInput.setText(formatter.format(years));
        binding.centuriesInput.setText(formatter.format(decades));
        binding.millenniaInput.setText(formatter.format(centuries));
    }

    /**
     * One decade gives 3650 days and 10 years. The decades product (value * 0.1) fills
     * centuriesInput, and the centuries product fills millenniaInput.
     */
    private void convertFromDecades(double value) {
        binding.decadesInput.setText(String.valueOf(value));
        milliseconds = value * 315360000000.0; // conversion factor
        seconds = value * 315360000;
        minutes = value * 5256000;
        hours = value * 87600;
        days = value * 3650;
        weeks = value * 521.4285714286;
        // 3650 / 30.43776580833 ≈ 119.9168 months per decade.
        months = value * 119.9168172521;
        years = value * 10;
        decades = value * 0.1;
        centuries = value * 0.01;

        binding.millisecondsInput.setText(formatter.format(milliseconds));
        binding.secondsInput.setText(formatter.format(seconds));
        binding.minutesInput.setText(formatter.format(minutes));
        binding.hoursInput.setText(formatter.format(hours));
        binding.daysInput.setText(formatter.format(days));
        binding.weeksInput.setText(formatter.format(weeks));
        binding.monthsInput.setText(formatter.format(months));
        binding.yearsInput.setText(formatter.format(years));
        binding.centuriesInput.setText(formatter.format(decades));
        binding.millenniaInput.setText(formatter.format(centuries));
    }

    /**
     * The hours product (value / 24) fills daysInput, days (value / 168) fills weeksInput, weeks
     * (value / 730.5063794) fills monthsInput, and months (value / 8760) fills yearsInput. For
     * example, 36 hours gives 2160 minutes, "1.5" in daysInput, and 36 * 0.005952380952381 ≈
     * 0.2143, shown as "0.21", in weeksInput.
     */
    private void convertFromHours(double value) {
        binding.hoursInput.setText(String.valueOf(value));
        milliseconds = value * 3600000.0; // conversion factor
        seconds = value * 3600;
        minutes = value * 60;
        hours = value * 0.04166666666667;
        days = value * 0.005952380952381;
        weeks = value * 0.001368913438951;
        months = value * 0.0001141552511416;
        years = value * 0.00001141552511416;
        decades = value * 0.000001141552511416;
        centuries = value * 1.141552511416e-07;

        binding.millisecondsInput.setText(formatter.format(milliseconds));
        binding.secondsInput.setText(formatter.format(seconds));
        binding.minutesInput.setText(formatter.format(minutes));
        binding.daysInput.setText(formatter.format(hours));
        binding.weeksInput.setText(formatter.format(days));
        binding.monthsInput.setText(formatter.format(weeks));
        binding.yearsInput.setText(formatter.format(months));
        binding.decadesInput.setText(formatter.format(years));
        binding.centuriesInput.setText(formatter.format(decades));
        binding.millenniaInput.setText(formatter.format(centuries));
    }

    private void openMillisecondsDialog(View view) {
        selectedId = view.getId();
        dialog.show();
    }

    // Converts from the unit whose field opened the input dialog
    public void convertFromCurrentUnit(double value) {
        // selectedId is the view id stored by the last open...Dialog call. It starts at 0, and an
        // id that matches no branch converts nothing.
        if (selectedId == ViewIds.millisecondsInput) {
            convertFromMilliseconds(value);
        } else if (selectedId == ViewIds.centuriesInput) {
            convertFromCenturies(value);
        } else if (selectedId == ViewIds.millenniaInput) {
            convertFromMillennia(value);
        } else if (selectedId == ViewIds.secondsInput) {
            convertFromSeconds(value);
        } else if (selectedId == ViewIds.minutesInput) {
            convertFromMinutes(value);
        } else if (selectedId == ViewIds.hoursInput) {
            convertFromHours(value);
        } else if (selectedId == ViewIds.daysInput) {
            convertFromDays(value);
        } else if (selectedId == ViewIds.weeksInput) {
            convertFromWeeks(value);
        } else if (selectedId == ViewIds.monthsInput) {
            convertFromMonths(value);
        } else if (selectedId == ViewIds.yearsInput) {
            convertFromYears(value);
        } else if (selectedId == ViewIds.decadesInput) {
            convertFromDecades(value);
        }
    }

    @Override
    public void onBackPressed() {
        // goBack routes the on-screen back button through here, so both back paths call
        // ActivityHelper.applyExitTransition after the default handling.
        super.onBackPressed();
        ActivityHelper.applyExitTransition(hostActivity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before setContentView, and before any later step here or in onResume
        // touches a view.
        binding = TimeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Assigned before setupDialog, which loads dialog resources through hostActivity.
        hostActivity = this;
        // Passes the screen's ad container to Pasa_N_Ac.loadAd, so it runs only after the layout
        // is set.
        Pasa_N_Ac.loadAd(binding.adContainer);
        adHelper = new AdHelper(getApplicationContext());

        // The unit is chosen by the id of the clicked view, which becomes selectedId, and not by
        // the handler's name.
        binding.millisecondsInput.setOnClickListener(view -> openMillisecondsDialog(view));
        binding.secondsInput.setOnClickListener(view -> openSecondsDialog(view));
        binding.minutesInput.setOnClickListener(view -> openMinutesDialog(view));
        binding.hoursInput.setOnClickListener(view -> openHoursDialog(view));
        binding.daysInput.setOnClickListener(view -> openDaysDialog(view));
        binding.weeksInput.setOnClickListener(view -> openWeeksDialog(view));
        binding.monthsInput.setOnClickListener(view -> openMonthsDialog(view));
        binding.yearsInput.setOnClickListener(view -> openYearsDialog(view));
        binding.decadesInput.setOnClickListener(view -> openDecadesDialog(view));
        binding.centuriesInput.setOnClickListener(view -> openCenturiesDialog(view));
        binding.millenniaInput.setOnClickListener(view -> openMillenniaDialog(view));
        binding.backButton.setOnClickListener(view -> goBack(view));
        // Clearing does not touch the dialog or selectedId, only the displayed text.
        binding.clearButton.setOnClickListener(view -> clearAllFields(view));

        // The listeners set above only call dialog.show() when a field is tapped, and taps are
        // handled after onCreate returns, by which point this call has created the dialog.
        setupDialog();
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and again each time the activity returns to the foreground, so a
        // darkMode value changed elsewhere while this screen was paused is picked up here.
        super.onResume();
        if (ThemeSettings.darkMode) {
            Window window = hostActivity.getWindow();
            // setStatusBarColor takes effect only when the window draws its own system bar
            // backgrounds and the translucent-status flag is off, hence these two flag changes
            // first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(hostActivity.getResources().getColor(ColorRes.darkStatusBar));
            View decorView = getWindow().getDecorView();
            // AND with the inverted flag clears only the light-status-bar bit and keeps the other
            // visibility bits, so the status bar icons turn light against the dark bar.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            // In dark mode the root layout, the title and the twelve unit labels are recolored.
            // Each label is named by position rather than by unit.
            binding.mainLayout.setBackgroundColor(hostActivity.getResources().getColor(ColorRes.darkBackground));
            binding.titleText.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.secondUnitLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.fifthUnitLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.sixthUnitLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.seventhUnitLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.eighthUnitLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.ninthUnitLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.tenthUnitLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.eleventhUnitLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.twelfthUnitLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.thirdUnitLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.fourthUnitLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.firstUnitLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.white));

            // Every one of the eleven value fields gets the dark field drawable, matching the dark
            // card behind them.
            binding.cardLayout.setBackground(hostActivity.getResources().getDrawable(DrawableRes.cardDark));
            binding.millisecondsInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldDark));
            binding.secondsInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldDark));
            binding.minutesInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldDark));
            binding.hoursInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldDark));
            binding.daysInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldDark));
            binding.weeksInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldDark));
            binding.monthsInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldDark));
            binding.yearsInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldDark));
            binding.decadesInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldDark));
            binding.centuriesInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldDark));
            binding.millenniaInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldDark));

            // Value text turns white to contrast with the dark field backgrounds. captionText
            // follows last, and the order does not matter because each call styles a separate
            // view.
            binding.millisecondsInput.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.secondsInput.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.minutesInput.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.hoursInput.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.daysInput.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.weeksInput.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.monthsInput.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.yearsInput.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.decadesInput.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.centuriesInput.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.millenniaInput.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.captionText.setTextColor(hostActivity.getResources().getColor(ColorRes.white));
        } else {
            // The light branch sets captionText first. The order makes no difference because no
            // later call in this branch touches captionText again.
            binding.captionText.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            Window window = hostActivity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(hostActivity.getResources().getColor(ColorRes.white));
            View decorView = getWindow().getDecorView();
            // OR sets the light-status-bar bit without clearing others, so the status bar icons
            // turn dark against the white bar chosen above.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            binding.mainLayout.setBackgroundColor(hostActivity.getResources().getColor(ColorRes.white));
            binding.titleText.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            binding.secondUnitLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            binding.fifthUnitLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            binding.sixthUnitLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            binding.seventhUnitLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            binding.eighthUnitLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            binding.ninthUnitLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            binding.tenthUnitLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            binding.eleventhUnitLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            binding.twelfthUnitLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            binding.thirdUnitLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            binding.fourthUnitLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.black));
            binding.firstUnitLabel.setTextColor(hostActivity.getResources().getColor(ColorRes.black));

            // Light mode swaps in the light card and field drawables, undoing any dark styling
            // applied on an earlier resume.
            binding.cardLayout.setBackground(hostActivity.getResources().getDrawable(DrawableRes.cardLight));
            binding.millisecondsInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldLight));
            binding.secondsInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldLight));
            binding.minutesInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldLight));
            binding.hoursInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldLight));
            binding.daysInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldLight));
            binding.weeksInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldLight));
            binding.monthsInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldLight));
            binding.yearsInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldLight));
            binding.decadesInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldLight));
            binding.centuriesInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldLight));
            binding.millenniaInput.setBackground(hostActivity.getResources().getDrawable(DrawableRes.fieldLight));

            // Light mode uses the valueText color for field text instead of black, while the
            // labels and title above use black.
            binding.millisecondsInput.setTextColor(hostActivity.getResources().getColor(ColorRes.valueText));
            binding.secondsInput.setTextColor(hostActivity.getResources().getColor(ColorRes.valueText));
            binding.minutesInput.setTextColor(hostActivity.getResources().getColor(ColorRes.valueText));
            binding.hoursInput.setTextColor(hostActivity.getResources().getColor(ColorRes.valueText));
            binding.daysInput.setTextColor(hostActivity.getResources().getColor(ColorRes.valueText));
            binding.weeksInput.setTextColor(hostActivity.getResources().getColor(ColorRes.valueText));
            binding.monthsInput.setTextColor(hostActivity.getResources().getColor(ColorRes.valueText));
            binding.yearsInput.setTextColor(hostActivity.getResources().getColor(ColorRes.valueText));
            binding.decadesInput.setTextColor(hostActivity.getResources().getColor(ColorRes.valueText));
            binding.centuriesInput.setTextColor(hostActivity.getResources().getColor(ColorRes.valueText));
            binding.millenniaInput.setTextColor(hostActivity.getResources().getColor(ColorRes.valueText));
        }
    }
}
