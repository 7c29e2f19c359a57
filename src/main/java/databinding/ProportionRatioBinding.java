/*
 * Inflates the proportion screen and binds its toolbar, three number inputs, two compute buttons,
 * a clear button and the result view once, in the constructor. The screen calls inflate(), shows
 * getRoot(), reads the EditText fields and writes the answer into resultView; rootLayout and
 * getRoot() are the same object.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/proportion_ratio.xml. */
public final class ProportionRatioBinding {
    private final LinearLayout rootView;
    /**
     * backButton is a LinearLayout, not a Button, so the layout must hold a LinearLayout under
     * that id.
     */
    public final LinearLayout backButton;
    public final LinearLayout toolbar;
    /**
     * The two compute controls differ in class: the first must be a TextView and the second a
     * Button in the layout, or the generic findViewById assignment throws ClassCastException.
     */
    public final TextView computeFirstButton;
    public final Button computeSecondButton;
    public final Button clearButton;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final TextView resultView;
    public final LinearLayout rootLayout;
    public final ImageView backIcon;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView footerText;
    public final TextView titleView;
    public final LinearLayout cardContainer;

    private ProportionRatioBinding(LinearLayout rootView) {
        this.rootView = rootView;
        backButton = rootView.findViewById(R.id.backButton);
        toolbar = rootView.findViewById(R.id.toolbar);
        computeFirstButton = rootView.findViewById(R.id.computeFirstButton);
        computeSecondButton = rootView.findViewById(R.id.computeSecondButton);
        clearButton = rootView.findViewById(R.id.clearButton);
        firstInput = rootView.findViewById(R.id.firstInput);
        secondInput = rootView.findViewById(R.id.secondInput);
        thirdInput = rootView.findViewById(R.id.thirdInput);
        resultView = rootView.findViewById(R.id.resultView);
        // Assigned from the root itself, so it is never null whatever ids the layout carries.
        rootLayout = rootView;
        backIcon = rootView.findViewById(R.id.backIcon);
        labelOne = rootView.findViewById(R.id.labelOne);
        labelTwo = rootView.findViewById(R.id.labelTwo);
        labelThree = rootView.findViewById(R.id.labelThree);
        footerText = rootView.findViewById(R.id.footerText);
        titleView = rootView.findViewById(R.id.titleView);
        cardContainer = rootView.findViewById(R.id.cardContainer);
    }

    public static ProportionRatioBinding inflate(LayoutInflater inflater) {
        return new ProportionRatioBinding((LinearLayout) inflater.inflate(R.layout.proportion_ratio, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
