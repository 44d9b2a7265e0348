/*
 * Hands fragments from the list given at construction to a state-saving view pager by position.
 * The list is kept by reference, so changes to it show once the pager is told its data changed.
 */
package www.a369qyhl.com.lx.lxinsurance.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class FragmentListAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;

    public FragmentListAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        fragments = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives a pager with no pages.
        return (fragments == null) ? 0 : fragments.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are intentionally never destroyed
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as changed makes the pager rebuild all pages on each data-set
        // change.
        return POSITION_NONE;
    }

}
