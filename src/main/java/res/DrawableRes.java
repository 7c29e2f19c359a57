/*
 * Gives the screens' many drawable names a small set of R.drawable resources, grouped by screen
 * family. These cover hub images and icons, plus panel, card, field, button and dialog backgrounds
 * in dark and light forms. Most names are aliases, so changing bg_field_dark, for example,
 * restyles every field name bound to it across all groups. The class only holds constants and
 * cannot be instantiated outside itself.
 */
package res;

import com.dalmelin.calculatormathcalculator.R;

/** Drawable resource ids the screens set from code; names that mean the same drawable share one resource. */
public final class DrawableRes {

    // start

    // hub
    public static final int image1Dark = R.drawable.hub_image1_dark;
    /**
     * Each hub image has separate dark and light drawables.
     */
    public static final int image1Light = R.drawable.hub_image1_light;
    public static final int image2Dark = R.drawable.hub_image2_dark;
    public static final int image2Light = R.drawable.hub_image2_light;
    public static final int image3Dark = R.drawable.hub_image3_dark;
    public static final int image3Light = R.drawable.hub_image3_light;
    /**
     * The hub header reuses the panel drawables rather than having its own.
     */
    public static final int headerBackgroundDark = R.drawable.bg_panel_dark;
    public static final int headerBackgroundLight = R.drawable.bg_panel_light;
    public static final int cardBackgroundDark = R.drawable.bg_card_dark;
    /**
     * These two category cards have one drawable each, with no dark or light variant.
     */
    public static final int miscellaneousCardBackground = R.drawable.hub_card_miscellaneous;
    public static final int healthCardBackground = R.drawable.hub_card_health;
    public static final int scientificCalculatorDark = R.drawable.hub_scientific_dark;
    public static final int scientificCalculatorLight = R.drawable.hub_scientific_light;
    public static final int icCurrencyConverter = R.drawable.ic_currency_converter;
    public static final int icUnitPrice = R.drawable.ic_unit_price;
    public static final int icSaleTax = R.drawable.ic_sale_tax;
    public static final int icTip = R.drawable.ic_tip;
    public static final int icLoan = R.drawable.ic_loan;
    public static final int icInterest = R.drawable.ic_interest;

    // calculator, history, privacy, premium

    // algebra
    public static final int buttonDark = R.drawable.bg_button_dark;
    /**
     * The algebra buttons have plain and alternate styles, each in dark and light.
     */
    public static final int buttonAltDark = R.drawable.bg_button_alt_dark;
    public static final int buttonLight = R.drawable.bg_button_light;
    public static final int buttonAltLight = R.drawable.bg_button_alt_light;
    public static final int cardDark = R.drawable.bg_card_dark;
    public static final int fieldDark = R.drawable.bg_field_dark;
    public static final int cardLight = R.drawable.bg_card_light;
    public static final int fieldLight = R.drawable.bg_field_light;
    /**
     * darkPanel, lightPanel, darkInput and lightInput are what PageFragment.onStart applies.
     * Panels go to the input and result panels, and inputs go to fields, results and the Clear
     * button.
     */
    public static final int darkPanel = R.drawable.bg_panel_dark;
    public static final int darkInput = R.drawable.bg_field_dark;
    public static final int lightPanel = R.drawable.bg_panel_light;
    public static final int lightInput = R.drawable.bg_field_light;


    // finance
    public static final int inputDark = R.drawable.bg_field_dark;
    /**
     * These finance input and field names are further aliases of the same bg_field drawables.
     */
    public static final int inputLight = R.drawable.bg_field_light;
    public static final int darkCardBackground = R.drawable.bg_card_dark;
    public static final int darkFieldBackground = R.drawable.bg_field_dark;
    public static final int lightCardBackground = R.drawable.bg_card_light;
    public static final int lightFieldBackground = R.drawable.bg_field_light;

    // geometry and health
    public static final int darkCard = R.drawable.bg_card_dark;
    /**
     * darkField and lightField are again the bg_field pair.
     */
    public static final int darkField = R.drawable.bg_field_dark;
    public static final int lightCard = R.drawable.bg_card_light;
    public static final int lightField = R.drawable.bg_field_light;

    // miscellaneous
    public static final int darkCardBackgroundAlt = R.drawable.bg_button_alt_dark;
    /**
     * The miscellaneous CardBackgroundAlt names point at the alternate button drawables, not at
     * the card ones.
     */
    public static final int lightCardBackgroundAlt = R.drawable.bg_button_alt_light;
    public static final int panelDark = R.drawable.bg_panel_dark;
    public static final int panelLight = R.drawable.bg_panel_light;

    // unit converters
    public static final int cardBackgroundLight = R.drawable.bg_card_light;
    /**
     * Every dialog name below, in either spelling, resolves to one of the two bg_dialog drawables.
     */
    public static final int dialogBackgroundDark = R.drawable.bg_dialog_dark;
    public static final int dialogBackgroundLight = R.drawable.bg_dialog_light;
    public static final int dialogBgDark = R.drawable.bg_dialog_dark;
    public static final int dialogBgLight = R.drawable.bg_dialog_light;
    public static final int dialogDark = R.drawable.bg_dialog_dark;
    public static final int dialogLight = R.drawable.bg_dialog_light;
    public static final int fieldBackgroundDark = R.drawable.bg_field_dark;
    public static final int fieldBackgroundLight = R.drawable.bg_field_light;
    public static final int fieldBgDark = R.drawable.bg_field_dark;
    public static final int fieldBgLight = R.drawable.bg_field_light;
    /**
     * Value backgrounds use the field drawables, so values and input fields share one look.
     */
    public static final int valueBackgroundDark = R.drawable.bg_field_dark;
    public static final int valueBackgroundLight = R.drawable.bg_field_light;
    public static final int valueDark = R.drawable.bg_field_dark;
    public static final int valueLight = R.drawable.bg_field_light;
    public static final int panelBackgroundDark = R.drawable.bg_panel_dark;
    public static final int panelBackgroundLight = R.drawable.bg_panel_light;
    public static final int panelBgDark = R.drawable.bg_panel_dark;
    public static final int panelBgLight = R.drawable.bg_panel_light;
    /**
     * Headers, like the hub header, use the panel drawables.
     */
    public static final int headerDark = R.drawable.bg_panel_dark;
    public static final int headerLight = R.drawable.bg_panel_light;
    public static final int darkDialogBackground = R.drawable.bg_dialog_dark;
    /**
     * darkBackground here is a drawable id, unlike ColorRes.darkBackground, which is a colour id;
     * the two are not interchangeable.
     */
    public static final int darkBackground = R.drawable.bg_panel_dark;
    public static final int dark_theme_dialog = R.drawable.bg_dialog_dark;
    public static final int dark_theme_field = R.drawable.bg_field_dark;
    public static final int dark_theme_panel = R.drawable.bg_panel_dark;
    public static final int lightDialogBackground = R.drawable.bg_dialog_light;
    /**
     * lightBackground is likewise the light panel drawable.
     */
    public static final int lightBackground = R.drawable.bg_panel_light;
    public static final int light_theme_dialog = R.drawable.bg_dialog_light;
    public static final int light_theme_field = R.drawable.bg_field_light;
    public static final int light_theme_panel = R.drawable.bg_panel_light;

    private DrawableRes() {
    }
}
