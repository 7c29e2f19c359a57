/*
 * Shows a tabbed screen whose pages come from AreaPagerAdapter. onCreate inflates the view
 * binding, starts the ad in the ad container, and links the ViewPager with the TabLayout so that
 * swiping and tapping tabs stay in step. onResume restyles the status bar, the background and the
 * title texts from the static ThemeSettings.darkMode flag each time the screen comes to the front.
 */
package com.dalmelin.calculatormathcalculator.Activity.GeometryActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalmelin.calculatormathcalculator.R;
import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;
import com.google.android.material.tabs.TabLayout;

import i2.AreaPagerAdapter;

import k2.AdHelper;

import p2.ActivityHelper;

import t2.AreaActivityBinding;

import settings.ThemeSettings;

public class Area_Activity extends androidx.appcompat.app.AppCompatActivity {
    AreaActivityBinding binding;
    AdHelper adLoader;
    /**
     * Set to this in onCreate. onBackPressed and onResume read it, and the lifecycle only calls
     * them after onCreate has run.
     */
    Activity activity;
    AreaPagerAdapter pagerAdapter;


    /**
     * The superclass handles back first, and only then is ActivityHelper.applyExitTransition given
     * this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);

    }


    @Override
    public void onCreate(Bundle savedInstanceState ){
        super.onCreate(savedInstanceState);
        binding = AreaActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity=this;
        adLoader = new AdHelper(getApplicationContext());
        binding.backButton.setOnClickListener(this::onBackClicked );
        Pasa_N_Ac.loadAd(binding.adContainer);
        pagerAdapter = new AreaPagerAdapter(getSupportFragmentManager());
        // The adapter is attached before setupWithViewPager so the TabLayout can build its tabs
        // from the adapter's pages.
        binding.viewPager.setAdapter(pagerAdapter);
        // This listener moves the selected tab indicator when the user swipes between pages.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // All three callbacks are empty, so this listener adds no behaviour of its own to tab
        // changes.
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
     * This finishes directly, so ActivityHelper.applyExitTransition runs only for the system back
     * path in onBackPressed, not for this button.
     */
    private void onBackClicked(View view) {
        super.finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so a mode change made while another screen was in front shows
        // up on return. Both branches set the same views, so neither mode leaves colours behind.
        if (ThemeSettings.darkMode) {
            Window window = activity.getWindow();
            // Drawing system bar backgrounds and dropping translucent status are what let
            // setStatusBarColor take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(
                    activity.getResources().getColor(R.color.black_color));
            View decorView = getWindow().getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // ANDing with the complement clears only the light-status-bar bit, so the icons draw
            // light on the black bar, and the other visibility flags are kept.
            systemUiVisibility = systemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(systemUiVisibility);

            binding.rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.dark_mode));
            binding.titleText.setTextColor
                    (activity.getResources().getColor(R.color.white));
            binding.subtitleText.setTextColor
                    (activity.getResources().getColor(R.color.white));


        } else {
            binding.subtitleText.setTextColor
                    (activity.getResources().getColor(R.color.changed_color));
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(
                    activity.getResources().getColor(R.color.white));

            View decorView = getWindow().getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // ORing sets the light-status-bar bit, which gives dark icons on the white status bar
            // without changing the other flags.
            systemUiVisibility = systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(systemUiVisibility);
            binding.rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            binding.titleText.setTextColor
                    (activity.getResources().getColor(R.color.changed_color));
        }
    }
}
