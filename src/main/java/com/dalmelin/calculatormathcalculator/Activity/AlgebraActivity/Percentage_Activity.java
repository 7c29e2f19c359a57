/*
 * Hosts a tabbed percentage screen. onCreate inflates the view binding, starts an ad load into its
 * container, and links a ViewPager fed by PercentagePagerAdapter to a TabLayout so tabs and pages
 * follow each other. The on-screen back button and the system back key both go through
 * onBackPressed. onResume reads ThemeSettings.darkMode on every resume and recolors the status
 * bar, background, title and subtitle, so a theme chosen on another screen takes effect when the
 * user comes back.
 */
package com.dalmelin.calculatormathcalculator.Activity.AlgebraActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;
import com.google.android.material.tabs.TabLayout;

import g2.PercentagePagerAdapter;
import k2.AdHelper;
import p2.ActivityHelper;
import t2.PercentageBinding;
import res.ColorRes;
import settings.ThemeSettings;

public class Percentage_Activity extends AppCompatActivity {

    PercentageBinding binding;
    /**
     * Holds this same instance. It is set in onCreate and read by onBackPressed and onResume, so
     * it is null until onCreate runs.
     */
    Activity activity;
    AdHelper helper;
    PercentagePagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PercentageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        helper = new AdHelper(getApplicationContext());
        Pasa_N_Ac.loadAd(binding.adContainer);

        binding.backButton.setOnClickListener(v -> onBackClick(v));
        pagerAdapter = new PercentagePagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);

        // This listener moves the tab indicator when pages are swiped. setupWithViewPager then
        // builds the tabs from the adapter and switches pages on tab taps, so the adapter has to
        // be set first.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Sends the on-screen back button through onBackPressed, so both ways out run the same exit
     * transition.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dark branch clears the light-status-bar bit so icons draw light on the dark bar, and
        // the light branch sets it so icons draw dark on white. Both add
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and clear FLAG_TRANSLUCENT_STATUS, because
        // setStatusBarColor needs that window state to take effect.
        if (ThemeSettings.darkMode) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.darkStatusBar));
            final View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.darkBackground));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.subtitleText.setTextColor(activity.getResources().getColor(ColorRes.white));

        } else {
            binding.subtitleText.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.white));
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.white));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.darkText));

        }

    }

}
