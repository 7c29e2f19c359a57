/*
 * Hosts the interest calculator pages in a ViewPager linked to a tab strip, with page content and
 * tab titles coming from InterestPagerAdapter. onCreate also loads an ad into its container and
 * wires the back button to an exit that applies a transition. onResume reapplies light or dark
 * colours to the status bar, background and titles each time the screen returns.
 */
package com.dalmelin.calculatormathcalculator.Activity.FinanceActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;
import com.google.android.material.tabs.TabLayout;

import k2.AdHelper;
import databinding.ActivityInterestBinding;
import pager.InterestPagerAdapter;
import res.ColorRes;
import settings.ThemeSettings;
import p2.ActivityHelper;

public class Interest_Activity extends AppCompatActivity {
    Activity activity;
    ActivityInterestBinding binding;
    AdHelper adHelper;

    InterestPagerAdapter pagerAdapter;


    private void onBackButtonClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);
    }

    @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

     binding= ActivityInterestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;

        Pasa_N_Ac.loadAd(binding.adContainer);
        adHelper = new AdHelper(getApplicationContext());
        binding.backButton.setOnClickListener(this::onBackButtonClick);
        // The adapter takes the support fragment manager, which manages the page fragments.
        pagerAdapter = new InterestPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // The page-change listener moves the tab indicator when the user swipes, and
        // setupWithViewPager links the tabs to the pager and takes their titles from the adapter.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // All three callbacks are empty, so tab events trigger no extra action here.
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

    @Override
    protected void onResume() {
        super.onResume();
        if (ThemeSettings.darkMode) {
            binding.subtitleText.setTextColor(activity.getResources().getColor(ColorRes.light));
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.statusBarDark));
            View decorView = getWindow().getDecorView();
            // Clear the light status bar flag
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            binding.rootLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.backgroundDark));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.light));


        } else {


            binding.subtitleText.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.light));
            View decorView = getWindow().getDecorView();
            // Set the light status bar flag
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            binding.rootLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.light));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.textDark));

        }

    }
}
