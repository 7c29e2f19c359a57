package res;

import com.dalmelin.calculatormathcalculator.R;

/** Colour resource ids the screens set from code; names that mean the same colour share one resource. */
public final class ColorRes {

    // start

    // hub

    // calculator, history, privacy, premium

    // algebra

    // finance

    // geometry and health

    // miscellaneous

    // unit converters

    private ColorRes() {
    }
}
