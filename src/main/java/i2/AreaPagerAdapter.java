package i2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/** The area pages of GeometryActivity.Area_Activity. */
public class AreaPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"Rectangle", "Circle"};

    public AreaPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return ShapeFragment.newInstance(ShapeFragment.RECTANGLE + position);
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
