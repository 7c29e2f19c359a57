/*
 * Inflates the finance hub layout and binds its back button, six tappable LinearLayout rows and
 * twelve labels once, in the constructor. The screen calls inflate(), shows getRoot() and attaches
 * listeners to the row fields; mainLayout and getRoot() hand back the same root object.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding for res/layout/finance_home.xml. */
public final class FinanceHomeBinding {
    private final LinearLayout rootView;
    /**
     * Same reference as rootView, not a separate child view.
     */
    public final LinearLayout mainLayout;
    /**
     * backButton is a TextView here, so whatever the layout holds under that id must be a TextView
     * or the generic findViewById assignment throws ClassCastException.
     */
    public final TextView backButton;
    public final LinearLayout currencyConverterButton;
    public final LinearLayout unitConverterButton;
    public final LinearLayout salesButton;
    public final LinearLayout tipButton;
    public final LinearLayout loanButton;
    public final LinearLayout interestButton;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;
    public final TextView label9;
    public final TextView label10;
    public final TextView label11;
    public final TextView label12;

    private FinanceHomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Taken from the root itself instead of a lookup, so it is never null and needs no id in
        // the layout.
        this.mainLayout = rootView;
        this.backButton = rootView.findViewById(R.id.back_button);
        this.currencyConverterButton = rootView.findViewById(R.id.currency_converter_button);
        this.unitConverterButton = rootView.findViewById(R.id.unit_converter_button);
        this.salesButton = rootView.findViewById(R.id.sales_button);
        this.tipButton = rootView.findViewById(R.id.tip_button);
        this.loanButton = rootView.findViewById(R.id.loan_button);
        this.interestButton = rootView.findViewById(R.id.interest_button);
        // Labels are found by plain numbered ids; an id the layout lacks leaves its field null.
        this.label1 = rootView.findViewById(R.id.label1);
        this.label2 = rootView.findViewById(R.id.label2);
        this.label3 = rootView.findViewById(R.id.label3);
        this.label4 = rootView.findViewById(R.id.label4);
        this.label5 = rootView.findViewById(R.id.label5);
        this.label6 = rootView.findViewById(R.id.label6);
        this.label7 = rootView.findViewById(R.id.label7);
        this.label8 = rootView.findViewById(R.id.label8);
        this.label9 = rootView.findViewById(R.id.label9);
        this.label10 = rootView.findViewById(R.id.label10);
        this.label11 = rootView.findViewById(R.id.label11);
        this.label12 = rootView.findViewById(R.id.label12);
    }

    public static FinanceHomeBinding inflate(LayoutInflater inflater) {
        // The root element must be a LinearLayout for this cast; with no parent, its layout_
        // attributes are not applied until it is added to one.
        return new FinanceHomeBinding((LinearLayout) inflater.inflate(R.layout.finance_home, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
