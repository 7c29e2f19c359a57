/*
 * Supplies two pages titled Metric and Imperial, each a BodyMassFragment created through the
 * constructor reference handed to PagesAdapter.
 */
package adapter;

import androidx.fragment.app.FragmentManager;

import pager.PagesAdapter;

/** The body mass pages of HealthActivity.BodyMass_Activity: metric and imperial units. */
public class BodyMassPagerAdapter extends PagesAdapter {
    public BodyMassPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BodyMassFragment::new, "Metric", "Imperial");
    }
}
