/*
 * Shows the caloric burn screen: a toolbar with a back button, an ad slot, and a ViewPager of
 * CaloricBurnPagerAdapter pages linked to a TabLayout. onCreate inflates the binding, stores the
 * activity reference read by the other methods, and connects the pager and tabs. Each onResume
 * recolors the status bar, toolbar and labels from the shared ThemeSettings.darkMode flag. The
 * toolbar button and the system back key both leave through onBackPressed.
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

import adapter.CaloricBurnPagerAdapter;
import databinding.ActivityCaloricBurnBinding;
import k2.AdHelper;
import res.ColorRes;
import settings.ThemeSettings;
import p2.ActivityHelper;

public class CaloricBurn_Activity extends AppCompatActivity {
    ActivityCaloricBurnBinding binding;
    CaloricBurnPagerAdapter pagerAdapter;
    /**
     * Holds this activity, assigned in onCreate; onResume and onBackPressed use it, and both are
     * only reached after onCreate has run.
     */
    Activity activity;
    AdHelper helper ;
    /**
     * The toolbar back button routes through onBackPressed, so applyExitTransition runs for both
     * back paths.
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
        // The binding must be inflated and its root set as the content view before any of its
        // fields are wired below.
        binding =  ActivityCaloricBurnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        Pasa_N_Ac.loadAd(binding.adContainer);
        helper = new AdHelper(getApplicationContext());
        //click events
        binding.backButton.setOnClickListener(view -> onBackClicked(view));

        pagerAdapter = new CaloricBurnPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // Swipes move the tab indicator through this listener. setupWithViewPager builds the tabs
        // from the adapter's pages and maps tab taps to pages, so the adapter has to be attached
        // before it.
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
     * The theme is reapplied on each resume, so a ThemeSettings.darkMode change made elsewhere
     * appears when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(ThemeSettings.darkMode){
            Window window = activity.getWindow();
            // Per the Window API, a status bar color is drawn only when the window draws system
            // bar backgrounds and is not translucent, so both flags are set before the color.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.darkStatusBar));
            View decorView = getWindow().getDecorView();
            // Masking with the complement removes just the light-status-bar bit, giving light
            // icons on the dark bar without disturbing the other visibility flags.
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
            // OR adds the light-status-bar bit so icons draw dark on white. Because the dark
            // branch clears this bit, toggling the mode between resumes always leaves it matching
            // the current flag.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);




            binding.toolbar.setBackgroundColor(activity.getResources().getColor(ColorRes.white));
            binding.title.setTextColor(activity.getResources().getColor(ColorRes.darkText));
        }
    }
}
