/*
 * Decides on each call whether to show a rating prompt, and builds that prompt.
 * maybeShowRateDialog keeps a launch count and a first-launch time in the private "apprater"
 * preferences. Once both thresholds are met, it passes its own pending editor to showRateDialog,
 * whose buttons later write "dontshowagain" or a new first-launch time through that same editor.
 * Once "dontshowagain" is true, every later call returns at once, before anything is counted.
 */
package com.dalmelin.calculatormathcalculator;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class AppRater {
   
	public static void maybeShowRateDialog(final Context context) {
    	SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        if (prefs.getBoolean("dontshowagain", false)) { return ; }
          
        SharedPreferences.Editor editor = prefs.edit();
        
        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);
        
        // Get date of first launch
        long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // A stored 0 means no first launch has been recorded yet. The current time is written once
        // and kept until the "Later" button replaces it.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }
        
		// With 0 days, the time test holds whenever the clock is at or after the stored
		// first-launch time, so the launch count alone decides. Example: calls 1 and 2 store
		// counts 1 and 2; call 3 reaches 3, shows the dialog and stores 0, so the next prompt
		// comes three calls later.
		long day_until_prompt = 0;
		int launch_until_prompt = 3;
        
        // Prompt once enough launches and days since the first launch have passed
        if (launch_count >= launch_until_prompt) {
            if (System.currentTimeMillis() >= date_firstLaunch + 
                    1000L*60L*60L*24L*day_until_prompt 
                    ) {
                showRateDialog(context, editor);
                launch_count = 0;
                editor.putLong("launch_count", launch_count);
            }
        }

        // One commit writes the count, any new first-launch time and the reset together. The
        // button handlers commit on their own when pressed.
        editor.commit();
    }

	public static void showRateDialog(final Context context,
			final SharedPreferences.Editor editor) {
		final Dialog dialog = new Dialog(context);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.rate_dialog);
		TextView tv_content = (TextView) dialog.findViewById(R.id.tvcontent);
		Button brate = (Button) dialog.findViewById(R.id.brate);
		Button blater = (Button) dialog.findViewById(R.id.blater);
		Button bnothanks = (Button) dialog.findViewById(R.id.bnothanks);
        final TextView tvtitle =(TextView) dialog.findViewById(R.id.tvheading);
        tvtitle.setText(context.getResources().getString(R.string.rate_dialog_title));
        tv_content.setText(context.getResources().getString(R.string.rate_message));  	
        
		brate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
                String packageName = context.getPackageName();
                try {
                    // Tries the store app's market URI first; if no activity handles it, the web
                    // store page for the same package opens instead.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
				// Rating is treated as a final answer, so the prompt is switched off for good.
				if (editor != null) {
					editor.putBoolean("dontshowagain", true);
					editor.commit();
				}
				dialog.dismiss();
			}
		});
		blater.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (editor != null) {
					// Moves the first-launch time to now. With day_until_prompt at 0, the next
					// prompt still depends only on three more launches.
					editor.putLong("date_firstlaunch", System.currentTimeMillis());
					editor.commit();
				}
				dialog.dismiss();
			}
		});
		bnothanks.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (editor != null) {
					editor.putBoolean("dontshowagain", true);
					editor.commit();
				}
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
