/*
 * Converts an amount between two currencies by fetching a web search page twice: once for the
 * entered amount and once for a single unit. Each time it pulls a number out of one HTML element
 * and shows it with two decimals. The currency list comes from an asset JSON file, with repeated
 * codes removed, and is offered in searchable picker dialogs that set the from/to code, symbol and
 * flag. Background fetches write amountResult and rateResult, which the main-thread result
 * handlers then read; onConvertClick clears both before each request. onCreate must run first
 * because it builds allCountries and loadingDialog, and onResume reapplies the light or dark
 * colours every time the screen returns.
 */
package com.dalmelin.calculatormathcalculator.Activity.FinanceActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.calculatormathcalculator.Activity.MainActivity;
import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import adapter.CountryAdapter;
import k2.AdHelper;
import databinding.ActivityCurrencyConverterBinding;
import databinding.DialogCountryPickerBinding;
import databinding.DialogLoadingBinding;
import model.CountryModel;
import res.ColorRes;
import res.DrawableRes;
import settings.ThemeSettings;
import p2.ActivityHelper;

public class CurrencyConverter_Activity extends AppCompatActivity {
    /**
     * Formatted rate for one unit of fromCurrency, written by fetchRateFromWeb; it stays null when
     * no matching element was found.
     */
    String rateResult;
    /**
     * Formatted converted amount, written by fetchAmountFromWeb and shown by showAmountResult;
     * null until a fetch finds a match.
     */
    String amountResult;
    Activity activity;
    ActivityCurrencyConverterBinding binding;
    AdHelper adHelper;
    Dialog countryDialog;
    /**
     * Filled by loadCountries; onCreate copies it into allCountries, which is what the pickers
     * read.
     */
    ArrayList<CountryModel> countries;
    /**
     * List handed to each picker's adapter; it is cleared and refilled from allCountries every
     * time a picker opens.
     */
    ArrayList<CountryModel> filteredCountries = new ArrayList<>();
    CountryAdapter countryAdapter;
    ArrayList<CountryModel> allCountries;
    /**
     * These defaults match the USD-to-INR rate line that onCreate shows at start.
     */
    String fromCurrency = "USD";
    String toCurrency = "INR";
    String fromSymbol = "$";
    String toSymbol = "₹";
    Dialog loadingDialog;
    String amountText;

