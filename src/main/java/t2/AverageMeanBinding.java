/*
 * Inflates the average (mean) screen and keeps references to a numbers input, calculate and clear
 * controls, and the count, sum and mean result texts with their labels. These are grouped into
 * input and result panels. inflate inflates the layout detached, and the private constructor
 * resolves each id once, so screen code reads fields rather than searching the tree.
 */
package t2;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/average_mean.xml. */
public final class AverageMeanBinding {
    private final LinearLayout rootView;
    /**
     * The back and clear controls are typed TextView, not Button. The generic findViewById cast
     * succeeds for any TextView subclass in the XML, Button included.
     */
    public final TextView backButton;
    public final LinearLayout adContainer;
    public final Button calculateButton;
    public final TextView clearButton;
    public final EditText numbersInput;
    public final TextView countResult;
    public final TextView sumResult;
    public final TextView meanResult;
    public final LinearLayout mainLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView headingLabel;
    public final TextView numbersLabel;
    public final TextView countLabel;
    public final TextView sumLabel;
    public final TextView meanLabel;
    public final TextView hintLabel;
    public final LinearLayout inputPanel;
    public final LinearLayout resultPanel;

    private AverageMeanBinding(LinearLayout rootView) {
        this.rootView = rootView;
        backButton = rootView.findViewById(R.id.backButton);
        adContainer = rootView.findViewById(R.id.adContainer);
        calculateButton = rootView.findViewById(R.id.calculateButton);
        clearButton = rootView.findViewById(R.id.clearButton);
        numbersInput = rootView.findViewById(R.id.numbersInput);
        countResult = rootView.findViewById(R.id.countResult);
        sumResult = rootView.findViewById(R.id.sumResult);
        meanResult = rootView.findViewById(R.id.meanResult);
        // mainLayout is the root itself rather than a lookup, so it and getRoot always return the
        // same object.
        mainLayout = rootView;
        titleText = rootView.findViewById(R.id.titleText);
        subtitleText = rootView.findViewById(R.id.subtitleText);
        headingLabel = rootView.findViewById(R.id.headingLabel);
        numbersLabel = rootView.findViewById(R.id.numbersLabel);
        countLabel = rootView.findViewById(R.id.countLabel);
        sumLabel = rootView.findViewById(R.id.sumLabel);
        meanLabel = rootView.findViewById(R.id.meanLabel);
        hintLabel = rootView.findViewById(R.id.hintLabel);
        inputPanel = rootView.findViewById(R.id.inputPanel);
        resultPanel = rootView.findViewById(R.id.resultPanel);
    }

    /**
     * Throws ClassCastException if the layout's root element is not a LinearLayout. The inflated
     * tree has no parent until the caller adds it.
     */
    public static AverageMeanBinding inflate(LayoutInflater inflater) {
        return new AverageMeanBinding((LinearLayout) inflater.inflate(R.layout.average_mean, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
