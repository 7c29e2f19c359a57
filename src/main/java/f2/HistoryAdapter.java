/*
 * Adapts a shared list of history entries to a list view, turning each entry's text into one
 * recycled text row tinted for the current theme.
 */
package f2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import r2.HistoryItem;
import res.ColorRes;
import res.LayoutIds;
import settings.ThemeSettings;

/**
 * Shows the history screen's list, one row per entry. It keeps the list it is given, so the
 * screen changes that list and calls refresh().
 */
public class HistoryAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList<HistoryItem> items;

    public HistoryAdapter(Activity activity, ArrayList<HistoryItem> items) {
        this.activity = activity;
        this.items = items;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public HistoryItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when entries are inserted or removed ahead of a
        // row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; the cast needs the history item layout's root to be a
        // TextView.
        TextView row = (TextView) (convertView != null ? convertView
                : activity.getLayoutInflater().inflate(LayoutIds.historyItem, parent, false));
        row.setText(getItem(position).getEntry());
        // Set on every bind, because a recycled row keeps its last colour; darkMode is read at
        // bind time.
        row.setTextColor(activity.getResources().getColor(ThemeSettings.darkMode ? ColorRes.white : ColorRes.black));
        return row;
    }
}
