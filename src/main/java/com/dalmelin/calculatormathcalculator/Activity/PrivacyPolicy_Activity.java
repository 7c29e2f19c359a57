/*
 * Displays a privacy policy read from the app's assets, with a back button. onCreate inflates the
 * layout, routes the back button through onBackPressed so the exit transition plays, and loads
 * privacypolicy.txt into policyText. onResume colours the screen from the shared
 * ThemeSettings.darkMode flag, which this screen reads but never sets.
 */
package com.dalmelin.calculatormathcalculator.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

import p2.ActivityHelper;
import t2.PrivacyPolicyLayoutBinding;
import res.ColorRes;
import settings.ThemeSettings;

public class PrivacyPolicy_Activity extends AppCompatActivity {

    PrivacyPolicyLayoutBinding binding;
    Activity activity;

    
    private void onBackClicked(View view) {
        onBackPressed();
    }

    
    /**
     * Reads the whole asset into one buffer sized by stream.available() and decodes it with the
     * platform default charset. Any IOException is swallowed and the empty starting value is
     * returned, so a missing file shows a blank page rather than crashing.
     */
    public String readAssetText(String fileName) {
        String result = "";
        try {
            InputStream stream = getAssets().open(fileName);
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            result = new String(buffer);
        } catch (IOException e) {
        }
        return result;
    }

    /**
     * The exit transition is applied after super, so leaving by the system back or the header
     * button looks the same.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = PrivacyPolicyLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        binding.backButton.setOnClickListener(new View.OnClickListener() { 
            @Override 
            public void onClick(View view) {
                onBackClicked(view);
            }
        });
        String policyText = readAssetText("privacypolicy.txt");
        binding.policyText.setText(policyText);
    }

    @Override 
    protected void onResume() {
        super.onResume();

        // There is no ThemeDetector call here: the flag holds whatever another screen last stored,
        // and this page follows that value.
        if (ThemeSettings.darkMode) {

            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.darkStatusBar));
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.darkBackground));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.policyText.setTextColor(activity.getResources().getColor(ColorRes.white));
            // Returning here skips the light colours below, which would otherwise replace the dark
            // ones.
            return;
        }

        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(activity.getResources().getColor(ColorRes.white));
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.white));
        binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.black));
        binding.policyText.setTextColor(activity.getResources().getColor(ColorRes.black));
    }
}
