/*
 * Exposes the weight converter screen as typed fields: header controls, a content area with a
 * subtitle, thirteen numbered labels and ten unit value TextViews from milligram to long ton, plus
 * the ad container. inflate builds the view tree, and the private constructor resolves every field
 * by id in one pass, so callers touch views only through this object. The numbered labels and the
 * named value fields are separate sets with no link in code, so which label sits beside which
 * value is set by the layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/activity_weight.xml. */
public final class ActivityWeightBinding {
    /**
     * Root LinearLayout that the constructor searches and getRoot returns.
     */
    private final LinearLayout rootView;
    public final View headerLayout;
    public final View backButton;
    public final TextView titleText;
    public final View clearButton;
    public final View contentLayout;
    public final TextView subtitleText;
    /**
     * Thirteen labels but only ten value fields; the count gap is left as the layout defines it,
     * and no code here pairs a label with a value.
     */
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final TextView sixthLabel;
    public final TextView seventhLabel;
    public final TextView eighthLabel;
    public final TextView ninthLabel;
    public final TextView tenthLabel;
    public final TextView eleventhLabel;
    public final TextView twelfthLabel;
    public final TextView thirteenthLabel;
    /**
     * Value fields are ordered metric first (milligram to metric ton), then ounce, pound, stone,
     * short ton and long ton.
     */
    public final TextView milligramValue;
    public final TextView centigramValue;
    public final TextView gramValue;
    public final TextView kilogramValue;
    public final TextView metricTonValue;
    public final TextView ounceValue;
    public final TextView poundValue;
    public final TextView stoneValue;
    public final TextView shortTonValue;
    public final TextView longTonValue;
    public final LinearLayout adContainer;

    /**
     * Each field is looked up once; a missing id gives null, and a view of the wrong class throws
     * ClassCastException at this point.
     */
    private ActivityWeightBinding(LinearLayout rootView) {
        this.rootView = rootView;
        headerLayout = rootView.findViewById(R.id.headerLayout);
        backButton = rootView.findViewById(R.id.backButton);
        titleText = rootView.findViewById(R.id.titleText);
        clearButton = rootView.findViewById(R.id.clearButton);
        contentLayout = rootView.findViewById(R.id.contentLayout);
        subtitleText = rootView.findViewById(R.id.subtitleText);
        firstLabel = rootView.findViewById(R.id.firstLabel);
        secondLabel = rootView.findViewById(R.id.secondLabel);
        thirdLabel = rootView.findViewById(R.id.thirdLabel);
        fourthLabel = rootView.findViewById(R.id.fourthLabel);
        fifthLabel = rootView.findViewById(R.id.fifthLabel);
        sixthLabel = rootView.findViewById(R.id.sixthLabel);
        seventhLabel = rootView.findViewById(R.id.seventhLabel);
        eighthLabel = rootView.findViewById(R.id.eighthLabel);
        ninthLabel = rootView.findViewById(R.id.ninthLabel);
        tenthLabel = rootView.findViewById(R.id.tenthLabel);
        eleventhLabel = rootView.findViewById(R.id.eleventhLabel);
        twelfthLabel = rootView.findViewById(R.id.twelfthLabel);
        thirteenthLabel = rootView.findViewById(R.id.thirteenthLabel);
        milligramValue = rootView.findViewById(R.id.milligramValue);
        centigramValue = rootView.findViewById(R.id.centigramValue);
        gramValue = rootView.findViewById(R.id.gramValue);
        kilogramValue = rootView.findViewById(R.id.kilogramValue);
        metricTonValue = rootView.findViewById(R.id.metricTonValue);
        ounceValue = rootView.findViewById(R.id.ounceValue);
        poundValue = rootView.findViewById(R.id.poundValue);
        stoneValue = rootView.findViewById(R.id.stoneValue);
        shortTonValue = rootView.findViewById(R.id.shortTonValue);
        longTonValue = rootView.findViewById(R.id.longTonValue);
        adContainer = rootView.findViewById(R.id.adContainer);
    }

    /**
     * The result is not attached to any parent, so the caller must place getRoot() on screen.
     */
    public static ActivityWeightBinding inflate(LayoutInflater inflater) {
        return new ActivityWeightBinding((LinearLayout) inflater.inflate(R.layout.activity_weight, null, false));
    }

    /**
     * Returns the root captured at construction, always the same object.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
