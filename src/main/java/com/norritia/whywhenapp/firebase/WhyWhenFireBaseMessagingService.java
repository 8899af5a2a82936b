/*
 * Handles push messages reporting a game's progress. Each message is turned into JSON by
 * RemoteMessageParser and parsed with Gson into a WhyWhenResponseObject. When the joined and
 * completed counts match, the stories are reformatted, the game is stored in whyWhenTwo and a
 * notification opening ViewGameActivity is posted; otherwise a progress notification is shown. The
 * object is then posted as a sticky EventBus event so a subscriber registering later still
 * receives it. Any exception ends handling and goes to FeedbackHelper.
 */
package com.norritia.whywhenapp.firebase;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.norritia.whywhenapp.Constants;
import com.norritia.whywhenapp.R;
import com.norritia.whywhenapp.ViewGameActivity;
import com.norritia.whywhenapp.WhyWhenHelper;
import com.norritia.whywhenapp.database.DbmSetterQueries;
import com.norritia.whywhenapp.helpers.FeedbackHelper;
import com.norritia.whywhenapp.helpers.NotificationHelper;
import com.norritia.whywhenapp.helpers.RemoteMessageParser;
import com.norritia.whywhenapp.rest.WhyWhenResponseObject;

import org.greenrobot.eventbus.EventBus;

public class WhyWhenFireBaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        try {
            String json = RemoteMessageParser.getJson(remoteMessage, Constants.ResponseJsonKeys.KEYS);

            Gson gson = new Gson();
            // Gson returns null for empty JSON; the null then fails the finished check and the
            // progress branch throws on it, which the outer catch reports.
            WhyWhenResponseObject whyWhenResponseObject = gson.fromJson(json, WhyWhenResponseObject.class);

            // push finished game whyWhenResponseObject
            boolean isGameFinished = isGameFinished(whyWhenResponseObject);
            if (isGameFinished) {
                // set pre-prepared story
                setPreparedStories(whyWhenResponseObject);
                // Saving comes after reformatting, so the stored JSON carries the prepared stories
                // rather than the raw text.
                trySaveStory(whyWhenResponseObject);
                setFinishNotification(whyWhenResponseObject);
            } else {
                setProgressNotification(whyWhenResponseObject);
            }

            // Posted last, so an exception in the save or notification steps also skips the event.
            EventBus.getDefault().postSticky(whyWhenResponseObject);
        } catch (Exception e) {
            FeedbackHelper.hugeError("onMessageReceived try catch ", getString(R.string.error_parsing_broadcast));
        }
    }

    private void trySaveStory(WhyWhenResponseObject whyWhenResponseObject) {
        // Each finished game opens its own database handle and closes it right after the single
        // insert.
        DbmSetterQueries dbmSetterQueries = new DbmSetterQueries(this);
        String json = WhyWhenHelper.getJson(whyWhenResponseObject);
        dbmSetterQueries.insertNewStoryTwo(whyWhenResponseObject.getGameKey(), json);
        dbmSetterQueries.closeDatabase();
    }

    private void setPreparedStories(WhyWhenResponseObject whyWhenResponseObject) {
        try {
            String unpreparedStories = whyWhenResponseObject.getStories();
            // With no stories the object is left unchanged; a formatting exception is swallowed,
            // so saving and notifying still go ahead with the raw text.
            if (unpreparedStories != null) {
                String preparedStoriesString = WhyWhenHelper.getFormattedPreparedStoriesString(unpreparedStories);
                whyWhenResponseObject.setStories(preparedStoriesString);
            }
        } catch (Exception e) {
            // do nothing
        }
    }

    private boolean isGameFinished(WhyWhenResponseObject whyWhenResponseObject) {
        // Finished means the two counts are equal, e.g. joined 3 and completed 3; a null count
        // throws on intValue and ends in the outer catch.
        return whyWhenResponseObject != null
                && whyWhenResponseObject.getJoined().intValue() == whyWhenResponseObject.getCompleted().intValue();
    }

    public void setFinishNotification(WhyWhenResponseObject whyWhenResponseObject) {
        Intent intent = new Intent(this, ViewGameActivity.class);
        // The whole object is attached as JSON under INTENT_KEY_RESPONSE_OBJECT for the activity
        // this notification opens.
        intent.putExtra(Constants.INTENT_KEY_RESPONSE_OBJECT, WhyWhenHelper.getJson(whyWhenResponseObject));

        // Shares NOTIFICATION_PROGRESS_ID with the progress notice, so both kinds use one
        // notification id.
        NotificationHelper.notify(this, "WhyWhen",
                getString(R.string.feedback_game_completed), Constants.NOTIFICATION_PROGRESS_ID, intent, Constants.WHY_WHEN_NOTIFICATION_CHANNEL);
    }

    public void setProgressNotification(WhyWhenResponseObject whyWhenResponseObject) {
        String message = "";

        // Example: joined 4 and completed 2 give "4 <joined text> 2 <completed text>".
        message += whyWhenResponseObject.getJoined() + " " + getString(R.string.text_view_joined_message_addition) + " ";
        message += whyWhenResponseObject.getCompleted() + " " + getString(R.string.text_view_completed_message_addition);

        // A null intent means this progress notice sets no activity to open.
        NotificationHelper.notify(this, "WhyWhen",
                message, Constants.NOTIFICATION_PROGRESS_ID, null, Constants.WHY_WHEN_NOTIFICATION_CHANNEL);
    }
}
