/*
 * Inflates the GCF and LCM screen and caches two number inputs, calculate and clear controls,
 * separate GCF and LCM result texts with their labels, and a general result label. These sit in
 * input and result panels. Only inflate creates instances: it inflates without a parent and
 * resolves every id once in the constructor.
 */
package t2;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/gcf_lcm.xml. */
public final class GcfLcmBinding {
    private final LinearLayout rootView;
    public final LinearLayout adContainer;
    public final TextView backButton;
    public final Button calculateButton;
    public final TextView clearButton;
    /**
     * firstInput and secondInput are plain EditText fields, and the binding never reads their
     * text.
     */
    public final EditText firstInput;
    public final EditText secondInput;
    public final TextView gcfResult;
    public final TextView lcmResult;
    public final LinearLayout mainLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView firstInputLabel;
    public final TextView secondInputLabel;
    public final TextView headingLabel;
    public final TextView gcfLabel;
    public final TextView lcmLabel;
    /**
     * resultLabel exists alongside gcfLabel and lcmLabel, so this layout has three result-side
     * labels to theme or update.
     */
    public final TextView resultLabel;
    public final TextView hintLabel;
    public final LinearLayout inputPanel;
    public final LinearLayout resultPanel;

    /**
     * Each lookup returns null when its id is absent from gcf_lcm.xml. The generic cast throws
     * ClassCastException if the XML view's class does not fit the field.
     */
    private GcfLcmBinding(LinearLayout rootView) {
        this.rootView = rootView;
        adContainer = rootView.findViewById(R.id.adContainer);
        backButton = rootView.findViewById(R.id.backButton);
        calculateButton = rootView.findViewById(R.id.calculateButton);
        clearButton = rootView.findViewById(R.id.clearButton);
        firstInput = rootView.findViewById(R.id.firstInput);
        secondInput = rootView.findViewById(R.id.secondInput);
        gcfResult = rootView.findViewById(R.id.gcfResult);
        lcmResult = rootView.findViewById(R.id.lcmResult);
        // mainLayout is the root itself, not a lookup.
        mainLayout = rootView;
        titleText = rootView.findViewById(R.id.titleText);
        subtitleText = rootView.findViewById(R.id.subtitleText);
        firstInputLabel = rootView.findViewById(R.id.firstInputLabel);
        secondInputLabel = rootView.findViewById(R.id.secondInputLabel);
        headingLabel = rootView.findViewById(R.id.headingLabel);
        gcfLabel = rootView.findViewById(R.id.gcfLabel);
        lcmLabel = rootView.findViewById(R.id.lcmLabel);
        resultLabel = rootView.findViewById(R.id.resultLabel);
        hintLabel = rootView.findViewById(R.id.hintLabel);
        inputPanel = rootView.findViewById(R.id.inputPanel);
        resultPanel = rootView.findViewById(R.id.resultPanel);
    }

    /**
     * Throws ClassCastException if gcf_lcm's root element is not a LinearLayout. The tree stays
     * unattached until the caller adds getRoot.
     */
    public static GcfLcmBinding inflate(LayoutInflater inflater) {
        return new GcfLcmBinding((LinearLayout) inflater.inflate(R.layout.gcf_lcm, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
