/*
 * Inflates the fraction-to-decimal screen and caches numerator and denominator inputs, calculate
 * and clear controls, one result text, and the labels. These sit in input and result panels.
 * inflate is the only factory: it inflates with no parent, and the private constructor looks each
 * id up once.
 */
package t2;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/fraction_to_decimal.xml. */
public final class FractionToDecimalBinding {
    private final LinearLayout rootView;
    public final TextView backButton;
    public final LinearLayout adContainer;
    public final Button calculateButton;
    public final TextView clearButton;
    /**
     * Numerator and denominator are separate EditText fields. This binding does no parsing or
     * checks on their text.
     */
    public final EditText numeratorInput;
    public final EditText denominatorInput;
    public final TextView resultText;
    public final LinearLayout mainLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView numeratorLabel;
    public final TextView denominatorLabel;
    public final TextView resultLabel;
    public final TextView headingLabel;
    public final TextView hintLabel;
    public final LinearLayout inputPanel;
    public final LinearLayout resultPanel;

    /**
     * Each id absent from fraction_to_decimal.xml leaves its field null. An XML view whose class
     * does not fit the field type throws ClassCastException here.
     */
    private FractionToDecimalBinding(LinearLayout rootView) {
        this.rootView = rootView;
        backButton = rootView.findViewById(R.id.backButton);
        adContainer = rootView.findViewById(R.id.adContainer);
        calculateButton = rootView.findViewById(R.id.calculateButton);
        clearButton = rootView.findViewById(R.id.clearButton);
        numeratorInput = rootView.findViewById(R.id.numeratorInput);
        denominatorInput = rootView.findViewById(R.id.denominatorInput);
        resultText = rootView.findViewById(R.id.resultText);
        // mainLayout aliases the root, so it is the same object getRoot returns.
        mainLayout = rootView;
        titleText = rootView.findViewById(R.id.titleText);
        subtitleText = rootView.findViewById(R.id.subtitleText);
        numeratorLabel = rootView.findViewById(R.id.numeratorLabel);
        denominatorLabel = rootView.findViewById(R.id.denominatorLabel);
        resultLabel = rootView.findViewById(R.id.resultLabel);
        headingLabel = rootView.findViewById(R.id.headingLabel);
        hintLabel = rootView.findViewById(R.id.hintLabel);
        inputPanel = rootView.findViewById(R.id.inputPanel);
        resultPanel = rootView.findViewById(R.id.resultPanel);
    }

    /**
     * Throws ClassCastException unless the root element is a LinearLayout. The tree stays
     * unattached until the caller adds getRoot.
     */
    public static FractionToDecimalBinding inflate(LayoutInflater inflater) {
        return new FractionToDecimalBinding((LinearLayout) inflater.inflate(R.layout.fraction_to_decimal, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
