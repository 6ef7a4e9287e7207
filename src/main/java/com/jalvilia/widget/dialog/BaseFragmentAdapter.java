/*
 * Backs a view pager with a list of fragments that the caller owns and can change. It reports
 * position, count and item ids straight from that list.
 */
package com.jalvilia.widget.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public BaseFragmentAdapter(List<Fragment> fragments, FragmentManager manager) {
        super(manager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        Fragment fragment = fragments.get(position);
        // The fragment's hash code serves as its id, so putting a different fragment at the same
        // position yields a new id and a new page.
        return fragment.hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager rebuild every page on each data-set change.
        return POSITION_NONE;
    }
}
