/*
 * Binds the time-difference screen: two input panels, each with hour and minute EditTexts and an
 * AM/PM Spinner, then hour and minute result TextViews plus calculate and clear Buttons. inflate
 * builds the tree, and the private constructor captures each widget by id, so callers read inputs
 * and write results through these fields instead of searching the tree. Unlike several sibling
 * bindings, the fields have concrete widget types, so the layout must declare matching classes for
 * each id.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding for activity_time.xml. */
public final class ActivityTimeBinding {
    /**
     * Root of the inflated tree; mainLayout is looked up by id beneath it and is a separate
     * handle.
     */
    private final LinearLayout rootView;
    public final LinearLayout mainLayout;
    public final Button backButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout startTimePanel;
    public final TextView startHourLabel;
    /**
     * Start and end inputs are plain EditTexts; this binding parses nothing, so the text the user
     * enters reaches the caller unchanged.
     */
    public final EditText startHourInput;
    public final TextView startMinuteLabel;
    public final EditText startMinuteInput;
    /**
     * Each panel's Spinner has no adapter set here, so it has no AM/PM entries until a caller
     * supplies one.
     */
    public final Spinner startAmPmSpinner;
    public final LinearLayout endTimePanel;
    public final TextView endHourLabel;
    public final EditText endHourInput;
    public final TextView endMinuteLabel;
    public final EditText endMinuteInput;
    public final Spinner endAmPmSpinner;
    public final TextView resultLabel;
    public final TextView resultHourLabel;
    /**
     * resultHours and resultMinutes are display-only TextViews that the caller fills after
     * computing the difference.
     */
    public final TextView resultHours;
    public final TextView resultMinuteLabel;
    public final TextView resultMinutes;
    public final Button calculateButton;
    public final Button clearButton;
    public final LinearLayout adContainer;

    /**
     * The constructor runs one lookup per field. Because each field has a specific widget type, an
     * id bound to another class throws ClassCastException at construction, and an id missing from
     * activity_time leaves that field null.
     */
    private ActivityTimeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        mainLayout = rootView.findViewById(R.id.mainLayout);
        backButton = rootView.findViewById(R.id.backButton);
        titleText = rootView.findViewById(R.id.titleText);
        subtitleText = rootView.findViewById(R.id.subtitleText);
        startTimePanel = rootView.findViewById(R.id.startTimePanel);
        startHourLabel = rootView.findViewById(R.id.startHourLabel);
        startHourInput = rootView.findViewById(R.id.startHourInput);
        startMinuteLabel = rootView.findViewById(R.id.startMinuteLabel);
        startMinuteInput = rootView.findViewById(R.id.startMinuteInput);
        startAmPmSpinner = rootView.findViewById(R.id.startAmPmSpinner);
        endTimePanel = rootView.findViewById(R.id.endTimePanel);
        endHourLabel = rootView.findViewById(R.id.endHourLabel);
        endHourInput = rootView.findViewById(R.id.endHourInput);
        endMinuteLabel = rootView.findViewById(R.id.endMinuteLabel);
        endMinuteInput = rootView.findViewById(R.id.endMinuteInput);
        endAmPmSpinner = rootView.findViewById(R.id.endAmPmSpinner);
        resultLabel = rootView.findViewById(R.id.resultLabel);
        resultHourLabel = rootView.findViewById(R.id.resultHourLabel);
        resultHours = rootView.findViewById(R.id.resultHours);
        resultMinuteLabel = rootView.findViewById(R.id.resultMinuteLabel);
        resultMinutes = rootView.findViewById(R.id.resultMinutes);
        calculateButton = rootView.findViewById(R.id.calculateButton);
        clearButton = rootView.findViewById(R.id.clearButton);
        adContainer = rootView.findViewById(R.id.adContainer);
    }

    /**
     * The view is inflated without a parent and is not attached; the caller adds getRoot() to the
     * window.
     */
    public static ActivityTimeBinding inflate(LayoutInflater inflater) {
        return new ActivityTimeBinding((LinearLayout) inflater.inflate(R.layout.activity_time, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
