package com.norritia.whywhenapp.rest;

import com.google.gson.Gson;

/**
 * The JSON object sent in a request's form field; fields left null are left out.
 */
public class WhyWhenRequestObject {

    private String userKey;
    private String gameKey;
    private String story;

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public void setGameKey(String gameKey) {
        this.gameKey = gameKey;
    }

    public void setStory(String story) {
        this.story = story;
    }

    public String toJSON() {
        return new Gson().toJson(this);
    }
}