    /**
     * Stores the code and symbol that the next conversion uses and updates the labels, then loads
     * "<flag>.png" from the assets. A missing or unreadable asset throws a RuntimeException after
     * the fields and labels have already changed.
     */
    private void setToCurrency(String country, String symbol, String flag) {
        this.toCurrency = country;
        this.toSymbol = symbol;
        binding.toCodeText.setText(country);
        binding.toSymbolText.setText(symbol);
        try {

            Drawable d = Drawable.createFromStream(getAssets().open(flag + ".png"), null);

            binding.toFlagImage.setImageDrawable(d);

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counterpart of setToCurrency for the source side, with the same order: fields, labels, then
     * the flag asset, which throws on failure.
     */
    private void setFromCurrency(String country, String symbol, String flag) {
        this.fromCurrency = country;
        this.fromSymbol = symbol;
        binding.fromCodeText.setText(country);
        binding.fromSymbolText.setText(symbol);
        try {

            Drawable d = Drawable.createFromStream(getAssets().open(flag + ".png"), null);

            binding.fromFlagImage.setImageDrawable(d);

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Expects a root object whose "results" object holds one country object per key, and maps each
     * to a CountryModel with Gson. On an IO or JSON error it logs and returns whatever was parsed
     * before the failure, which may be an empty list. As a side effect it replaces the countries
     * field.
     */
    private List<CountryModel> loadCountries(String assetFileName) {

        this.countries = new ArrayList<>();
        try {
            InputStream is = getResources().getAssets().open(assetFileName);
            // The whole file is read in a single call into a buffer sized by available().
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            String jsonString = new String(buffer, StandardCharsets.UTF_8);
            JSONObject root = new JSONObject(jsonString);
            JSONObject results = root.getJSONObject("results");

            Iterator<String> keys = results.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = results.get(key);
                // value.toString() turns the JSONObject back into JSON text so that Gson can map
                // it.
                countries.add(new Gson().fromJson(value.toString(), CountryModel.class));

            }

            // Drop entries whose code repeats an earlier one
            for (int i = 0; i < countries.size(); i++) {
                for (int j = i + 1; j < countries.size(); j++) {
                    // Codes are compared ignoring case, and the first occurrence is kept. For
                    // example, [usd, EUR, USD, usd] with i=0 removes index 2, then j-- rechecks
                    // index 2, which now holds the last "usd"; the result is [usd, EUR].
                    if (countries.get(i).getCode().equalsIgnoreCase(countries.get(j).getCode())) {
                        countries.remove(j);
                        // After a removal the later items shift left, so stepping j back rechecks
                        // the item that moved into slot j.
                        j--;
                    }
                }
            }


        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }


        return this.countries;
    }

    private void onBackButtonClick(View v) {
       onBackPressed();
    }

    private void onFromCurrencyClick(View v) {
       showFromCurrencyPicker();
    }

    private void onFromSymbolClick(View v) {
     showFromCurrencyPicker();
    }

    private void onToCurrencyClick(View v) {
       showToCurrencyPicker();
    }

    private void onToSymbolClick(View v) {
       showToCurrencyPicker();
    }

    private void onConvertClick(View v) {
        // Codes are compared exactly; the amount text is not checked and goes into the query as
        // typed.
        if(!fromCurrency.equals(toCurrency)) {
            amountText = binding.amountInput.getText().toString();
            // The dialog is shown before either task starts; the dismiss calls in the fetch
            // methods and in showRateResult close it.
            loadingDialog.show();
            if(isKeyboardOpen()){

                ActivityHelper.hideKeyboard(activity);

            }
            // The results shown must come from this request, so the held ones are cleared first.
            amountResult = null;
            rateResult = null;
            // Execute both operations asynchronously
            new AmountTask().execute(System.getProperty("rates.search.url", "https://www.google.com/search") + "?q=convert+" + amountText + "+" + fromCurrency + "+to+" + toCurrency);
            // This request always asks for one unit, so the rate line does not depend on the
            // entered amount. The two tasks can finish in either order.
            new RateTask().execute(System.getProperty("rates.search.url", "https://www.google.com/search") + "?q=convert+" + 1 + "+" + fromCurrency + "+to+" + toCurrency);

        }else{
            Toast.makeText(activity, "Can not Calculate With Both Same Country", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * doInBackground runs off the main thread and onPostExecute runs on it, so the fetch does not
     * block the UI.
     */
    private class AmountTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String url = params[0];
            // Returns the raw page HTML, or null when the request failed before any body was read.
            return fetchAmountFromWeb(url);
        }

        @Override
        protected void onPostExecute(String result) {
            // Update the UI with the fetched result
            showAmountResult(result);
        }
    }

    /**
     * Shows the amountResult field rather than the argument. It is cleared before each fetch, so
     * a fetch that finds no match shows an empty result.
     */
    private void showAmountResult(String result) {
        binding.resultText.setText(amountResult);

    }

    /**
     * Sends a GET, reads the whole body, and takes the data-value attribute of the first span that
     * matches the selector. It parses that value as a double and stores it, formatted, in
     * amountResult. It returns the raw HTML rather than the formatted number, and on an
     * IOException it logs and returns null.
     */
    private String fetchAmountFromWeb(String urlString) {
        HttpURLConnection connection = null;
        BufferedReader reader = null;
        String result = null;

        try {
            // Create a URL object
            URL url = new URL(urlString);

            // Open a connection to the URL
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");

            // Create a BufferedReader to read the response
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

            // Read the response line by line
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are rejoined with "\n" so Jsoup parses the page as it was sent.
                response.append(line).append("\n");
            }
            result = response.toString();

            // Parse the HTML source code (not JSON)
            Document doc = Jsoup.parse(result);
            // Use a CSS selector to find the span with class "DFlfde SwHCTb" and data-precision="2"
            Element resultElement = doc.select("span.DFlfde.SwHCTb[data-precision='2'][data-value]").first();
            // A page with a matching element closes the loading dialog here; a failed fetch
            // leaves that to showRateResult.
            if (resultElement != null) {
                // Get the converted amount from the element
                String exchangeRateString = resultElement.attr("data-value");
                double exchangeRate = Double.parseDouble(exchangeRateString);
                // This pattern groups by thousands and always shows two decimals, so 1234.5
                // becomes "1,234.50" and 0.5 becomes "0.50".
                DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
                amountResult = decimalFormat.format(exchangeRate);
                loadingDialog.dismiss();
            }
        } catch (IOException e) {
            Log.e("currnyc", "Error making HTTP request", e);
        } finally {
            // The finally block releases the connection and the reader on success and on failure
            // alike.
            if (connection != null) {
                connection.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e("currnyc", "Error closing reader", e);
                }
            }
        }

        return result;
    }

    /**
     * Same threading as AmountTask, but the result goes to showRateResult.
     */
    private class RateTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String url = params[0];
            return fetchRateFromWeb(url);
        }

        @Override
        protected void onPostExecute(String result) {
            // Update the UI with the fetched result
            showRateResult(result);
        }
    }

