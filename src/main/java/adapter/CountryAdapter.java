/*
 * Binds currency rows for a list that typed text can narrow. The adapter works on the caller's
 * list directly: getCount, getItem and getView read it, and the filter's publishResults clears and
 * refills it. A copy taken at construction stays as the full set that every search starts from.
 * Each bound row reports taps to the listener with that row's currency.
 */
package adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import model.CountryModel;
import res.ColorRes;
import settings.ThemeSettings;

/**
 * Rows of the currency picker: flag, code, name and symbol. A tap on a row hands the currency to
 * the listener. The filter keeps the currencies whose code or name contains the typed text
 * (ignoring case) and shows them in the list the adapter was given.
 */
public class CountryAdapter extends BaseAdapter implements Filterable {

    /** Called with the tapped row and the currency's code, symbol and flag asset name. */
    public interface OnCountryClickListener {
        void onCountryClick(View view, String code, String symbol, String flag);
    }

    private final Activity activity;
    /**
     * The caller's own list, so filtering also changes what the caller holds.
     */
    private final List<CountryModel> countries;
    /**
     * Snapshot taken at construction, so currencies added to the caller's list later are never
     * searched. A narrowed result shown earlier never shrinks the set the next search draws from.
     */
    private final List<CountryModel> allCountries;
    private final OnCountryClickListener listener;
    private Filter filter;

    public CountryAdapter(Activity activity, ArrayList<CountryModel> countries, OnCountryClickListener listener) {
        this.activity = activity;
        this.countries = countries;
        this.allCountries = new ArrayList<>(countries);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public CountryModel getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the current filtered list, so the same currency gets a different id
        // after a search.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old views. Every text, color, image and click listener below is
        // set again, so nothing from the previous currency remains.
        View row = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.item_country, parent, false);
        CountryModel country = getItem(position);
        TextView code = row.findViewById(R.id.code_text);
        TextView name = row.findViewById(R.id.name_text);
        TextView symbol = row.findViewById(R.id.symbol_text);
        code.setText(country.getCode());
        name.setText(country.getName());
        symbol.setText(country.getSymbol());
        // Read on every bind, so rows drawn after a theme change pick up the current color.
        int color = activity.getResources().getColor(ThemeSettings.darkMode ? ColorRes.light : ColorRes.textDark);
        code.setTextColor(color);
        name.setTextColor(color);
        symbol.setTextColor(color);
        ((ImageView) row.findViewById(R.id.flag_image)).setImageDrawable(flag(country.getFlag()));
        row.setOnClickListener(v -> listener.onCountryClick(v, country.getCode(), country.getSymbol(), country.getFlag()));
        return row;
    }

    /** The flag image from the assets, or none when the file is missing. */
    private Drawable flag(String name) {
        // The asset is opened and decoded on every bind, with no cache. try-with-resources closes
        // the stream once the drawable is built, and a missing file leaves the image view empty.
        try (InputStream in = activity.getAssets().open(name + ".png")) {
            return Drawable.createFromStream(in, null);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public Filter getFilter() {
        // Built on the first call and reused, so every getFilter call returns the same filter.
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // A null or blank query becomes an empty string, which every code and name
                    // contains, so it brings back the whole list. Typing "dol" keeps every
                    // currency whose name contains "Dollar" in any case.
                    String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
                    List<CountryModel> found = new ArrayList<>();
                    for (CountryModel country : allCountries) {
                        if (country.getCode().toLowerCase(Locale.ROOT).contains(query)
                                || country.getName().toLowerCase(Locale.ROOT).contains(query)) {
                            found.add(country);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = found;
                    results.count = found.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Android's Filter runs this on the UI thread after performFiltering finishes
                    // in the background, so the shown list changes only here. notifyDataSetChanged
                    // then redraws the rows from the new contents.
                    countries.clear();
                    countries.addAll((List<CountryModel>) results.values);
                    notifyDataSetChanged();
                }
            };
        }
        return filter;
    }
}
