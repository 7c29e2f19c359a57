/*
 * Inflates the area screen's layout and holds its back button, ad container, a ViewPager with its
 * TabLayout, and the header texts. inflate is the only entry point, and it builds the view
 * detached for the caller to place.
 */
package t2;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.dalmelin.calculatormathcalculator.R;
import com.google.android.material.tabs.TabLayout;

/** View binding of res/layout/area_activity.xml. */
public final class AreaActivityBinding {
    private final LinearLayout rootView;
    public final Button backButton;
    public final LinearLayout adContainer;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    private AreaActivityBinding(LinearLayout rootView) {
        this.rootView = rootView;
        backButton = rootView.findViewById(R.id.backButton);
        adContainer = rootView.findViewById(R.id.adContainer);
        viewPager = rootView.findViewById(R.id.viewPager);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        // Looked up by id rather than set to the root. findViewById also tests the root's own id,
        // so this is the root if the root carries that id, otherwise a descendant, or null.
        rootLayout = rootView.findViewById(R.id.rootLayout);
        titleText = rootView.findViewById(R.id.titleText);
        subtitleText = rootView.findViewById(R.id.subtitleText);
    }

    public static AreaActivityBinding inflate(LayoutInflater inflater) {
        return new AreaActivityBinding((LinearLayout) inflater.inflate(R.layout.area_activity, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
