/*
 * Binds activity_fat_percentage: age, height and waist EditTexts, male and female RadioButtons, a
 * result TextView, calculate and back buttons, resetButton typed as TextView, plus labels,
 * toolbar, cards and ad container, each found once in the private constructor that inflate calls.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/activity_fat_percentage.xml. */
public final class ActivityFatPercentageBinding {
    private final LinearLayout rootView;
    public final LinearLayout adContainer;
    public final Button backButton;
    public final Button calculateButton;
    /**
     * Typed TextView rather than Button; the layout may hold any TextView subclass under this id.
     */
    public final TextView resetButton;
    public final EditText ageInput;
    public final EditText heightInput;
    public final EditText waistInput;
    /**
     * The two radio buttons are separate fields; whether they exclude each other depends on the
     * layout, not on this binding.
     */
    public final RadioButton maleRadio;
    public final RadioButton femaleRadio;
    public final TextView resultText;
    public final TextView title;
    public final TextView headerLabel;
    public final TextView genderLabel;
    public final TextView ageLabel;
    public final TextView heightLabel;
    public final TextView waistLabel;
    public final TextView resultLabel;
    public final TextView maleLabel;
    public final TextView femaleLabel;
    public final LinearLayout toolbar;
    public final LinearLayout inputCard;
    public final LinearLayout resultCard;

    private ActivityFatPercentageBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Lookups run once in field order; a null result means the id is missing from the layout.
        adContainer = rootView.findViewById(R.id.adContainer);
        backButton = rootView.findViewById(R.id.backButton);
        calculateButton = rootView.findViewById(R.id.calculateButton);
        resetButton = rootView.findViewById(R.id.resetButton);
        ageInput = rootView.findViewById(R.id.ageInput);
        heightInput = rootView.findViewById(R.id.heightInput);
        waistInput = rootView.findViewById(R.id.waistInput);
        maleRadio = rootView.findViewById(R.id.maleRadio);
        femaleRadio = rootView.findViewById(R.id.femaleRadio);
        resultText = rootView.findViewById(R.id.resultText);
        title = rootView.findViewById(R.id.title);
        headerLabel = rootView.findViewById(R.id.headerLabel);
        genderLabel = rootView.findViewById(R.id.genderLabel);
        ageLabel = rootView.findViewById(R.id.ageLabel);
        heightLabel = rootView.findViewById(R.id.heightLabel);
        waistLabel = rootView.findViewById(R.id.waistLabel);
        resultLabel = rootView.findViewById(R.id.resultLabel);
        maleLabel = rootView.findViewById(R.id.maleLabel);
        femaleLabel = rootView.findViewById(R.id.femaleLabel);
        toolbar = rootView.findViewById(R.id.toolbar);
        inputCard = rootView.findViewById(R.id.inputCard);
        resultCard = rootView.findViewById(R.id.resultCard);
    }

    public static ActivityFatPercentageBinding inflate(LayoutInflater inflater) {
        // The root must be a LinearLayout; inflating with a null parent skips the root's layout_
        // attributes.
        return new ActivityFatPercentageBinding((LinearLayout) inflater.inflate(R.layout.activity_fat_percentage, null, false));
    }

    public LinearLayout getRoot() {
        // The same tree for the binding's whole life, since the fields are final.
        return rootView;
    }
}
