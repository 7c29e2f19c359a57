/*
 * Holds typed references to a screen with three side inputs, outputs for area, perimeter and three
 * heights, their labels, two card sections and an ad container. inflate builds the view tree and
 * hands its root to the private constructor, which resolves every field once against that tree.
 * getRoot returns the same root for the caller to attach. Nothing is read, computed or styled
 * here: callers read the inputs and write the outputs through these fields.
 */
package t2;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/herons_activity.xml. */
public final class HeronsActivityBinding {
    /**
     * Root of the inflated tree, returned unchanged by getRoot, so every public field names a view
     * inside this object.
     */
    private final LinearLayout rootView;
    public final LinearLayout adContainer;
    public final Button backButton;
    public final Button calculateButton;
    public final TextView clearButton;
    public final EditText sideAInput;
    public final EditText sideBInput;
    public final EditText sideCInput;
    public final TextView areaOutput;
    public final TextView perimeterOutput;
    public final TextView heightAOutput;
    public final TextView heightBOutput;
    public final TextView heightCOutput;
    public final TextView sideALabel;
    public final TextView sideBLabel;
    public final TextView sideCLabel;
    public final TextView areaLabel;
    public final TextView perimeterLabel;
    public final TextView heightALabel;
    public final TextView heightBLabel;
    public final TextView heightCLabel;
    public final TextView noteLabel;
    public final TextView inputHeading;
    public final TextView resultHeading;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout inputCard;
    public final LinearLayout resultCard;
    public final LinearLayout rootLayout;

    /**
     * Each lookup searches this root and its descendants. An id absent from the layout leaves its
     * field null, and a view whose class does not fit the field's declared type throws
     * ClassCastException here, at construction.
     */
    private HeronsActivityBinding(LinearLayout rootView) {
        this.rootView = rootView;
        adContainer = rootView.findViewById(R.id.adContainer);
        backButton = rootView.findViewById(R.id.backButton);
        calculateButton = rootView.findViewById(R.id.calculateButton);
        clearButton = rootView.findViewById(R.id.clearButton);
        sideAInput = rootView.findViewById(R.id.sideAInput);
        sideBInput = rootView.findViewById(R.id.sideBInput);
        sideCInput = rootView.findViewById(R.id.sideCInput);
        areaOutput = rootView.findViewById(R.id.areaOutput);
        perimeterOutput = rootView.findViewById(R.id.perimeterOutput);
        heightAOutput = rootView.findViewById(R.id.heightAOutput);
        heightBOutput = rootView.findViewById(R.id.heightBOutput);
        heightCOutput = rootView.findViewById(R.id.heightCOutput);
        sideALabel = rootView.findViewById(R.id.sideALabel);
        sideBLabel = rootView.findViewById(R.id.sideBLabel);
        sideCLabel = rootView.findViewById(R.id.sideCLabel);
        areaLabel = rootView.findViewById(R.id.areaLabel);
        perimeterLabel = rootView.findViewById(R.id.perimeterLabel);
        heightALabel = rootView.findViewById(R.id.heightALabel);
        heightBLabel = rootView.findViewById(R.id.heightBLabel);
        heightCLabel = rootView.findViewById(R.id.heightCLabel);
        noteLabel = rootView.findViewById(R.id.noteLabel);
        inputHeading = rootView.findViewById(R.id.inputHeading);
        resultHeading = rootView.findViewById(R.id.resultHeading);
        titleText = rootView.findViewById(R.id.titleText);
        subtitleText = rootView.findViewById(R.id.subtitleText);
        inputCard = rootView.findViewById(R.id.inputCard);
        resultCard = rootView.findViewById(R.id.resultCard);
        // findViewById checks the view itself before its children, so this is the root when the
        // root carries that id and a nested layout otherwise.
        rootLayout = rootView.findViewById(R.id.rootLayout);
    }

    /**
     * A null parent with attachToRoot false returns the layout's own root, unattached, so the
     * caller must place it, for example with setContentView. The cast throws if that root is not a
     * LinearLayout.
     */
    public static HeronsActivityBinding inflate(LayoutInflater inflater) {
        return new HeronsActivityBinding((LinearLayout) inflater.inflate(R.layout.herons_activity, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
