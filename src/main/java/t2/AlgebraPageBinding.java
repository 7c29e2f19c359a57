package t2;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/algebra_page.xml, the page of the algebra pagers. */
public final class AlgebraPageBinding {
    private final ScrollView rootView;
    public final LinearLayout inputPanel;
    public final TextView formulaText;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final LinearLayout thirdRow;
    public final Button calculateButton;
    public final TextView clearButton;
    public final LinearLayout resultPanel;
    public final TextView resultLabel;
    public final TextView resultText;

    private AlgebraPageBinding(ScrollView rootView) {
        this.rootView = rootView;
        inputPanel = rootView.findViewById(R.id.inputPanel);
        formulaText = rootView.findViewById(R.id.formulaText);
        firstLabel = rootView.findViewById(R.id.firstLabel);
        secondLabel = rootView.findViewById(R.id.secondLabel);
        thirdLabel = rootView.findViewById(R.id.thirdLabel);
        firstInput = rootView.findViewById(R.id.firstInput);
        secondInput = rootView.findViewById(R.id.secondInput);
        thirdInput = rootView.findViewById(R.id.thirdInput);
        thirdRow = rootView.findViewById(R.id.thirdRow);
        calculateButton = rootView.findViewById(R.id.calculateButton);
        clearButton = rootView.findViewById(R.id.clearButton);
        resultPanel = rootView.findViewById(R.id.resultPanel);
        resultLabel = rootView.findViewById(R.id.resultLabel);
        resultText = rootView.findViewById(R.id.resultText);
    }

    public static AlgebraPageBinding inflate(LayoutInflater inflater) {
        return new AlgebraPageBinding((ScrollView) inflater.inflate(R.layout.algebra_page, null, false));
    }

    public ScrollView getRoot() {
        return rootView;
    }
}
