/*
 * Binds a scrolling form of up to three labelled text inputs, a labelled choice spinner, a formula
 * text, calculate and clear controls, and a result panel with a main result and a second result
 * row. Each row and panel is held as its own field, so a caller can relabel rows and change their
 * visibility to fit one layout to different calculations. inflate builds the tree, the constructor
 * resolves every field once, and getRoot returns the root.
 */
package t2;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/page.xml, the page of the tabbed screens. */
public final class PageBinding {
    /**
     * The root here is a ScrollView rather than a LinearLayout, and getRoot returns that type.
     */
    private final ScrollView rootView;
    public final LinearLayout inputPanel;
    public final TextView formulaText;
    public final LinearLayout firstRow;
    public final TextView firstLabel;
    public final EditText firstInput;
    public final LinearLayout secondRow;
    public final TextView secondLabel;
    public final EditText secondInput;
    public final LinearLayout thirdRow;
    public final TextView thirdLabel;
    public final EditText thirdInput;
    public final LinearLayout choiceRow;
    public final TextView choiceLabel;
    public final Spinner choiceSpinner;
    public final Button calculateButton;
    public final TextView clearButton;
    public final LinearLayout resultPanel;
    public final TextView resultLabel;
    public final TextView resultText;
    public final LinearLayout secondResultRow;
    public final TextView secondResultLabel;
    public final TextView secondResultText;

    /**
     * Lookups are scoped to this root. Separate PageBinding instances from separate inflate calls
     * each find their own views even though the ids repeat, so writing to one page's fields never
     * touches another's.
     */
    private PageBinding(ScrollView rootView) {
        this.rootView = rootView;
        inputPanel = rootView.findViewById(R.id.inputPanel);
        formulaText = rootView.findViewById(R.id.formulaText);
        firstRow = rootView.findViewById(R.id.firstRow);
        firstLabel = rootView.findViewById(R.id.firstLabel);
        firstInput = rootView.findViewById(R.id.firstInput);
        secondRow = rootView.findViewById(R.id.secondRow);
        secondLabel = rootView.findViewById(R.id.secondLabel);
        secondInput = rootView.findViewById(R.id.secondInput);
        thirdRow = rootView.findViewById(R.id.thirdRow);
        thirdLabel = rootView.findViewById(R.id.thirdLabel);
        thirdInput = rootView.findViewById(R.id.thirdInput);
        choiceRow = rootView.findViewById(R.id.choiceRow);
        choiceLabel = rootView.findViewById(R.id.choiceLabel);
        // No adapter or selection is set here; the caller supplies whatever the spinner lists.
        choiceSpinner = rootView.findViewById(R.id.choiceSpinner);
        calculateButton = rootView.findViewById(R.id.calculateButton);
        clearButton = rootView.findViewById(R.id.clearButton);
        resultPanel = rootView.findViewById(R.id.resultPanel);
        resultLabel = rootView.findViewById(R.id.resultLabel);
        resultText = rootView.findViewById(R.id.resultText);
        secondResultRow = rootView.findViewById(R.id.secondResultRow);
        secondResultLabel = rootView.findViewById(R.id.secondResultLabel);
        secondResultText = rootView.findViewById(R.id.secondResultText);
    }

    /**
     * The cast throws ClassCastException if the layout's root element is not a ScrollView.
     */
    public static PageBinding inflate(LayoutInflater inflater) {
        return new PageBinding((ScrollView) inflater.inflate(R.layout.page, null, false));
    }

    public ScrollView getRoot() {
        return rootView;
    }
}
