/*
 * Robolectric tests for the history screen. Each test saves entries through a HistoryRecorder on
 * the application context, then opens History_Activity with the calcName extra naming which
 * calculator's entries to list. The checks cover filtering by calculator, newest-first order,
 * clearing both the list and the stored entries, the empty-state text when nothing is saved, and
 * the dark theme colours on the screen and its rows.
 */
package com.dalmelin.calculatormathcalculator.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.ThemeDetector;
import k2.HistoryRecorder;
import settings.ThemeSettings;

@RunWith(RobolectricTestRunner.class)
public class History_ActivityTest {
    /**
     * Writes to the same history store the activity reads, so entries saved here appear once the
     * screen opens.
     */
    private HistoryRecorder recorder;

    @Before
    public void makeRecorder() {
        recorder = new HistoryRecorder(RuntimeEnvironment.getApplication());
    }

    private History_Activity open() {
        // The calcName value must match the key used in saveHistory, or the screen shows no
        // entries.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), History_Activity.class)
                .putExtra("calcName", "SCIENTIFIC");
        return Robolectric.buildActivity(History_Activity.class, intent).setup().get();
    }

    private String row(ListView list, int position) {
        // Builds a fresh row view from the adapter with no view to recycle, and expects each row
        // to be a TextView.
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    @After
    public void resetTheme() {
        ThemeDetector.setDarkMode(false);
        ThemeSettings.darkMode = false;
    }

    @Test
    public void listsTheSavedEntriesNewestFirst() {
        recorder.saveHistory("SCIENTIFIC", "2+3 = 5");
        recorder.saveHistory("SCIENTIFIC", "5+1 = 6");
        // Saved under a different calculator, so it must not be listed. That is why the count is
        // 2.
        recorder.saveHistory("OTHER", "1+1 = 2");
        History_Activity activity = open();
        ListView list = activity.binding.historyList;
        assertEquals(2, list.getAdapter().getCount());
        // The later save comes first in the list.
        assertEquals("5+1 = 6", row(list, 0));
        assertEquals("2+3 = 5", row(list, 1));
        assertEquals(View.GONE, activity.binding.emptyText.getVisibility());
    }

    @Test
    public void clearEmptiesTheHistoryAndShowsTheEmptyText() {
        recorder.saveHistory("SCIENTIFIC", "2+3 = 5");
        History_Activity activity = open();
        activity.binding.clearButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.emptyText.getVisibility());
        assertEquals(View.GONE, activity.binding.historyList.getVisibility());
        assertEquals(0, activity.binding.historyList.getAdapter().getCount());
        // The stored entries are removed too, not just the rows on screen.
        assertTrue(recorder.getHistory("SCIENTIFIC").isEmpty());
    }

    @Test
    public void noHistoryShowsTheEmptyText() {
        History_Activity activity = open();
        assertEquals(View.VISIBLE, activity.binding.emptyText.getVisibility());
        // With no entries the adapter is never set, so it is null rather than an empty adapter.
        assertEquals(null, activity.binding.historyList.getAdapter());
    }

    @Test
    public void darkModeDarkensTheScreenAndLightensTheText() {
        ThemeDetector.setDarkMode(true);
        // One entry is saved so that a row exists whose text colour can be checked.
        recorder.saveHistory("SCIENTIFIC", "2+3 = 5");
        History_Activity activity = open();
        int white = activity.getColor(R.color.white);
        assertEquals(activity.getColor(R.color.dark_background),
                ((ColorDrawable) activity.binding.mainLayout.getBackground()).getColor());
        assertEquals(white, activity.binding.titleText.getCurrentTextColor());
        ListView list = activity.binding.historyList;
        assertEquals(white, ((TextView) list.getAdapter().getView(0, null, list)).getCurrentTextColor());
    }
}
