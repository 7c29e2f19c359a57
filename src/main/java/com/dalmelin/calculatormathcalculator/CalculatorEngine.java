/*
 * Turns the display's text into the evaluator's notation with toEvaluator, evaluates it in the
 * current angle mode and reports to the EngineListener: onResult for a finite value, onError
 * otherwise, and onModeChanged after each mode change once a listener is set. setListener must
 * come before evaluate.
 */
package com.dalmelin.calculatormathcalculator;

import p2.ExpressionEvaluator;

/**
 * Evaluates the input as the display writes it, in the angle mode set, and reports to its
 * listener.
 */
class CalculatorEngine {
	private boolean degrees = true;
	private EngineListener listener;

	void setListener(EngineListener listener) {
		this.listener = listener;
	}

	boolean isDegrees() {
		return degrees;
	}

	void setDegrees(boolean degrees) {
		this.degrees = degrees;
		if (listener != null) listener.onModeChanged();
	}

	/** A value that is not a finite number (1÷0, √ of a negative) counts as an error. */
	void evaluate(String expression) {
		double value;
		try {
			// A new evaluator per call picks up the current mode.
			value = new ExpressionEvaluator(degrees).evaluate(toEvaluator(expression));
		} catch (RuntimeException e) {
			// Parse failures join the NaN path, so every failure ends in onError.
			value = Double.NaN;
		}
		if (Double.isNaN(value) || Double.isInfinite(value)) {
			listener.onError();
		} else {
			listener.onResult(expression, value);
		}
	}

	/**
	 * Rewrites the display's notation for the evaluator: a number, ")" or a constant directly before
	 * "(", a constant, a root or a function multiplies it; Unicode operators, π, √, ∛, sin⁻¹ (and
	 * cos⁻¹, tan⁻¹) and % (hundredths) get the evaluator's names; parentheses left open are closed.
	 */
	static String toEvaluator(String expression) {
		// Example: "2(3" becomes "2×(3", then "2*(3", and the loop below closes it to "2*(3)";
		// "50%π" becomes "50/100*pi".
		String s = expression.replaceAll("(?<=[0-9.)πe%])(?=[(πe√∛a-z])", "×")
				.replace('×', '*').replace('÷', '/').replace('−', '-')
				.replace("π", "pi").replace("√", "sqrt").replace("∛", "cbrt").replace("%", "/100")
				.replaceAll("(sin|cos|tan)⁻¹", "a$1");
		int open = 0;
		for (char c : s.toCharArray()) {
			// A net count: surplus ")" makes it negative and nothing is appended.
			open += c == '(' ? 1 : c == ')' ? -1 : 0;
		}
		StringBuilder closed = new StringBuilder(s);
		for (; open > 0; open--) {
			closed.append(')');
		}
		return closed.toString();
	}
}
