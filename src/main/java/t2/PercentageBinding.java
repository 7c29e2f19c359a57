/*
 * Binds a screen built around a ViewPager and a TabLayout, with title and subtitle texts, a back
 * control and an ad container. inflate creates the tree, the constructor resolves the fields, and
 * getRoot returns the root. The pager and tabs are only found here, not linked; an adapter and any
 * tab-to-pager connection come from the caller.
 */
package t2;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/percentage.xml. */
public final class PercentageBinding {
    private final LinearLayout rootView;
    public final LinearLayout adContainer;
    public final TextView backButton;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final LinearLayout mainLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    private PercentageBinding(LinearLayout rootView) {
        this.rootView = rootView;
        adContainer = rootView.findViewById(R.id.adContainer);
        backButton = rootView.findViewById(R.id.backButton);
        viewPager = rootView.findViewById(R.id.viewPager);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        // Not a lookup: mainLayout is the root itself, the same object getRoot returns.
        mainLayout = rootView;
        titleText = rootView.findViewById(R.id.titleText);
        subtitleText = rootView.findViewById(R.id.subtitleText);
    }

    public static PercentageBinding inflate(LayoutInflater inflater) {
        return new PercentageBinding((LinearLayout) inflater.inflate(R.layout.percentage, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
