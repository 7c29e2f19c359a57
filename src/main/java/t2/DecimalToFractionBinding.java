/*
 * Inflates the decimal-to-fraction screen and caches its decimal input, convert and clear
 * controls, result text, and the formula, note and description texts. These are grouped into input
 * and result cards. Instances come only from inflate, which builds the tree detached and lets the
 * constructor resolve every id once.
 */
package t2;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/decimal_to_fraction.xml. */
public final class DecimalToFractionBinding {
    private final LinearLayout rootView;
    public final TextView backButton;
    public final LinearLayout adContainer;
    /**
     * The action control here is named convertButton, where sibling bindings use calculateButton.
     * Code shared across bindings cannot assume a single field name.
     */
    public final Button convertButton;
    public final TextView clearButton;
    public final EditText decimalInput;
    public final TextView resultText;
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView inputLabel;
    public final TextView resultLabel;
    public final TextView formulaText;
    public final TextView noteText;
    public final TextView descriptionText;
    public final LinearLayout inputCard;
    public final LinearLayout resultCard;

    /**
     * Each id absent from decimal_to_fraction.xml leaves its field null. An XML view of an
     * incompatible class throws ClassCastException at its assignment.
     */
    private DecimalToFractionBinding(LinearLayout rootView) {
        this.rootView = rootView;
        backButton = rootView.findViewById(R.id.backButton);
        adContainer = rootView.findViewById(R.id.adContainer);
        convertButton = rootView.findViewById(R.id.convertButton);
        clearButton = rootView.findViewById(R.id.clearButton);
        decimalInput = rootView.findViewById(R.id.decimalInput);
        resultText = rootView.findViewById(R.id.resultText);
        // rootLayout is the root object itself, not a lookup, so it always equals getRoot.
        rootLayout = rootView;
        titleText = rootView.findViewById(R.id.titleText);
        subtitleText = rootView.findViewById(R.id.subtitleText);
        inputLabel = rootView.findViewById(R.id.inputLabel);
        resultLabel = rootView.findViewById(R.id.resultLabel);
        formulaText = rootView.findViewById(R.id.formulaText);
        noteText = rootView.findViewById(R.id.noteText);
        descriptionText = rootView.findViewById(R.id.descriptionText);
        inputCard = rootView.findViewById(R.id.inputCard);
        resultCard = rootView.findViewById(R.id.resultCard);
    }

    /**
     * Throws ClassCastException if decimal_to_fraction's root element is not a LinearLayout.
     */
    public static DecimalToFractionBinding inflate(LayoutInflater inflater) {
        return new DecimalToFractionBinding((LinearLayout) inflater.inflate(R.layout.decimal_to_fraction, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
