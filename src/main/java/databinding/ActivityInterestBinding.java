/*
 * Binds activity_interest: a back control, title and subtitle, a TabLayout and ViewPager, and an
 * ad container, all under a LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalmelin.calculatormathcalculator.R;

/** View binding for res/layout/activity_interest.xml. */
public final class ActivityInterestBinding {
    private final LinearLayout rootView;
    public final LinearLayout rootLayout;
    public final LinearLayout adContainer;
    /**
     * Typed TextView; any view of that class or a subclass fits the id.
     */
    public final TextView backButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    private ActivityInterestBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Same object as rootView.
        this.rootLayout = rootView;
        this.adContainer = rootView.findViewById(R.id.ad_container);
        this.backButton = rootView.findViewById(R.id.back_button);
        this.titleText = rootView.findViewById(R.id.title_text);
        this.subtitleText = rootView.findViewById(R.id.subtitle_text);
        // Tabs and pager are only found here; connecting them and filling the pager is left to the
        // code using the binding.
        this.tabLayout = rootView.findViewById(R.id.tab_layout);
        this.viewPager = rootView.findViewById(R.id.view_pager);
    }

    public static ActivityInterestBinding inflate(LayoutInflater inflater) {
        // Detached inflation; a root other than LinearLayout fails the cast.
        return new ActivityInterestBinding((LinearLayout) inflater.inflate(R.layout.activity_interest, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
