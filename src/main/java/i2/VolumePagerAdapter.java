/*
 * Gives PagesAdapter a new VolumeFragment for each tab, so Cuboid gets mode 0 and Cylinder gets
 * mode 1.
 */
package i2;

import androidx.fragment.app.FragmentManager;

import pager.PagesAdapter;

/** The volume pages of GeometryActivity.Volume_Activity. */
public class VolumePagerAdapter extends PagesAdapter {
    public VolumePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, VolumeFragment::new, "Cuboid", "Cylinder");
    }
}
