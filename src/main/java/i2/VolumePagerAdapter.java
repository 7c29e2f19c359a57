package i2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/** The volume pages of GeometryActivity.Volume_Activity. */
public class VolumePagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"Cuboid", "Cylinder"};

    public VolumePagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return ShapeFragment.newInstance(ShapeFragment.CUBOID + position);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
