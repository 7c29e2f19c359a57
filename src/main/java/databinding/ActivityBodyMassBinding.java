/*
 * Binds activity_body_mass, a tabbed screen: a ViewPager with a TabLayout under a toolbar with
 * back button, title and header, plus an ad container. inflate is the only way to build one and
 * getRoot returns the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.dalmelin.calculatormathcalculator.R;
import com.google.android.material.tabs.TabLayout;

/** View binding of res/layout/activity_body_mass.xml. */
public final class ActivityBodyMassBinding {
    private final LinearLayout rootView;
    public final LinearLayout adContainer;
    public final Button backButton;
    public final TextView title;
    public final TextView headerLabel;
    public final LinearLayout toolbar;
    /**
     * The binding sets no adapter; the pager stays empty until the code using it gives one.
     */
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    private ActivityBodyMassBinding(LinearLayout rootView) {
        this.rootView = rootView;
        adContainer = rootView.findViewById(R.id.adContainer);
        backButton = rootView.findViewById(R.id.backButton);
        title = rootView.findViewById(R.id.title);
        headerLabel = rootView.findViewById(R.id.headerLabel);
        toolbar = rootView.findViewById(R.id.toolbar);
        viewPager = rootView.findViewById(R.id.viewPager);
        tabLayout = rootView.findViewById(R.id.tabLayout);
    }

    public static ActivityBodyMassBinding inflate(LayoutInflater inflater) {
        // The cast requires a LinearLayout at the layout's root.
        return new ActivityBodyMassBinding((LinearLayout) inflater.inflate(R.layout.activity_body_mass, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
