/*
 * Inflates the force converter layout and resolves its views once, in the constructor, into public
 * final fields. The screen calls inflate(), shows getRoot(), and writes each unit's value into the
 * six value views. The six unit labels and the header are looked up independently of the values,
 * so their pairing lives in the layout and the screen code. Views typed as View accept any widget
 * class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/force_activity.xml. */
public final class ForceActivityBinding {
    /**
     * The tree every lookup below searches; reachable from outside only through getRoot().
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
    public final TextView newtonValue;
    public final TextView kilogramForceValue;
    public final TextView gramForceValue;
    public final TextView dyneValue;
    public final TextView poundForceValue;
    public final TextView ounceForceValue;
    public final LinearLayout adContainer;

    private ForceActivityBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // This is a child lookup, separate from rootView unless the root element itself carries
        // the rootLayout id, since findViewById also checks the view it is called on.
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
        newtonValue = rootView.findViewById(R.id.newtonValue);
        kilogramForceValue = rootView.findViewById(R.id.kilogramForceValue);
        gramForceValue = rootView.findViewById(R.id.gramForceValue);
        dyneValue = rootView.findViewById(R.id.dyneValue);
        poundForceValue = rootView.findViewById(R.id.poundForceValue);
        ounceForceValue = rootView.findViewById(R.id.ounceForceValue);
        adContainer = rootView.findViewById(R.id.adContainer);
    }

    public static ForceActivityBinding inflate(LayoutInflater inflater) {
        // Casting requires a LinearLayout root; with no parent, the root's layout_ attributes are
        // left unapplied.
        return new ForceActivityBinding((LinearLayout) inflater.inflate(R.layout.force_activity, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
