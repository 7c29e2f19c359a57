/*
 * Holds the views of activity_age, found once when inflate builds the binding: the three
 * birth-date EditTexts for input, the years, months and days TextViews for output, the calculate
 * and clear buttons and the ad container. The constructor is private, so inflate is the only way
 * to get one.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding for activity_age.xml. */
public final class ActivityAgeBinding {
    /**
     * Root of the inflated tree, returned by getRoot; the layout's root must be a LinearLayout for
     * the cast in inflate.
     */
    private final LinearLayout rootView;
    public final LinearLayout mainLayout;
    public final Button backButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout inputPanel;
    public final TextView birthYearLabel;
    public final EditText birthYearInput;
    public final TextView birthMonthLabel;
    public final EditText birthMonthInput;
    public final TextView birthDayLabel;
    public final EditText birthDayInput;
    public final LinearLayout resultPanel;
    public final TextView yearsLabel;
    public final TextView yearsOutput;
    public final TextView monthsLabel;
    public final TextView monthsOutput;
    public final TextView daysLabel;
    public final TextView daysOutput;
    public final Button calculateButton;
    public final Button clearButton;
    public final LinearLayout adContainer;

    /**
     * Every field is final and set here once, so the views are fixed for the binding's life.
     */
    private ActivityAgeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById searches the whole subtree and returns null for an id absent from the
        // layout.
        mainLayout = rootView.findViewById(R.id.mainLayout);
        backButton = rootView.findViewById(R.id.backButton);
        titleText = rootView.findViewById(R.id.titleText);
        subtitleText = rootView.findViewById(R.id.subtitleText);
        inputPanel = rootView.findViewById(R.id.inputPanel);
        birthYearLabel = rootView.findViewById(R.id.birthYearLabel);
        // A view under this id that is not an EditText makes the assignment throw
        // ClassCastException.
        birthYearInput = rootView.findViewById(R.id.birthYearInput);
        birthMonthLabel = rootView.findViewById(R.id.birthMonthLabel);
        birthMonthInput = rootView.findViewById(R.id.birthMonthInput);
        birthDayLabel = rootView.findViewById(R.id.birthDayLabel);
        birthDayInput = rootView.findViewById(R.id.birthDayInput);
        resultPanel = rootView.findViewById(R.id.resultPanel);
        yearsLabel = rootView.findViewById(R.id.yearsLabel);
        yearsOutput = rootView.findViewById(R.id.yearsOutput);
        monthsLabel = rootView.findViewById(R.id.monthsLabel);
        monthsOutput = rootView.findViewById(R.id.monthsOutput);
        daysLabel = rootView.findViewById(R.id.daysLabel);
        daysOutput = rootView.findViewById(R.id.daysOutput);
        calculateButton = rootView.findViewById(R.id.calculateButton);
        clearButton = rootView.findViewById(R.id.clearButton);
        adContainer = rootView.findViewById(R.id.adContainer);
    }

    public static ActivityAgeBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_ attributes from the XML are not
        // applied.
        return new ActivityAgeBinding((LinearLayout) inflater.inflate(R.layout.activity_age, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
