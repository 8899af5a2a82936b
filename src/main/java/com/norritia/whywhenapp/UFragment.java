package com.norritia.whywhenapp;

import android.view.View;

/**
 * Just a quick way to have a practice for all the fragments.
 */
interface UFragment {

    void findTheViews(View view);

    void setTheViews();

    void setTheIntent();

    void setButtonsAndActions();

    /**
     * Two overloads let a host send a button code with or without text.
     */
    void onButtonPressed(int buttonCode);

    void onButtonPressed(int buttonCode, String text);

    void feedback(int code, String message);

}
