/*
 * Holds references to a screen with amount, rate and years inputs, calculate and reset controls,
 * and texts for monthly payment, total payment and total interest, plus their labels and section
 * headers. inflate produces the tree, the constructor fills every field from it, and getRoot hands
 * the root back for display. No value is parsed or computed here; callers read the EditTexts and
 * write the result texts.
 */
package t2;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding for res/layout/loan.xml. */
public final class LoanBinding {
    private final LinearLayout rootView;
    /**
     * Not looked up by id: the constructor points it at the same object as rootView, so both
     * fields always name the root.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout adContainer;
    public final LinearLayout inputCard;
    public final LinearLayout resultCard;
    /**
     * backButton, calculateButton and resetButton are all declared as TextView, so click handling
     * goes through the View listener methods and Button-only calls need a cast.
     */
    public final TextView backButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView inputHeader;
    public final TextView resultHeader;
    public final TextView amountLabel;
    public final TextView rateLabel;
    public final TextView yearsLabel;
    public final TextView monthlyPaymentLabel;
    public final TextView totalPaymentLabel;
    public final TextView totalInterestLabel;
    public final EditText amountInput;
    public final EditText rateInput;
    public final EditText yearsInput;
    public final TextView calculateButton;
    public final TextView resetButton;
    public final TextView monthlyPaymentText;
    public final TextView totalPaymentText;
    public final TextView totalInterestText;

    /**
     * Every field is final and set only here. Because the constructor is private, inflate is the
     * only way to get an instance.
     */
    private LoanBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.adContainer = rootView.findViewById(R.id.ad_container);
        this.inputCard = rootView.findViewById(R.id.input_card);
        this.resultCard = rootView.findViewById(R.id.result_card);
        this.backButton = rootView.findViewById(R.id.back_button);
        this.titleText = rootView.findViewById(R.id.title_text);
        this.subtitleText = rootView.findViewById(R.id.subtitle_text);
        this.inputHeader = rootView.findViewById(R.id.input_header);
        this.resultHeader = rootView.findViewById(R.id.result_header);
        this.amountLabel = rootView.findViewById(R.id.amount_label);
        this.rateLabel = rootView.findViewById(R.id.rate_label);
        this.yearsLabel = rootView.findViewById(R.id.years_label);
        this.monthlyPaymentLabel = rootView.findViewById(R.id.monthly_payment_label);
        this.totalPaymentLabel = rootView.findViewById(R.id.total_payment_label);
        this.totalInterestLabel = rootView.findViewById(R.id.total_interest_label);
        this.amountInput = rootView.findViewById(R.id.amount_input);
        this.rateInput = rootView.findViewById(R.id.rate_input);
        this.yearsInput = rootView.findViewById(R.id.years_input);
        this.calculateButton = rootView.findViewById(R.id.calculate_button);
        this.resetButton = rootView.findViewById(R.id.reset_button);
        this.monthlyPaymentText = rootView.findViewById(R.id.monthly_payment_text);
        this.totalPaymentText = rootView.findViewById(R.id.total_payment_text);
        this.totalInterestText = rootView.findViewById(R.id.total_interest_text);
    }

    /**
     * With no parent given, the root's layout_ attributes have nothing to resolve against until
     * the caller attaches it. A root that is not a LinearLayout makes the cast throw.
     */
    public static LoanBinding inflate(LayoutInflater inflater) {
        return new LoanBinding((LinearLayout) inflater.inflate(R.layout.loan, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
