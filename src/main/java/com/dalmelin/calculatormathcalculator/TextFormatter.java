/*
 * Builds the texts the calculator display shows; getAngleMode reads the stored mode rather than
 * the engine's.
 */
package com.dalmelin.calculatormathcalculator;

import android.content.Context;

import java.math.BigDecimal;
import java.math.MathContext;

/** What the display shows: the angle mode, the number format and the numbers in it. */
class TextFormatter {
	/**
	 * The number format: results are rounded to ScientificActivity.maxDigits significant digits and
	 * written in full, or with an E exponent when that would not fit (or start with more than
	 * four zeros after the point).
	 */
	static CharSequence getFseMode(Context context) {
		return "NORM";
	}

	static CharSequence getAngleMode(Context context) {
		return CalculatorHolder.isDegrees(context) ? "DEG" : "RAD";
	}

	/** A finite value in the display's notation, with the display's minus sign. */
	static String formatNumber(double value) {
		int digits = ScientificActivity.maxDigits;
		// new BigDecimal(value) takes the exact binary value, so this rounding decides the digits
		// shown.
		BigDecimal number = new BigDecimal(value).round(new MathContext(digits)).stripTrailingZeros();
		// Power of ten of the leading digit: 1000 strips to 1E+3 (precision 1, scale −3), giving 3
		// and "1000"; with maxDigits 10, 0.00001 gives −5 and is written "1E−5".
		int exponent = number.precision() - number.scale() - 1;
		String text = exponent < -4 || exponent >= digits
				? number.movePointLeft(exponent).toPlainString() + "E" + exponent
				: number.toPlainString();
		// Also changes the exponent's minus, as in "1E−5".
		return text.replace('-', '\u2212');
	}
}
