/*
 * Binds a screen with a header and eleven information texts, an integer field and a Roman-numeral
 * field, two panels, a clear control, a title, a back control and an ad container. inflate builds
 * the tree, the constructor resolves each field once, and getRoot returns the root. Conversion
 * logic is not here; callers read and write the two fields.
 */
package t2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/roman_numerals.xml. */
public final class RomanNumeralsBinding {
    private final LinearLayout rootView;
    /**
     * These are typed as plain View, so only View methods such as visibility and click listeners
     * are available without a cast. Their lookups succeed whatever view class the layout uses.
     */
    public final View mainLayout;
    public final View backButton;
    public final TextView titleText;
    public final View clearButton;
    public final View firstPanel;
    public final View secondPanel;
    public final TextView headerText;
    public final TextView infoText1;
    public final TextView infoText2;
    public final TextView infoText3;
    public final TextView infoText4;
    public final TextView infoText5;
    public final TextView infoText6;
    public final TextView infoText7;
    public final TextView infoText8;
    public final TextView infoText9;
    public final TextView infoText10;
    public final TextView infoText11;
    /**
     * Declared as TextView; an EditText in the layout still fits because EditText extends
     * TextView, but EditText-only methods need a cast.
     */
    public final TextView integerField;
    public final TextView romanField;
    public final LinearLayout adContainer;

    /**
     * The lookups are independent of each other, so their order has no effect on the result.
     */
    private RomanNumeralsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        mainLayout = rootView.findViewById(R.id.mainLayout);
        backButton = rootView.findViewById(R.id.backButton);
        titleText = rootView.findViewById(R.id.titleText);
        clearButton = rootView.findViewById(R.id.clearButton);
        firstPanel = rootView.findViewById(R.id.firstPanel);
        secondPanel = rootView.findViewById(R.id.secondPanel);
        headerText = rootView.findViewById(R.id.headerText);
        infoText1 = rootView.findViewById(R.id.infoText1);
        infoText2 = rootView.findViewById(R.id.infoText2);
        infoText3 = rootView.findViewById(R.id.infoText3);
        infoText4 = rootView.findViewById(R.id.infoText4);
        infoText5 = rootView.findViewById(R.id.infoText5);
        infoText6 = rootView.findViewById(R.id.infoText6);
        infoText7 = rootView.findViewById(R.id.infoText7);
        infoText8 = rootView.findViewById(R.id.infoText8);
        infoText9 = rootView.findViewById(R.id.infoText9);
        infoText10 = rootView.findViewById(R.id.infoText10);
        infoText11 = rootView.findViewById(R.id.infoText11);
        integerField = rootView.findViewById(R.id.integerField);
        romanField = rootView.findViewById(R.id.romanField);
        adContainer = rootView.findViewById(R.id.adContainer);
    }

    /**
     * A root that is not a LinearLayout makes the cast throw, and the returned tree is not
     * attached to any parent.
     */
    public static RomanNumeralsBinding inflate(LayoutInflater inflater) {
        return new RomanNumeralsBinding((LinearLayout) inflater.inflate(R.layout.roman_numerals, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
