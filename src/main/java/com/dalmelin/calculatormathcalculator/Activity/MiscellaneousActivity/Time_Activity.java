/*
 * Computes how many hours and minutes pass between a start and an end clock time, each entered as
 * 12-hour hour and minute fields plus an AM/PM spinner. onCreate inflates the view binding, fills
 * both spinners, prefills the end time with the current time and wires the back, calculate and
 * clear buttons. calculateDuration checks the four inputs, parses them into times on one shared
 * day, wraps a negative span by a day and writes the hours and minutes into the two result views.
 * onResume recolours every view for ThemeSettings.darkMode, and it relies on the binding and
 * activity fields that onCreate sets.
 */
package com.dalmelin.calculatormathcalculator.Activity.MiscellaneousActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import k2.AdHelper;
import p2.ActivityHelper;
import databinding.ActivityTimeBinding;
import res.ArrayRes;
import res.ColorRes;
import res.DrawableRes;
import res.LayoutIds;
import settings.ThemeSettings;

public class Time_Activity extends AppCompatActivity {
    /**
     * Set to this in onCreate and passed to the ActivityHelper keyboard and transition calls and
     * to the window and resource lookups in onResume, so it is null until onCreate has run.
     */
    Activity activity;


    ActivityTimeBinding binding;

    /**
     * Hold the last parsed input values; calculateDuration overwrites them on each run and sets
     * all four to 0 when a number fails to parse.
     */
    int startHour, startMinute, endHour, endMinute;

    AdHelper adHelper;

    /**
     * Calls onBackPressed rather than finish so the back button also gets the exit transition
     * applied there.
     */
    private void goBack(View view){
        onBackPressed();
    }

    /**
     * Reads the four inputs and the two spinners, and on success replaces the text of resultHours
     * and resultMinutes; on any stop below, the earlier result stays shown.
     */
    private void calculateDuration(View view){
            // The fields are checked in order start hour, start minute, end hour, end minute, and
            // only the first empty one gets the error, the focus and the keyboard; nothing is
            // computed in that run.
            if (binding.startHourInput.getText().toString().isEmpty()){
                binding.startHourInput.setError("Input stime hour.");
                binding.startHourInput.requestFocus();
                ActivityHelper.showKeyboard(activity);
            }
            else if (binding.startMinuteInput.getText().toString().isEmpty()){
                binding.startMinuteInput.setError("Input stime minute.");
                binding.startMinuteInput.requestFocus();
                ActivityHelper.showKeyboard(activity);
            }
            else if (binding.endHourInput.getText().toString().isEmpty()){
                binding.endHourInput.setError("Input etime hour.");
                binding.endHourInput.requestFocus();
                ActivityHelper.showKeyboard(activity);
            }
            else if (binding.endMinuteInput.getText().toString().isEmpty()){
                binding.endMinuteInput.setError("Input etime minute.");
                binding.endMinuteInput.requestFocus();
                ActivityHelper.showKeyboard(activity);
            }
            else {
                // All four fields are filled here, so the keyboard is dismissed before the result
                // is shown.
                ActivityHelper.hideKeyboard(activity);
                // Both spinners share one adapter, so they offer the same AM/PM entries. This text
                // is parsed by the "a" pattern below with English markers, the spinner's own.
                String stimeAMPM = binding.startAmPmSpinner.getSelectedItem().toString();
                String etimeAMPM = binding.endAmPmSpinner.getSelectedItem().toString();
                try {

                    // Text that is not a whole number in int range throws NumberFormatException,
                    // caught below, before any time is parsed.
                    startHour = Integer.parseInt(binding.startHourInput.getText().toString());
                    startMinute = Integer.parseInt(binding.startMinuteInput.getText().toString());
                    endHour = Integer.parseInt(binding.endHourInput.getText().toString());
                    endMinute = Integer.parseInt(binding.endMinuteInput.getText().toString());



                    Date stime =null, etime=null;
                    // When parsing, the number of h and m letters does not fix a digit count, so
                    // unpadded text such as "9:5 AM" reads as 9:05. With hh and a marker, hour 12
                    // means noon or midnight: "12:00 AM" is 00:00.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                    try {
                        // Both strings carry no date, so both times fall on the same epoch day and
                        // their difference is only the clock gap.
                        stime = simpleDateFormat.parse(""+startHour+":"+startMinute+" "+ stimeAMPM);
                        etime = simpleDateFormat.parse(""+endHour+":"+endMinute+" "+ etimeAMPM);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // For example, start 9:15 AM and end 5:40 PM gives 30,300,000 ms, so days =
                    // 0, hours = 8 and min = 25. An end earlier than the start is on the next day
                    // (10:30 PM to 2:15 AM is 3 h 45 min), so a day is added.
                    long difference = etime.getTime() - stime.getTime();
                    // Equal start and end times give 0, which is not below zero, so they show 0 h
                    // 0 min, not 24 h.
                    if (difference < 0) {
                        difference += 1000*60*60*24;
                    }
                    // One day is 86,400,000 ms. Whole days are split off first so that hours stays
                    // under 24; days itself is not shown.
                    int days = (int) (difference / (1000*60*60*24));
                    int hours = (int) ((difference - (1000*60*60*24*days)) / (1000*60*60));
                    // The cast applies to the remaining milliseconds, which are under one hour
                    // here, and the int division then gives whole minutes, dropping leftover
                    // seconds.
                    int min = (int) (difference - (1000*60*60*24*days) - (1000*60*60*hours)) / (1000*60);
                    String difHours = String.valueOf(hours);
                    String difMin = String.valueOf(min);

                    // Only hours and minutes are written; the days count is left out of the
                    // result.
                    binding.resultHours.setText(difHours);
                    binding.resultMinutes.setText(difMin);

                }catch (NumberFormatException e){
                    // Only the fields are reset; the result views keep the text they had.
                    startHour=0;
                    startMinute=0;
                    endHour=0;
                    endMinute=0;

                }
            }

    }

