/*
 * Shows the body mass index screen: a toolbar with a back button, an ad slot, and a ViewPager of
 * BodyMassPagerAdapter pages tied to a TabLayout. onCreate inflates the view binding, keeps the
 * activity reference that the other methods read, and wires the pager and tabs together. onResume
 * then colors the status bar, toolbar and labels from the shared ThemeSettings.darkMode flag. Both
 * back paths finish through onBackPressed.
 */
package com.dalmelin.calculatormathcalculator.Activity.HealthActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;
import com.google.android.material.tabs.TabLayout;

import adapter.BodyMassPagerAdapter;
import databinding.ActivityBodyMassBinding;
import k2.AdHelper;
import res.ColorRes;
import settings.ThemeSettings;
import p2.ActivityHelper;

public class BodyMass_Activity extends AppCompatActivity {
    ActivityBodyMassBinding binding;
    BodyMassPagerAdapter pagerAdapter;
    /**
     * Same object as this, set in onCreate; onResume and onBackPressed read it, and the lifecycle
     * runs both only after onCreate.
     */
    Activity activity;
    AdHelper helper ;
    /**
     * The toolbar back button goes through onBackPressed, so both back paths end in
     * applyExitTransition.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated first, then setContentView makes the binding's root the screen,
        // so every binding field used below refers to a shown view.
        binding =  ActivityBodyMassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        Pasa_N_Ac.loadAd(binding.adContainer);
        helper = new AdHelper(getApplicationContext());
        binding.title.setText("Body Mass Index");
        //click events
        binding.backButton.setOnClickListener(view -> onBackClicked(view));

        pagerAdapter = new BodyMassPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // The page-change listener moves the tab indicator while the user swipes.
        // setupWithViewPager fills the tabs from the adapter's pages and turns tab taps into page
        // changes, which is why the adapter is set first.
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
     * The theme is reapplied on every resume, so a change to ThemeSettings.darkMode made on
     * another screen shows when the user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(ThemeSettings.darkMode){
            Window window = activity.getWindow();
            // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // FLAG_TRANSLUCENT_STATUS cleared, so both flags are fixed before the color is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.darkStatusBar));
            View decorView = getWindow().getDecorView();
            // AND with the complement clears only the light-status-bar bit, so status icons draw
            // light on the dark bar and the other visibility flags stay as they were.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


            binding.toolbar.setBackgroundColor(activity.getResources().getColor(ColorRes.darkToolbar));
            binding.title.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.headerLabel.setTextColor(activity.getResources().getColor(ColorRes.white));
        }else{
            binding.headerLabel.setTextColor(activity.getResources().getColor(ColorRes.darkText));
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.white));
            View decorView = getWindow().getDecorView();
            // OR sets the light-status-bar bit for dark icons on the white bar. Since each branch
            // sets or clears this bit, switching the mode between resumes flips it back.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);




            binding.toolbar.setBackgroundColor(activity.getResources().getColor(ColorRes.white));
            binding.title.setTextColor(activity.getResources().getColor(ColorRes.darkText));
        }
    }
}
