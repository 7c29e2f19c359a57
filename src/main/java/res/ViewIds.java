/*
 * Lists R.id values the screens use, grouped by screen family. Most hub and converter constants
 * carry the exact R.id name. The calculator-family ids and the shared input dialog's ids are
 * reached through camel-case or alternative names. Because aliases hold the same int, code that
 * compares a view's id against any alias of one id gets the same match.
 */
package res;

import com.dalmelin.calculatormathcalculator.R;

/** View ids the screens look up or compare with; a name that differs from the bound view's is an alias of its id. */
public final class ViewIds {

    // start

    // hub
    public static final int navigationView = R.id.navigationView;
    /**
     * darkModeSwitch and the navigation ids around it keep the layout's own names.
     */
    public static final int darkModeSwitch = R.id.darkModeSwitch;
    public static final int navHeaderText = R.id.navHeaderText;
    public static final int navHeaderLayout = R.id.navHeaderLayout;
    /**
     * These four nav ids are distinct R.id fields, so each can be told apart when compared.
     */
    public static final int navPremium = R.id.navPremium;
    public static final int navShare = R.id.navShare;
    public static final int navRate = R.id.navRate;
    public static final int navPrivacyPolicy = R.id.navPrivacyPolicy;
    public static final int categoryPanel = R.id.categoryPanel;
    /**
     * There is one tab id per finance tool, matching the finance icons in DrawableRes one for one.
     */
    public static final int tabCurrencyConverter = R.id.tabCurrencyConverter;
    public static final int tabUnitPrice = R.id.tabUnitPrice;
    public static final int tabSaleTax = R.id.tabSaleTax;
    public static final int tabTip = R.id.tabTip;
    public static final int tabLoan = R.id.tabLoan;
    public static final int tabInterest = R.id.tabInterest;
    /**
     * categoryName, categoryIcon and categoryCircle are three separate ids, not aliases.
     */
    public static final int categoryName = R.id.categoryName;
    public static final int categoryIcon = R.id.categoryIcon;
    public static final int categoryCircle = R.id.categoryCircle;
    public static final int exitAdContainer = R.id.exitAdContainer;

    // calculator, history, privacy, premium
    public static final int timerText = R.id.timer_text;
    /**
     * Here the constants are camel case but the ids are snake case: closeButton is
     * R.id.close_button.
     */
    public static final int closeButton = R.id.close_button;
    /**
     * buyButton is R.id.buy_button under its camel-case name.
     */
    public static final int buyButton = R.id.buy_button;

    // algebra

    // finance

    // geometry and health

    // miscellaneous

