/*
 * Holds the handles to the torque converter screen: a header with back and clear controls, an info
 * line, six unit labels and six matching value fields for newton metre, newton centimetre,
 * kilogram-force metre, pound-force foot, dyne metre and pound-force inch. inflate creates the
 * tree and the private constructor fills each final field once by id, so all later access goes
 * through this object. Controls that need only click handling are typed as plain View.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/activity_torque.xml. */
public final class ActivityTorqueBinding {
    private final LinearLayout rootView;
    /**
     * mainLayout and headerLayout are plain Views, so only View methods are usable on them without
     * a cast.
     */
    public final View mainLayout;
    public final View headerLayout;
    public final View backButton;
    public final TextView titleText;
    public final View clearButton;
    /**
     * clearLabel is a TextView resolved on its own, separate from the clearButton View, so its
     * text can change without touching the clickable control.
     */
    public final TextView clearLabel;
    public final TextView infoText;
    public final TextView newtonMetreLabel;
    public final TextView newtonCentimetreLabel;
    public final TextView kilogramForceMetreLabel;
    public final TextView poundForceFootLabel;
    public final TextView dyneMetreLabel;
    public final TextView poundForceInchLabel;
    /**
     * Each Field shares its unit word with a Label above it, which pairs the two by name; the
     * layout alone decides where they appear.
     */
    public final TextView newtonMetreField;
    public final TextView newtonCentimetreField;
    public final TextView kilogramForceMetreField;
    public final TextView poundForceFootField;
    public final TextView dyneMetreField;
    public final TextView poundForceInchField;
    public final LinearLayout adContainer;

    /**
     * A field whose id is absent from activity_torque stays null, and a view of the wrong class
     * throws ClassCastException while this runs.
     */
    private ActivityTorqueBinding(LinearLayout rootView) {
        this.rootView = rootView;
        mainLayout = rootView.findViewById(R.id.mainLayout);
        headerLayout = rootView.findViewById(R.id.headerLayout);
        backButton = rootView.findViewById(R.id.backButton);
        titleText = rootView.findViewById(R.id.titleText);
        clearButton = rootView.findViewById(R.id.clearButton);
        clearLabel = rootView.findViewById(R.id.clearLabel);
        infoText = rootView.findViewById(R.id.infoText);
        newtonMetreLabel = rootView.findViewById(R.id.newtonMetreLabel);
        newtonCentimetreLabel = rootView.findViewById(R.id.newtonCentimetreLabel);
        kilogramForceMetreLabel = rootView.findViewById(R.id.kilogramForceMetreLabel);
        poundForceFootLabel = rootView.findViewById(R.id.poundForceFootLabel);
        dyneMetreLabel = rootView.findViewById(R.id.dyneMetreLabel);
        poundForceInchLabel = rootView.findViewById(R.id.poundForceInchLabel);
        newtonMetreField = rootView.findViewById(R.id.newtonMetreField);
        newtonCentimetreField = rootView.findViewById(R.id.newtonCentimetreField);
        kilogramForceMetreField = rootView.findViewById(R.id.kilogramForceMetreField);
        poundForceFootField = rootView.findViewById(R.id.poundForceFootField);
        dyneMetreField = rootView.findViewById(R.id.dyneMetreField);
        poundForceInchField = rootView.findViewById(R.id.poundForceInchField);
        adContainer = rootView.findViewById(R.id.adContainer);
    }

    /**
     * The tree is inflated unattached; the cast assumes activity_torque has a LinearLayout root.
     */
    public static ActivityTorqueBinding inflate(LayoutInflater inflater) {
        return new ActivityTorqueBinding((LinearLayout) inflater.inflate(R.layout.activity_torque, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
