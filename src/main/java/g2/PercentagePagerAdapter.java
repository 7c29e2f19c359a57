/*
 * Supplies two PercentageFragment pages from one page factory, with the titles below in that
 * order.
 */
package g2;

import androidx.fragment.app.FragmentManager;

import pager.PagesAdapter;

/** The percentage screen's two pages. */
public class PercentagePagerAdapter extends PagesAdapter {
    public PercentagePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, PercentageFragment::new, "X% of Y", "X is what % of Y");
    }
}
