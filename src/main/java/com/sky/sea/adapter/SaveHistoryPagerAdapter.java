/*
 * Serves a fixed set of fragments to a ViewPager, one page each, with a matching tab title. Both
 * lists are kept as given, so the page count comes from fragments and titles[i] labels
 * fragments.get(i).
 */
package com.sky.sea.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** Pages of the saved/history screens with their tab titles. */
public class SaveHistoryPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;
    private final List<Fragment> fragments;

    public SaveHistoryPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        // Only the page on screen is resumed; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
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
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
