/*
 * Inflates acceleration_layout and looks up each of its views once by id, so a screen reads them
 * as fields instead of searching; inflate is the only way to build one, and getRoot gives the
 * inflated tree for the screen to show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/acceleration_layout.xml. */
public final class AccelerationLayoutBinding {
    /**
     * The layout's root, which must be a LinearLayout or the cast in inflate fails.
     */
    private final LinearLayout rootView;
    /**
     * Plain View fields accept any widget type under that id; a missing id leaves the field null.
     */
    public final View mainLayout;
    public final View backButton;
    public final TextView titleText;
    public final View clearButton;
    public final View contentLayout;
    public final TextView subtitleText;
    public final TextView firstUnitLabel;
    public final TextView secondUnitLabel;
    public final TextView thirdUnitLabel;
    public final TextView fourthUnitLabel;
    public final TextView captionText;
    public final TextView metersField;
    public final TextView feetField;
    public final TextView gForceField;
    public final TextView centimetersField;
    public final LinearLayout adContainer;

    private AccelerationLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Each lookup searches the root's subtree and casts to the field's type, so a widget of
        // another class under that id throws here.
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
        captionText = rootView.findViewById(R.id.captionText);
        metersField = rootView.findViewById(R.id.metersField);
        feetField = rootView.findViewById(R.id.feetField);
        gForceField = rootView.findViewById(R.id.gForceField);
        centimetersField = rootView.findViewById(R.id.centimetersField);
        adContainer = rootView.findViewById(R.id.adContainer);
    }

    public static AccelerationLayoutBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, detached, for the
        // caller to place.
        return new AccelerationLayoutBinding((LinearLayout) inflater.inflate(R.layout.acceleration_layout, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
