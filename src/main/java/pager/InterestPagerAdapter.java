/*
 * Gives PagesAdapter a new InterestFragment for each tab; Simple is mode 0 and Compound is mode 1.
 */
package pager;

import androidx.fragment.app.FragmentManager;

/** The interest screen's two pages: Simple and Compound. */
public class InterestPagerAdapter extends PagesAdapter {
    public InterestPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, InterestFragment::new, "Simple", "Compound");
    }
}
