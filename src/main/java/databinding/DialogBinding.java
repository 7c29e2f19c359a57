/*
 * Holds the dialog's LinearLayout root and its exit and cancel Buttons, resolved by id when
 * inflate builds the tree; the caller sets the root as dialog content and wires both buttons.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dalmelin.calculatormathcalculator.R;

/** View binding for res/layout/dialog.xml, the hub's exit dialog. */
public final class DialogBinding {
    private final LinearLayout rootView;
    public final Button exitButton;
    public final Button cancelButton;

    /**
     * Both lookups search only this root; a missing id leaves its Button null.
     */
    private DialogBinding(LinearLayout root) {
        rootView = root;
        exitButton = root.findViewById(R.id.exitButton);
        cancelButton = root.findViewById(R.id.cancelButton);
    }

    /**
     * Inflated with no parent, so the caller must hand getRoot() to the dialog.
     */
    public static DialogBinding inflate(LayoutInflater inflater) {
        return new DialogBinding((LinearLayout) inflater.inflate(R.layout.dialog, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
