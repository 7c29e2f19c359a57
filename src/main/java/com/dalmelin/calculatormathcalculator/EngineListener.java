/*
 * Receives the engine's outcomes and mode changes and forwards them: values are formatted by
 * TextFormatter before reaching the controller, and a mode change updates the preferences and the
 * screen.
 */
package com.dalmelin.calculatormathcalculator;

import android.content.Context;

/** Hands the engine's results to the controller and keeps the angle mode and its labels. */
class EngineListener {
	private final Context context;
	private final CalculatorEngine engine;
	private final CalculatorController controller;

	EngineListener(Context context, CalculatorEngine engine, CalculatorController controller) {
		this.context = context;
		this.engine = engine;
		this.controller = controller;
	}

	void onResult(String expression, double value) {
		controller.showResult(expression, TextFormatter.formatNumber(value));
	}

	void onError() {
		controller.showError();
	}

	/** Saves the mode, shows it, and gives the DEG/RAD key the other mode, as the screen does. */
	void onModeChanged() {
		// Saved first: the label below reads the mode back from the preferences, not from the
		// engine.
		CalculatorHolder.saveMode(context, engine.isDegrees());
		ScientificActivity.drgLabel.setText(TextFormatter.getAngleMode(context));
		// ScientificActivity's static views must exist before any mode change.
		ScientificActivity.degButton.setText(engine.isDegrees() ? "RAD" : "DEG");
	}
}
