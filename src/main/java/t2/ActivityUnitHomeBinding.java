/*
 * Inflates a home layout that lists fourteen categories, from acceleration through weight and
 * including roman numerals, and caches its header plus a card, title and subtitle for each
 * category. The static inflate method is the only way to get an instance. It inflates the layout
 * with no parent, casts the root to LinearLayout, and lets the private constructor look up every
 * id once, so callers read plain fields instead of searching the view tree. The returned tree is
 * not attached to anything, so the caller must place getRoot in a window or parent itself.
 */
package t2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/activity_unit_home.xml. */
public final class ActivityUnitHomeBinding {
    private final LinearLayout rootView;
    /**
     * Same object as rootView, exposed under the layout's name and typed as plain View, so the two
     * can never differ.
     */
    public final View rootLayout;
    /**
     * Typed as View, so only generic View calls such as setting a click listener are available
     * without a cast.
     */
    public final View backButton;
    public final TextView titleText;
    /**
     * Each category repeats a card, title and subtitle triple. Adding a category needs a new
     * triple here, a matching lookup in the constructor and matching ids in the XML.
     */
    public final View accelerationCard;
    public final TextView accelerationTitle;
    public final TextView accelerationSubtitle;
    public final View angleCard;
    public final TextView angleTitle;
    public final TextView angleSubtitle;
    public final View areaCard;
    public final TextView areaTitle;
    public final TextView areaSubtitle;
    public final View dataTransferSpeedCard;
    public final TextView dataTransferSpeedTitle;
    public final TextView dataTransferSpeedSubtitle;
    public final View energyCard;
    public final TextView energyTitle;
    public final TextView energySubtitle;
    public final View forceCard;
    public final TextView forceTitle;
    public final TextView forceSubtitle;
    public final View powerCard;
    public final TextView powerTitle;
    public final TextView powerSubtitle;
    public final View pressureCard;
    public final TextView pressureTitle;
    public final TextView pressureSubtitle;
    public final View romanNumeralsCard;
    public final TextView romanNumeralsTitle;
    public final TextView romanNumeralsSubtitle;
    public final View speedCard;
    public final TextView speedTitle;
    public final TextView speedSubtitle;
    public final View temperatureCard;
    public final TextView temperatureTitle;
    public final TextView temperatureSubtitle;
    public final View timeCard;
    public final TextView timeTitle;
    public final TextView timeSubtitle;
    public final View torqueCard;
    public final TextView torqueTitle;
    public final TextView torqueSubtitle;
    public final View weightCard;
    public final TextView weightTitle;
    public final TextView weightSubtitle;

    /**
     * Runs once per inflate. Each findViewById walks the subtree from the root and returns null
     * when the id is absent from this layout, and nothing here checks for that. The generic return
     * type casts to the field's type, so an XML view of an incompatible class throws
     * ClassCastException during construction.
     */
    private ActivityUnitHomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        rootLayout = rootView;
        backButton = rootView.findViewById(R.id.backButton);
        titleText = rootView.findViewById(R.id.titleText);
        accelerationCard = rootView.findViewById(R.id.accelerationCard);
        accelerationTitle = rootView.findViewById(R.id.accelerationTitle);
        accelerationSubtitle = rootView.findViewById(R.id.accelerationSubtitle);
        angleCard = rootView.findViewById(R.id.angleCard);
        angleTitle = rootView.findViewById(R.id.angleTitle);
        angleSubtitle = rootView.findViewById(R.id.angleSubtitle);
        areaCard = rootView.findViewById(R.id.areaCard);
        areaTitle = rootView.findViewById(R.id.areaTitle);
        areaSubtitle = rootView.findViewById(R.id.areaSubtitle);
        dataTransferSpeedCard = rootView.findViewById(R.id.dataTransferSpeedCard);
        dataTransferSpeedTitle = rootView.findViewById(R.id.dataTransferSpeedTitle);
        dataTransferSpeedSubtitle = rootView.findViewById(R.id.dataTransferSpeedSubtitle);
        energyCard = rootView.findViewById(R.id.energyCard);
        energyTitle = rootView.findViewById(R.id.energyTitle);
        energySubtitle = rootView.findViewById(R.id.energySubtitle);
        forceCard = rootView.findViewById(R.id.forceCard);
        forceTitle = rootView.findViewById(R.id.forceTitle);
        forceSubtitle = rootView.findViewById(R.id.forceSubtitle);
        powerCard = rootView.findViewById(R.id.powerCard);
        powerTitle = rootView.findViewById(R.id.powerTitle);
        powerSubtitle = rootView.findViewById(R.id.powerSubtitle);
        pressureCard = rootView.findViewById(R.id.pressureCard);
        pressureTitle = rootView.findViewById(R.id.pressureTitle);
        pressureSubtitle = rootView.findViewById(R.id.pressureSubtitle);
        romanNumeralsCard = rootView.findViewById(R.id.romanNumeralsCard);
        romanNumeralsTitle = rootView.findViewById(R.id.romanNumeralsTitle);
        romanNumeralsSubtitle = rootView.findViewById(R.id.romanNumeralsSubtitle);
        speedCard = rootView.findViewById(R.id.speedCard);
        speedTitle = rootView.findViewById(R.id.speedTitle);
        speedSubtitle = rootView.findViewById(R.id.speedSubtitle);
        temperatureCard = rootView.findViewById(R.id.temperatureCard);
        temperatureTitle = rootView.findViewById(R.id.temperatureTitle);
        temperatureSubtitle = rootView.findViewById(R.id.temperatureSubtitle);
        timeCard = rootView.findViewById(R.id.timeCard);
        timeTitle = rootView.findViewById(R.id.timeTitle);
        timeSubtitle = rootView.findViewById(R.id.timeSubtitle);
        torqueCard = rootView.findViewById(R.id.torqueCard);
        torqueTitle = rootView.findViewById(R.id.torqueTitle);
        torqueSubtitle = rootView.findViewById(R.id.torqueSubtitle);
        weightCard = rootView.findViewById(R.id.weightCard);
        weightTitle = rootView.findViewById(R.id.weightTitle);
        weightSubtitle = rootView.findViewById(R.id.weightSubtitle);
    }

    /**
     * With a null parent and attachToRoot false, the root's layout_ attributes have no parent to
     * resolve against. The cast throws ClassCastException if the layout's root element is not a
     * LinearLayout.
     */
    public static ActivityUnitHomeBinding inflate(LayoutInflater inflater) {
        return new ActivityUnitHomeBinding((LinearLayout) inflater.inflate(R.layout.activity_unit_home, null, false));
    }

    /**
     * Returns the same LinearLayout instance on every call.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
