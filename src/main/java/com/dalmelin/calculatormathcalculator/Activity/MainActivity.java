/*
 * Hub screen of the app. It lays out the main menu through a view binding, opens the section
 * screens, runs a start-edge navigation drawer with a dark-mode switch and share, rate and privacy
 * entries, and asks for confirmation on back. onCreate restores the saved dark-mode choice into
 * ThemeSettings and ThemeDetector, wires the cards and tabs, and queues initNavigationDrawer on
 * the root view; onResume repaints every themed view from ThemeDetector each time the screen comes
 * back. A PriceFetchTask downloads a search page off the main thread; fetchPriceFromUrl parses one
 * value into priceResult, and onPostExecute copies it into the static fetchedPrice. Tapping a
 * finance tab calls bindCategory, which updates the category panel and rebinds the open button to
 * a CategoryClickListener.
 */
package com.dalmelin.calculatormathcalculator.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;
import com.google.android.material.navigation.NavigationView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import resources.DimenRes;
import p2.ActivityHelper;

import databinding.DialogBinding;
import databinding.MainBinding;

import core.AppStrings;
import res.ColorRes;
import res.DrawableRes;
import core.ThemeDetector;
import res.ViewIds;

import settings.ThemeSettings;

public class MainActivity extends AppCompatActivity {
    public static View.OnClickListener onClickListener;
    private NavigationView navigationView;
    /**
     * Mirrors the drawer state and is written only by onDrawerOpened and onDrawerClosed, so during
     * an open or close animation it still holds the previous state; toggleDrawer and onBackPressed
     * both decide on it.
     */
    private boolean drawerOpen = false;
    /**
     * Snapshot of ThemeDetector.isDarkMode(), taken in onCreate and refreshed in onResume;
     * initNavigationDrawer uses it to set the switch's starting position.
     */
    boolean darkMode;
    Switch darkModeSwitch;
    TextView priceText;
    /**
     * Written on the background thread by fetchPriceFromUrl; stays null when the download fails or
     * the page has no matching element.
     */
    String priceResult;
    /**
     * Static, so it can be read without a reference to this activity; null until a PriceFetchTask
     * has finished with a parsed value.
     */
    public static String fetchedPrice;
    View navHeader;
    String[] categoryNames = {
            "Currency Co..", "Unit Price", "Sale Tax", "Tip", "Loan", "Interest"
    };
    private final int[] categoryColors = {
            Color.parseColor("#FFA07A"),
            Color.parseColor("#F08080"),
            Color.parseColor("#9ACD32"),
            Color.parseColor("#FFD700"),
            Color.parseColor("#87CEFA"),
            Color.parseColor("#00CED1")
    };

    /**
     * Inflated in onCreate before setContentView; every view reached through it is only valid
     * after that point.
     */
    MainBinding binding;

    /**
     * Set to this in onCreate and used as the Context for intents, resources and the window;
     * CategoryClickListener reads it too.
     */
    Activity activity;
    /**
     * Exit dialog, created anew on every back press that finds the drawer closed.
     */
    Dialog dialog;

    /**
     * Passes a hex accent color under the "color" extra, like the other section openers, but
     * launches with startActivity directly instead of Pasa_N_Ac.openActivity.
     */
    private void openAlgebraHome(View v) {
        Intent i = new Intent(activity, AlgebraHome_Activity.class);
        i.putExtra("color", "#EF9A80");
        startActivity(i);

        ActivityHelper.applyEnterTransition(activity);
    }

    /**
     * No extras are passed here; the launch goes through Pasa_N_Ac.openActivity with this activity
     * and is followed by the same enter transition.
     */
    private void openScientificCalculator(View v) {
        Intent intent = new Intent(activity, SceintificCalculator_Activity.class);
        Pasa_N_Ac.openActivity(MainActivity.this, intent);
        ActivityHelper.applyEnterTransition(activity);
    }

