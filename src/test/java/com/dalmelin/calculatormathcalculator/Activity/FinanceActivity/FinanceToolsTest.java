/*
 * Drives the finance tools under Robolectric: unit price, sales tax, tip, loan and the two tabbed
 * interest pages. calculate types values into fields by id and taps whichever calculate button the
 * view holds. interestPage selects a tab, idles the looper and returns that pager page's view.
 * Tests check worked results, the error on the first empty field, and that dark mode set through
 * preferences reaches every tool.
 */
package com.dalmelin.calculatormathcalculator.Activity.FinanceActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalmelin.calculatormathcalculator.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.ThemeSettings;

@RunWith(RobolectricTestRunner.class)
public class FinanceToolsTest {
    @After
    public void lightMode() {
        ThemeSettings.darkMode = false;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Types the values into the fields (in order) and taps Calculate (calculateButton on a tabbed page). */
    private static void calculate(View root, int[] fields, String... values) {
        // Values pair with fields by index, so fewer values than fields throws.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) root.findViewById(fields[i])).setText(values[i]);
        }
        // Full screens use calculate_button. Tabbed pages use calculateButton, which is tried only
        // when the first id is missing.
        View button = root.findViewById(R.id.calculate_button);
        (button != null ? button : root.findViewById(R.id.calculateButton)).performClick();
    }

    /**
     * Principal, annual rate in percent, then years.
     */
    private static final int[] LOAN = {R.id.amount_input, R.id.rate_input, R.id.years_input};
    /**
     * On an interest page: principal, rate in percent, then time in years.
     */
    private static final int[] INTEREST = {R.id.firstInput, R.id.secondInput, R.id.thirdInput};

    /** The view of the Interest screen's page at position, after selecting its tab. */
    private static View interestPage(Interest_Activity activity, int position) {
        activity.binding.tabLayout.getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
        // This pager's id is view_pager, so its tag differs from the algebra screens' tag. The
        // lookup is null for a page not yet created.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
        return page.requireView();
    }

    @Test
    public void unitPriceDividesPriceByQuantity() {
        Unit_Activity unit = Robolectric.buildActivity(Unit_Activity.class).setup().get();
        calculate(unit.binding.getRoot(), new int[]{R.id.price_input, R.id.quantity_input}, "10", "4");
        // 10 / 4 = 2.5.
        assertEquals("2.5", unit.binding.unitPriceText.getText().toString());
    }

    @Test
    public void salesTaxAddsOrExtractsTheTax() {
        Sales_Activity sales = Robolectric.buildActivity(Sales_Activity.class).setup().get();
        Spinner type = sales.binding.taxTypeSpinner;
        assertEquals(2, type.getCount());
        assertEquals("Add Tax", type.getItemAtPosition(0).toString());
        calculate(sales.binding.getRoot(), new int[]{R.id.price_input, R.id.tax_percent_input}, "200", "10");
        // Adding: 200 + 10% = 220, with tax of 20.
        assertEquals("220", sales.binding.totalOutput.getText().toString());
        assertEquals("20", sales.binding.taxAmountOutput.getText().toString());

        // Extracting takes the tax out of a price that includes it.
        type.setSelection(1);
        assertEquals("Extract Tax", type.getSelectedItem().toString());
        calculate(sales.binding.getRoot(), new int[]{R.id.price_input, R.id.tax_percent_input}, "220", "10");
        // Extracting: 220 / 1.10 = 200, with tax of 20.
        assertEquals("200", sales.binding.totalOutput.getText().toString());
        assertEquals("20", sales.binding.taxAmountOutput.getText().toString());
    }

    @Test
    public void tipSplitsBillAndTipAcrossPeople() {
        Tip_Activity tip = Robolectric.buildActivity(Tip_Activity.class).setup().get();
        calculate(tip.binding.getRoot(), new int[]{R.id.bill_price_input, R.id.people_input, R.id.tip_percent_input}, "100", "2", "10");
        // 10% of 100 is 10 and the total is 110; split over 2 people that is 55 each.
        assertEquals("10", tip.binding.tipAmountText.getText().toString());
        assertEquals("110", tip.binding.totalAmountText.getText().toString());
        assertEquals("55", tip.binding.perPersonText.getText().toString());
    }

    @Test
    public void loanShowsMonthlyPaymentAndTotals() {
        Loan_Activity loan = Robolectric.buildActivity(Loan_Activity.class).setup().get();
        View root = loan.binding.getRoot();
        calculate(root, LOAN, "100000", "12", "1");
        // At a monthly rate of 0.01 over 12 months, 100000 × 0.01 / (1 - 1.01^-12) ≈ 8884.88.
        // Twelve payments make 106618.55, of which 6618.55 is interest.
        assertEquals("8884.88", text(root, R.id.monthly_payment_text));
        assertEquals("106618.55", text(root, R.id.total_payment_text));
        assertEquals("6618.55", text(root, R.id.total_interest_text));

        // At rate 0 the formula divides by zero: the payment is the amount over the months.
        calculate(root, LOAN, "1200", "0", "1");
        // 1200 / 12 months = 100, with no interest.
        assertEquals("100", text(root, R.id.monthly_payment_text));
        assertEquals("1200", text(root, R.id.total_payment_text));
        assertEquals("0", text(root, R.id.total_interest_text));
    }