    private void clearInputs(View view){
        // The || stops at the first field that accepts focus, which then holds the focus, and the
        // keyboard is hidden only if one of them took it.
        if (binding.startHourInput.requestFocus() || binding.startMinuteInput.requestFocus() || binding.endHourInput.requestFocus() || binding.endMinuteInput.requestFocus()){
            ActivityHelper.hideKeyboard(activity);

        }
        // The four inputs and both results are emptied, while both spinners keep their selection.
        binding.startMinuteInput.setText("");
        binding.startHourInput.setText("");
        binding.endHourInput.setText("");
        binding.endMinuteInput.setText("");
        binding.resultHours.setText("");
        binding.resultMinutes.setText("");
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The helper runs after super.onBackPressed has begun closing the activity.
        ActivityHelper.applyExitTransition(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityTimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must be set before any handler or onResume uses activity.
        activity=this;

        Pasa_N_Ac.loadAd(binding.adContainer);

        adHelper= new AdHelper(getApplicationContext());
        binding.backButton.setOnClickListener(view -> goBack(view));

        // Entries come from the ArrayRes.amPm array; each row uses LayoutIds.spinnerItem and the
        // open list uses the platform dropdown row.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, ArrayRes.amPm,
                LayoutIds.spinnerItem);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.startAmPmSpinner.setAdapter(adapter);
        binding.endAmPmSpinner.setAdapter(adapter);

        Date date = Calendar.getInstance().getTime();

        // Date.getHours and getMinutes give 0 to 23 and 0 to 59 in the device's default time zone.
        int timeHH = date.getHours();
        int timeMin = date.getMinutes();
        int time12 = timeHH;

        // prefill the end time with the current time in 12-hour form
        if (timeHH > 12){
            // For example at 15:07 the end fields get "3" and "7"; at 12:xx the hour stays 12, and
            // at 0:xx it stays 0.
            time12 = timeHH -12;
        }
        binding.endHourInput.setText(String.valueOf(time12));
        binding.endMinuteInput.setText(String.valueOf(timeMin));
        // Index 1 is picked from hour 12 on and index 0 before, so the spinner array order decides
        // which marker each index shows.
        binding.endAmPmSpinner.setSelection(timeHH >= 12 ? 1 : 0);

        binding.calculateButton.setOnClickListener(view -> calculateDuration(view));

        binding.clearButton.setOnClickListener(view -> clearInputs(view));

    }



