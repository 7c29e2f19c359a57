/*
 * Gives typed access to a text screen with a title, a policy text, a back button and a main
 * layout. inflate builds the tree, the constructor resolves these four views once, and getRoot
 * returns the root.
 */
package t2;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/privacy_policy_layout.xml. */
public final class PrivacyPolicyLayoutBinding {
    private final LinearLayout rootView;
    public final LinearLayout mainLayout;
    public final Button backButton;
    public final TextView titleText;
    public final TextView policyText;

    private PrivacyPolicyLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
        mainLayout = rootView.findViewById(R.id.main_layout);
        backButton = rootView.findViewById(R.id.back_button);
        titleText = rootView.findViewById(R.id.title_text);
        // Nothing is written to policyText here; its content comes from the layout or from the
        // caller.
        policyText = rootView.findViewById(R.id.policy_text);
    }

    public static PrivacyPolicyLayoutBinding inflate(LayoutInflater inflater) {
        return new PrivacyPolicyLayoutBinding((LinearLayout) inflater.inflate(R.layout.privacy_policy_layout, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
