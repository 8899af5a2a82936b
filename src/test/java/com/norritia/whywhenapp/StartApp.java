package com.norritia.whywhenapp;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does the phone's part and no more. The launcher starts MainActivity (RxApplication
 * comes from the manifest), the phone gives the window focus, and the main screen is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(StartApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup()
                .windowFocusChanged(true).get();
        int[] buttons = {R.id.button_create_game, R.id.button_join_game, R.id.button_view_previous,
                R.id.floatingActionButtonPremium, R.id.floatingActionButtonInfo};
        for (int id : buttons) {
            View view = activity.findViewById(id);
            String text = view instanceof Button ? ((Button) view).getText().toString() : String.valueOf(view.getContentDescription());
            System.out.println(text + ": " + (view.getVisibility() == View.VISIBLE ? "visible" : "hidden")
                    + ", " + (view.isEnabled() ? "enabled" : "disabled"));
        }
        System.out.println("Feedback: " + ((TextView) activity.findViewById(R.id.text_view_feedback)).getText());
    }
}
