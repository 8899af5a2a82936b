package com.norritia.whywhenapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.hanks.htextview.HTextView;
import com.norritia.whywhenapp.database.DbmGetterQueries;
import com.norritia.whywhenapp.rest.WhyWhenResponseObject;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Allows to see all the games that the user played.
 */
public class PreviousGamesActivity extends AppCompatActivity implements TidyActivity {

    /**
     * Stays null until findTheViews runs; feedback checks for that.
     */
    private HTextView textViewFeedback;
    private ListView listViewContent;
    private ArrayList<WhyWhenResponseObject> whyWhenResponseObjects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previousgames);
        findTheViews();
        // The helper is used for one read and closed straight after, before any parsing, so the
        // database is not held open while the list is built.
        DbmGetterQueries dbmGetterQueries = new DbmGetterQueries(this);
        whyWhenResponseObjects = new ArrayList<>();
        List<String> gameStrings = dbmGetterQueries.getStories();
        dbmGetterQueries.closeDatabase();
        // A null or empty result shows the error message and sets no adapter.
        if (gameStrings != null && gameStrings.size() > 0) {
            // Reverses the stored order: the last string from getStories becomes position 0.
            // Because positions match this list, displayStory can index it directly.
            for (int i = gameStrings.size() - 1; i >= 0; i--) {
                try {
                    WhyWhenResponseObject whyWhenResponseObject = WhyWhenHelper.getWhyWhenResponseObject(gameStrings.get(i));
                    whyWhenResponseObjects.add(whyWhenResponseObject);
                } catch (WhyWhenException e) {
                    // Games whose stored JSON cannot be parsed are skipped.
                }
            }
            // Games that fail to parse are dropped, so the list can be shorter than gameStrings,
            // or empty without the error message.
            displayListOfGames();
        } else {
            feedback(getString(R.string.error_no_previous_games));
        }
    }

    private void displayListOfGames() {
        ListViewAdapter listViewAdapter = new ListViewAdapter(this, whyWhenResponseObjects);
        listViewContent.setAdapter(listViewAdapter);
        // Lets focusable views inside each row take focus.
        listViewContent.setItemsCanFocus(true);
    }

    /**
     * @param id is the position of the ListView item displaying that game, which in turn corresponds
     *           to the order of whyWhenResponseObjects because listViewAdapter gets whyWhenResponseObjects
     *           and then displays it.
     */
    public void displayStory(int id) {
        Intent intent = new Intent(PreviousGamesActivity.this, ViewGameActivity.class);
        // ViewGameActivity reads this key as JSON. The id must be a valid index into
        // whyWhenResponseObjects.
        intent.putExtra(Constants.INTENT_KEY_RESPONSE_OBJECT, WhyWhenHelper.getJson(whyWhenResponseObjects.get(id)));
        startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void findTheViews() {
        listViewContent = findViewById(R.id.list_view_content);
        textViewFeedback = findViewById(R.id.text_view_feedback);
    }

    @Override
    public void setTheViews() {

    }

    @Override
    public void setTheIntent() {

    }

    @Override
    public void setButtonsAndActions() {

    }

    /**
     * Shows the message on the UI thread; the text view check and the try catch guard
     * against the activity no longer being available.
     */
    @Override
    public void feedback(final String message) {
        try {
            runOnUiThread(new Runnable() {
                public void run() {
                    String msg = message;
                    if (textViewFeedback != null) {
                        // Limit the feedback to 100 characters.
                        if (message.length() > 100) {
                            // Keeps the first 100 characters; a 150-character message shows only
                            // characters 0 to 99.
                            msg = message.substring(0, 100);
                        }
                        textViewFeedback.animateText(msg);
                    }
                }
            });
        } catch (Exception e) {
        }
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
}
