/*
 * Gives typed access to a screen with a list, an empty-state text, header and title texts, back
 * and clear controls and an ad container. inflate creates the tree, the constructor resolves each
 * field from it once, and getRoot returns the root to attach.
 */
package t2;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/history_layout.xml. */
public final class HistoryLayoutBinding {
    private final LinearLayout rootView;
    public final LinearLayout mainLayout;
    public final Button backButton;
    public final TextView titleText;
    /**
     * Declared as ImageView, unlike the Button used for backButton, so callers reach image methods
     * on it without a cast.
     */
    public final ImageView clearButton;
    public final TextView headerText;
    public final ListView historyList;
    public final TextView emptyText;
    public final LinearLayout adContainer;

    /**
     * The lookups run only here, so views added to the tree later are not picked up, and an absent
     * id leaves its field null.
     */
    private HistoryLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
        mainLayout = rootView.findViewById(R.id.main_layout);
        backButton = rootView.findViewById(R.id.back_button);
        titleText = rootView.findViewById(R.id.title_text);
        clearButton = rootView.findViewById(R.id.clear_button);
        headerText = rootView.findViewById(R.id.header_text);
        historyList = rootView.findViewById(R.id.history_list);
        emptyText = rootView.findViewById(R.id.empty_text);
        adContainer = rootView.findViewById(R.id.ad_container);
    }

    public static HistoryLayoutBinding inflate(LayoutInflater inflater) {
        return new HistoryLayoutBinding((LinearLayout) inflater.inflate(R.layout.history_layout, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
