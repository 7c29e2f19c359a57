package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/** The caloric burn pages of HealthActivity.CaloricBurn_Activity: metric and imperial units. */
public class CaloricBurnPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"Metric", "Imperial"};

    public CaloricBurnPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return CaloricBurnFragment.newInstance(position == 1);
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
