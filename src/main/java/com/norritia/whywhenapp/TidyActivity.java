package com.norritia.whywhenapp;

/**
 * Just a quick way to have a practice for all the activities.
 */
interface TidyActivity {

    void findTheViews();

    void setTheViews();

    void setTheIntent();

    void setButtonsAndActions();

    /**
     * Shows a message to the user.
     */
    void feedback(String message);

    void debug(String message);

    /**
     * The activities shown here implement these listener hooks as empty methods.
     */
    void tryToSetListeners();

    void tryToRemoveListeners();

}
