package databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding for res/layout/interest_page.xml. */
public final class InterestPageBinding {
    private final ScrollView rootView;
    public final LinearLayout inputCard;
    public final LinearLayout resultCard;
    public final TextView principalLabel;
    public final TextView rateLabel;
    public final TextView timeLabel;
    public final TextView frequencyLabel;
    public final EditText principalInput;
    public final EditText rateInput;
    public final EditText timeInput;
    public final Spinner frequencySpinner;
    public final TextView calculateButton;
    public final TextView resetButton;
    public final TextView interestLabel;
    public final TextView totalLabel;
    public final TextView interestText;
    public final TextView totalText;
    public final TextView formulaText;

    private InterestPageBinding(ScrollView rootView) {
        this.rootView = rootView;
        this.inputCard = rootView.findViewById(R.id.input_card);
        this.resultCard = rootView.findViewById(R.id.result_card);
        this.principalLabel = rootView.findViewById(R.id.principal_label);
        this.rateLabel = rootView.findViewById(R.id.rate_label);
        this.timeLabel = rootView.findViewById(R.id.time_label);
        this.frequencyLabel = rootView.findViewById(R.id.frequency_label);
        this.principalInput = rootView.findViewById(R.id.principal_input);
        this.rateInput = rootView.findViewById(R.id.rate_input);
        this.timeInput = rootView.findViewById(R.id.time_input);
        this.frequencySpinner = rootView.findViewById(R.id.frequency_spinner);
        this.calculateButton = rootView.findViewById(R.id.calculate_button);
        this.resetButton = rootView.findViewById(R.id.reset_button);
        this.interestLabel = rootView.findViewById(R.id.interest_label);
        this.totalLabel = rootView.findViewById(R.id.total_label);
        this.interestText = rootView.findViewById(R.id.interest_text);
        this.totalText = rootView.findViewById(R.id.total_text);
        this.formulaText = rootView.findViewById(R.id.formula_text);
    }

    public static InterestPageBinding inflate(LayoutInflater inflater) {
        return new InterestPageBinding((ScrollView) inflater.inflate(R.layout.interest_page, null, false));
    }

    public ScrollView getRoot() {
        return rootView;
    }
}
