/*
 * Binds activity_mileage: distance and fuel EditTexts in the input panel, km-per-litre and
 * litres-per-100 output TextViews in the result panel, calculate and clear buttons, and an ad
 * container, each looked up once when inflate builds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding for activity_mileage.xml. */
public final class ActivityMileageBinding {
    /**
     * Root of the tree; getRoot returns it for the screen to show.
     */
    private final LinearLayout rootView;
    public final LinearLayout mainLayout;
    public final Button backButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout inputPanel;
    public final TextView distanceLabel;
    /**
     * The binding adds no filters or input types; those come from the layout or the code using it.
     */
    public final EditText distanceInput;
    public final TextView fuelLabel;
    public final EditText fuelInput;
    public final LinearLayout resultPanel;
    public final TextView kmPerLitreLabel;
    public final TextView kmPerLitreOutput;
    public final TextView litresPer100Label;
    public final TextView litresPer100Output;
    public final Button calculateButton;
    public final Button clearButton;
    public final LinearLayout adContainer;

    private ActivityMileageBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns the first match in the root's subtree, or null if the id is absent.
        mainLayout = rootView.findViewById(R.id.mainLayout);
        backButton = rootView.findViewById(R.id.backButton);
        titleText = rootView.findViewById(R.id.titleText);
        subtitleText = rootView.findViewById(R.id.subtitleText);
        inputPanel = rootView.findViewById(R.id.inputPanel);
        distanceLabel = rootView.findViewById(R.id.distanceLabel);
        distanceInput = rootView.findViewById(R.id.distanceInput);
        fuelLabel = rootView.findViewById(R.id.fuelLabel);
        // A view of another class under this id makes the assignment throw ClassCastException.
        fuelInput = rootView.findViewById(R.id.fuelInput);
        resultPanel = rootView.findViewById(R.id.resultPanel);
        kmPerLitreLabel = rootView.findViewById(R.id.kmPerLitreLabel);
        kmPerLitreOutput = rootView.findViewById(R.id.kmPerLitreOutput);
        litresPer100Label = rootView.findViewById(R.id.litresPer100Label);
        litresPer100Output = rootView.findViewById(R.id.litresPer100Output);
        calculateButton = rootView.findViewById(R.id.calculateButton);
        clearButton = rootView.findViewById(R.id.clearButton);
        adContainer = rootView.findViewById(R.id.adContainer);
    }

    public static ActivityMileageBinding inflate(LayoutInflater inflater) {
        // Null parent and attachToRoot false: the caller gets a detached LinearLayout and attaches
        // it.
        return new ActivityMileageBinding((LinearLayout) inflater.inflate(R.layout.activity_mileage, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
