/*
 * Inflates the loading dialog's layout and looks up its single message view once, so callers set
 * text through messageText and hand getRoot() to the dialog.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding for res/layout/dialog_loading.xml. */
public final class DialogLoadingBinding {
    private final LinearLayout rootView;
    public final TextView messageText;

    private DialogLoadingBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.messageText = rootView.findViewById(R.id.message_text);
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied here.
        return new DialogLoadingBinding((LinearLayout) inflater.inflate(R.layout.dialog_loading, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
