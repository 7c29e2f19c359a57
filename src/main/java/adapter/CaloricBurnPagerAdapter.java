/*
 * Supplies two pages titled Metric and Imperial, each a CaloricBurnFragment created through the
 * constructor reference handed to PagesAdapter.
 */
package adapter;

import androidx.fragment.app.FragmentManager;

import pager.PagesAdapter;

/** The caloric burn pages of HealthActivity.CaloricBurn_Activity: metric and imperial units. */
public class CaloricBurnPagerAdapter extends PagesAdapter {
    public CaloricBurnPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, CaloricBurnFragment::new, "Metric", "Imperial");
    }
}
