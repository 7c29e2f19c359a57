/*
 * Holds R.layout ids for the screens, under the same screen-family headings as the other resource
 * classes.
 */
package res;

import com.dalmelin.calculatormathcalculator.R;

/** Layout resource ids the screens inflate. */
public final class LayoutIds {
    /**
     * PageFragment.choices passes this as the closed spinner's row; the open list uses the
     * platform dropdown layout.
     */
    public static final int spinnerItem = R.layout.spinner_item;

    // start

    // hub

    // calculator, history, privacy, premium
    public static final int activityPremium = R.layout.activity_premium;
    public static final int historyItem = R.layout.history_item;

    // algebra

    // finance

    // geometry and health

    // miscellaneous

    // unit converters
    public static final int inputDialog = R.layout.input_dialog;
    /**
     * Two more names for input_dialog, the same layout as inputDialog.
     */
    public static final int dialog_keypad = R.layout.input_dialog;
    public static final int dialogInput = R.layout.input_dialog;

    private LayoutIds() {
    }
}
