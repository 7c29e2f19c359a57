/*
 * Filters every text edit of a calculator expression before it reaches the underlying
 * SpannableStringBuilder. The factory hands out instances bound to a CalculatorController, and
 * replace routes each outside edit through replaceFiltered. That filter may clear the expression,
 * swap ASCII operators for display symbols, drop a second decimal point or a repeated minus,
 * collapse consecutive operators, or refuse a leading operator.
 */
package com.dalmelin.calculatormathcalculator;

import android.text.Editable;
import android.text.SpannableStringBuilder;

class ExpressionEditable extends SpannableStringBuilder {
	/**
	 * The base class's shorter replace overloads call the five-argument replace, so the filter's
	 * own super.replace calls come back here and must pass straight through.
	 */
	private boolean replacing = false; // Lock against recursive replace calls
	private CalculatorController controller;

	private ExpressionEditable(CharSequence text, CalculatorController controller) {
		super(text);
		this.controller = controller;
	}

	private static final char[] asciiOperators = new char[] { '-', '*', '/' };
	private static final char[] unicodeOperators = new char[] { '\u2212',
			'\u00D7', '\u00F7' };

	private SpannableStringBuilder replaceFiltered(int start, int end,
			String cs) {
		// When the controller refuses the insert, the controller is cleared and the edit is
		// widened to cover the whole current text, so the new input replaces it all.
		if (!controller.acceptInsert(cs)) {
			controller.clear();
			end = length();
			start = 0;
		}

		// Index i pairs each ASCII operator with the symbol at the same position, so '*' becomes
		// '×' and '/' becomes '÷'.
		for (int i = asciiOperators.length - 1; i >= 0; i--) {
			cs = cs.replace(asciiOperators[i], unicodeOperators[i]);
		}

		if (cs.length() == 1) {
			char insert = cs.charAt(0);

			if (insert == '.') { // Check for two decimal points
				// Walks left over the digit run before the cursor. In "3.14" with the cursor at 4,
				// it stops at index 1 on '.', so the second point is refused.
				int i = start - 1;
				for (; i >= 0; --i) {
					if (!Character.isDigit(charAt(i))) break;
				}
				if (i >= 0 && charAt(i) == '.') {
					return super.replace(start, end, ""); // Abort change on multiple decimal points
				}
			}

			char prev = start > 0 ? charAt(start - 1) : 0;

			if (insert == '\u2212' && prev == '\u2212') {
				return super.replace(start, end, "");// Abort change on multiple unary minus
			} else if (CalculatorController.isOperator(insert)) {
				// Each step moves start left over one preceding operator, so the new operator
				// replaces it. In "5+", inserting '×' gives "5×" when isOperator counts both.
				while (CalculatorController.isOperator(prev)) {
					// A minus keeps a preceding operator other than '+' (unary minus)
					if (insert == '\u2212' && prev != '+') break;
					if (--start > 0)
						prev = charAt(start-1);
					else prev = 0;
				}
			}

			// After collapsing, start 0 means only operators preceded the insert.
			if (start == 0 && CalculatorController.isOperator(insert) && insert != '\u2212') {
				return super.replace(start, end, ""); // Abort change on leading operators
			}
		}
		return super.replace(start, end, cs);
	}

	@Override public SpannableStringBuilder replace(int start, int end, CharSequence tb, int tbstart, int tbend) {
		if (replacing) {
			return super.replace(start, end, tb, tbstart, tbend);
		} else {
			replacing = true;
			try {
				return replaceFiltered(start, end, tb.subSequence(tbstart, tbend).toString());
			} finally {
				replacing = false;
			}
		}
	}

	// Factory that wraps text in an ExpressionEditable
	public static class ExpressionEditableFactory extends Editable.Factory {
		private CalculatorController controller;
		public ExpressionEditableFactory(CalculatorController controller) {
			this.controller = controller;
		}

        @Override public Editable newEditable(CharSequence source) {
			return new ExpressionEditable(source, controller);
		}
	}
}
