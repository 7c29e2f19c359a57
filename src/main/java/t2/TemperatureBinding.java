/*
 * Binds a temperature screen with Celsius, Fahrenheit and Kelvin fields, five numbered labels, an
 * input panel, a title, back and clear controls and an ad container. inflate builds the tree, the
 * constructor resolves each field once, and getRoot returns the root. Conversion between the
 * scales is left to the caller.
 */
package t2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/temperature.xml. */
public final class TemperatureBinding {
    private final LinearLayout rootView;
    public final View mainLayout;
    public final View backButton;
    public final TextView titleText;
    public final View clearButton;
    public final View inputPanel;
    /**
     * fourthLabel is declared and looked up before firstLabel. The lookups are independent, so
     * this order has no effect.
     */
    public final TextView fourthLabel;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fifthLabel;
    /**
     * Declared as TextView, so an EditText in the layout fits, but editing-specific calls need a
     * cast.
     */
    public final TextView celsiusInput;
    public final TextView fahrenheitInput;
    public final TextView kelvinInput;
    public final LinearLayout adContainer;

    private TemperatureBinding(LinearLayout rootView) {
        this.rootView = rootView;
        mainLayout = rootView.findViewById(R.id.mainLayout);
        backButton = rootView.findViewById(R.id.backButton);
        titleText = rootView.findViewById(R.id.titleText);
        clearButton = rootView.findViewById(R.id.clearButton);
        inputPanel = rootView.findViewById(R.id.inputPanel);
        fourthLabel = rootView.findViewById(R.id.fourthLabel);
        firstLabel = rootView.findViewById(R.id.firstLabel);
        secondLabel = rootView.findViewById(R.id.secondLabel);
        thirdLabel = rootView.findViewById(R.id.thirdLabel);
        fifthLabel = rootView.findViewById(R.id.fifthLabel);
        celsiusInput = rootView.findViewById(R.id.celsius_input);
        fahrenheitInput = rootView.findViewById(R.id.fahrenheit_input);
        kelvinInput = rootView.findViewById(R.id.kelvin_input);
        adContainer = rootView.findViewById(R.id.adContainer);
    }

    /**
     * The cast throws if the layout's root is not a LinearLayout, and the result is not attached
     * to a parent.
     */
    public static TemperatureBinding inflate(LayoutInflater inflater) {
        return new TemperatureBinding((LinearLayout) inflater.inflate(R.layout.temperature, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
