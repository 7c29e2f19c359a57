/*
 * Adapts one page supplier and a list of titles to a FragmentPagerAdapter: getCount is the number
 * of titles, and getItem gives a new page whose mode is its position.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.function.Supplier;

/** The pages of a tabbed screen: one page class, its mode the page's position; the titles name the tabs. */
public abstract class PagesAdapter extends FragmentPagerAdapter {
    private final Supplier<PageFragment> page;
    private final String[] titles;

    protected PagesAdapter(FragmentManager fragmentManager, Supplier<PageFragment> page, String... titles) {
        // Only the page on screen is resumed, which is why PageFragment restyles in onStart and
        // not in onResume.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.page = page;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return PageFragment.withMode(page.get(), position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
