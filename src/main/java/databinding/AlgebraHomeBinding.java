/*
 * Gives typed access to the algebra menu, whose entries are LinearLayout rows for percentage,
 * average, ratio, equation solver, combination, the two fraction conversions and GCF/LCM, with
 * seventeen numbered TextView labels and a TextView back control. inflate builds the tree and the
 * private constructor resolves the handles by id. The root itself serves as mainLayout, so no
 * lookup is done for it. Callers attach click listeners to the row containers rather than to
 * Button widgets.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/algebra_home.xml. */
public final class AlgebraHomeBinding {
    private final LinearLayout rootView;
    /**
     * The back control is a TextView, so it responds to clicks only through a listener the caller
     * sets.
     */
    public final TextView backButton;
    /**
     * Menu entries are LinearLayouts; a click listener on one of them covers the whole row.
     */
    public final LinearLayout percentageButton;
    public final LinearLayout averageMeanButton;
    public final LinearLayout proportionRatioButton;
    public final LinearLayout equationSolverButton;
    public final LinearLayout combinationButton;
    public final LinearLayout decimalToFractionButton;
    public final LinearLayout fractionToDecimalButton;
    public final LinearLayout gcfLcmButton;
    /**
     * Same object as rootView, so a change made through either field applies to both.
     */
    public final LinearLayout mainLayout;
    /**
     * label1 through label17 are numbered only; which row each belongs to comes from the layout.
     */
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;
    public final TextView label9;
    public final TextView label10;
    public final TextView label11;
    public final TextView label12;
    public final TextView label13;
    public final TextView label14;
    public final TextView label15;
    public final TextView label16;
    public final TextView label17;

    private AlgebraHomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        backButton = rootView.findViewById(R.id.backButton);
        percentageButton = rootView.findViewById(R.id.percentageButton);
        averageMeanButton = rootView.findViewById(R.id.averageMeanButton);
        proportionRatioButton = rootView.findViewById(R.id.proportionRatioButton);
        equationSolverButton = rootView.findViewById(R.id.equationSolverButton);
        combinationButton = rootView.findViewById(R.id.combinationButton);
        decimalToFractionButton = rootView.findViewById(R.id.decimalToFractionButton);
        fractionToDecimalButton = rootView.findViewById(R.id.fractionToDecimalButton);
        gcfLcmButton = rootView.findViewById(R.id.gcfLcmButton);
        // Assigned directly rather than looked up, because the root is not searched for under an
        // id of its own.
        mainLayout = rootView;
        label1 = rootView.findViewById(R.id.label1);
        label2 = rootView.findViewById(R.id.label2);
        label3 = rootView.findViewById(R.id.label3);
        label4 = rootView.findViewById(R.id.label4);
        label5 = rootView.findViewById(R.id.label5);
        label6 = rootView.findViewById(R.id.label6);
        label7 = rootView.findViewById(R.id.label7);
        label8 = rootView.findViewById(R.id.label8);
        label9 = rootView.findViewById(R.id.label9);
        label10 = rootView.findViewById(R.id.label10);
        label11 = rootView.findViewById(R.id.label11);
        label12 = rootView.findViewById(R.id.label12);
        label13 = rootView.findViewById(R.id.label13);
        label14 = rootView.findViewById(R.id.label14);
        label15 = rootView.findViewById(R.id.label15);
        label16 = rootView.findViewById(R.id.label16);
        label17 = rootView.findViewById(R.id.label17);
    }

    /**
     * The cast requires algebra_home to have a LinearLayout root; the tree comes back unattached.
     */
    public static AlgebraHomeBinding inflate(LayoutInflater inflater) {
        return new AlgebraHomeBinding((LinearLayout) inflater.inflate(R.layout.algebra_home, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
