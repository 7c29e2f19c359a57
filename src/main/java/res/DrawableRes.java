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

    // miscellaneous
    public static final int darkCardBackground = R.drawable.bg_card_dark;
    public static final int lightCardBackground = R.drawable.bg_card_light;
    public static final int darkCardBackgroundAlt = R.drawable.bg_button_alt_dark;
    public static final int lightCardBackgroundAlt = R.drawable.bg_button_alt_light;
    public static final int panelDark = R.drawable.bg_panel_dark;
    public static final int panelLight = R.drawable.bg_panel_light;
    public static final int inputDark = R.drawable.bg_field_dark;
    public static final int inputLight = R.drawable.bg_field_light;

    // unit converters

    private DrawableRes() {
    }
}
