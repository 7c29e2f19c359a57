/*
 * Display line whose one change from EditText, made once in the constructor, is that gaining focus
 * does not raise the soft keyboard.
 */
package com.dalmelin.calculatormathcalculator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A line of the calculator display. It takes the cursor, but the on-screen keys are its keyboard,
 * so focusing it never opens the soft keyboard.
 */
public class CalculatorEditText extends EditText {
	public CalculatorEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setShowSoftInputOnFocus(false);
	}
}
