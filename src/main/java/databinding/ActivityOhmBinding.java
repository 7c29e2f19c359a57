/*
 * Binds activity_ohm: voltage, current and resistance EditTexts with their labels, one resultLabel
 * and resultOutput pair, calculate and clear buttons, title texts, panels and an ad container,
 * found once by id in the constructor that inflate calls.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding for activity_ohm.xml. */
public final class ActivityOhmBinding {
    /**
     * The inflated root; the cast in inflate requires a LinearLayout.
     */
    private final LinearLayout rootView;
    public final LinearLayout mainLayout;
    public final Button backButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout inputPanel;
    public final TextView voltageLabel;
    /**
     * Three inputs share one result pair; which value is shown there is up to the code using the
     * binding.
     */
    public final EditText voltageInput;
    public final TextView currentLabel;
    public final EditText currentInput;
    public final TextView resistanceLabel;
    public final EditText resistanceInput;
    public final LinearLayout resultPanel;
    public final TextView resultLabel;
    public final TextView resultOutput;
    public final Button calculateButton;
    public final Button clearButton;
    public final LinearLayout adContainer;

    private ActivityOhmBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Each field is final and set once; a missing id leaves it null, and a view of another
        // class throws.
        mainLayout = rootView.findViewById(R.id.mainLayout);
        backButton = rootView.findViewById(R.id.backButton);
        titleText = rootView.findViewById(R.id.titleText);
        subtitleText = rootView.findViewById(R.id.subtitleText);
        inputPanel = rootView.findViewById(R.id.inputPanel);
        voltageLabel = rootView.findViewById(R.id.voltageLabel);
        voltageInput = rootView.findViewById(R.id.voltageInput);
        currentLabel = rootView.findViewById(R.id.currentLabel);
        currentInput = rootView.findViewById(R.id.currentInput);
        resistanceLabel = rootView.findViewById(R.id.resistanceLabel);
        resistanceInput = rootView.findViewById(R.id.resistanceInput);
        resultPanel = rootView.findViewById(R.id.resultPanel);
        resultLabel = rootView.findViewById(R.id.resultLabel);
        resultOutput = rootView.findViewById(R.id.resultOutput);
        calculateButton = rootView.findViewById(R.id.calculateButton);
        clearButton = rootView.findViewById(R.id.clearButton);
        adContainer = rootView.findViewById(R.id.adContainer);
    }

    public static ActivityOhmBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_ attributes are not applied until it is
        // attached.
        return new ActivityOhmBinding((LinearLayout) inflater.inflate(R.layout.activity_ohm, null, false));
    }

    public LinearLayout getRoot() {
        // Always the same root for this binding.
        return rootView;
    }
}