    /**
     * Reads fromCurrency and toCurrency when the result arrives, not when the request was made. A
     * pair changed in between is what gets labelled. A fetch that found no rate shows no line,
     * and the loading dialog closes after either.
     */
    private void showRateResult(String result) {
        // For example, with rateResult "83.12" this shows "1 USD = 83.12 INR"; only the target
        // code is upper-cased.
        binding.rateText.setText(rateResult == null ? "" : "1 " + fromCurrency + " = " + rateResult + " " + toCurrency.toUpperCase());
        loadingDialog.dismiss();

    }

    /**
     * Same request, parsing and cleanup as fetchAmountFromWeb, but the formatted number goes to
     * rateResult.
     */
    private String fetchRateFromWeb(String urlString) {
        HttpURLConnection connection = null;
        BufferedReader reader = null;
        String result = null;

        try {
            // Create a URL object
            URL url = new URL(urlString);

            // Open a connection to the URL
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");

            // Create a BufferedReader to read the response
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

            // Read the response line by line
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                response.append(line).append("\n");
            }
            result = response.toString();

            // Parse the HTML source code (not JSON)
            Document doc = Jsoup.parse(result);
            // Use a CSS selector to find the span with class "DFlfde SwHCTb" and data-precision="2"
            Element resultElement = doc.select("span.DFlfde.SwHCTb[data-precision='2'][data-value]").first();
            if (resultElement != null) {
                // Get the exchange rate from the element
                String exchangeRateString = resultElement.attr("data-value");
                double exchangeRate = Double.parseDouble(exchangeRateString);
                DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
                rateResult = decimalFormat.format(exchangeRate);
                loadingDialog.dismiss();
            }
        } catch (IOException e) {
            Log.e("currnyc", "Error making HTTP request", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e("currnyc", "Error closing reader", e);
                }
            }
        }

        return result;
    }



    /**
     * Builds a new dialog and a new adapter on every call, replacing the countryDialog and
     * countryAdapter fields. The local binding shadows the activity's binding inside this method.
     */
    public void showToCurrencyPicker() {
        filteredCountries.clear();
        countryDialog = new Dialog(activity);
        DialogCountryPickerBinding binding = DialogCountryPickerBinding.inflate(countryDialog.getLayoutInflater());

        countryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        countryDialog.setContentView(binding.getRoot());
        countryDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        countryDialog.setCancelable(true);


        // The list is refilled from the full set, so a search typed in an earlier picker does not
        // narrow this one.
        filteredCountries.addAll(allCountries);

      // The dialog colours follow the current theme flag, read each time a picker opens.
      if (ThemeSettings.darkMode) {

            binding.dialogBackground.setBackground(activity.getResources().getDrawable(DrawableRes.cardDark));
            binding.searchIcon.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(ColorRes.light)));
            binding.dialogTitle.setTextColor(activity.getResources().getColor(ColorRes.light));
            binding.searchInput.setTextColor(activity.getResources().getColor(ColorRes.light));

      } else {

          binding.dialogBackground.setBackground(activity.getResources().getDrawable(DrawableRes.cardLight));
          binding.searchIcon.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(ColorRes.textDark)));
          binding.dialogTitle.setTextColor(activity.getResources().getColor(ColorRes.textDark));
          binding.searchInput.setTextColor(activity.getResources().getColor(ColorRes.textDark));


      }

        countryAdapter = new CountryAdapter(
                activity,
                filteredCountries, (view, code, symbol, flag) -> {

            countryDialog.dismiss();
            // The activity's own binding has to be reached through the qualified this because of
            // the shadowing local. Clearing the result keeps an amount computed for the old pair
            // from staying on screen.
            CurrencyConverter_Activity.this.binding.resultText.setText("");
            setToCurrency(code, symbol, flag);

        });

        binding.countryList.setAdapter(countryAdapter);

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each keystroke runs the adapter's filter on the current search text.
                countryAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Do nothing
            }
        });


        countryDialog.show();
    }

    /**
     * Mirror of showToCurrencyPicker that applies the pick through setFromCurrency; any change to
     * one picker has to be repeated in the other.
     */
    public void showFromCurrencyPicker() {
        filteredCountries.clear();
        countryDialog = new Dialog(activity);
        DialogCountryPickerBinding binding = DialogCountryPickerBinding.inflate(countryDialog.getLayoutInflater());

        countryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        countryDialog.setContentView(binding.getRoot());
        countryDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        countryDialog.setCancelable(true);


        filteredCountries.addAll(allCountries);

        if (ThemeSettings.darkMode) {

            binding.dialogBackground.setBackground(activity.getResources().getDrawable(DrawableRes.cardDark));
            binding.searchIcon.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(ColorRes.light)));
            binding.dialogTitle.setTextColor(activity.getResources().getColor(ColorRes.light));
            binding.searchInput.setTextColor(activity.getResources().getColor(ColorRes.light));

        } else {

            binding.dialogBackground.setBackground(activity.getResources().getDrawable(DrawableRes.cardLight));
            binding.searchIcon.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(ColorRes.textDark)));
            binding.dialogTitle.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.searchInput.setTextColor(activity.getResources().getColor(ColorRes.textDark));


        }



        countryAdapter = new CountryAdapter(
                activity,
                filteredCountries, (view, code, symbol, flag) -> {

            countryDialog.dismiss();
            CurrencyConverter_Activity.this.binding.resultText.setText("");
            setFromCurrency(code, symbol, flag);

        });

        binding.countryList.setAdapter(countryAdapter);

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                countryAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Do nothing
            }
        });


        countryDialog.show();
    }

    public boolean isKeyboardOpen() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // isAcceptingText is true while an input connection is active, so the keyboard is only
        // hidden when it appears to be open.
        return imm.isAcceptingText();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit transition is applied after the default back handling has run.
        ActivityHelper.applyExitTransition(activity);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCurrencyConverterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        adHelper = new AdHelper(getApplicationContext());
        Pasa_N_Ac.loadAd(binding.adContainer);
        binding.backButton.setOnClickListener(this::onBackButtonClick);
        // Shows the price already held in MainActivity for the default pair, or a blank line when
        // it is null.
        binding.rateText.setText(MainActivity.fetchedPrice == null ? "" : "1 USD = "+MainActivity.fetchedPrice+" INR");
        // The text is set before the watcher below is attached, so this first value does not
        // trigger it.
        binding.amountInput.setText("1");

        List<CountryModel> loadedCountries = loadCountries("countries.json");
        // The pickers refill from this copy, not from the countries field.
        allCountries = new ArrayList<>();
        for (CountryModel country : loadedCountries) {
            allCountries.add(country);
        }

        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

              // Any edit clears the old converted amount so it never sits next to a different
              // input; the rate line is left as it is.
              binding.resultText.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Do nothing
            }
        });

        // The flag image and the selector area both open the same picker for their side.
        binding.fromFlagImage.setOnClickListener(this::onFromCurrencyClick);
        binding.fromSelector.setOnClickListener(this::onFromSymbolClick);
        binding.toFlagImage.setOnClickListener(this::onToCurrencyClick);
        binding.toSelector.setOnClickListener(this::onToSymbolClick);

        // Built once and reused by every conversion.
        loadingDialog = new Dialog(activity);
        DialogLoadingBinding loadingBinding = DialogLoadingBinding.inflate(loadingDialog.getLayoutInflater());


        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setContentView(loadingBinding.getRoot());
        loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        loadingBinding.messageText.setText("Convert Rate");

        binding.convertButton.setOnClickListener(this::onConvertClick);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (ThemeSettings.darkMode) {
            binding.convertText.setTextColor(activity.getResources().getColor(ColorRes.light));
            Window window = activity.getWindow();
            // Setting the status bar colour needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on and the
            // translucent flag off.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.statusBarDark));
            View decorView = getWindow().getDecorView();
            // Clear the light status bar flag
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            binding.rootLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.backgroundDark));
            binding.backIcon.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(ColorRes.light)));
            binding.arrowIcon.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(ColorRes.light)));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.light));
            binding.converterCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardDark));
            binding.fromLabel.setTextColor(activity.getResources().getColor(ColorRes.light));
            binding.toLabel.setTextColor(activity.getResources().getColor(ColorRes.light));
            binding.rateText.setTextColor(activity.getResources().getColor(ColorRes.light));
            binding.amountLabel.setTextColor(activity.getResources().getColor(ColorRes.light));
            binding.fromCodeText.setTextColor(activity.getResources().getColor(ColorRes.light));
            binding.toCodeText.setTextColor(activity.getResources().getColor(ColorRes.light));
            binding.fromSymbolText.setTextColor(activity.getResources().getColor(ColorRes.light));
            binding.toSymbolText.setTextColor(activity.getResources().getColor(ColorRes.light));
            binding.amountInput.setBackground(activity.getResources().getDrawable(DrawableRes.inputDark));
            binding.resultText.setBackground(activity.getResources().getDrawable(DrawableRes.inputDark));
            binding.amountInput.setTextColor(activity.getResources().getColor(ColorRes.light));
            binding.resultText.setTextColor(activity.getResources().getColor(ColorRes.light));


        } else {


            binding.convertText.setTextColor(activity.getResources().getColor(ColorRes.textDark));

            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.light));
            View decorView = getWindow().getDecorView();
            // Set the light status bar flag
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            binding.rootLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.light));
            binding.backIcon.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(ColorRes.textDark)));
            binding.arrowIcon.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(ColorRes.textDark)));
            binding.titleText.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.converterCard.setBackground(activity.getResources().getDrawable(DrawableRes.cardLight));
            binding.fromLabel.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.toLabel.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.amountLabel.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.rateText.setTextColor(activity.getResources().getColor(ColorRes.textDark));
            binding.fromCodeText.setTextColor(activity.getResources().getColor(ColorRes.textSecondary));
            binding.toCodeText.setTextColor(activity.getResources().getColor(ColorRes.textSecondary));
            binding.fromSymbolText.setTextColor(activity.getResources().getColor(ColorRes.textSecondary));
            binding.toSymbolText.setTextColor(activity.getResources().getColor(ColorRes.textSecondary));
            binding.amountInput.setBackground(activity.getResources().getDrawable(DrawableRes.inputLight));
            binding.resultText.setBackground(activity.getResources().getDrawable(DrawableRes.inputLight));
            binding.amountInput.setTextColor(activity.getResources().getColor(ColorRes.textSecondary));
            binding.resultText.setTextColor(activity.getResources().getColor(ColorRes.textSecondary));

        }


    }
}
