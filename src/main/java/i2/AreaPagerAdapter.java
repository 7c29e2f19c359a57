/*
 * Supplies two ShapeFragment pages titled Rectangle and Circle, in that order.
 */
package i2;

import androidx.fragment.app.FragmentManager;

import pager.PagesAdapter;

/** The area pages of GeometryActivity.Area_Activity. */
public class AreaPagerAdapter extends PagesAdapter {
    public AreaPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, ShapeFragment::new, "Rectangle", "Circle");
    }
}
