/*
 * Shows a tabbed screen whose pages come from VolumePagerAdapter. onCreate inflates the view
 * binding, loads the ad into the ad container, wires the back button and ties the ViewPager to the
 * TabLayout. onResume reapplies light or dark colours to the status bar, the background and the
 * title texts on every resume, based on the static ThemeSettings.darkMode flag. Both back paths
 * pass through onBackPressed.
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

import i2.VolumePagerAdapter;

import k2.AdHelper;

import p2.ActivityHelper;

import t2.VolumeActivityBinding;

import settings.ThemeSettings;

public class Volume_Activity extends androidx.appcompat.app.AppCompatActivity {
    
    VolumeActivityBinding binding;
    AdHelper adLoader;
    /**
     * Assigned this in onCreate. onBackPressed and onResume read it, and both run only after
     * onCreate.
     */
    Activity activity;


    VolumePagerAdapter pagerAdapter;
    /**
     * super.onBackPressed runs before ActivityHelper.applyExitTransition gets this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);

    }

    @Override
    public void onCreate(Bundle savedInstanceState ){
        super.onCreate(savedInstanceState);
        binding = VolumeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity=this;
        adLoader = new AdHelper(getApplicationContext());
        Pasa_N_Ac.loadAd(binding.adContainer);
        binding.backButton.setOnClickListener(this::onBackClicked);

        pagerAdapter = new VolumePagerAdapter(getSupportFragmentManager());
        // The adapter must be set before setupWithViewPager, which creates the tabs from the
        // adapter's pages.
        binding.viewPager.setAdapter(pagerAdapter);
        // Swiping between pages moves the tab indicator through this listener.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Every callback is empty, so tab changes get no extra handling from this listener.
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


    private void onBackClicked(View view) {
        // Going through onBackPressed means the on-screen back button also runs
        // ActivityHelper.applyExitTransition, the same as system back.
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is re-evaluated on each resume, so a mode change made elsewhere applies on return.
        // Both branches set the status bar, the root background and both title texts, so no colour
        // from the other mode remains.
        if (ThemeSettings.darkMode) {
            Window window = activity.getWindow();
            // These two flag changes are needed for the status bar colour set below to be drawn.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(
                    activity.getResources().getColor(R.color.black_color));
            View decorView = getWindow().getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // Clearing just the light-status-bar bit gives light icons on the black bar, and the
            // other visibility bits are preserved.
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
            // Setting the bit makes the status bar icons dark against the white bar, without
            // changing the other bits.
            systemUiVisibility = systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(systemUiVisibility);

            binding.rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            binding.titleText.setTextColor
                    (activity.getResources().getColor(R.color.changed_color));

        }
    }
}
