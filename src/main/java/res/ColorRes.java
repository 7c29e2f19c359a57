/*
 * Maps the screens' many colour names to a handful of R.color resources, grouped by the screens
 * that use them. Because the names share resources, editing one resource recolours every name
 * bound to it. A name's light or dark wording does not guarantee which colour it resolves to.
 */
package res;

import com.dalmelin.calculatormathcalculator.R;

/** Colour resource ids the screens set from code; names that mean the same colour share one resource. */
public final class ColorRes {

    // hub
    public static final int darkBackground = R.color.dark_background;
    public static final int darkStatusBar = R.color.dark_status_bar;
    public static final int white = R.color.white;
    public static final int black = R.color.black;

    // calculator, history, privacy, premium
    public static final int darkHeaderBackground = R.color.dark_surface;
    /**
     * colorLight shares white with the hub's white, and colorDark shares text_dark with darkText.
     */
    public static final int colorLight = R.color.white;
    public static final int colorDark = R.color.text_dark;

    // algebra
    public static final int darkThemeStatusBar = R.color.dark_status_bar;
    public static final int darkThemeBackground = R.color.dark_background;
    public static final int lightThemeBackground = R.color.light_background;
    public static final int lightThemeText = R.color.text_dark;
    public static final int statusBarDark = R.color.dark_status_bar;
    public static final int backgroundDark = R.color.dark_background;
    public static final int inputTextLight = R.color.text_dark;
    /**
     * darkText is the colour PageFragment uses for light-mode text, paired with white in dark
     * mode.
     */
    public static final int darkText = R.color.text_dark;
    public static final int inputText = R.color.text_dark;
    public static final int light = R.color.light_background;
    public static final int textPrimary = R.color.text_dark;
    public static final int textInput = R.color.text_dark;


    // finance
    public static final int textDark = R.color.text_dark;
    public static final int textSecondary = R.color.text_secondary;
    public static final int accent = R.color.accent;
    /**
     * lightText resolves to the light_background colour, not to a text colour.
     */
    public static final int lightText = R.color.light_background;
    public static final int darkInputText = R.color.text_dark;

    // geometry and health
    public static final int darkToolbar = R.color.dark_surface;

    // miscellaneous
    public static final int surfaceDark = R.color.dark_surface;
    /**
     * surfaceLight is the only name here for light_surface.
     */
    public static final int surfaceLight = R.color.light_surface;
    public static final int inputTextDark = R.color.text_dark;

    // unit converters
    public static final int lightColor = R.color.white;
    public static final int light_theme_text = R.color.text_dark;
    public static final int dark_theme_background = R.color.dark_background;
    /**
     * darkHeader is dark_background, while darkHeaderBackground uses dark_surface.
     */
    public static final int darkHeader = R.color.dark_background;
    public static final int dark_theme_status_bar = R.color.dark_status_bar;
    /**
     * valueText through darkValueText all resolve to accent, so their light and dark names give
     * one colour.
     */
    public static final int valueText = R.color.accent;
    public static final int valueTextLight = R.color.accent;
    public static final int lightThemeFieldText = R.color.accent;
    public static final int light_theme_field_text = R.color.accent;
    public static final int fieldTextDark = R.color.accent;
    public static final int darkValueText = R.color.accent;

    private ColorRes() {
    }
}
