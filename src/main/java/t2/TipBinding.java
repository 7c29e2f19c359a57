/*
 * Holds references to a screen with bill-price, people and tip-percent inputs, calculate and reset
 * controls, and texts for tip amount, total amount and amount per person, plus labels, section
 * headers and two card sections. inflate produces the tree, the private constructor fills each
 * field from it, and getRoot hands the root back. No split or tip is calculated here; callers read
 * the EditTexts and write the result texts.
 */
package t2;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding for res/layout/tip.xml. */
public final class TipBinding {
    private final LinearLayout rootView;
    /**
     * Not looked up by id: it is the same object as rootView, so both fields always name the root.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout adContainer;
    public final LinearLayout inputCard;
    public final LinearLayout resultCard;
    public final TextView backButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView inputHeader;
    public final TextView resultHeader;
    public final TextView billPriceLabel;
    public final TextView peopleLabel;
    public final TextView tipPercentLabel;
    public final TextView tipAmountLabel;
    public final TextView totalAmountLabel;
    public final TextView perPersonLabel;
    public final EditText billPriceInput;
    public final EditText peopleInput;
    public final EditText tipPercentInput;
    /**
     * The controls are declared as TextView, so click handling goes through the View listener
     * methods and Button-only calls need a cast.
     */
    public final TextView calculateButton;
    public final TextView resetButton;
    public final TextView tipAmountText;
    public final TextView totalAmountText;
    public final TextView perPersonText;

    /**
     * Fields are final and assigned only here. A missing id leaves a field null, and a view of the
     * wrong class throws ClassCastException during construction.
     */
    private TipBinding(LinearLayout rootView) {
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
        this.billPriceLabel = rootView.findViewById(R.id.bill_price_label);
        this.peopleLabel = rootView.findViewById(R.id.people_label);
        this.tipPercentLabel = rootView.findViewById(R.id.tip_percent_label);
        this.tipAmountLabel = rootView.findViewById(R.id.tip_amount_label);
        this.totalAmountLabel = rootView.findViewById(R.id.total_amount_label);
        this.perPersonLabel = rootView.findViewById(R.id.per_person_label);
        this.billPriceInput = rootView.findViewById(R.id.bill_price_input);
        this.peopleInput = rootView.findViewById(R.id.people_input);
        this.tipPercentInput = rootView.findViewById(R.id.tip_percent_input);
        this.calculateButton = rootView.findViewById(R.id.calculate_button);
        this.resetButton = rootView.findViewById(R.id.reset_button);
        this.tipAmountText = rootView.findViewById(R.id.tip_amount_text);
        this.totalAmountText = rootView.findViewById(R.id.total_amount_text);
        this.perPersonText = rootView.findViewById(R.id.per_person_text);
    }

    /**
     * With no parent given, the root stays unattached and its layout_ attributes are unresolved
     * until the caller places it; the cast throws if the root is not a LinearLayout.
     */
    public static TipBinding inflate(LayoutInflater inflater) {
        return new TipBinding((LinearLayout) inflater.inflate(R.layout.tip, null, false));
    }

    /**
     * Returns the same root object on every call, never a copy or a new inflation.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