    @Test
    public void interestPagesComputeSimpleAndCompoundInterest() {
        Interest_Activity interest = Robolectric.buildActivity(Interest_Activity.class).setup().get();
        assertEquals(2, interest.binding.tabLayout.getTabCount());
        assertEquals("Simple", interest.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Compound", interest.binding.tabLayout.getTabAt(1).getText().toString());

        View simple = interestPage(interest, 0);
        // The simple page hides the compounding choice.
        assertEquals(View.GONE, simple.findViewById(R.id.choiceRow).getVisibility());
        calculate(simple, INTEREST, "1000", "5", "2");
        // 1000 × 5% × 2 years = 100, for a total of 1100.
        assertEquals("100", text(simple, R.id.resultText));
        assertEquals("1100", text(simple, R.id.secondResultText));

        View compound = interestPage(interest, 1);
        assertEquals("Yearly", ((Spinner) compound.findViewById(R.id.choiceSpinner)).getSelectedItem().toString());
        calculate(compound, INTEREST, "1000", "10", "2");
        // Yearly: 1000 × 1.1² = 1210, so the interest is 210.
        assertEquals("210", text(compound, R.id.resultText));
        assertEquals("1210", text(compound, R.id.secondResultText));

        ((Spinner) compound.findViewById(R.id.choiceSpinner)).setSelection(3);
        calculate(compound, INTEREST, "1000", "12", "1");
        // 126.83 equals 1000 × (1.01^12 - 1), which is 12% compounded over 12 periods in one year.
        assertEquals("126.83", text(compound, R.id.resultText));
    }

    @Test
    public void theFirstEmptyFieldShowsItsError() {
        Tip_Activity tip = Robolectric.buildActivity(Tip_Activity.class).setup().get();
        tip.binding.billPriceInput.setText("100");
        tip.binding.calculateButton.performClick();
        // Only the first empty field, people, gets an error. The tip field stays clear and no
        // result is shown.
        assertEquals("Input no.of.people", tip.binding.peopleInput.getError().toString());
        assertNull(tip.binding.tipPercentInput.getError());
        assertEquals("", tip.binding.tipAmountText.getText().toString());

        Sales_Activity sales = Robolectric.buildActivity(Sales_Activity.class).setup().get();
        sales.binding.calculateButton.performClick();
        // With nothing typed, the price field is flagged first.
        assertEquals("Input price value.", sales.binding.priceInput.getError().toString());

        Loan_Activity loan = Robolectric.buildActivity(Loan_Activity.class).setup().get();
        calculate(loan.binding.getRoot(), LOAN, "1000", "5", "");
        assertEquals("Input no.of.years.", loan.binding.yearsInput.getError().toString());

        View simple = interestPage(Robolectric.buildActivity(Interest_Activity.class).setup().get(), 0);
        calculate(simple, INTEREST, "1000", "", "2");
        assertEquals("Input interest rate.", ((EditText) simple.findViewById(R.id.secondInput)).getError().toString());
        assertEquals("", text(simple, R.id.resultText));
    }

    /**
     * The cast assumes a plain colour background.
     */
    private static int backgroundColor(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void darkModeAppliesToEveryTool() {
        // Sales and Unit Price read the switch from the preferences the hub keeps and set the
        // shared flag from it; the other tools follow that flag.
        RuntimeEnvironment.getApplication().getSharedPreferences("activity", 0).edit().putBoolean("isdarkenable", true).commit();
        Sales_Activity sales = Robolectric.buildActivity(Sales_Activity.class).setup().get();
        Unit_Activity unit = Robolectric.buildActivity(Unit_Activity.class).setup().get();
        Tip_Activity tip = Robolectric.buildActivity(Tip_Activity.class).setup().get();
        Loan_Activity loan = Robolectric.buildActivity(Loan_Activity.class).setup().get();
        Interest_Activity interest = Robolectric.buildActivity(Interest_Activity.class).setup().get();

        int dark = loan.getColor(R.color.dark_background);
        assertEquals(dark, backgroundColor(sales.binding.contentLayout));
        assertEquals(dark, backgroundColor(unit.binding.rootLayout));
        assertEquals(dark, backgroundColor(tip.binding.rootLayout));
        assertEquals(dark, backgroundColor(loan.binding.rootLayout));
        assertEquals(dark, backgroundColor(interest.binding.rootLayout));
        int light = loan.getColor(R.color.light_background);
        // In dark mode, labels use the light colour as their text colour.
        assertEquals(light, loan.binding.monthlyPaymentLabel.getCurrentTextColor());
    }
}
