/*
 * Binds a speed screen with eight unit fields, for kilometres per hour, metres per second, miles
 * per hour, yards per second, yards per minute, light speed, mach and knots, plus twelve numbered
 * labels, an input panel, a title, back and clear controls and an ad container. inflate builds the
 * tree, the constructor resolves each field once, and getRoot returns the root. Conversion between
 * units is not done here; callers read and write the eight fields.
 */
package t2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/speed.xml. */
public final class SpeedBinding {
    private final LinearLayout rootView;
    /**
     * Typed as plain View, so only View methods are available on these without a cast.
     */
    public final View mainLayout;
    public final View backButton;
    public final TextView titleText;
    public final View clearButton;
    public final View inputPanel;
    /**
     * ninthLabel is declared and looked up before firstLabel. Each lookup is independent, so this
     * order has no effect.
     */
    public final TextView ninthLabel;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final TextView sixthLabel;
    public final TextView seventhLabel;
    public final TextView eighthLabel;
    public final TextView tenthLabel;
    public final TextView eleventhLabel;
    public final TextView twelfthLabel;
    /**
     * The unit fields are declared as TextView; an EditText in the layout still fits because it
     * extends TextView, but EditText-only methods need a cast.
     */
    public final TextView kilometersPerHourInput;
    public final TextView metersPerSecondInput;
    public final TextView milesPerHourInput;
    public final TextView yardsPerSecondInput;
    public final TextView yardsPerMinuteInput;
    public final TextView lightSpeedInput;
    public final TextView machInput;
    public final TextView knotsInput;
    public final LinearLayout adContainer;

    /**
     * All twenty-five lookups run once, against this root only. A missing id leaves its field
     * null, and a class that does not match the declared type throws ClassCastException here.
     */
    private SpeedBinding(LinearLayout rootView) {
        this.rootView = rootView;
        mainLayout = rootView.findViewById(R.id.mainLayout);
        backButton = rootView.findViewById(R.id.backButton);
        titleText = rootView.findViewById(R.id.titleText);
        clearButton = rootView.findViewById(R.id.clearButton);
        inputPanel = rootView.findViewById(R.id.inputPanel);
        ninthLabel = rootView.findViewById(R.id.ninthLabel);
        firstLabel = rootView.findViewById(R.id.firstLabel);
        secondLabel = rootView.findViewById(R.id.secondLabel);
        thirdLabel = rootView.findViewById(R.id.thirdLabel);
        fourthLabel = rootView.findViewById(R.id.fourthLabel);
        fifthLabel = rootView.findViewById(R.id.fifthLabel);
        sixthLabel = rootView.findViewById(R.id.sixthLabel);
        seventhLabel = rootView.findViewById(R.id.seventhLabel);
        eighthLabel = rootView.findViewById(R.id.eighthLabel);
        tenthLabel = rootView.findViewById(R.id.tenthLabel);
        eleventhLabel = rootView.findViewById(R.id.eleventhLabel);
        twelfthLabel = rootView.findViewById(R.id.twelfthLabel);
        kilometersPerHourInput = rootView.findViewById(R.id.kilometers_per_hour_input);
        metersPerSecondInput = rootView.findViewById(R.id.meters_per_second_input);
        milesPerHourInput = rootView.findViewById(R.id.miles_per_hour_input);
        yardsPerSecondInput = rootView.findViewById(R.id.yards_per_second_input);
        yardsPerMinuteInput = rootView.findViewById(R.id.yards_per_minute_input);
        lightSpeedInput = rootView.findViewById(R.id.light_speed_input);
        machInput = rootView.findViewById(R.id.mach_input);
        knotsInput = rootView.findViewById(R.id.knots_input);
        adContainer = rootView.findViewById(R.id.adContainer);
    }

    /**
     * A null parent with attachToRoot false returns the root unattached for the caller to place;
     * the cast throws if that root is not a LinearLayout.
     */
    public static SpeedBinding inflate(LayoutInflater inflater) {
        return new SpeedBinding((LinearLayout) inflater.inflate(R.layout.speed, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