    @Override
    protected void onResume() {
        // Runs on every resume, so a darkMode value changed while this screen was hidden is
        // applied when it comes back.
        super.onResume();

        if (ThemeSettings.darkMode) {
            Window window = activity.getWindow();
            // The status bar colour set below only shows with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            // set and FLAG_TRANSLUCENT_STATUS cleared.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.statusBarDark));

            View decorView = getWindow().getDecorView();
            // Clearing the light-status-bar bit makes the status bar icons light on the dark bar;
            // the other flags are kept by the mask.
            int uiOptions = decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);

            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.surfaceDark));



            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.surfaceLight));
            binding.endHourLabel.setTextColor(activity.getResources().getColor(ColorRes.surfaceLight));
            binding.endMinuteLabel.setTextColor(activity.getResources().getColor(ColorRes.surfaceLight));
            binding.resultHourLabel.setTextColor(activity.getResources().getColor(ColorRes.surfaceLight));
            binding.resultMinuteLabel.setTextColor(activity.getResources().getColor(ColorRes.surfaceLight));
            binding.resultLabel.setTextColor(activity.getResources().getColor(ColorRes.surfaceLight));
            binding.startHourLabel.setTextColor(activity.getResources().getColor(ColorRes.surfaceLight));
            binding.startMinuteLabel.setTextColor(activity.getResources().getColor(ColorRes.surfaceLight));

            binding.clearButton.setTextColor(activity.getResources().getColor(ColorRes.surfaceLight));

            binding.startTimePanel.setBackground(activity.getResources().getDrawable(DrawableRes.panelDark));
            binding.endTimePanel.setBackground(activity.getResources().getDrawable(DrawableRes.panelDark));



            binding.clearButton.setBackground(activity.getResources().getDrawable(DrawableRes.inputDark));
            binding.startHourInput.setBackground(activity.getResources().getDrawable(DrawableRes.inputDark));
            binding.startMinuteInput.setBackground(activity.getResources().getDrawable(DrawableRes.inputDark));
            binding.endHourInput.setBackground(activity.getResources().getDrawable(DrawableRes.inputDark));
            binding.endMinuteInput.setBackground(activity.getResources().getDrawable(DrawableRes.inputDark));
            binding.resultHours.setBackground(activity.getResources().getDrawable(DrawableRes.inputDark));
            binding.resultMinutes.setBackground(activity.getResources().getDrawable(DrawableRes.inputDark));

            binding.startHourInput.setTextColor(activity.getResources().getColor(ColorRes.surfaceLight));
            binding.startMinuteInput.setTextColor(activity.getResources().getColor(ColorRes.surfaceLight));
            binding.endHourInput.setTextColor(activity.getResources().getColor(ColorRes.surfaceLight));
            binding.endMinuteInput.setTextColor(activity.getResources().getColor(ColorRes.surfaceLight));
            binding.resultHours.setTextColor(activity.getResources().getColor(ColorRes.surfaceLight));
            binding.resultMinutes.setTextColor(activity.getResources().getColor(ColorRes.surfaceLight));
            binding.subtitleText.setTextColor(activity.getResources().getColor(ColorRes.surfaceLight));

        }else {

            // The subtitle gets its colour first here, while the dark branch sets it last; each
            // branch sets every view it changes, so a switch between modes recolours all of them.
            binding.subtitleText.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.surfaceLight));

            View decorView = getWindow().getDecorView();
            // Setting the light-status-bar bit draws dark icons on the light bar, undoing the dark
            // branch's clear.
            int uiOptions = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);

            binding.mainLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.surfaceLight));



            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.endHourLabel.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.endMinuteLabel.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.resultHourLabel.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.resultMinuteLabel.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.resultLabel.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.startHourLabel.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.startMinuteLabel.setTextColor(activity.getResources().getColor(ColorRes.textDark));

            binding.clearButton.setTextColor(activity.getResources().getColor(ColorRes.textDark));

            binding.startTimePanel.setBackground(activity.getResources().getDrawable(DrawableRes.panelLight));
            binding.endTimePanel.setBackground(activity.getResources().getDrawable(DrawableRes.panelLight));



            binding.clearButton.setBackground(activity.getResources().getDrawable(DrawableRes.inputLight));
            binding.startHourInput.setBackground(activity.getResources().getDrawable(DrawableRes.inputLight));
            binding.startMinuteInput.setBackground(activity.getResources().getDrawable(DrawableRes.inputLight));
            binding.endHourInput.setBackground(activity.getResources().getDrawable(DrawableRes.inputLight));
            binding.endMinuteInput.setBackground(activity.getResources().getDrawable(DrawableRes.inputLight));
            binding.resultHours.setBackground(activity.getResources().getDrawable(DrawableRes.inputLight));
            binding.resultMinutes.setBackground(activity.getResources().getDrawable(DrawableRes.inputLight));

            binding.startHourInput.setTextColor(activity.getResources().getColor(ColorRes.inputTextDark));
            binding.startMinuteInput.setTextColor(activity.getResources().getColor(ColorRes.inputTextDark));
            binding.endHourInput.setTextColor(activity.getResources().getColor(ColorRes.inputTextDark));
            binding.endMinuteInput.setTextColor(activity.getResources().getColor(ColorRes.inputTextDark));
            binding.resultHours.setTextColor(activity.getResources().getColor(ColorRes.inputTextDark));
            binding.resultMinutes.setTextColor(activity.getResources().getColor(ColorRes.inputTextDark));
        }


    }
}
