/*
 * Inflates the equation-solver screen and keeps its ad container, back control, header texts, and
 * a ViewPager paired with a TabLayout. inflate is the only way to construct an instance, and it
 * returns a detached tree.
 */
package t2;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.dalmelin.calculatormathcalculator.R;

/** View binding of res/layout/equation_solver.xml. */
public final class EquationSolverBinding {
    private final LinearLayout rootView;
    public final LinearLayout adContainer;
    public final TextView backButton;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    /**
     * mainLayout is the root itself, so it and getRoot never differ.
     */
    public final LinearLayout mainLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    private EquationSolverBinding(LinearLayout rootView) {
        this.rootView = rootView;
        adContainer = rootView.findViewById(R.id.adContainer);
        backButton = rootView.findViewById(R.id.backButton);
        viewPager = rootView.findViewById(R.id.viewPager);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        mainLayout = rootView;
        titleText = rootView.findViewById(R.id.titleText);
        subtitleText = rootView.findViewById(R.id.subtitleText);
    }

    /**
     * The cast fails with ClassCastException unless equation_solver's root element is a
     * LinearLayout.
     */
    public static EquationSolverBinding inflate(LayoutInflater inflater) {
        return new EquationSolverBinding((LinearLayout) inflater.inflate(R.layout.equation_solver, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
