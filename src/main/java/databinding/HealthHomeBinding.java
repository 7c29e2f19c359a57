/*
 * Inflates the health hub layout and binds a back button, three tappable rows and four labels
 * once, in the constructor; the screen shows getRoot() and attaches listeners to the row fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/health_home.xml. */
public final class HealthHomeBinding {
    private final LinearLayout rootView;
    public final Button backButton;
    public final LinearLayout bodyMassButton;
    public final LinearLayout caloricBurnButton;
    public final LinearLayout fatPercentageButton;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final LinearLayout mainLayout;

    private HealthHomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        backButton = rootView.findViewById(R.id.backButton);
        bodyMassButton = rootView.findViewById(R.id.bodyMassButton);
        caloricBurnButton = rootView.findViewById(R.id.caloricBurnButton);
        fatPercentageButton = rootView.findViewById(R.id.fatPercentageButton);
        label1 = rootView.findViewById(R.id.label1);
        label2 = rootView.findViewById(R.id.label2);
        label3 = rootView.findViewById(R.id.label3);
        label4 = rootView.findViewById(R.id.label4);
        // findViewById checks the root itself before its children, so this is the root when the
        // root element has the mainLayout id, and null when no view has it.
        mainLayout = rootView.findViewById(R.id.mainLayout);
    }

    public static HealthHomeBinding inflate(LayoutInflater inflater) {
        // Requires a LinearLayout root element; no parent means its layout_ attributes are not
        // applied here.
        return new HealthHomeBinding((LinearLayout) inflater.inflate(R.layout.health_home, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
