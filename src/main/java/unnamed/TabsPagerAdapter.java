/*
 * Pager adapter that reports the tab count given to its constructor. getItem ignores position and
 * returns a new StartPageFragment. The FragmentPagerAdapter base calls getItem only when it has no
 * fragment kept for that position.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/** The first screen's pages: one StartPageFragment a tab. */
public class TabsPagerAdapter extends FragmentPagerAdapter {
    public int numOfTabs;

    public TabsPagerAdapter(FragmentManager fm, int numOfTabs) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.numOfTabs = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        return new StartPageFragment();
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }
}
