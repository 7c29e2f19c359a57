package res;

import com.dalmelin.calculatormathcalculator.R;

/** View ids the screens look up or compare with; a name that differs from the bound view's is an alias of its id. */
public final class ViewIds {

    // start

    // hub

    // calculator, history, privacy, premium
    public static final int timerText = R.id.timer_text;
    public static final int closeButton = R.id.close_button;
    public static final int buyButton = R.id.buy_button;

    // algebra

    // finance

    // geometry and health

    // miscellaneous

    // unit converters

    private ViewIds() {
    }
}
