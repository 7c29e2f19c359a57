/*
 * Holds references to a screen with a price input, a tax-percent input, a tax-type spinner,
 * calculate and clear controls, and outputs for total and tax amount, plus seven numbered labels
 * and two card sections. inflate produces the tree, the constructor fills each field from it, and
 * getRoot returns the root. No tax is computed here; callers read the inputs and the spinner
 * selection and write the outputs.
 */
package t2;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding for res/layout/sales.xml. */
public final class SalesBinding {
    private final LinearLayout rootView;
    /**
     * Not a lookup: the constructor points it at rootView, so it always names the root.
     */
    public final LinearLayout contentLayout;
    public final LinearLayout adContainer;
    public final LinearLayout inputCard;
    public final LinearLayout resultCard;
    public final TextView backButton;
    public final TextView titleText;
    public final TextView headerText;
    /**
     * The labels are named only by position, so which text each one shows is set by the layout
     * file, not by this class.
     */
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final TextView sixthLabel;
    public final TextView seventhLabel;
    public final EditText priceInput;
    public final EditText taxPercentInput;
    /**
     * No adapter or selection is set here, so the options the spinner offers come from the layout
     * or the caller.
     */
    public final Spinner taxTypeSpinner;
    public final TextView calculateButton;
    public final TextView clearButton;
    public final TextView totalOutput;
    public final TextView taxAmountOutput;

    /**
     * Each field is looked up once. A missing id leaves it null, and a view of the wrong class
     * throws ClassCastException here.
     */
    private SalesBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.contentLayout = rootView;
        this.adContainer = rootView.findViewById(R.id.ad_container);
        this.inputCard = rootView.findViewById(R.id.input_card);
        this.resultCard = rootView.findViewById(R.id.result_card);
        this.backButton = rootView.findViewById(R.id.back_button);
        this.titleText = rootView.findViewById(R.id.title_text);
        this.headerText = rootView.findViewById(R.id.header_text);
        this.firstLabel = rootView.findViewById(R.id.first_label);
        this.secondLabel = rootView.findViewById(R.id.second_label);
        this.thirdLabel = rootView.findViewById(R.id.third_label);
        this.fourthLabel = rootView.findViewById(R.id.fourth_label);
        this.fifthLabel = rootView.findViewById(R.id.fifth_label);
        this.sixthLabel = rootView.findViewById(R.id.sixth_label);
        this.seventhLabel = rootView.findViewById(R.id.seventh_label);
        this.priceInput = rootView.findViewById(R.id.price_input);
        this.taxPercentInput = rootView.findViewById(R.id.tax_percent_input);
        this.taxTypeSpinner = rootView.findViewById(R.id.tax_type_spinner);
        this.calculateButton = rootView.findViewById(R.id.calculate_button);
        this.clearButton = rootView.findViewById(R.id.clear_button);
        this.totalOutput = rootView.findViewById(R.id.total_output);
        this.taxAmountOutput = rootView.findViewById(R.id.tax_amount_output);
    }

    /**
     * The tree comes back unattached, and the cast throws if the layout's root is not a
     * LinearLayout.
     */
    public static SalesBinding inflate(LayoutInflater inflater) {
        return new SalesBinding((LinearLayout) inflater.inflate(R.layout.sales, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
