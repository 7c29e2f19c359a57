/*
 * Serves as the start page. A get-started button opens ScientificActivity and triggers an
 * interstitial, an in-app button calls the ad helper and shows a toast, and a banner is loaded.
 * Back does not leave directly; it opens an exit dialog built from a view inflated once in
 * onCreate and reused for each showing, with a native ad placed in it.
 */
package com.dalmelin.calculatormathcalculator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;

public class Splashpagescreen_activity extends Activity {
	Button inAppButton;
	Button getStartButton;
	View dialogView;
	LinearLayout nativeAdsContainer;

	private void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// dialogView is reused across dialogs, and a view still attached to an earlier dialog's
		// parent cannot be added again, so it is detached first.
		if (dialogView.getParent() != null) ((ViewGroup) dialogView.getParent()).removeView(dialogView);

		// Reloads the native ad into the dialog's container on every showing.
		Pasa_N_Ac.loadNativeAd(nativeAdsContainer);

		builder.setView(dialogView);
		AlertDialog alertDialog = builder.create();
		if (alertDialog.getWindow() != null) {
			alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}

		TextView positiveButton = dialogView.findViewById(R.id.btn_positive);
		TextView negativeButton = dialogView.findViewById(R.id.btn_negative);

		positiveButton.setOnClickListener(view -> onExitConfirmed(alertDialog, view));
		negativeButton.setOnClickListener(view -> onExitDeclined(alertDialog, view));

		// Touches outside the dialog don't close it; its buttons do.
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.show();
	}

	private void onExitConfirmed(AlertDialog alertDialog, View view) {
		alertDialog.dismiss();
		alertDialog.cancel();
		// finishAffinity closes this activity and those below it in the same task.
		finishAffinity();
	}

	private void onExitDeclined(AlertDialog alertDialog, View view) {
		alertDialog.dismiss();
		alertDialog.cancel();
		// Declining closes the dialog and passes this activity with a null intent to
		// Pasa_N_Ac.openActivity.
		Pasa_N_Ac.openActivity(this, null);
	}

	@Override
	public void onBackPressed() {showExitDialog();}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		inAppButton = findViewById(R.id.inapp);
		getStartButton = findViewById(R.id.get_start);
		Pasa_N_Ac.loadAd((FrameLayout) findViewById(R.id.fbbanner));
		dialogView = getLayoutInflater().inflate(R.layout.alertdiloglayoutpremium, null);
		nativeAdsContainer = dialogView.findViewById(R.id.nativeads);
		getStartButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// ScientificActivity is started before the interstitial is requested.
				startActivity(new Intent(Splashpagescreen_activity.this, ScientificActivity.class));
				Pasa_N_Ac.showInterstitial(Splashpagescreen_activity.this);
			}
		});
		inAppButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v){
				Pasa_N_Ac.onInAppClick(Splashpagescreen_activity.this);
				Toast.makeText(getApplicationContext(),"Coming Soon",Toast.LENGTH_SHORT).show();
			}
		});
	}
        }
