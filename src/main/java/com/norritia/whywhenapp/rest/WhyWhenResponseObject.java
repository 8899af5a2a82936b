/*
 * Plain fields that Gson fills by name. Every field has a setter except joined and completed,
 * which only parsed JSON sets.
 */
package com.norritia.whywhenapp.rest;

/**
 * A server reply or push, with the fields of Constants.ResponseJsonKeys. The counts are Integer,
 * so a reply without them reads as null.
 */
public class WhyWhenResponseObject {

    /**
     * This is a primitive, so JSON without responseCode leaves it at 0, and a non-numeric value
     * fails the whole parse.
     */
    private int responseCode;
    private String userKey;
    private String gameKey;
    private Integer joined;
    private Integer completed;
    private String story;
    /**
     * All stories joined into one string, which WhyWhenHelper splits on the joiner constants.
     */
    private String stories;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getGameKey() {
        return gameKey;
    }

    public void setGameKey(String gameKey) {
        this.gameKey = gameKey;
    }

    public Integer getJoined() {
        return joined;
    }

    public Integer getCompleted() {
        return completed;
    }

    public String getStory() {
        return story;
    }

    public void setStory(String story) {
        this.story = story;
    }

    public String getStories() {
        return stories;
    }

    public void setStories(String stories) {
        this.stories = stories;
    }
}
