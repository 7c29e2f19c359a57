/*
 * Inflates the energy converter layout and resolves every named view once, in the constructor,
 * into public final fields. Callers call inflate(), pass getRoot() to the screen, then read and
 * write the unit label and value views directly. Nothing is looked up again, so the fields always
 * refer to this one inflated tree. Buttons and cards are typed as plain View, so any view class in
 * the layout fits them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/energy_activity.xml. */
public final class EnergyActivityBinding {
    /**
     * Kept private so the root is reached only through getRoot(); it is the same object every
     * lookup below searches.
     */
    private final LinearLayout rootView;
    public final View rootLayout;
    public final View backButton;
    public final TextView titleText;
    public final View clearButton;
    public final TextView clearText;
    public final View converterCard;
    public final TextView headerText;
    public final TextView firstUnitLabel;
    public final TextView secondUnitLabel;
    public final TextView thirdUnitLabel;
    public final TextView fourthUnitLabel;
    public final TextView fifthUnitLabel;
    public final TextView sixthUnitLabel;
    public final TextView captionText;
    public final TextView jouleValue;
    public final TextView kilojouleValue;
    public final TextView calorieValue;
    public final TextView kilocalorieValue;
    public final TextView wattHourValue;
    public final TextView kilowattHourValue;
    /**
     * findViewById is generic, so this assignment casts to LinearLayout and throws
     * ClassCastException if the view under that id is of another class; an id the layout lacks
     * leaves the field null.
     */
    public final LinearLayout adContainer;

    private EnergyActivityBinding(LinearLayout rootView) {
        this.rootView = rootView;
        rootLayout = rootView.findViewById(R.id.rootLayout);
        backButton = rootView.findViewById(R.id.backButton);
        titleText = rootView.findViewById(R.id.titleText);
        clearButton = rootView.findViewById(R.id.clearButton);
        clearText = rootView.findViewById(R.id.clearText);
        converterCard = rootView.findViewById(R.id.converterCard);
        headerText = rootView.findViewById(R.id.headerText);
        firstUnitLabel = rootView.findViewById(R.id.firstUnitLabel);
        secondUnitLabel = rootView.findViewById(R.id.secondUnitLabel);
        thirdUnitLabel = rootView.findViewById(R.id.thirdUnitLabel);
        fourthUnitLabel = rootView.findViewById(R.id.fourthUnitLabel);
        fifthUnitLabel = rootView.findViewById(R.id.fifthUnitLabel);
        sixthUnitLabel = rootView.findViewById(R.id.sixthUnitLabel);
        captionText = rootView.findViewById(R.id.captionText);
        jouleValue = rootView.findViewById(R.id.jouleValue);
        kilojouleValue = rootView.findViewById(R.id.kilojouleValue);
        calorieValue = rootView.findViewById(R.id.calorieValue);
        kilocalorieValue = rootView.findViewById(R.id.kilocalorieValue);
        wattHourValue = rootView.findViewById(R.id.wattHourValue);
        kilowattHourValue = rootView.findViewById(R.id.kilowattHourValue);
        adContainer = rootView.findViewById(R.id.adContainer);
    }

    public static EnergyActivityBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root element to be a LinearLayout; inflating without a
        // parent skips the root's layout_ attributes.
        return new EnergyActivityBinding((LinearLayout) inflater.inflate(R.layout.energy_activity, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
