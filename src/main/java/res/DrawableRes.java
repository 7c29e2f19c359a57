package res;

import com.dalmelin.calculatormathcalculator.R;

/** Drawable resource ids the screens set from code; names that mean the same drawable share one resource. */
public final class DrawableRes {

    // start

    // hub
    public static final int image1Dark = R.drawable.hub_image1_dark;
    public static final int image1Light = R.drawable.hub_image1_light;
    public static final int image2Dark = R.drawable.hub_image2_dark;
    public static final int image2Light = R.drawable.hub_image2_light;
    public static final int image3Dark = R.drawable.hub_image3_dark;
    public static final int image3Light = R.drawable.hub_image3_light;
    public static final int headerBackgroundDark = R.drawable.bg_panel_dark;
    public static final int headerBackgroundLight = R.drawable.bg_panel_light;
    public static final int cardBackgroundDark = R.drawable.bg_card_dark;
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

    // finance

    // geometry and health

    // miscellaneous

    // unit converters

    private DrawableRes() {
    }
}
