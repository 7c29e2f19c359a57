package res;

import com.dalmelin.calculatormathcalculator.R;

/** Drawable resource ids the screens set from code; names that mean the same drawable share one resource. */
public final class DrawableRes {

    // start

    // hub

    // calculator, history, privacy, premium

    // algebra

    // finance
    public static final int buttonDark = R.drawable.bg_button_dark;
    public static final int buttonLight = R.drawable.bg_button_light;
    public static final int cardDark = R.drawable.bg_card_dark;
    public static final int cardLight = R.drawable.bg_card_light;
    public static final int inputDark = R.drawable.bg_field_dark;
    public static final int inputLight = R.drawable.bg_field_light;
    public static final int fieldDark = R.drawable.bg_field_dark;
    public static final int fieldLight = R.drawable.bg_field_light;
    public static final int darkCardBackground = R.drawable.bg_card_dark;
    public static final int darkFieldBackground = R.drawable.bg_field_dark;
    public static final int lightCardBackground = R.drawable.bg_card_light;
    public static final int lightFieldBackground = R.drawable.bg_field_light;

    // geometry and health

    // miscellaneous

    // unit converters

    private DrawableRes() {
    }
}
