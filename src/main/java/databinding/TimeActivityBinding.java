/*
 * Inflates the time converter layout and resolves its controls, twelve unit labels, a caption and
 * eleven unit value views once, in the constructor. The screen calls inflate(), shows getRoot()
 * and writes each converted amount into the value field for its unit, from milliseconds through
 * millennia. The labels are looked up independently of the values, so their pairing lives in the
 * layout. Although named Input, those value fields are typed TextView, so only TextView methods
 * are reachable through them without a cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/time_activity.xml. */
public final class TimeActivityBinding {
    /**
     * The tree every lookup below searches; callers reach it only through getRoot().
     */
    private final LinearLayout rootView;
    public final View mainLayout;
    public final View backButton;
    public final TextView titleText;
    public final View clearButton;
    public final View cardLayout;
    public final TextView twelfthUnitLabel;
    public final TextView firstUnitLabel;
    public final TextView secondUnitLabel;
    public final TextView thirdUnitLabel;
    public final TextView fourthUnitLabel;
    public final TextView fifthUnitLabel;
    public final TextView sixthUnitLabel;
    public final TextView seventhUnitLabel;
    public final TextView eighthUnitLabel;
    public final TextView ninthUnitLabel;
    public final TextView tenthUnitLabel;
    public final TextView eleventhUnitLabel;
    public final TextView captionText;
    public final TextView millisecondsInput;
    public final TextView secondsInput;
    public final TextView minutesInput;
    public final TextView hoursInput;
    public final TextView daysInput;
    public final TextView weeksInput;
    public final TextView monthsInput;
    public final TextView yearsInput;
    public final TextView decadesInput;
    public final TextView centuriesInput;
    public final TextView millenniaInput;
    public final LinearLayout adContainer;

    private TimeActivityBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Found by id, so it is the root itself only if the root element carries mainLayout, since
        // findViewById checks the view it is called on before its children.
        mainLayout = rootView.findViewById(R.id.mainLayout);
        backButton = rootView.findViewById(R.id.backButton);
        titleText = rootView.findViewById(R.id.titleText);
        clearButton = rootView.findViewById(R.id.clearButton);
        cardLayout = rootView.findViewById(R.id.cardLayout);
        // Lookup order has no effect: each call searches the whole tree independently, so
        // twelfthUnitLabel coming first changes nothing.
        twelfthUnitLabel = rootView.findViewById(R.id.twelfthUnitLabel);
        firstUnitLabel = rootView.findViewById(R.id.firstUnitLabel);
        secondUnitLabel = rootView.findViewById(R.id.secondUnitLabel);
        thirdUnitLabel = rootView.findViewById(R.id.thirdUnitLabel);
        fourthUnitLabel = rootView.findViewById(R.id.fourthUnitLabel);
        fifthUnitLabel = rootView.findViewById(R.id.fifthUnitLabel);
        sixthUnitLabel = rootView.findViewById(R.id.sixthUnitLabel);
        seventhUnitLabel = rootView.findViewById(R.id.seventhUnitLabel);
        eighthUnitLabel = rootView.findViewById(R.id.eighthUnitLabel);
        ninthUnitLabel = rootView.findViewById(R.id.ninthUnitLabel);
        tenthUnitLabel = rootView.findViewById(R.id.tenthUnitLabel);
        eleventhUnitLabel = rootView.findViewById(R.id.eleventhUnitLabel);
        captionText = rootView.findViewById(R.id.captionText);
        // Each generic assignment casts to TextView, so a view that is not a TextView under these
        // ids throws ClassCastException, while an id the layout lacks leaves the field null.
        millisecondsInput = rootView.findViewById(R.id.millisecondsInput);
        secondsInput = rootView.findViewById(R.id.secondsInput);
        minutesInput = rootView.findViewById(R.id.minutesInput);
        hoursInput = rootView.findViewById(R.id.hoursInput);
        daysInput = rootView.findViewById(R.id.daysInput);
        weeksInput = rootView.findViewById(R.id.weeksInput);
        monthsInput = rootView.findViewById(R.id.monthsInput);
        yearsInput = rootView.findViewById(R.id.yearsInput);
        decadesInput = rootView.findViewById(R.id.decadesInput);
        centuriesInput = rootView.findViewById(R.id.centuriesInput);
        millenniaInput = rootView.findViewById(R.id.millenniaInput);
        adContainer = rootView.findViewById(R.id.adContainer);
    }

    public static TimeActivityBinding inflate(LayoutInflater inflater) {
        // Requires a LinearLayout root element; with no parent its layout_ attributes are not
        // applied until attached.
        return new TimeActivityBinding((LinearLayout) inflater.inflate(R.layout.time_activity, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
