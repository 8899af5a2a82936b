/*
 * Supplies a ViewPager with one ViewGameNiceFragment per story string. Page count, order and
 * titles all come from the array given to the constructor, so that array must not be null.
 */
package com.norritia.whywhenapp;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Pages through the stories of a game, one fragment per story.
 */
public class ViewGameSectionsPagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    private String[] preparesStoriesArray;

    public ViewGameSectionsPagerAdapter(Context context, String[] preparesStoriesArray, FragmentManager fm) {
        super(fm);
        mContext = context;
        this.preparesStoriesArray = preparesStoriesArray;
    }

    @Override
    public Fragment getItem(int i) {
        String story = preparesStoriesArray[i];
        // A new fragment is built from the story at index i each time the pager asks for one.
        return ViewGameNiceFragment.newInstance(story);
    }

    @Override
    public int getCount() {
        return preparesStoriesArray.length;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        String s = mContext.getString(R.string.feedback_story_view_title_swipe);
        // Titles are one-based: index 0 gets the swipe title resource followed by " 1".
        return s +  " " + (i+1);
    }
}
