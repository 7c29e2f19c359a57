/*
 * Exposes R.string ids as constants for code that reads strings.
 */
package core;

import com.dalmelin.calculatormathcalculator.R;

/** String resource ids the screens read from code. */
public final class AppStrings {
    public static final int shareSubject = R.string.share_subject;

    private AppStrings() {
    }
}
