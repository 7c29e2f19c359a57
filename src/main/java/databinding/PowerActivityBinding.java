/*
 * Inflates the power converter layout and resolves its controls, six unit labels and six value
 * views once, in the constructor. The screen calls inflate(), shows getRoot(), and writes
 * converted values into the value fields. Because lookups happen only here, the fields stay tied
 * to this inflated tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/power_activity.xml. */
public final class PowerActivityBinding {
    /**
     * Private root that every lookup searches; callers get it through getRoot().
     */
    private final LinearLayout rootView;
    public final View rootLayout;
    public final View backButton;
    public final TextView titleText;
    public final View clearButton;
    public final TextView clearText;
    public final View converterCard;
    public final TextView headerText;
    public final TextView firstUnitLabel;
    public final TextView secondUnitLabel;
    public final TextView thirdUnitLabel;
    public final TextView fourthUnitLabel;
    public final TextView fifthUnitLabel;
    public final TextView sixthUnitLabel;
    public final TextView megawattValue;
    public final TextView gigawattValue;
    public final TextView kilowattValue;
    public final TextView wattValue;
    public final TextView milliwattValue;
    public final TextView horsepowerValue;
    public final LinearLayout adContainer;

    private PowerActivityBinding(LinearLayout rootView) {
        this.rootView = rootView;
        rootLayout = rootView.findViewById(R.id.rootLayout);
        backButton = rootView.findViewById(R.id.backButton);
        titleText = rootView.findViewById(R.id.titleText);
        clearButton = rootView.findViewById(R.id.clearButton);
        clearText = rootView.findViewById(R.id.clearText);
        converterCard = rootView.findViewById(R.id.converterCard);
        headerText = rootView.findViewById(R.id.headerText);
        firstUnitLabel = rootView.findViewById(R.id.firstUnitLabel);
        secondUnitLabel = rootView.findViewById(R.id.secondUnitLabel);
        thirdUnitLabel = rootView.findViewById(R.id.thirdUnitLabel);
        fourthUnitLabel = rootView.findViewById(R.id.fourthUnitLabel);
        fifthUnitLabel = rootView.findViewById(R.id.fifthUnitLabel);
        sixthUnitLabel = rootView.findViewById(R.id.sixthUnitLabel);
        // Each lookup is independent, so the order of these assignments has no effect; an id the
        // layout lacks only leaves its own field null.
        megawattValue = rootView.findViewById(R.id.megawattValue);
        gigawattValue = rootView.findViewById(R.id.gigawattValue);
        kilowattValue = rootView.findViewById(R.id.kilowattValue);
        wattValue = rootView.findViewById(R.id.wattValue);
        milliwattValue = rootView.findViewById(R.id.milliwattValue);
        horsepowerValue = rootView.findViewById(R.id.horsepowerValue);
        // The generic findViewById casts to LinearLayout here, so a view of another class under
        // adContainer throws ClassCastException.
        adContainer = rootView.findViewById(R.id.adContainer);
    }

    public static PowerActivityBinding inflate(LayoutInflater inflater) {
        // Needs a LinearLayout root element; with no parent the root's layout_ attributes are not
        // applied until it is attached.
        return new PowerActivityBinding((LinearLayout) inflater.inflate(R.layout.power_activity, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
