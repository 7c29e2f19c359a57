/*
 * Inflates the combination screen and holds its n and r inputs, calculate and clear controls, and
 * combination and permutation result texts with their labels. These sit inside input and result
 * panels. inflate is the sole factory: it inflates without a parent, and the constructor resolves
 * every id once so screen code reads fields.
 */
package t2;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/combination.xml. */
public final class CombinationBinding {
    private final LinearLayout rootView;
    public final TextView backButton;
    public final LinearLayout adContainer;
    public final Button calculateButton;
    public final TextView clearButton;
    /**
     * n and r are two separate EditText fields. The binding only holds the views and does no
     * parsing or range checks on their text.
     */
    public final EditText nInput;
    public final EditText rInput;
    public final TextView combinationResult;
    public final TextView permutationResult;
    public final LinearLayout mainLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView headingLabel;
    public final TextView nLabel;
    public final TextView rLabel;
    public final TextView combinationLabel;
    public final TextView permutationLabel;
    public final TextView hintLabel;
    public final LinearLayout inputPanel;
    public final LinearLayout resultPanel;

    /**
     * A field stays null when its id is absent from combination.xml. A view of an incompatible
     * class there throws ClassCastException through the generic findViewById cast.
     */
    private CombinationBinding(LinearLayout rootView) {
        this.rootView = rootView;
        backButton = rootView.findViewById(R.id.backButton);
        adContainer = rootView.findViewById(R.id.adContainer);
        calculateButton = rootView.findViewById(R.id.calculateButton);
        clearButton = rootView.findViewById(R.id.clearButton);
        nInput = rootView.findViewById(R.id.nInput);
        rInput = rootView.findViewById(R.id.rInput);
        combinationResult = rootView.findViewById(R.id.combinationResult);
        permutationResult = rootView.findViewById(R.id.permutationResult);
        // An alias of rootView, not a lookup, so mainLayout and getRoot are always the same
        // LinearLayout.
        mainLayout = rootView;
        titleText = rootView.findViewById(R.id.titleText);
        subtitleText = rootView.findViewById(R.id.subtitleText);
        headingLabel = rootView.findViewById(R.id.headingLabel);
        nLabel = rootView.findViewById(R.id.nLabel);
        rLabel = rootView.findViewById(R.id.rLabel);
        combinationLabel = rootView.findViewById(R.id.combinationLabel);
        permutationLabel = rootView.findViewById(R.id.permutationLabel);
        hintLabel = rootView.findViewById(R.id.hintLabel);
        inputPanel = rootView.findViewById(R.id.inputPanel);
        resultPanel = rootView.findViewById(R.id.resultPanel);
    }

    /**
     * Throws ClassCastException if combination's root element is not a LinearLayout, and returns a
     * tree with no parent.
     */
    public static CombinationBinding inflate(LayoutInflater inflater) {
        return new CombinationBinding((LinearLayout) inflater.inflate(R.layout.combination, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
