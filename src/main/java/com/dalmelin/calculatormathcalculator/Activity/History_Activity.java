/*
 * Shows the saved calculation history for one calculator and lets the user clear it. onCreate
 * inflates the layout, hands the ad container to Pasa_N_Ac.loadAd, creates the HistoryRecorder and
 * reads the calculator name from the launching intent. onResume then reloads the entries for that
 * name into historyItems, wraps them in a fresh HistoryAdapter and applies light or dark colours.
 * Loading and clearing both use the same calcName key, and the clear handler relies on onResume
 * having already built the adapter.
 */
package com.dalmelin.calculatormathcalculator.Activity;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;

import java.util.ArrayList;

import f2.HistoryAdapter;
import k2.HistoryRecorder;
import p2.ActivityHelper;
import r2.HistoryItem;
import t2.HistoryLayoutBinding;
import res.ColorRes;
import core.ThemeDetector;
import settings.ThemeSettings;

public class History_Activity extends AppCompatActivity {

    /**
     * Backing list for the adapter; the same list object is refilled in place on each resume,
     * emptied on clear and passed to every new adapter.
     */
    private final ArrayList<HistoryItem> historyItems = new ArrayList<>();
    HistoryLayoutBinding binding;
    Activity activity;
    HistoryAdapter adapter;
    private HistoryRecorder historyStore;
    /**
     * Starts empty, but onCreate replaces it with the intent extra, which is null when the
     * launching intent has no "calcName" extra.
     */
    private String calcName = "";


    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Empties both the stored history and the in-memory list, then swaps the list for the
     * empty-state text.
     */
    private void onClearClicked(View view) {

        // The stored entries are cleared first, then the in-memory list, and only then is the
        // adapter refreshed, so it redraws from a list that is already empty.
        historyStore.clearHistory(calcName);
        historyItems.clear();
        adapter.refresh();
        binding.emptyText.setVisibility(View.VISIBLE);
        binding.historyList.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.applyExitTransition(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = HistoryLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        Pasa_N_Ac.loadAd(binding.adContainer);
        historyStore = new HistoryRecorder(this);
        calcName = getIntent().getStringExtra("calcName");

        binding.backButton.setOnClickListener(new View.OnClickListener() { 
            @Override 
            public void onClick(View view) {
                onBackClicked(view);
            }
        });

        binding.clearButton.setOnClickListener(new View.OnClickListener() { 
            @Override 
            public void onClick(View view) {
                onClearClicked(view);
            }
        });
    }

    @Override 
    protected void onResume() {
        super.onResume();
        ThemeSettings.darkMode = ThemeDetector.isDarkMode();

        ArrayList<String> items = historyStore.getHistory(calcName);
        // Cleared before refilling because onResume runs on every return to the foreground;
        // without it the entries would be appended again. For example, three stored strings give
        // three HistoryItem objects, one per string, in store order.
        historyItems.clear();
        for (int i = 0; i < items.size(); i++) {
            HistoryItem item = new HistoryItem(items.get(i));
            historyItems.add(item);
        }
        // A new adapter is built on every resume, but it is attached to the list only when there
        // is at least one entry; with none, the empty-state text is shown and setAdapter is not
        // called.
        adapter = new HistoryAdapter(activity, historyItems);
        if (!historyItems.isEmpty()) {
            binding.historyList.setAdapter(adapter);
        } else {
            binding.emptyText.setVisibility(View.VISIBLE);
        }
        // The dark branch clears the light-status-bar bit so the icons turn
        // light on the dark bar; the other branch sets it.
        if (ThemeSettings.darkMode) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.darkStatusBar));
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.darkBackground));
            binding.clearButton.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(ColorRes.white)));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.emptyText.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.headerText.setTextColor(activity.getResources().getColor(ColorRes.white));
        } else {
            // Light branch: black text on a white bar and background, with the light-status-bar
            // bit set so the status icons turn dark.
            binding.headerText.setTextColor(activity.getResources().getColor(ColorRes.black));
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.white));
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.white));
            binding.clearButton.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(ColorRes.black)));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.emptyText.setTextColor(activity.getResources().getColor(ColorRes.black));
        }
    }
}