    // unit converters
    // the shared input dialog (layout input_dialog)
    public static final int inputEditText = R.id.input_edit_text;
    /**
     * The shared input dialog's edit text has four names, inputEditText, dialogInput, inputField
     * and keypad_input, all R.id.input_edit_text.
     */
    public static final int dialogInput = R.id.input_edit_text;
    public static final int inputField = R.id.input_edit_text;
    public static final int keypad_input = R.id.input_edit_text;
    /**
     * dialogTitle, inputLabel and dialogLabel all name the input_title view.
     */
    public static final int dialogTitle = R.id.input_title;
    public static final int inputLabel = R.id.input_title;
    public static final int dialogLabel = R.id.input_title;
    /**
     * These are five names for the dialog's root, dialog_id; any of them passed to findViewById
     * gives the same result.
     */
    public static final int dialogLayout = R.id.dialog_id;
    public static final int dialogContainer = R.id.dialog_id;
    public static final int dialogBackground = R.id.dialog_id;
    public static final int dialogRoot = R.id.dialog_id;
    public static final int dialog_container = R.id.dialog_id;
    /**
     * btn_unit_enter is reached under four names, and ok_text under two.
     */
    public static final int okButton = R.id.btn_unit_enter;
    public static final int dialogOkButton = R.id.btn_unit_enter;
    public static final int dialogOkayButton = R.id.btn_unit_enter;
    public static final int done_button = R.id.btn_unit_enter;
    /**
     * done_text is a second name for ok_text, as done_button is for btn_unit_enter.
     */
    public static final int dialogOkayText = R.id.ok_text;
    public static final int done_text = R.id.ok_text;
    /**
     * From here the converter ids mostly keep their layout names, one per unit.
     */
    public static final int metersField = R.id.metersField;
    public static final int feetField = R.id.feetField;
    public static final int gForceField = R.id.gForceField;
    public static final int centimetersField = R.id.centimetersField;
    /**
     * Angle fields: degrees, radians, gradians, turns, revolutions and mils.
     */
    public static final int degreesField = R.id.degreesField;
    public static final int radiansField = R.id.radiansField;
    public static final int gradiansField = R.id.gradiansField;
    public static final int turnsField = R.id.turnsField;
    public static final int revolutionsField = R.id.revolutionsField;
    public static final int milsField = R.id.milsField;
    /**
     * Pressure units as value views, atm through torr.
     */
    public static final int atmValue = R.id.atmValue;
    public static final int barValue = R.id.barValue;
    public static final int mbarValue = R.id.mbarValue;
    public static final int kpaValue = R.id.kpaValue;
    public static final int hpaValue = R.id.hpaValue;
    public static final int mmHgValue = R.id.mmHgValue;
    public static final int paValue = R.id.paValue;
    public static final int psfValue = R.id.psfValue;
    public static final int psiValue = R.id.psiValue;
    public static final int torrValue = R.id.torrValue;
    /**
     * integerField and romanField are a two-field pair, unlike the unit lists around them.
     */
    public static final int integerField = R.id.integerField;
    public static final int romanField = R.id.romanField;
    /**
     * Speed inputs use snake-case names matching their ids.
     */
    public static final int kilometers_per_hour_input = R.id.kilometers_per_hour_input;
    public static final int meters_per_second_input = R.id.meters_per_second_input;
    public static final int miles_per_hour_input = R.id.miles_per_hour_input;
    public static final int yards_per_second_input = R.id.yards_per_second_input;
    public static final int yards_per_minute_input = R.id.yards_per_minute_input;
    public static final int light_speed_input = R.id.light_speed_input;
    public static final int mach_input = R.id.mach_input;
    public static final int knots_input = R.id.knots_input;
    /**
     * Temperature inputs, also in snake case.
     */
    public static final int celsius_input = R.id.celsius_input;
    public static final int fahrenheit_input = R.id.fahrenheit_input;
    public static final int kelvin_input = R.id.kelvin_input;
    /**
     * Time inputs from milliseconds to millennia, in camel case.
     */
    public static final int millisecondsInput = R.id.millisecondsInput;
    public static final int secondsInput = R.id.secondsInput;
    public static final int minutesInput = R.id.minutesInput;
    public static final int hoursInput = R.id.hoursInput;
    public static final int daysInput = R.id.daysInput;
    public static final int weeksInput = R.id.weeksInput;
    public static final int monthsInput = R.id.monthsInput;
    public static final int yearsInput = R.id.yearsInput;
    public static final int decadesInput = R.id.decadesInput;
    public static final int centuriesInput = R.id.centuriesInput;
    public static final int millenniaInput = R.id.millenniaInput;
    /**
     * Torque fields, each named for its unit.
     */
    public static final int newtonMetreField = R.id.newtonMetreField;
    public static final int newtonCentimetreField = R.id.newtonCentimetreField;
    public static final int kilogramForceMetreField = R.id.kilogramForceMetreField;
    public static final int poundForceFootField = R.id.poundForceFootField;
    public static final int dyneMetreField = R.id.dyneMetreField;
    public static final int poundForceInchField = R.id.poundForceInchField;
    /**
     * Energy ids run from joules to kilowatt-hours, each ending in Value.
     */
    public static final int jouleValue = R.id.jouleValue;
    public static final int kilojouleValue = R.id.kilojouleValue;
    public static final int calorieValue = R.id.calorieValue;
    public static final int kilocalorieValue = R.id.kilocalorieValue;
    public static final int wattHourValue = R.id.wattHourValue;
    public static final int kilowattHourValue = R.id.kilowattHourValue;
    /**
     * Force constants add a force prefix and drop the id's Value suffix: forceNewton is
     * R.id.newtonValue.
     */
    public static final int forceNewton = R.id.newtonValue;
    public static final int forceKilogramForce = R.id.kilogramForceValue;
    public static final int forceGramForce = R.id.gramForceValue;
    public static final int forceDyne = R.id.dyneValue;
    public static final int forcePoundForce = R.id.poundForceValue;
    public static final int forceOunceForce = R.id.ounceForceValue;
    /**
     * Power follows the same pattern: powerWatt is R.id.wattValue.
     */
    public static final int powerMegawatt = R.id.megawattValue;
    public static final int powerGigawatt = R.id.gigawattValue;
    public static final int powerKilowatt = R.id.kilowattValue;
    public static final int powerWatt = R.id.wattValue;
    public static final int powerMilliwatt = R.id.milliwattValue;
    public static final int powerHorsepower = R.id.horsepowerValue;
    /**
     * Mass constants end in Field though their ids end in Value: gramField is R.id.gramValue.
     */
    public static final int milligramField = R.id.milligramValue;
    public static final int centigramField = R.id.centigramValue;
    public static final int gramField = R.id.gramValue;
    public static final int kilogramField = R.id.kilogramValue;
    public static final int metricTonField = R.id.metricTonValue;
    public static final int ounceField = R.id.ounceValue;
    public static final int poundField = R.id.poundValue;
    public static final int stoneField = R.id.stoneValue;
    public static final int shortTonField = R.id.shortTonValue;
    public static final int longTonField = R.id.longTonValue;

    private ViewIds() {
    }
}
