/*
 * Edits the display's input line at its cursor and runs evaluation: insert and backspace change
 * the input's Editable in place, ExpressionEditable asks acceptInsert before each edit and calls
 * clear when the edit starts over, and evaluate sends the text to the engine, whose listener
 * answers with showResult or showError. The resultShown flag links these calls: showResult sets it
 * and the first edit after it resets it.
 */
package com.dalmelin.calculatormathcalculator;

import android.content.Context;
import android.widget.EditText;

/**
 * Runs the display's input: the keys' text goes in at the cursor, through ExpressionEditable,
 * whose factory is installed on the input here, so every edit is filtered. "=" has the engine
 * evaluate the input; the result then replaces it, and the next digit starts over while an
 * operator continues from the result.
 */
public class CalculatorController {
	/** Told when the input is cleared. */
	public interface ControllerCallback {
		void onControllerReset();
	}

	private final Context context;
	private final CalculatorEngine engine;
	private final CalculatorDisplay display;
	private int maxLength = Integer.MAX_VALUE;
	/** true while the input holds the last result. */
	private boolean resultShown;

	public CalculatorController(Context context, CalculatorEngine engine, CalculatorDisplay display) {
		this.context = context;
		this.engine = engine;
		this.display = display;
		EditText input = display.getInput();
		input.setEditableFactory(new ExpressionEditable.ExpressionEditableFactory(this));
		// Setting the text again rebuilds the input's buffer through the new factory, so text
		// already shown is filtered too.
		input.setText(input.getText());
	}

	/** true for degrees, false for radians. */
	public void setMode(boolean degrees) {
		engine.setDegrees(degrees);
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	/**
	 * Asked by ExpressionEditable before each edit (text as typed, "" for a deletion): false means
	 * the edit starts the input over. That is so for anything but an operator, "^", "%" or a deletion
	 * while a result is shown.
	 */
	boolean acceptInsert(String text) {
		// With "12" shown, "5" gives false and the input starts over; "×" gives true and the input
		// continues as "12×".
		boolean keep = !resultShown || text.isEmpty() || "+-*/^%".indexOf(text.charAt(0)) >= 0
				|| isOperator(text.charAt(0));
		// Reset on every call, so only the first edit after a result can start over.
		resultShown = false;
		return keep;
	}

	/** Called inside an edit that starts over: the input is replaced by the caller. */
	void clear() {
		resultShown = false;
		display.getOutput().setText("");
		if (context instanceof ControllerCallback) {
			((ControllerCallback) context).onControllerReset();
		}
	}

	static boolean isOperator(char c) {
		return c == '+' || c == '\u2212' || c == '\u00D7' || c == '\u00F7';
	}

	void insert(String text) {
		EditText input = display.getInput();
		// Skipped while a result shows; otherwise a key that would pass maxLength is dropped
		// whole, e.g. "sin(" on 99 of 100 characters.
		if (!resultShown && input.length() + text.length() > maxLength) return;
		int start = Math.min(input.getSelectionStart(), input.getSelectionEnd());
		int end = Math.max(input.getSelectionStart(), input.getSelectionEnd());
		// No cursor: the text is appended at the end.
		if (start < 0) start = end = input.length();
		input.getText().replace(start, end, text);
	}

	/** Deletes the selection, or the character before the cursor. */
	void backspace() {
		EditText input = display.getInput();
		int start = Math.min(input.getSelectionStart(), input.getSelectionEnd());
		int end = Math.max(input.getSelectionStart(), input.getSelectionEnd());
		if (start < 0) start = end = input.length();
		// An empty selection widens one character to the left; at position 0 nothing is deleted.
		if (start == end && start > 0) start--;
		if (start < end) input.getText().delete(start, end);
	}

	void allClear() {
		clear();
		display.setDisplayText("", null);
	}

	void toggleMode() {
		engine.setDegrees(!engine.isDegrees());
	}

	void evaluate() {
		String expression = display.getInput().getText().toString();
		// Empty input does nothing.
		if (!expression.isEmpty()) engine.evaluate(expression);
	}

	/** The result replaces the input; the output line shows what gave it. */
	void showResult(String expression, String result) {
		display.setDisplayText(result, expression + " =");
		resultShown = true;
	}

	/** The output line says "Error"; the input stays to be mended. */
	void showError() {
		display.getOutput().setText("Error");
	}
}
