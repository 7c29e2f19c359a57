package res;

import com.dalmelin.calculatormathcalculator.R;

/** Drawable resource ids the screens set from code; names that mean the same drawable share one resource. */
public final class DrawableRes {

    // start

    // hub

    // calculator, history, privacy, premium

    // algebra

    // finance

    // geometry and health
    public static final int buttonDark = R.drawable.bg_button_dark;
    public static final int buttonAltDark = R.drawable.bg_button_alt_dark;
    public static final int buttonLight = R.drawable.bg_button_light;
    public static final int buttonAltLight = R.drawable.bg_button_alt_light;
    public static final int darkCard = R.drawable.bg_card_dark;
    public static final int darkField = R.drawable.bg_field_dark;
    public static final int lightCard = R.drawable.bg_card_light;
    public static final int lightField = R.drawable.bg_field_light;

    // miscellaneous

    // unit converters

    private DrawableRes() {
    }
}
