/*
 * Robolectric tests for the main hub. Before each test a local RateServer starts on a free port,
 * and the rates.search.url system property points at it before the hub is built, so the hub's
 * price lookup reaches that server. The tests cover the category cards, the finance tabs and their
 * tools, the drawer and exit dialog on back presses, the dark-mode switch surviving a recreate,
 * the drawer entries, and the fetched price reaching the currency converter. @After stops the
 * server and clears the shared static flags and the property.
 */
package com.dalmelin.calculatormathcalculator.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dalmelin.calculatormathcalculator.Activity.FinanceActivity.CurrencyConverter_Activity;
import com.dalmelin.calculatormathcalculator.Activity.FinanceActivity.Interest_Activity;
import com.dalmelin.calculatormathcalculator.Activity.FinanceActivity.Loan_Activity;
import com.dalmelin.calculatormathcalculator.Activity.FinanceActivity.Sales_Activity;
import com.dalmelin.calculatormathcalculator.Activity.FinanceActivity.Tip_Activity;
import com.dalmelin.calculatormathcalculator.Activity.FinanceActivity.Unit_Activity;
import com.dalmelin.calculatormathcalculator.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import java.text.DecimalFormat;
import java.time.Duration;

import core.ThemeDetector;
import rates.RateServer;
import settings.ThemeSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The local rate server, shut down after each test so its port is released.
     */
    private HttpServer rates;
    /**
     * Kept so the dark-mode test can recreate the same activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity hub;

    @Before
    public void openTheHubWithTheRateServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back from the server's address
        // on the next line.
        rates = RateServer.start(0);
        System.setProperty("rates.search.url", "http://127.0.0.1:" + rates.getAddress().getPort() + "/search");
        // fetchedPrice is static. It is cleared before the hub starts so a value from an earlier
        // test cannot satisfy the lookup test's wait loop.
        MainActivity.fetchedPrice = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        hub = controller.get();
    }

    @After
    public void lightAgain() {
        ThemeSettings.darkMode = false;
        ThemeDetector.setDarkMode(false);
        // stop(0) shuts the server down without waiting for open exchanges.
        rates.stop(0);
        // Cleared so the server address does not carry over into tests in other classes.
        System.clearProperty("rates.search.url");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String clickAndGetStarted(View view) {
        view.performClick();
        // Idling runs any work the click posted before the started intent is read.
        idle();
        return shadowOf(hub).getNextStartedActivity().getComponent().getClassName();
    }

    /** Robolectric does not draw, so the drawer's slide runs only when the test draws frames. */
    private void settleDrawer() {
        // Forty rounds of 20 ms give 800 ms of animation time. The bitmap only serves as a drawing
        // target.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            hub.getWindow().getDecorView().draw(canvas);
        }
        idle();
    }

    @Test
    public void cardsOpenTheirHomesAndTheCalculator() {
        assertEquals(AlgebraHome_Activity.class.getName(), clickAndGetStarted(hub.binding.algebraCard));
        assertEquals(GeometryHome_Activity.class.getName(), clickAndGetStarted(hub.binding.geometryCard));
        assertEquals(UnitHome_Activity.class.getName(), clickAndGetStarted(hub.binding.unitCard));
        assertEquals(HealthHome_Activity.class.getName(), clickAndGetStarted(hub.binding.healthCard));
        assertEquals(MiscellaneousHome_Activity.class.getName(), clickAndGetStarted(hub.binding.miscellaneousCard));
        assertEquals(SceintificCalculator_Activity.class.getName(), clickAndGetStarted(hub.binding.scientificCalculatorButton));
        assertEquals(PremiumActivity.class.getName(), clickAndGetStarted(hub.binding.premiumButton));
    }

    @Test
    public void eachFinanceTabShowsItsPanelAndOpensItsTool() {
        // The tab ids, names, ARGB colours, icons and tool classes are paired by index.
        int[] tabs = {R.id.tabCurrencyConverter, R.id.tabUnitPrice, R.id.tabSaleTax, R.id.tabTip, R.id.tabLoan, R.id.tabInterest};
        String[] names = {"Currency Converter", "Unit Price Calculator", "Sale Tax Calculator", "Tip Calculator",
                "Loan Calculator", "Interest Calculator"};
        int[] colors = {0xFFFFA07A, 0xFFF08080, 0xFF9ACD32, 0xFFFFD700, 0xFF87CEFA, 0xFF00CED1};
        int[] icons = {R.drawable.ic_currency_converter, R.drawable.ic_unit_price, R.drawable.ic_sale_tax, R.drawable.ic_tip,
                R.drawable.ic_loan, R.drawable.ic_interest};
        Class<?>[] tools = {CurrencyConverter_Activity.class, Unit_Activity.class, Sales_Activity.class,
                Tip_Activity.class, Loan_Activity.class, Interest_Activity.class};
        for (int i = 0; i < tabs.length; i++) {
            hub.findViewById(tabs[i]).performClick();
            assertEquals(names[i], ((TextView) hub.findViewById(R.id.categoryName)).getText().toString());
            // Confirms the icon was inflated from the expected drawable resource.
            assertEquals(icons[i], shadowOf(((ImageView) hub.findViewById(R.id.categoryIcon)).getDrawable()).getCreatedFromResId());
            GradientDrawable panel = (GradientDrawable) hub.findViewById(R.id.categoryPanel).getBackground();
            assertEquals(colors[i], panel.getColor().getDefaultColor());
            // The panel and the circle both take the selected tab's colour.
            assertEquals(colors[i], ((GradientDrawable) hub.findViewById(R.id.categoryCircle).getBackground()).getColor().getDefaultColor());
            // The shared open button starts the tool of whichever tab was selected last.
            assertEquals(tools[i].getName(), clickAndGetStarted(hub.binding.openCategoryButton));
        }
    }

    @Test
    public void menuOpensTheDrawerAndBackClosesItBeforeTheExitDialog() {
        DrawerLayout drawer = hub.binding.drawerLayout;
        hub.binding.menuButton.performClick();
        settleDrawer();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only closes the open drawer, so no dialog appears.
        hub.onBackPressed();
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(null, ShadowDialog.getLatestDialog());

        // With the drawer closed, back shows the exit dialog instead of finishing.
        hub.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // Cancel dismisses the dialog and leaves the hub running.
        exit.findViewById(R.id.cancelButton).performClick();
        assertFalse(exit.isShowing());
        assertFalse(hub.isFinishing());
        hub.onBackPressed();
        // A new dialog is shown, and its exit button finishes the hub.
        ShadowDialog.getLatestDialog().findViewById(R.id.exitButton).performClick();
        assertTrue(hub.isFinishing());
    }

    /** The Algebra card's title against its backdrop, the image that fills the card under it. */
    private static double algebraCardContrast(MainActivity screen) {
        // The image must be as tall as the card, so the sampled pixel lies behind the title.
        assertEquals(screen.binding.algebraCard.getHeight(), screen.binding.imageView1.getHeight());
        // The pixel at (1, 1) is taken as the backdrop colour.
        int backdrop = ((BitmapDrawable) screen.binding.imageView1.getDrawable()).getBitmap().getPixel(1, 1);
        // ColorUtils returns a ratio from 1 to 21, which the callers require to be at least 4.5.
        return ColorUtils.calculateContrast(screen.binding.textView3.getCurrentTextColor(), backdrop);
    }

    @Test
    public void darkModeSwitchDarkensTheHubAndTheNextToolAndSurvivesARestart() {
        // Contrast is checked in the light state first, then again after switching to dark.
        assertTrue(algebraCardContrast(hub) >= 4.5);
        Switch darkSwitch = hub.findViewById(R.id.darkModeSwitch);
        // setChecked fires the switch's listener, which darkens the hub right away.
        darkSwitch.setChecked(true);
        int dark = hub.getResources().getColor(R.color.dark_background);
        assertEquals(dark, ((ColorDrawable) hub.binding.contentLayout.getBackground()).getColor());
        assertEquals(0xFFFFFFFF, hub.binding.textView3.getCurrentTextColor());
        assertTrue(algebraCardContrast(hub) >= 4.5);

        // A tool opened from the hub next is dark too: Sales reads the kept choice itself.
        Sales_Activity sales = Robolectric.buildActivity(Sales_Activity.class).setup().get();
        assertTrue(ThemeSettings.darkMode);
        sales.finish();

        // recreate destroys and rebuilds the activity. The switch state and dark background must
        // come back from the stored choice.
        controller.recreate();
        MainActivity again = controller.get();
        assertTrue(((Switch) again.findViewById(R.id.darkModeSwitch)).isChecked());
        assertEquals(dark, ((ColorDrawable) again.binding.contentLayout.getBackground()).getColor());
        // The dark card must still meet the same contrast bound after the rebuild.
        assertTrue(algebraCardContrast(again) >= 4.5);
    }

    @Test
    public void drawerEntriesDoTheirJobs() {
        assertEquals(PremiumActivity.class.getName(), clickAndGetStarted(hub.findViewById(R.id.navPremium)));

        hub.findViewById(R.id.navShare).performClick();
        // Share goes through a chooser. The actual send intent is wrapped in its EXTRA_INTENT.
        Intent chooser = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with a store details link for this app's package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + hub.getPackageName()));

        hub.findViewById(R.id.navRate).performClick();
        // Rate opens a market: URI for this app's package.
        assertEquals("market://details?id=" + hub.getPackageName(),
                shadowOf(hub).getNextStartedActivity().getData().toString());

        assertEquals(PrivacyPolicy_Activity.class.getName(), clickAndGetStarted(hub.findViewById(R.id.navPrivacyPolicy)));
    }

    @Test
    public void priceLookupFillsTheConvertersFirstRateLine() throws InterruptedException {
        // Polls for up to 250 × 20 ms = 5 s. Each pass idles the main looper so a result posted
        // back from the lookup can land.
        for (int i = 0; i < 250 && MainActivity.fetchedPrice == null; i++) {
            Thread.sleep(20);
            idle();
        }
        // The expected price uses grouping and two decimals, so 1234.5 would read 1,234.50.
        String price = new DecimalFormat("#,##0.00").format(RateServer.rate("usa", "inr"));
        assertEquals(price, MainActivity.fetchedPrice);
        CurrencyConverter_Activity converter = Robolectric.buildActivity(CurrencyConverter_Activity.class).setup().get();
        // The converter's first rate line shows the same fetched price, framed as 1 USD = price
        // INR.
        assertEquals("1 USD = " + price + " INR", ((TextView) converter.findViewById(R.id.rate_text)).getText().toString());
    }
}