    /**
     * Geometry, Unit, Health and Miscellaneous openers follow one pattern: each puts its own hex
     * color under "color", launches through Pasa_N_Ac.openActivity and then applies the enter
     * transition.
     */
    private void openGeometryHome(View v) {
        Intent i = new Intent(activity, GeometryHome_Activity.class);
        i.putExtra("color", "#ACCF60");
        Pasa_N_Ac.openActivity(MainActivity.this, i);
        ActivityHelper.applyEnterTransition(activity);

    }

    private void openUnitHome(View v) {
        Intent i = new Intent(activity, UnitHome_Activity.class);
        i.putExtra("color", "#60B2CF");
        Pasa_N_Ac.openActivity(MainActivity.this, i);
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openHealthHome(View v) {
        Intent i = new Intent(activity, HealthHome_Activity.class);
        i.putExtra("color", "#26BFD4");
        Pasa_N_Ac.openActivity(MainActivity.this, i);
        ActivityHelper.applyEnterTransition(activity);
    }

    private void openMiscellaneousHome(View v) {
        Intent i = new Intent(activity, MiscellaneousHome_Activity.class);
        i.putExtra("color", "#F8D568");
        Pasa_N_Ac.openActivity(MainActivity.this, i);
        ActivityHelper.applyEnterTransition(activity);
    }

    /**
     * Runs when a finance tab is tapped. index picks the same row from icons, colors and titles,
     * so all three must follow the tab order. Example: the third tab gives index 2, which shows
     * icDrawableRes.icSaleTax, colors the circle with #9ACD32, sets "Sale Tax Calculator" and
     * makes the open button start Sales_Activity. The null checks cover only icons, colors and
     * categoryName.
     */
    private void bindCategory(int[] icons, ImageView categoryIcon, int index, int[] colors,
                              TextView categoryCircle, TextView categoryName, String[] titles, TextView[] categoryTitles, View rootView) {
        // Set category icon
        if (icons != null) {
            // setImageResource takes a drawable resource id, so icons holds ids such as
            // DrawableRes.icCurrencyConverter, not bitmaps.
            categoryIcon.setImageResource(icons[index]);
        }

        // Update circle background color
        if (colors != null) {
            Drawable bg = categoryCircle.getBackground();
            // Only a GradientDrawable background, such as a shape drawable, can be recolored in
            // place; any other background keeps its color.
            if (bg instanceof GradientDrawable) {
                ((GradientDrawable) bg).setColor(colors[index]);
            }
        }

        // Set subtitle
        if (categoryName != null) {
            // titles is the long-name array built in onCreate, not the categoryNames field.
            categoryName.setText(titles[index]);
        }

        // Open the selected category
        binding.openCategoryButton.setOnClickListener(new CategoryClickListener(this, index));

        // Apply title colors
        applyCategoryColors(categoryTitles, index, colors);
    }

    // Downloads the page and stores the formatted converted value in priceResult
    private String fetchPriceFromUrl(String url) {
        // Returns the raw HTML, or null when opening or reading the connection throws IOException.
        // The parsed value is not returned; it is written to priceResult only when a matching
        // element is found, so a null return and a null priceResult can differ.
        HttpURLConnection connection = null;
        BufferedReader reader = null;
        String html = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuilder builder = new StringBuilder();
            String line;
            // readLine strips line terminators, so each line is re-terminated with "\n" to keep
            // the page's line structure.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
                builder.append("\n");
            }
            html = builder.toString();
            // Selects the first span that has both classes, data-precision='2' and a data-value
            // attribute; first() gives null when nothing matches, and priceResult then stays as it
            // was.
            Element element = Jsoup.parse(html).select("span.DFlfde.SwHCTb[data-precision='2'][data-value]").first();
            if (element != null) {
                // The attribute is parsed as a double and formatted with grouping and two
                // decimals: 83.1234 becomes "83.12" and 1234.5 becomes "1,234.50".
                double value = Double.parseDouble(element.attr("data-value"));
                priceResult = new DecimalFormat("#,##0.00").format(value);
            }
        } catch (IOException e) {
            // Network failure: no page is returned
        } finally {
            // Runs on success and on IOException alike; an IOException while closing the reader is
            // swallowed so the caller still gets html.
            if (connection != null) {
                connection.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return html;
    }

    /**
     * Bound to the menu button in onCreate; the View argument is not used.
     */
    private void onMenuClick(View view) {
        toggleDrawer();
    }


    /**
     * Only asks the drawer to close; drawerOpen becomes false later, when onDrawerClosed fires.
     */
    private void closeDrawer() {
        Log.d("MainActivity", "closeDrawer called");
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Paints the category panel with the selected color and then colors every tab title with its
     * own color. The radii array holds four x,y pairs in the order top-left, top-right,
     * bottom-right, bottom-left, so the first four values round the top corners and the zeros keep
     * the bottom square. The loop indexes colors by tab, so colors needs at least as many entries
     * as categoryTitles.
     */
    private void applyCategoryColors(
            TextView[] categoryTitles,
            int selectedIndex,
            int[] colors
    ) {
        View root = findViewById(ViewIds.categoryPanel);
        // When the layout has no view with this id, findViewById returns null and only the tab
        // titles get colored.
        if (root != null) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(colors[selectedIndex]);
            bg.setCornerRadii(new float[]{
                    getResources().getDimension(DimenRes.cornerRadius),
                    getResources().getDimension(DimenRes.cornerRadius),
                    getResources().getDimension(DimenRes.cornerRadius),
                    getResources().getDimension(DimenRes.cornerRadius),
                    0, 0, 0, 0
            });
            root.setBackground(bg);
        }

        for (int i = 0; i < categoryTitles.length; i++) {
            categoryTitles[i].setBackgroundColor(colors[i]);
        }
    }

    /**
     * Chooses on drawerOpen, so a tap while the drawer is animating acts on the state the drawer
     * last reached.
     */
    private void toggleDrawer() {
        if (!drawerOpen) {
            binding.drawerLayout.openDrawer(GravityCompat.START);
        } else {
            closeDrawer();
        }
    }

    /**
     * Queued from onCreate through post, so it runs once after onCreate returns. The switch is set
     * from darkMode before its listener is attached, so this setChecked call does not trigger the
     * repaint or rewrite the preference.
     */
    private void initNavigationDrawer() {
        Log.d("MainActivity", "initializeNavigationDrawer called");
        if (darkMode) {
            darkModeSwitch.setChecked(true);
        } else {
            darkModeSwitch.setChecked(false);
        }
        darkModeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The choice is kept, so the hub restores it when it opens again.
                getSharedPreferences("activity", MODE_PRIVATE).edit().putBoolean("isdarkenable", isChecked).apply();
                // Both branches touch the same set of views with opposite resources, and onResume
                // repeats the same two branches; a themed view added in one place has to be added
                // in all four to keep the themes consistent.
                if (isChecked) {
                    // Both ThemeSettings and ThemeDetector are updated so code that reads either
                    // one sees the new mode.
                    ThemeSettings.darkMode = true;
                    ThemeDetector.setDarkMode(true);
                    // Dark mode enable

                    navHeader.findViewById(ViewIds.navHeaderLayout).setBackgroundColor(activity.getResources().getColor(ColorRes.darkBackground));
                    navigationView.setBackgroundColor(activity.getResources().getColor(ColorRes.darkBackground));

                    Window window = activity.getWindow();
                    // The status bar color set below only takes effect with
                    // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on and FLAG_TRANSLUCENT_STATUS off.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(activity.getResources().getColor(ColorRes.darkStatusBar));

                    View decor = getWindow().getDecorView();
                    // Remove the LIGHT_STATUS_BAR flag to make the status bar background dark and the status bar icons/text white
                    decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


                    binding.imageView1.setImageResource(DrawableRes.image1Dark);
                    binding.headerLayout.setBackground(getDrawable(DrawableRes.headerBackgroundDark));

                    binding.miscellaneousCard.setBackground(getDrawable(DrawableRes.cardBackgroundDark));
                    binding.healthCard.setBackground(getDrawable(DrawableRes.cardBackgroundDark));
                    binding.scientificCalculatorButton.setImageResource(DrawableRes.scientificCalculatorDark);
                    binding.imageView2.setImageResource(DrawableRes.image2Dark);
                    binding.imageView3.setImageResource(DrawableRes.image3Dark);
                    binding.textView1.setTextColor(activity.getResources().getColor(ColorRes.white));
                    binding.textView2.setTextColor(activity.getResources().getColor(ColorRes.white));
                    binding.textView3.setTextColor(activity.getResources().getColor(ColorRes.white));
                    binding.textView4.setTextColor(activity.getResources().getColor(ColorRes.white));
                    binding.textView5.setTextColor(activity.getResources().getColor(ColorRes.white));
                    binding.textView6.setTextColor(activity.getResources().getColor(ColorRes.white));
                    binding.textView7.setTextColor(activity.getResources().getColor(ColorRes.white));
                    binding.textView8.setTextColor(activity.getResources().getColor(ColorRes.white));
                    binding.textView9.setTextColor(activity.getResources().getColor(ColorRes.white));
                    binding.textView10.setTextColor(activity.getResources().getColor(ColorRes.white));
                    binding.textView11.setTextColor(activity.getResources().getColor(ColorRes.white));
                    binding.textView12.setTextColor(activity.getResources().getColor(ColorRes.white));
                    binding.textView13.setTextColor(activity.getResources().getColor(ColorRes.white));
                    binding.textView14.setTextColor(activity.getResources().getColor(ColorRes.white));
                    binding.textView15.setTextColor(activity.getResources().getColor(ColorRes.white));
                    binding.textView16.setTextColor(activity.getResources().getColor(ColorRes.white));
                    priceText.setTextColor(activity.getResources().getColor(ColorRes.white));
                    binding.drawerLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.darkBackground));
                    binding.contentLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.darkBackground));
                    binding.textView17.setTextColor(activity.getResources().getColor(ColorRes.white));


                } else {
                    // Light branch: restores the light card and header drawables and black text,
                    // and clears the mode in ThemeSettings and ThemeDetector.
                    binding.miscellaneousCard.setBackground(getDrawable(DrawableRes.miscellaneousCardBackground));
                    binding.healthCard.setBackground(getDrawable(DrawableRes.healthCardBackground));
                    binding.headerLayout.setBackground(getDrawable(DrawableRes.headerBackgroundLight));
                    binding.textView16.setTextColor(activity.getResources().getColor(ColorRes.black));
                    ThemeSettings.darkMode = false;
                    ThemeDetector.setDarkMode(false);
                    // Light mode enable

                    navHeader.findViewById(ViewIds.navHeaderLayout).setBackgroundColor(activity.getResources().getColor(ColorRes.white));
                    navigationView.setBackgroundColor(activity.getResources().getColor(ColorRes.white));

                    Window window = activity.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(activity.getResources().getColor(ColorRes.white));

                    View decor = getWindow().getDecorView();
                    // OR-ing in SYSTEM_UI_FLAG_LIGHT_STATUS_BAR switches the status bar icons to
                    // dark so they show on the white bar.
                    decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

                    binding.textView2.setTextColor(activity.getResources().getColor(ColorRes.black));
                    binding.textView3.setTextColor(activity.getResources().getColor(ColorRes.black));
                    binding.textView4.setTextColor(activity.getResources().getColor(ColorRes.black));
                    binding.textView5.setTextColor(activity.getResources().getColor(ColorRes.black));
                    binding.textView6.setTextColor(activity.getResources().getColor(ColorRes.black));
                    binding.textView7.setTextColor(activity.getResources().getColor(ColorRes.black));
                    binding.textView8.setTextColor(activity.getResources().getColor(ColorRes.black));
                    binding.textView9.setTextColor(activity.getResources().getColor(ColorRes.black));
                    binding.textView10.setTextColor(activity.getResources().getColor(ColorRes.black));
                    binding.textView11.setTextColor(activity.getResources().getColor(ColorRes.black));
                    binding.textView1.setTextColor(activity.getResources().getColor(ColorRes.black));
                    binding.textView12.setTextColor(activity.getResources().getColor(ColorRes.black));
                    binding.textView13.setTextColor(activity.getResources().getColor(ColorRes.black));
                    binding.textView14.setTextColor(activity.getResources().getColor(ColorRes.black));
                    binding.scientificCalculatorButton.setImageResource(DrawableRes.scientificCalculatorLight);
                    binding.textView15.setTextColor(activity.getResources().getColor(ColorRes.black));
                    binding.imageView1.setImageResource(DrawableRes.image1Light);
                    binding.imageView2.setImageResource(DrawableRes.image2Light);
                    binding.imageView3.setImageResource(DrawableRes.image3Light);
                    priceText.setTextColor(activity.getResources().getColor(ColorRes.black));
                    binding.drawerLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.white));
                    binding.contentLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.white));
                    binding.textView17.setTextColor(activity.getResources().getColor(ColorRes.black));

                }
            }
        });
        // Opens PremiumActivity without closing the drawer, unlike the share, rate and privacy
        // entries.
        navHeader.findViewById(ViewIds.navPremium).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PremiumActivity.class);
                startActivity(intent);
            }
        });

        navHeader.findViewById(ViewIds.navShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDrawer();
                // Plain-text ACTION_SEND whose store link is built from this app's package name,
                // shown through a chooser titled "Share".
                Intent shareintent = new Intent(android.content.Intent.ACTION_SEND);
                shareintent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(AppStrings.shareSubject));
                shareintent.putExtra(android.content.Intent.EXTRA_TEXT, "All Calculation in One App Download This App Now. :\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
                shareintent.setType("text/plain");
                activity.startActivity(Intent.createChooser(shareintent, "Share"));
            }
        });

        navHeader.findViewById(ViewIds.navRate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDrawer();
                // Tries the market: scheme first; when no installed app handles it,
                // ActivityNotFoundException sends the user to the web store page instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));

                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));

                }

            }
        });

        navHeader.findViewById(ViewIds.navPrivacyPolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDrawer();
                // Started through the hosting activity and followed by the same enter transition
                // the section screens use.
                Intent i = new Intent(activity, PrivacyPolicy_Activity.class);
                activity.startActivity(i);
                ActivityHelper.applyEnterTransition(activity);
            }
        });
    }

    /**
     * Runs fetchPriceFromUrl on a background thread and publishes on the UI thread. The HTML
     * returned by doInBackground reaches onPostExecute but is not used there; only priceResult is
     * copied, so fetchedPrice stays null if nothing was parsed.
     */
    private class PriceFetchTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            // Only the first argument is read; onCreate passes exactly one URL.
            String url = params[0];
            return fetchPriceFromUrl(url);
        }

        @Override
        protected void onPostExecute(String result) {
            // UI thread
            fetchedPrice = priceResult;
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press closes an open drawer. Otherwise a confirmation dialog is shown,
        // and super.onBackPressed is never called, so back alone never finishes this screen.
        if (drawerOpen) {
            closeDrawer();
        } else {

            // A new Dialog and binding are made on every press, so listeners and the ad container
            // are always fresh.
            dialog = new Dialog(activity);
            DialogBinding pdBinding = DialogBinding.inflate(dialog.getLayoutInflater());
            dialog.setContentView(pdBinding.getRoot());
            // The window size is set after setContentView so the dialog fills the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            LinearLayout linearLayout = dialog.findViewById(ViewIds.exitAdContainer);
            // Pasa_N_Ac.loadAd receives the dialog's container layout.
            Pasa_N_Ac.loadAd(linearLayout);

            pdBinding.exitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // finishAffinity finishes this activity and every activity below it in the
                    // task that shares its affinity.
                    finishAffinity();
                }
            });

            pdBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the binding is inflated and set as content before any findViewById, and
        // activity is set before anything that uses it.
        super.onCreate(savedInstanceState);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        // The switch's choice, kept in the "activity" preferences that Sales and Unit Price
        // read too.
        ThemeSettings.darkMode = getSharedPreferences("activity", MODE_PRIVATE).getBoolean("isdarkenable", false);
        ThemeDetector.setDarkMode(ThemeSettings.darkMode);
        // darkMode is read back from ThemeDetector instead of the preference, so it matches what
        // the other screens see.
        darkMode = ThemeDetector.isDarkMode();
        navigationView = findViewById(ViewIds.navigationView);
        // Header 0 is the navigation view's first header; the dark-mode switch, price text and
        // drawer entries all live in it.
        navHeader = navigationView.getHeaderView(0);
        // xml find by id
        darkModeSwitch = navHeader.findViewById(ViewIds.darkModeSwitch);
        priceText = navHeader.findViewById(ViewIds.navHeaderText);

        // Posting delays the drawer setup until after onCreate has returned and the current
        // message has been handled.
        binding.getRoot().post(() -> initNavigationDrawer());

        binding.premiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PremiumActivity.class);
                startActivity(intent);
            }
        });

        // Keeps drawerOpen in step with the drawer; the slide and state callbacks only log.
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                Log.d("MainActivity", "onDrawerClosed");
                drawerOpen = false;
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                Log.d("MainActivity", "onDrawerOpened");
                drawerOpen = true;
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                Log.d("MainActivity", "onDrawerSlide: " + slideOffset);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                Log.d("MainActivity", "onDrawerStateChanged: " + newState);
            }
        });

        binding.menuButton.setOnClickListener(v -> this.onMenuClick(v));

        binding.algebraCard.setOnClickListener(v -> this.openAlgebraHome(v));

        binding.scientificCalculatorButton.setOnClickListener(v -> this.openScientificCalculator(v));

        binding.geometryCard.setOnClickListener(v -> this.openGeometryHome(v));

        binding.unitCard.setOnClickListener(v -> this.openUnitHome(v));

        binding.healthCard.setOnClickListener(v -> this.openHealthHome(v));

        binding.miscellaneousCard.setOnClickListener(v -> this.openMiscellaneousHome(v));

        // The base URL can be overridden with the "rates.search.url" system property; the query is
        // appended after "?", so an override must not carry its own query string.
        String url = System.getProperty("rates.search.url", "https://www.google.com/search") + "?q=convert+1+usa+to+inr";
        // Started once per onCreate; the result arrives later and goes only into the static
        // fetchedPrice.
        new PriceFetchTask().execute(url);

        // Create an array to hold all the category title TextViews
        TextView[] categoryTitles = {
                findViewById(ViewIds.tabCurrencyConverter),
                findViewById(ViewIds.tabUnitPrice),
                findViewById(ViewIds.tabSaleTax),
                findViewById(ViewIds.tabTip),
                findViewById(ViewIds.tabLoan),
                findViewById(ViewIds.tabInterest)
        };

        // Local array that shadows the categoryNames field. Its order must match categoryTitles,
        // categoryIcons, categoryColors and the positions in CategoryClickListener: index 4, for
        // example, is "Loan Calculator", icLoan, #87CEFA and Loan_Activity.
        String[] categoryNames = {
                "Currency Converter",
                "Unit Price Calculator",
                "Sale Tax Calculator",
                "Tip Calculator",
                "Loan Calculator",
                "Interest Calculator"
        };

        // Only the colors use this index at startup. The name, icon and open-button listener are
        // set only after a tab has been tapped.
        int initialIndex = 0;

        // Define category icons
        int[] categoryIcons = {
                DrawableRes.icCurrencyConverter,
                DrawableRes.icUnitPrice,
                DrawableRes.icSaleTax,
                DrawableRes.icTip,
                DrawableRes.icLoan,
                DrawableRes.icInterest
        };

        // Define category colors (optional)
        int[] categoryColors = {
                Color.parseColor("#FFA07A"),
                Color.parseColor("#F08080"),
                Color.parseColor("#9ACD32"),
                Color.parseColor("#FFD700"),
                Color.parseColor("#87CEFA"),
                Color.parseColor("#00CED1")
        };

        // Apply default colors for all titles
        applyCategoryColors(categoryTitles, initialIndex, categoryColors);

        // Looked up once and captured by every tab's lambda, so each tap reuses the same three
        // views.
        TextView nameView = findViewById(ViewIds.categoryName);
        ImageView iconView = findViewById(ViewIds.categoryIcon);
        TextView circleView = findViewById(ViewIds.categoryCircle);

        // Add click listeners to each title
        for (int i = 0; i < categoryTitles.length; i++) {
            // The lambda needs an effectively final value, so each tab captures its own copy of
            // the loop index.
            final int pos = i;
            categoryTitles[i].setOnClickListener(v -> bindCategory(
                    categoryIcons,
                    iconView,
                    pos,
                    categoryColors,
                    circleView,
                    nameView,
                    categoryNames,
                    categoryTitles,
                    v)
            );

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so a mode set elsewhere through ThemeDetector takes effect
        // here; onResume also runs after onCreate, so it does the first themed paint.
        darkMode = ThemeDetector.isDarkMode();
        Log.d("darkLight", "onResume: " + darkMode);
        // Same view set and resources as the dark branch of the switch listener in
        // initNavigationDrawer.
        if (darkMode) {
            navigationView.setBackgroundColor(getResources().getColor(ColorRes.darkBackground));
            navHeader.findViewById(ViewIds.navHeaderLayout).setBackgroundColor(activity.getResources().getColor(ColorRes.darkBackground));
            navigationView.setBackgroundColor(activity.getResources().getColor(ColorRes.darkBackground));

            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.darkStatusBar));

            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            binding.imageView1.setImageResource(DrawableRes.image1Dark);
            binding.headerLayout.setBackground(getDrawable(DrawableRes.headerBackgroundDark));
            binding.miscellaneousCard.setBackground(getDrawable(DrawableRes.cardBackgroundDark));
            binding.healthCard.setBackground(getDrawable(DrawableRes.cardBackgroundDark));
            binding.scientificCalculatorButton.setImageResource(DrawableRes.scientificCalculatorDark);
            binding.imageView2.setImageResource(DrawableRes.image2Dark);
            binding.imageView3.setImageResource(DrawableRes.image3Dark);
            binding.textView1.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.textView2.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.textView3.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.textView4.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.textView5.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.textView6.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.textView7.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.textView8.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.textView9.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.textView10.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.textView11.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.textView12.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.textView13.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.textView14.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.textView15.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.textView16.setTextColor(activity.getResources().getColor(ColorRes.white));
            priceText.setTextColor(activity.getResources().getColor(ColorRes.white));
            binding.drawerLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.darkBackground));
            binding.contentLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.darkBackground));
            binding.textView17.setTextColor(activity.getResources().getColor(ColorRes.white));

        } else {
            binding.miscellaneousCard.setBackground(getDrawable(DrawableRes.miscellaneousCardBackground));
            binding.healthCard.setBackground(getDrawable(DrawableRes.healthCardBackground));
            binding.headerLayout.setBackground(getDrawable(DrawableRes.headerBackgroundLight));
            binding.textView16.setTextColor(activity.getResources().getColor(ColorRes.black));
            // Only the light branch writes ThemeSettings.darkMode; neither branch writes
            // ThemeDetector, which stays as it was read.
            ThemeSettings.darkMode = false;

            navHeader.findViewById(ViewIds.navHeaderLayout).setBackgroundColor(activity.getResources().getColor(ColorRes.white));
            navigationView.setBackgroundColor(activity.getResources().getColor(ColorRes.white));

            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(ColorRes.white));

            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            binding.textView2.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.textView3.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.textView4.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.textView5.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.textView6.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.textView7.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.textView8.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.textView9.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.textView10.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.textView11.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.textView1.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.textView12.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.textView13.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.textView14.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.scientificCalculatorButton.setImageResource(DrawableRes.scientificCalculatorLight);
            binding.textView15.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.imageView1.setImageResource(DrawableRes.image1Light);
            binding.imageView2.setImageResource(DrawableRes.image2Light);
            binding.imageView3.setImageResource(DrawableRes.image3Light);
            priceText.setTextColor(activity.getResources().getColor(ColorRes.black));
            binding.drawerLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.white));
            binding.contentLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.white));
            binding.textView17.setTextColor(activity.getResources().getColor(ColorRes.black));
            navigationView.setBackgroundColor(getResources().getColor(ColorRes.white));
        }
    }

}
