package res;

import com.dalmelin.calculatormathcalculator.R;

/** View ids the screens look up or compare with; a name that differs from the bound view's is an alias of its id. */
public final class ViewIds {

    // start

    // hub

    // calculator, history, privacy, premium

    // algebra

    // finance

    // geometry and health

    // miscellaneous

    // unit converters

    private ViewIds() {
    }
}
