/*
 * Shows one stored game as swipeable story pages. The launching intent carries the game as JSON
 * under INTENT_KEY_RESPONSE_OBJECT, setTheIntent parses it with Gson, and the stories string is
 * split on STORIES_STRING_JOINER so that each piece becomes a ViewPager page. A missing or
 * unparseable extra ends in an alert dialog. As the ViewGameNiceFragment listener, the activity
 * receives a page screenshot and shares it with a caption and an invitation link.
 */
package com.norritia.whywhenapp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hanks.htextview.HTextView;
import com.norritia.whywhenapp.helpers.AdHelper;
import com.norritia.whywhenapp.helpers.DeviceHelper;
import com.norritia.whywhenapp.helpers.FeedbackHelper;
import com.norritia.whywhenapp.helpers.NotificationHelper;
import com.norritia.whywhenapp.helpers.ShareHelper;
import com.norritia.whywhenapp.rest.WhyWhenResponseObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Display a previous game and relative stories.
 */
public class ViewGameActivity extends AppCompatActivity implements TidyActivity, ViewGameNiceFragment.OnFragmentInteractionListener {

    private HTextView textViewFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_game);
        findTheViews();
        // findTheViews does nothing here, so setTheIntent can run straight away; the pager is
        // looked up only when stories are displayed.
        setTheIntent();
        // Cancels the progress notification.
        NotificationHelper.cancelNotification(this, Constants.NOTIFICATION_PROGRESS_ID);

        // A banner ad is attempted only for non-premium users who are online. Any exception while
        // adding it is swallowed so the game still displays.
        if (!WhyWhenHelper.isPremium(this) && DeviceHelper.isOnline(this)) {
            try {
                AdHelper.setShowBannerAd(this);
            } catch (Exception e) {
                // Something is wrong
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so the custom fonts apply to this activity's
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void findTheViews() {
    }

    @Override
    public void setTheViews() {
    }

    @Override
    public void setTheIntent() {
        Intent intent = getIntent();
        // Every failure branch shows the same empty intent alert: no extras, no string under the
        // key, JSON that Gson rejects, or JSON that parses to null.
        if (intent.getExtras() != null) {
            String data = intent.getStringExtra(Constants.INTENT_KEY_RESPONSE_OBJECT);
            if (data != null) {
                Gson gson = new Gson();
                try {
                    WhyWhenResponseObject whyWhenResponseObject = gson.fromJson(data, WhyWhenResponseObject.class);
                    if (whyWhenResponseObject != null) {
                        displayStory(whyWhenResponseObject);
                    } else {
                        feedback(getString(R.string.error_empty_intent));
                    }
                } catch (JsonSyntaxException e) {
                    // Not serializable
                    feedback(getString(R.string.error_empty_intent));
                }
            } else {
                feedback(getString(R.string.error_empty_intent));
            }
        } else {
            feedback(getString(R.string.error_empty_intent));
        }
    }

    private void displayStory(WhyWhenResponseObject whyWhenResponseObject) {
        try {
            // split takes a regular expression, so the joiner is read as a pattern. For example,
            // "a<J>b<J>c" split on <J> gives three pages. Any exception, including a null stories
            // string, leaves the pager without an adapter and shows no message.
            String[] preparesStoriesArray = whyWhenResponseObject.getStories().split(Constants.STORIES_STRING_JOINER);
            displayStories(preparesStoriesArray);
        } catch (Exception e) {

        }
    }

    private void displayStories(String[] preparesStoriesArray) {
        // The support fragment manager lets the adapter create and restore one
        // ViewGameNiceFragment per story.
        ViewGameSectionsPagerAdapter mSectionsPagerAdapter = new ViewGameSectionsPagerAdapter(
                this,
                preparesStoriesArray, getSupportFragmentManager());
        ViewPager mViewPager = findViewById(R.id.view_pager_stories);
        mViewPager.setAdapter(mSectionsPagerAdapter);
    }

    @Override
    public void setButtonsAndActions() {
    }

    @Override
    public void feedback(String message) {
        // Every message reaching this alert comes from string resources, with a fixed title
        // prefix.
        FeedbackHelper.alert(this, "Something wrong: ", message);
    }

    @Override
    public void debug(String message) {

    }

    @Override
    public void tryToSetListeners() {

    }

    @Override
    public void tryToRemoveListeners() {

    }

    @Override
    public void onShare(Bitmap bitmap) {
        // Builds the share caption from a fixed first line, the custom link resource, a link
        // parameter holding the deep link resource, and an apn parameter naming this app's
        // package.
        String message = "";
        String n = "\n";
        message = message + "Created With WhyWhen App" + n;
        message = message + getString(R.string.invitation_dynamic_custom_link);
        message = message + "/?link=";
        message = message + getString(R.string.invitation_deep_link);
        message = message + "?apn=com.norritia.whywhenapp";

        ShareHelper.shareImage(ViewGameActivity.this,
                message, bitmap);
    }
}
