/*
 * Stores each calculator's history as one newline-joined string in the private "history"
 * preferences file, keyed by calculator name. saveHistory reads the current list through
 * getHistory, inserts the new entry at the front and writes the whole string back. clearHistory
 * removes the key, after which getHistory returns an empty list.
 */
package k2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Keeps each calculator's history in SharedPreferences, under the calculator's name, newest entry
 * first. The constructor only stores the context, because screens create this in a field
 * initializer, before the context can be used.
 */
public class HistoryRecorder {
    private static final String PREFS = "history";
    private final Context context;

    public HistoryRecorder(Context context) {
        this.context = context;
    }

    /** Adds the entry (one line, like "2*3 = 6") as the newest of the calculator's history. */
    public void saveHistory(String calcName, String entry) {
        ArrayList<String> entries = getHistory(calcName);
        // Index 0 keeps the newest entry first: adding "1+1 = 2" to ["2*3 = 6"] stores "1+1 =
        // 2\n2*3 = 6".
        entries.add(0, entry);
        prefs().edit().putString(calcName, TextUtils.join("\n", entries)).apply();
    }

    /** The calculator's entries, newest first; empty when there are none. */
    public ArrayList<String> getHistory(String calcName) {
        String stored = prefs().getString(calcName, "");
        if (stored.isEmpty()) {
            return new ArrayList<>();
        }
        // Copied into an ArrayList because Arrays.asList has a fixed size, and saveHistory adds to
        // the result.
        return new ArrayList<>(Arrays.asList(stored.split("\n")));
    }

    public void clearHistory(String calcName) {
        prefs().edit().remove(calcName).apply();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
