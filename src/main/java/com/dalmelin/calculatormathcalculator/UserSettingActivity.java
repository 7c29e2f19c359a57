/*
 * Shows the preference screen from R.xml.settings and applies to its own window the same
 * keep-screen-on and fullscreen preferences that ScientificActivity uses. It also copies
 * "max_digits" into ScientificActivity.maxDigits. These values are read once at creation, so
 * changes made on this screen reach ScientificActivity through its onResume.
 */
package com.dalmelin.calculatormathcalculator;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.WindowManager;

public class UserSettingActivity extends PreferenceActivity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		if (Build.VERSION.SDK_INT!=Build.VERSION_CODES.O) {
		// Lock portrait mode except on API 26
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
        
		 Boolean screenOn = settings.getBoolean("prefScreen", false);
         if (screenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
         } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
         }
         Boolean noti = settings.getBoolean("prefNoti", false);
         if (noti) {
            getWindow().clearFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN);
         } else {
            getWindow().addFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN);
         }
         
         // Integer.parseInt throws NumberFormatException if the stored string is not a whole
         // number.
         int maxDigits = Integer.parseInt(settings.getString("max_digits",  "13"));
         ScientificActivity.setMaxDigits(maxDigits);
  }
}
