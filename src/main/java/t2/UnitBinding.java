/*
 * Holds direct references to the views of the unit layout, so an activity reaches them as fields
 * instead of repeated lookups. The static inflate call builds the layout with no parent and hands
 * its root to the private constructor, which resolves every child view once. getRoot then returns
 * that same root for the caller to use as its content view. Lookups happen only at construction,
 * so the fields always point at views of that one inflated tree.
 */
package t2;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding for res/layout/unit.xml. */
public final class UnitBinding {
    /**
     * getRoot returns this view, and rootLayout is assigned the same object, so the two fields
     * always refer to one view.
     */
    private final LinearLayout rootView;
    public final LinearLayout rootLayout;
    public final LinearLayout adContainer;
    public final LinearLayout inputCard;
    public final LinearLayout resultCard;
    public final TextView backButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView inputHeader;
    public final TextView resultHeader;
    public final TextView priceLabel;
    public final TextView quantityLabel;
    public final TextView unitPriceLabel;
    public final EditText priceInput;
    public final EditText quantityInput;
    public final TextView calculateButton;
    public final TextView resetButton;
    public final TextView unitPriceText;

    private UnitBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        // Each lookup searches the inflated tree by id; an id absent from the layout leaves its
        // field null instead of failing here.
        this.adContainer = rootView.findViewById(R.id.ad_container);
        this.inputCard = rootView.findViewById(R.id.input_card);
        this.resultCard = rootView.findViewById(R.id.result_card);
        this.backButton = rootView.findViewById(R.id.back_button);
        this.titleText = rootView.findViewById(R.id.title_text);
        this.subtitleText = rootView.findViewById(R.id.subtitle_text);
        this.inputHeader = rootView.findViewById(R.id.input_header);
        this.resultHeader = rootView.findViewById(R.id.result_header);
        this.priceLabel = rootView.findViewById(R.id.price_label);
        this.quantityLabel = rootView.findViewById(R.id.quantity_label);
        this.unitPriceLabel = rootView.findViewById(R.id.unit_price_label);
        this.priceInput = rootView.findViewById(R.id.price_input);
        this.quantityInput = rootView.findViewById(R.id.quantity_input);
        this.calculateButton = rootView.findViewById(R.id.calculate_button);
        this.resetButton = rootView.findViewById(R.id.reset_button);
        this.unitPriceText = rootView.findViewById(R.id.unit_price_text);
    }

    public static UnitBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false means the caller must attach the returned root
        // itself. The cast throws a ClassCastException if the layout's root element is not a
        // LinearLayout.
        return new UnitBinding((LinearLayout) inflater.inflate(R.layout.unit, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
