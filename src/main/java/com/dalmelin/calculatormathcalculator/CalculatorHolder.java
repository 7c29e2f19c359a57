/*
 * Creates the engine on load and reads and writes the degrees flag in private preferences; the
 * static helpers let other classes use the stored flag without a holder.
 */
package com.dalmelin.calculatormathcalculator;

import android.content.Context;
import android.content.SharedPreferences;

/** Makes the engine and keeps the angle mode between launches, in the "calculator" preferences. */
class CalculatorHolder {
	private static final String PREFS = "calculator";
	private static final String KEY_DEGREES = "degrees";

	/**
	 * Null until load; each load replaces it with a new engine that starts in degrees.
	 */
	CalculatorEngine engine;
	private final Context context;

	CalculatorHolder(Context context) {
		this.context = context;
	}

	void load() {
		engine = new CalculatorEngine();
	}

	/** true for degrees (the default), false for radians. */
	boolean getSavedMode() {
		return isDegrees(context);
	}

	static boolean isDegrees(Context context) {
		return prefs(context).getBoolean(KEY_DEGREES, true);
	}

	static void saveMode(Context context, boolean degrees) {
		// apply writes to disk in the background but updates the in-memory preferences at once.
		prefs(context).edit().putBoolean(KEY_DEGREES, degrees).apply();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
