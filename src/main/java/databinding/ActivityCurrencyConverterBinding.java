/*
 * Binds activity_currency_converter: the from and to selectors with flag, code and symbol, the
 * amount input, the result and rate texts, and a convert button made of a LinearLayout with its
 * own text, all looked up once when inflate creates the binding. The ids in this layout use
 * underscores.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding for res/layout/activity_currency_converter.xml. */
public final class ActivityCurrencyConverterBinding {
    private final LinearLayout rootView;
    /**
     * The same object as rootView, kept as a named field beside getRoot.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout adContainer;
    /**
     * A LinearLayout rather than a Button; its icon is the separate backIcon view.
     */
    public final LinearLayout backButton;
    public final ImageView backIcon;
    public final TextView titleText;
    public final LinearLayout converterCard;
    public final TextView fromLabel;
    public final TextView toLabel;
    public final TextView amountLabel;
    public final ImageView fromFlagImage;
    public final ImageView toFlagImage;
    public final ImageView arrowIcon;
    public final LinearLayout fromSelector;
    public final LinearLayout toSelector;
    public final TextView fromCodeText;
    public final TextView toCodeText;
    public final TextView fromSymbolText;
    public final TextView toSymbolText;
    public final EditText amountInput;
    public final TextView resultText;
    public final TextView rateText;
    /**
     * Also a LinearLayout; its label is convertText.
     */
    public final LinearLayout convertButton;
    public final TextView convertText;

    private ActivityCurrencyConverterBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // No lookup: the layout's root is this view.
        this.rootLayout = rootView;
        // Each lookup searches rootView's subtree once; a missing id leaves the field null, and a
        // view of another class throws ClassCastException.
        this.adContainer = rootView.findViewById(R.id.ad_container);
        this.backButton = rootView.findViewById(R.id.back_button);
        this.backIcon = rootView.findViewById(R.id.back_icon);
        this.titleText = rootView.findViewById(R.id.title_text);
        this.converterCard = rootView.findViewById(R.id.converter_card);
        this.fromLabel = rootView.findViewById(R.id.from_label);
        this.toLabel = rootView.findViewById(R.id.to_label);
        this.amountLabel = rootView.findViewById(R.id.amount_label);
        this.fromFlagImage = rootView.findViewById(R.id.from_flag_image);
        this.toFlagImage = rootView.findViewById(R.id.to_flag_image);
        this.arrowIcon = rootView.findViewById(R.id.arrow_icon);
        this.fromSelector = rootView.findViewById(R.id.from_selector);
        this.toSelector = rootView.findViewById(R.id.to_selector);
        this.fromCodeText = rootView.findViewById(R.id.from_code_text);
        this.toCodeText = rootView.findViewById(R.id.to_code_text);
        this.fromSymbolText = rootView.findViewById(R.id.from_symbol_text);
        this.toSymbolText = rootView.findViewById(R.id.to_symbol_text);
        // amountInput is the binding's only EditText; resultText and rateText are plain TextViews.
        this.amountInput = rootView.findViewById(R.id.amount_input);
        this.resultText = rootView.findViewById(R.id.result_text);
        this.rateText = rootView.findViewById(R.id.rate_text);
        this.convertButton = rootView.findViewById(R.id.convert_button);
        this.convertText = rootView.findViewById(R.id.convert_text);
    }

    public static ActivityCurrencyConverterBinding inflate(LayoutInflater inflater) {
        // Inflated detached, with a null parent, and cast to LinearLayout, which the layout's root
        // must be.
        return new ActivityCurrencyConverterBinding((LinearLayout) inflater.inflate(R.layout.activity_currency_converter, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
