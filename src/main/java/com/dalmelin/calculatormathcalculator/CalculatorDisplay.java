/*
 * A LinearLayout holding the input and output lines: the controller writes both through
 * setDisplayText, and a key listener set on the layout reaches the input line as well.
 */
package com.dalmelin.calculatormathcalculator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The calculator display: the input line (R.id.txtInput), where the keys write, and above it the
 * output line (R.id.txtOutput), which shows the evaluated expression or "Error".
 */
public class CalculatorDisplay extends LinearLayout {
	/** Characters the input line accepts. */
	private static final int MAX_LENGTH = 100;

	public CalculatorDisplay(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	CalculatorEditText getInput() {
		// Looked up on each call, so the layout must hold R.id.txtInput as a CalculatorEditText.
		return findViewById(R.id.txtInput);
	}

	CalculatorEditText getOutput() {
		return findViewById(R.id.txtOutput);
	}

	int getMaxLength() {
		return MAX_LENGTH;
	}

	/** Sets both lines (a null output empties it) and puts the cursor at the end of the input. */
	void setDisplayText(String input, String output) {
		getInput().setText(input);
		// The cursor goes to the end so the next key appends.
		getInput().setSelection(getInput().length());
		getOutput().setText(output == null ? "" : output);
	}

	/** Keys typed while the input line has the focus reach the listener too. */
	@Override public void setOnKeyListener(OnKeyListener listener) {
		super.setOnKeyListener(listener);
		// Key events go to the focused view, so the input line needs the listener as well as the
		// layout.
		getInput().setOnKeyListener(listener);
	}
}
