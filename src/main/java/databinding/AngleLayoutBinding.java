/*
 * Binds the angle converter layout: header back and clear controls, a content area with subtitle
 * and caption, six unit labels and six value fields for degrees, radians, gradians, turns,
 * revolutions and mils, plus an ad container. inflate creates the unattached tree, and the private
 * constructor fills every final field once by id, so callers update values through named fields
 * instead of searching views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/angle_layout.xml. */
public final class AngleLayoutBinding {
    private final LinearLayout rootView;
    /**
     * Layout-level and clickable views are typed as View, so any widget class satisfies them
     * without a ClassCastException.
     */
    public final View mainLayout;
    public final View backButton;
    public final TextView titleText;
    public final View clearButton;
    public final View contentLayout;
    public final TextView subtitleText;
    /**
     * Unit labels are numbered, first to sixth, while the value fields are named by unit; the two
     * sets are linked only by their position in the layout.
     */
    public final TextView firstUnitLabel;
    public final TextView secondUnitLabel;
    public final TextView thirdUnitLabel;
    public final TextView fourthUnitLabel;
    public final TextView fifthUnitLabel;
    public final TextView sixthUnitLabel;
    public final TextView captionText;
    public final TextView degreesField;
    public final TextView radiansField;
    public final TextView gradiansField;
    public final TextView turnsField;
    public final TextView revolutionsField;
    public final TextView milsField;
    public final LinearLayout adContainer;

    /**
     * Any of these ids that angle_layout lacks leaves its field null until the field is used.
     */
    private AngleLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
        mainLayout = rootView.findViewById(R.id.mainLayout);
        backButton = rootView.findViewById(R.id.backButton);
        titleText = rootView.findViewById(R.id.titleText);
        clearButton = rootView.findViewById(R.id.clearButton);
        contentLayout = rootView.findViewById(R.id.contentLayout);
        subtitleText = rootView.findViewById(R.id.subtitleText);
        firstUnitLabel = rootView.findViewById(R.id.firstUnitLabel);
        secondUnitLabel = rootView.findViewById(R.id.secondUnitLabel);
        thirdUnitLabel = rootView.findViewById(R.id.thirdUnitLabel);
        fourthUnitLabel = rootView.findViewById(R.id.fourthUnitLabel);
        fifthUnitLabel = rootView.findViewById(R.id.fifthUnitLabel);
        sixthUnitLabel = rootView.findViewById(R.id.sixthUnitLabel);
        captionText = rootView.findViewById(R.id.captionText);
        degreesField = rootView.findViewById(R.id.degreesField);
        radiansField = rootView.findViewById(R.id.radiansField);
        gradiansField = rootView.findViewById(R.id.gradiansField);
        turnsField = rootView.findViewById(R.id.turnsField);
        revolutionsField = rootView.findViewById(R.id.revolutionsField);
        milsField = rootView.findViewById(R.id.milsField);
        adContainer = rootView.findViewById(R.id.adContainer);
    }

    /**
     * Inflation uses no parent and does not attach the tree; the caller adds getRoot() to the
     * window.
     */
    public static AngleLayoutBinding inflate(LayoutInflater inflater) {
        return new AngleLayoutBinding((LinearLayout) inflater.inflate(R.layout.angle_layout, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
