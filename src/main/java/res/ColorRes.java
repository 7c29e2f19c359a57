package res;

import com.dalmelin.calculatormathcalculator.R;

/** Colour resource ids the screens set from code; names that mean the same colour share one resource. */
public final class ColorRes {

    // start

    // hub
    public static final int darkBackground = R.color.dark_background;
    public static final int darkStatusBar = R.color.dark_status_bar;
    public static final int white = R.color.white;
    public static final int black = R.color.black;

    // calculator, history, privacy, premium

    // algebra

    // finance

    // geometry and health

    // miscellaneous

    // unit converters

    private ColorRes() {
    }
}
