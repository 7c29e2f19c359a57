/*
 * Supplies two EquationFragment pages titled Linear and Quadratic, in that order.
 */
package g2;

import androidx.fragment.app.FragmentManager;

import pager.PagesAdapter;

/** The equation solver's two pages. */
public class EquationPagerAdapter extends PagesAdapter {
    public EquationPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, EquationFragment::new, "Linear", "Quadratic");
    }
}
