/*
 * Binds the country picker dialog: a title, a search icon, a search EditText and the ListView of
 * countries, with the root LinearLayout exposed both as the root and as dialogBackground. inflate
 * builds the unattached tree and the private constructor captures each view by id. Callers filter
 * and fill the list through these handles, since no adapter or listener is set here.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding for res/layout/dialog_country_picker.xml. */
public final class DialogCountryPickerBinding {
    private final LinearLayout rootView;
    /**
     * The same object as rootView, so background changes made through it apply to the whole dialog
     * root.
     */
    public final LinearLayout dialogBackground;
    public final TextView dialogTitle;
    public final ImageView searchIcon;
    public final EditText searchInput;
    public final ListView countryList;

    private DialogCountryPickerBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Assigned directly because the root is not searched for under an id of its own.
        this.dialogBackground = rootView;
        this.dialogTitle = rootView.findViewById(R.id.dialog_title);
        this.searchIcon = rootView.findViewById(R.id.search_icon);
        this.searchInput = rootView.findViewById(R.id.search_input);
        this.countryList = rootView.findViewById(R.id.country_list);
    }

    /**
     * The cast requires dialog_country_picker to have a LinearLayout root.
     */
    public static DialogCountryPickerBinding inflate(LayoutInflater inflater) {
        return new DialogCountryPickerBinding((LinearLayout) inflater.inflate(R.layout.dialog_country_picker, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
