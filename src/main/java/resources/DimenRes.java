/*
 * Gives screen code a named constant for the corner radius dimension resource id.
 */
package resources;

import com.dalmelin.calculatormathcalculator.R;

/** Dimension resource ids the screens read from code. */
public final class DimenRes {
    public static final int cornerRadius = R.dimen.corner_radius;

    private DimenRes() {
    }
}
