/*
 * Binds a screen of four card layouts, for age, time, mileage and ohm, each paired with a label,
 * plus a title and a back button. inflate builds the tree, the constructor resolves each card and
 * label once, and getRoot exposes the root for attaching.
 */
package t2;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding for miscellaneous_home_layout.xml. */
public final class MiscellaneousHomeLayoutBinding {
    private final LinearLayout rootView;
    public final LinearLayout mainLayout;
    public final Button backButton;
    public final TextView titleText;
    /**
     * Cards are typed as LinearLayout, so a caller can attach a click listener to a whole card and
     * not only to its label.
     */
    public final LinearLayout ageCard;
    public final TextView ageLabel;
    public final LinearLayout timeCard;
    public final TextView timeLabel;
    public final LinearLayout mileageCard;
    public final TextView mileageLabel;
    public final LinearLayout ohmCard;
    public final TextView ohmLabel;

    /**
     * A card whose id is absent from the layout leaves a null field, and a caller that sets a
     * listener on it then throws NullPointerException.
     */
    private MiscellaneousHomeLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
        mainLayout = rootView.findViewById(R.id.mainLayout);
        backButton = rootView.findViewById(R.id.backButton);
        titleText = rootView.findViewById(R.id.titleText);
        ageCard = rootView.findViewById(R.id.ageCard);
        ageLabel = rootView.findViewById(R.id.ageLabel);
        timeCard = rootView.findViewById(R.id.timeCard);
        timeLabel = rootView.findViewById(R.id.timeLabel);
        mileageCard = rootView.findViewById(R.id.mileageCard);
        mileageLabel = rootView.findViewById(R.id.mileageLabel);
        ohmCard = rootView.findViewById(R.id.ohmCard);
        ohmLabel = rootView.findViewById(R.id.ohmLabel);
    }

    public static MiscellaneousHomeLayoutBinding inflate(LayoutInflater inflater) {
        return new MiscellaneousHomeLayoutBinding((LinearLayout) inflater.inflate(R.layout.miscellaneous_home_layout, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
