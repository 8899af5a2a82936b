package com.norritia.whywhenapp;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.norritia.whywhenapp.helpers.StringHelper;
import com.norritia.whywhenapp.rest.WhyWhenResponseObject;

/**
 * Reads and writes games as JSON, formats their stories and reads the premium flag.
 */
public class WhyWhenHelper {

    public static String getJson(WhyWhenResponseObject whyWhenResponseObject) {
        return new Gson().toJson(whyWhenResponseObject);
    }

    /**
     * Null, empty or unreadable JSON throws, so callers can skip a game they can't show.
     */
    public static WhyWhenResponseObject getWhyWhenResponseObject(String json) throws WhyWhenException {
        WhyWhenResponseObject whyWhenResponseObject;
        try {
            whyWhenResponseObject = new Gson().fromJson(json, WhyWhenResponseObject.class);
        } catch (JsonParseException e) {
            throw new WhyWhenException("Can't read the game: " + json, e);
        }
        if (whyWhenResponseObject == null) {
            throw new WhyWhenException("No game in: " + json, null);
        }
        return whyWhenResponseObject;
    }

    /**
     * Reads the "premium" flag from "globalSharedPreferences", as MainActivity saves it.
     */
    public static boolean isPremium(Context context) {
        return context.getSharedPreferences("globalSharedPreferences", Context.MODE_PRIVATE)
                .getBoolean("premium", false);
    }

    /**
     * Each story's answers, joined by storyJoiner, become one sentence; the stories stay joined
     * by storiesJoiner. For example "onestoryJoinertwo" becomes "One two.".
     */
    public static String getFormattedPreparedStoriesString(String unpreparedStories) {
        String[] stories = unpreparedStories.split(Constants.STORIES_STRING_JOINER);
        for (int i = 0; i < stories.length; i++) {
            stories[i] = StringHelper.getArrayToSentence(stories[i].split(Constants.STORY_STRING_JOINER));
        }
        return StringHelper.join(stories, Constants.STORIES_STRING_JOINER);
    }

    public static String getShareStoryText(Context context, String story) {
        return story + "\n" + context.getString(R.string.app_name) + " " + context.getString(R.string.invitation_deep_link);
    }
}
