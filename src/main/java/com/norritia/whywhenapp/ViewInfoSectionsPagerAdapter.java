/*
 * Supplies a ViewPager with one ViewTextFragment per title and text pair, matched by index.
 */
package com.norritia.whywhenapp;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Pages through info texts, one fragment per title and text.
 */
public class ViewInfoSectionsPagerAdapter extends FragmentStatePagerAdapter {

    private String[] mTitles;
    private String[] mText;

    public ViewInfoSectionsPagerAdapter(String[] titles, String[] mText, FragmentManager fm) {
        super(fm);
        mTitles = titles;
        this.mText = mText;
    }

    @Override
    public Fragment getItem(int i) {
        String title = mTitles[i];
        String text = mText[i];
        // Each call builds a fresh fragment from the pair at index i.
        return ViewTextFragment.newInstance(title, text);
    }

    @Override
    public int getCount() {
        // The count comes from the texts, so the titles array needs at least as many entries for
        // getItem and getPageTitle to stay in bounds.
        return mText.length;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return mTitles[i];
    }
}
