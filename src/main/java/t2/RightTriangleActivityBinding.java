/*
 * Holds typed references to a screen with two side inputs, outputs for hypotenuse, area and
 * perimeter, their labels, headings and two card sections. inflate builds the tree, the private
 * constructor resolves every field once against it, and getRoot returns the root to attach. No
 * arithmetic happens here; callers read the EditTexts and write the output texts.
 */
package t2;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/right_triangle_activity.xml. */
public final class RightTriangleActivityBinding {
    private final LinearLayout rootView;
    public final LinearLayout adContainer;
    /**
     * backButton and calculateButton are Buttons while clearButton is a TextView, so Button-only
     * calls on clearButton need a cast.
     */
    public final Button backButton;
    public final Button calculateButton;
    public final TextView clearButton;
    public final EditText sideAInput;
    public final EditText sideBInput;
    public final TextView hypotenuseOutput;
    public final TextView areaOutput;
    public final TextView perimeterOutput;
    public final TextView sideALabel;
    public final TextView sideBLabel;
    public final TextView hypotenuseLabel;
    public final TextView areaLabel;
    public final TextView perimeterLabel;
    public final TextView inputHeading;
    public final TextView resultHeading;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout inputCard;
    public final LinearLayout resultCard;
    public final LinearLayout rootLayout;

    /**
     * Each lookup runs once, against this root only. A missing id leaves a null field, and a type
     * mismatch throws ClassCastException here, before any caller sees the binding.
     */
    private RightTriangleActivityBinding(LinearLayout rootView) {
        this.rootView = rootView;
        adContainer = rootView.findViewById(R.id.adContainer);
        backButton = rootView.findViewById(R.id.backButton);
        calculateButton = rootView.findViewById(R.id.calculateButton);
        clearButton = rootView.findViewById(R.id.clearButton);
        sideAInput = rootView.findViewById(R.id.sideAInput);
        sideBInput = rootView.findViewById(R.id.sideBInput);
        hypotenuseOutput = rootView.findViewById(R.id.hypotenuseOutput);
        areaOutput = rootView.findViewById(R.id.areaOutput);
        perimeterOutput = rootView.findViewById(R.id.perimeterOutput);
        sideALabel = rootView.findViewById(R.id.sideALabel);
        sideBLabel = rootView.findViewById(R.id.sideBLabel);
        hypotenuseLabel = rootView.findViewById(R.id.hypotenuseLabel);
        areaLabel = rootView.findViewById(R.id.areaLabel);
        perimeterLabel = rootView.findViewById(R.id.perimeterLabel);
        inputHeading = rootView.findViewById(R.id.inputHeading);
        resultHeading = rootView.findViewById(R.id.resultHeading);
        titleText = rootView.findViewById(R.id.titleText);
        subtitleText = rootView.findViewById(R.id.subtitleText);
        inputCard = rootView.findViewById(R.id.inputCard);
        resultCard = rootView.findViewById(R.id.resultCard);
        // Because findViewById checks the root itself first, this is the root when it carries this
        // id.
        rootLayout = rootView.findViewById(R.id.rootLayout);
    }

    /**
     * The view is returned unattached, and the cast throws if the layout's root is not a
     * LinearLayout.
     */
    public static RightTriangleActivityBinding inflate(LayoutInflater inflater) {
        return new RightTriangleActivityBinding((LinearLayout) inflater.inflate(R.layout.right_triangle_activity, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
