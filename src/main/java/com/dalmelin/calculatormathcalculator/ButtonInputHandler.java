/*
 * Turns key taps, long presses and hardware key events into calls on a CalculatorController:
 * evaluate, backspace, all-clear, mode toggle or inserting text. setController must run before the
 * first event, because every handler calls the controller without a null check.
 */
package com.dalmelin.calculatormathcalculator;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

/**
 * The calculator's keys: a click on a key, its second function on a long press (while the key_shift
 * setting is on), and a hardware keyboard's digits, operators, Enter or "=" and Delete.
 */
class ButtonInputHandler implements View.OnClickListener, View.OnLongClickListener, View.OnKeyListener {
	private CalculatorController controller;

	void setController(CalculatorController controller) {
		this.controller = controller;
	}

	@Override public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.ButtonEqual) {
			controller.evaluate();
		} else if (id == R.id.buttonDel) {
			controller.backspace();
		} else if (id == R.id.buttonClear) {
			controller.allClear();
		} else if (id == R.id.buttonDeg) {
			controller.toggleMode();
		} else if (id == R.id.buttonRoot) {
			controller.insert("√(");
		} else if (id == R.id.buttonPow) {
			controller.insert("^2");
		} else if (id == R.id.buttonRaise) {
			controller.insert("^");
		} else {
			// A digit, ".", an operator, a parenthesis, π or e goes in as written; a function
			// (sin cos tan ln log) opens its parenthesis.
			String caption = ((Button) v).getText().toString();
			// Example: a key captioned sin inserts sin(, while 7 or π inserts just that character.
			controller.insert(caption.length() > 1 ? caption + "(" : caption);
		}
	}

	/** The second function written above the key. */
	@Override public boolean onLongClick(View v) {
		int id = v.getId();
		String second = id == R.id.buttonSin ? "sin⁻¹("
				: id == R.id.buttonCos ? "cos⁻¹("
				: id == R.id.buttonTan ? "tan⁻¹("
				: id == R.id.buttonLn ? "e^("
				: id == R.id.buttonLog ? "10^("
				: id == R.id.buttonRoot ? "∛("
				: id == R.id.buttonRaise ? "^(−1)"
				: id == R.id.buttonPow ? "^3" : null;
		// Returning false leaves the long press unconsumed, so the ordinary click still fires on
		// release and the key acts as a plain tap.
		if (second == null || !ScientificActivity.shiftEnabled) return false;
		controller.insert(second);
		return true;
	}

	@Override public boolean onKey(View v, int keyCode, KeyEvent event) {
		// getUnicodeChar applies the event's meta state, so Shift with 8 yields '*' on a US
		// layout; non-printing keys give 0.
		char c = (char) event.getUnicodeChar();
		boolean equal = keyCode == KeyEvent.KEYCODE_ENTER || c == '=';
		// The character for Enter is not in the list, so Enter is matched by its key code.
		boolean known = equal || keyCode == KeyEvent.KEYCODE_DEL || (c != 0 && "0123456789.+-*/^()%".indexOf(c) >= 0);
		// Only the down event acts, so one press inserts once; the up event is still consumed
		// because known is returned for both.
		if (known && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (equal) {
				controller.evaluate();
			} else if (keyCode == KeyEvent.KEYCODE_DEL) {
				controller.backspace();
			} else {
				controller.insert(String.valueOf(c));
			}
		}
		return known;
	}
}
