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

    // unit converters

    private DrawableRes() {
    }
}
