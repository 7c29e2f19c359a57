/*
 * Tests the currency converter against a local rate server started for each test. Setup publishes
 * the server's search address in a system property, makes async fetches run inline and builds the
 * activity. Helpers then type an amount and click Convert, search the currency picker dialog and
 * tap its only match. Expected figures come from RateServer.rate, formatted with grouping and two
 * decimals. Teardown stops the server, clears the property and resets dark mode.
 */
package com.dalmelin.calculatormathcalculator.Activity.FinanceActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dalmelin.calculatormathcalculator.R;
import com.sun.net.httpserver.HttpServer;

import java.text.DecimalFormat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import rates.RateServer;
import settings.ThemeSettings;

@RunWith(RobolectricTestRunner.class)
public class CurrencyConverter_ActivityTest {
    private HttpServer server;
    private CurrencyConverter_Activity converter;

    @Before
    public void startRateServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back for the address below.
        server = RateServer.start(0);
        // The property is set before the activity is built and cleared after each test, so no
        // other test sees this server.
        System.setProperty("rates.search.url", "http://" + server.getAddress().getAddress().getHostAddress()
                + ":" + server.getAddress().getPort() + "/search");
        // The fetches run at once on the test's thread; their results arrive through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        converter = Robolectric.buildActivity(CurrencyConverter_Activity.class).setup().get();
    }

    @After
    public void stopRateServer() {
        // A delay of 0 stops the server at once.
        server.stop(0);
        System.clearProperty("rates.search.url");
        ThemeSettings.darkMode = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void convert(String amount) {
        converter.binding.amountInput.setText(amount);
        converter.binding.convertButton.performClick();
        // Idling delivers the fetch results posted to the main looper before the test reads the
        // screen.
        idle();
    }

    /** Types the query into the picker's search field and waits for the filtered list. */
    private static ListView search(Dialog picker, String query, int expectedCount) throws InterruptedException {
        ((EditText) picker.findViewById(R.id.search_input)).setText(query);
        ListView list = picker.findViewById(R.id.country_list);
        // Filtering may finish off the main thread, so this polls up to 250 times at 20 ms each,
        // about five seconds. The assertion after it reports the actual count if it never matches.
        for (int i = 0; i < 250 && list.getAdapter().getCount() != expectedCount; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(expectedCount, list.getAdapter().getCount());
        return list;
    }

    /** Opens a picker with the given view, searches and taps the only currency left. */
    private static Dialog pick(View opener, String query) throws InterruptedException {
        opener.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView list = search(picker, query, 1);
        // getView builds the row for position 0, and clicking it picks that currency.
        list.getAdapter().getView(0, null, list).performClick();
        return picker;
    }

    @Test
    public void convertsTheAmountAndShowsTheOneUnitRate() {
        convert("100");
        double rate = RateServer.rate("USD", "INR");
        DecimalFormat shown = new DecimalFormat("#,##0.00");
        // The pattern gives grouping and two decimals, so a result of 8312.5 shows as 8,312.50.
        assertEquals(shown.format(100 * rate), converter.binding.resultText.getText().toString());
        // The default pair is USD to INR.
        assertEquals("1 USD = " + shown.format(rate) + " INR", converter.binding.rateText.getText().toString());
        assertFalse(converter.loadingDialog.isShowing());

        // Editing the amount blanks the result, and a request that finds none leaves it blank.
        converter.binding.amountInput.setText("5");
        assertEquals("", converter.binding.resultText.getText().toString());
        convert("");
        assertEquals("", converter.binding.resultText.getText().toString());
    }

    @Test
    public void withoutARatePageNothingStaleShowsAndTheDialogCloses() throws Exception {
        convert("100");
        // A currency is picked before the server stops, so the next conversion needs a fetch that
        // cannot succeed.
        pick(converter.binding.fromSelector, "eur");
        server.stop(0);
        convert("100");
        assertEquals("", converter.binding.resultText.getText().toString());
        assertEquals("", converter.binding.rateText.getText().toString());
        assertFalse(converter.loadingDialog.isShowing());
    }

    private static int pixel(Bitmap bitmap) {
        // Only one pixel is compared, so both bitmaps must be at least 2 by 2.
        return bitmap.getPixel(1, 1);
    }

    @Test
    public void pickerSearchesByCodeOrNameAndPickingChangesTheCurrency() throws Exception {
        converter.binding.fromSelector.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Six currencies are listed before any search. Dollar then matches two names and eur
        // matches one code.
        assertEquals(6, picker.<ListView>findViewById(R.id.country_list).getAdapter().getCount());
        search(picker, "Dollar", 2);
        search(picker, "xyz", 0);
        ListView list = search(picker, "eur", 1);
        list.getAdapter().getView(0, null, list).performClick();

        assertFalse(picker.isShowing());
        assertEquals("EUR", converter.binding.fromCodeText.getText().toString());
        assertEquals("€", converter.binding.fromSymbolText.getText().toString());
        assertEquals(pixel(BitmapFactory.decodeStream(converter.getAssets().open("flags/eur.png"))),
                pixel(((BitmapDrawable) converter.binding.fromFlagImage.getDrawable()).getBitmap()));

        convert("10");
        DecimalFormat shown = new DecimalFormat("#,##0.00");
        assertEquals(shown.format(10 * RateServer.rate("EUR", "INR")), converter.binding.resultText.getText().toString());
    }

    @Test
    public void sameCurrencyOnBothSidesIsRefused() throws InterruptedException {
        // Tapping the flag image also opens the picker. Choosing USD on the to side matches the
        // default from side.
        pick(converter.binding.toFlagImage, "usd");
        assertEquals("USD", converter.binding.toCodeText.getText().toString());
        convert("100");
        // Matching currencies are refused with a toast, and no rate is shown.
        assertEquals("Can not Calculate With Both Same Country", ShadowToast.getTextOfLatestToast());
        assertFalse(converter.loadingDialog.isShowing());
        assertEquals("", converter.binding.resultText.getText().toString());
    }

    @Test
    public void darkModeAppliesToTheScreenAndThePicker() {
        ThemeSettings.darkMode = true;
        // The flag is set before a new activity is built, because the colours are applied during
        // setup.
        converter = Robolectric.buildActivity(CurrencyConverter_Activity.class).setup().get();
        int light = converter.getColor(R.color.light_background);
        assertEquals(light, converter.binding.titleText.getCurrentTextColor());
        assertEquals(light, converter.binding.amountInput.getCurrentTextColor());
        converter.binding.toSelector.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals(light, picker.<EditText>findViewById(R.id.search_input).getCurrentTextColor());
    }
}
