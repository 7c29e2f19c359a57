/*
 * Collects R.array ids under screen-family headings, several of them empty; the private
 * constructor keeps the class from being instantiated elsewhere.
 */
package res;

import com.dalmelin.calculatormathcalculator.R;

/** Array resource ids. */
public final class ArrayRes {

    // start

    // hub

    // calculator, history, privacy, premium

    // algebra

    // finance
    public static final int taxOptions = R.array.tax_options;
    /**
     * InterestFragment shows this array as its compounding choice and maps the chosen position
     * through TIMES_PER_YEAR, so the items and that table must stay aligned.
     */
    public static final int compoundingOptions = R.array.compounding_options;

    // geometry and health

    // miscellaneous
    public static final int amPm = R.array.am_pm;

    // unit converters

    private ArrayRes() {
    }
}
