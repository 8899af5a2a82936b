/*
 * Runs one round of the story game: the launch intent carries a response object as JSON, and a
 * CREATED or JOINED code places the question fragment and a progress fragment. When the fragment
 * reports the finished story, the activity sends it through the application's network service and,
 * on success, shows a waiting animation. Progress broadcasts arrive as sticky EventBus events
 * while the activity is resumed. Once joined equals completed and is above one, it opens
 * ViewGameActivity in a fresh task and finishes. The EventBus registration and the Rx subscription
 * are added in onResume and dropped in onPause and finish.
 */
package com.norritia.whywhenapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.norritia.whywhenapp.helpers.AdHelper;
import com.norritia.whywhenapp.helpers.DeviceHelper;
import com.norritia.whywhenapp.helpers.FeedbackHelper;
import com.norritia.whywhenapp.rest.NetworkAPI;
import com.norritia.whywhenapp.rest.NetworkService;
import com.norritia.whywhenapp.rest.RxApplication;
import com.norritia.whywhenapp.rest.WhyWhenRequestObject;
import com.norritia.whywhenapp.rest.WhyWhenResponseObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class PlayGameActivity extends AppCompatActivity implements TidyActivity, PlayGameFragment.OnFragmentInteractionListener {

    /**
     * Fragment tags let displayPlayGame find a question fragment the fragment manager already
     * restored, so a recreated activity does not stack a second copy.
     */
    private static final String PROGRESS_FRAGMENT_TAG = "progressFragment";
    private static final String PLAY_GAME_FRAGMENT_TAG = "playGameFragment";

    private LinearLayout linearLayoutWaiting;
    private TextView textViewFeedback;
    private LoadingAnimationFragment loadingAnimationFragment;
    private NetworkService service;
    private NetworkAPI api;
    private Subscription subscription;
    /**
     * Set in onPause when a complete request was still subscribed; onResume then sends the request
     * again.
     */
    private boolean isRequestCancelled;
    /**
     * Parsed from the launch intent and holds the user key, the game key and, after completion,
     * the story; it stays null when parsing failed.
     */
    private WhyWhenResponseObject whyWhenResponseObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playgame);

        // Must run before anything calls completeGame, which reads service and api.
        setNetworkApi();
        findTheViews();
        setTheViews();
        // Runs last so the text view used by feedback is already bound when an intent error is
        // reported.
        setTheIntent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering for sticky events here delivers the latest progress broadcast that was
        // posted while the activity was paused.
        tryToSetListeners();
        if (isRequestCancelled) {
            completeGame();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context for Calligraphy so its font handling applies to this activity's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private void completeGame() {

        String request = getRequestMessage();

        Observable<WhyWhenResponseObject> unpreparedObservable = api.getCompleteGameObservable(request);
        // The service prepares the raw call together with the COMPLETED code; the cast narrows the
        // type the service returns.
        Observable<WhyWhenResponseObject> preparedObservable = (Observable<WhyWhenResponseObject>) service.getPreparedObservable(unpreparedObservable, Constants.ResponseCodes.COMPLETED);

        // The subscription is stored so rxUnSubscribe can cancel it. A response arriving after
        // finish is then dropped; onResume subscribes again after a pause.
        subscription = preparedObservable.subscribe(new Observer<WhyWhenResponseObject>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                handleNetworkError(e);
            }

            @Override
            public void onNext(WhyWhenResponseObject response) {
                handleResponse(response);
            }
        });
    }

    private void setNetworkApi() {
        // The application class must be RxApplication, otherwise this cast throws.
        RxApplication app = (RxApplication) getApplication();
        service = app.getNetworkService();
        api = service.getAPI();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calling finish explicitly routes through the overridden finish below, so listeners and
        // the pending request are dropped.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // After finishing, no EventBus event or network response reaches this activity.
        tryToRemoveListeners();
    }

    private void handleResponse(WhyWhenResponseObject response) {

        // COMPLETED and ALREADY_COMPLETED are handled identically. Every branch clears the service
        // cache.
        if (response.getResponseCode() == Constants.ResponseCodes.COMPLETED) {
            finishGame();
            service.clearCache();

        } else if (response.getResponseCode() == Constants.ResponseCodes.ALREADY_COMPLETED) {
            finishGame();
            service.clearCache();

        } else {
            // Any other code is mapped to a localized error text by Constants.ResponseErrors.
            feedback(Constants.ResponseErrors.getError(this, response.getResponseCode()));
            service.clearCache();
        }

    }

    private void finishGame() {
        displayWaitingForOthers();
    }

    private void displayWaitingForOthers() {
        displayLoadingAnimation(Constants.DURATION_LOADING_SLOW);
        feedback(getString(R.string.feedback_waiting_for_others));
        // The ad alert appears only for non-premium users who are online; any exception from the
        // alert or ad setup is swallowed so the waiting state still shows.
        if (!WhyWhenHelper.isPremium(this) && DeviceHelper.isOnline(this)) {
            try {
                FeedbackHelper.alert(this, getString(R.string.feedback_title_ad_alert), getString(R.string.feedback_content_ad_alert));
                AdHelper.setShowInterstitialAd(this);
            } catch (Exception e) {
            }
        }
    }

    /**
     * A non-zero speed is passed to a new LoadingAnimationFragment as its duration; zero removes
     * the animation and empties the container instead.
     */
    private void displayLoadingAnimation(long speed) {
        linearLayoutWaiting.setVisibility(View.VISIBLE);

        if (speed != 0) {
            loadingAnimationFragment = new LoadingAnimationFragment();
            Bundle bundle = new Bundle();
            bundle.putLong(Constants.INTENT_LOADING_DURATION_SPEED, speed);
            loadingAnimationFragment.setArguments(bundle);

            // replace swaps out any earlier animation fragment in the same container.
            getSupportFragmentManager().beginTransaction().replace(
                    R.id.linear_layout_waiting_game, loadingAnimationFragment).commit();

        } else {
            if (loadingAnimationFragment != null) {
                try {
                    getSupportFragmentManager().beginTransaction().remove(loadingAnimationFragment).commit();
                } catch (Exception e) {
                }
            }
            // Clears leftover child views even when no animation fragment was ever added.
            linearLayoutWaiting.removeAllViews();
        }
    }

    private void handleNetworkError(Throwable e) {
        // The error message is shown through FeedbackHelper, and the cache is cleared just as in
        // handleResponse.
        FeedbackHelper.hugeError(this, "handleNetworkError", "network error", e.getMessage());
        service.clearCache();
    }


    /**
     * Must run after setStory. The keys come from the launch intent and the story comes from
     * fragment code ACTION_BUTTON_COMPLETE_GAME.
     */
    private String getRequestMessage() {
        WhyWhenRequestObject requestObject = new WhyWhenRequestObject();

        requestObject.setUserKey(whyWhenResponseObject.getUserKey());
        requestObject.setGameKey(whyWhenResponseObject.getGameKey());
        requestObject.setStory(whyWhenResponseObject.getStory());

        return requestObject.toJSON();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Listeners are dropped while paused and re-added in onResume, with a pending complete
        // request. Only sticky events posted in between are received afterwards.
        isRequestCancelled = subscription != null && !subscription.isUnsubscribed();
        tryToRemoveListeners();
    }

    /**
     * Safe to call repeatedly: it does nothing when there is no subscription or it has already
     * ended.
     */
    public void rxUnSubscribe() {
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }

    @Override
    public void findTheViews() {
        textViewFeedback = findViewById(R.id.text_view_feedback);
    }

    @Override
    public void setTheViews() {
        // The waiting area stays hidden until displayWaitingForOthers shows it.
        linearLayoutWaiting = findViewById(R.id.linear_layout_waiting_game);
        linearLayoutWaiting.setVisibility(View.GONE);
    }

    @Override
    public void setTheIntent() {

        Intent intent = getIntent();

        // A missing extra, a null parse, a JSON error, or any code other than CREATED or JOINED all
        // show the same message, and no game fragment is added.
        if (intent.getExtras() != null) {
            String data = intent.getStringExtra(Constants.INTENT_KEY_RESPONSE_OBJECT);

            if (data != null) {

                Gson gson = new Gson();

                try {
                    whyWhenResponseObject = gson.fromJson(data, WhyWhenResponseObject.class);

                    if (whyWhenResponseObject != null) {

                        if (whyWhenResponseObject.getResponseCode() == Constants.ResponseCodes.CREATED) {
                            playGame();

                        } else if (whyWhenResponseObject.getResponseCode() == Constants.ResponseCodes.JOINED) {
                            playGame();

                        } else {
                            feedback(getString(R.string.error_empty_intent));
                        }
                    } else {
                        feedback(getString(R.string.error_empty_intent));
                    }
                } catch (JsonSyntaxException e) {
                    feedback(getString(R.string.error_empty_intent));
                }

            } else {
                feedback(getString(R.string.error_empty_intent));
            }

        } else {
            feedback(getString(R.string.error_empty_intent));
        }
    }



    private void playGame() { //straight forward start
        displayPlayGame();
        displayProgress(whyWhenResponseObject);
    }

    private void displayPlayGame() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Only adds the fragment when none is registered under the tag, so its restored answers
        // are kept.
        Fragment playGameFragment = fragmentManager.findFragmentByTag(PLAY_GAME_FRAGMENT_TAG);

        if(playGameFragment == null) {
            fragmentManager.beginTransaction().replace(R.id.linear_layout_play_game, new PlayGameFragment(), PLAY_GAME_FRAGMENT_TAG).commit();
        }
    }

    /**
     * Always replaces the progress fragment with a new one whose arguments hold msg serialized
     * back to JSON; updateProgress uses this for each broadcast.
     */
    private void displayProgress(WhyWhenResponseObject msg) {

        Bundle bundle = new Bundle();
        bundle.putString(Constants.INTENT_KEY_RESPONSE_OBJECT, WhyWhenHelper.getJson(msg));

        FragmentManager fragmentManager = getSupportFragmentManager();
        ProgressFragment progressFragment = new ProgressFragment();
        progressFragment.setArguments(bundle);

        fragmentManager.beginTransaction().replace(R.id.linear_layout_progress, progressFragment, PROGRESS_FRAGMENT_TAG).commit();
    }

    private void updateProgress(WhyWhenResponseObject msg) {
        displayProgress(msg);
    }

    @Override
    public void setButtonsAndActions() {

    }

    @Override
    public void feedback(final String s) {

        try {
            // Posting to the UI thread lets any thread call feedback. Messages longer than 100
            // characters are cut, so a 150-character text shows only its first 100.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    String msg = s;

                    if (textViewFeedback != null) {

                        if (s.length() > 100) {
                            msg = s.substring(0, 100);
                        }

                        textViewFeedback.setText(msg);
                    }
                }
            });

        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    @Override
    public void debug(String message) {
    }

    @Override
    public void tryToSetListeners() {
        setEventBusReceiver();
    }

    private void tryToRemoveEventBus() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
        }
    }

    /**
     * Sticky with MAIN thread mode: delivery happens on the UI thread, and the last posted event
     * of this type is delivered as soon as register is called.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WhyWhenResponseObject msg) { //receive stories and loading

        int joined = msg.getJoined();
        int completed = msg.getCompleted();
        int responseCode = msg.getResponseCode();
        // Compares the broadcast's user key with this player's key, so the notices below only
        // appear for other players.
        boolean isYou = msg.getUserKey().equals(whyWhenResponseObject.getUserKey());

        if (!isYou && responseCode == Constants.ResponseCodes.BROADCAST_JOINED) {
            feedback(getString(R.string.feedback_someone_joined));
        }

        if (!isYou && responseCode == Constants.ResponseCodes.BROADCAST_COMPLETED) {
            feedback(getString(R.string.feedback_someone_completed));
        }

        // Joined 1 and completed 1 means only this player has played, so the solo message is shown
        // and the else branch below updates progress.
        if (joined == completed && joined == 1) {
            feedback(getString(R.string.feedback_can_not_solo));
        }

        // The broadcast's user key is overwritten with this player's key before it is forwarded to
        // the progress fragment or the view screen.
        msg.setUserKey(whyWhenResponseObject.getUserKey());

        // For example joined 3 and completed 3 opens the finished game, while joined 3 and
        // completed 2 only refreshes the progress fragment.
        if (joined == completed && joined > 1) {
            viewGame(msg);
        } else {
            updateProgress(msg);
        }

        // Removing the sticky event stops it being delivered again when onResume registers after a
        // pause.
        refreshSticky(msg);
    }

    private void viewGame(WhyWhenResponseObject response) {

        try {
            Intent intent = new Intent(this, ViewGameActivity.class);
            intent.putExtra(Constants.INTENT_KEY_RESPONSE_OBJECT, WhyWhenHelper.getJson(response));

            // CLEAR_TASK together with NEW_TASK empties the back stack, so going back from the
            // view screen does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            // Finishing also unregisters from EventBus, so no further broadcasts reach this
            // instance.
            finish();
        } catch (Exception e) {
            feedback(getString(R.string.error_bad_json));
        }
    }

    private void refreshSticky(Object msg) {
        EventBus.getDefault().removeStickyEvent(msg);
    }

    private void setEventBusReceiver() {
        // EventBus throws when the same subscriber registers twice, hence the check before
        // registering.
        boolean registered = EventBus.getDefault().isRegistered(this);

        if (!registered) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void tryToRemoveListeners() {
        tryToRemoveEventBus();
        rxUnSubscribe();
    }

    @Override
    public void onPlayGameFragmentInteraction(final int buttonCode, final String s) {

        // Codes from PlayGameFragment: completing submits the joined story, feedback is shown, and
        // the popup shows the story in an alert.
        if(buttonCode == Constants.ACTION_BUTTON_COMPLETE_GAME) {
            // The story has to be stored first because getRequestMessage reads it when
            // completeGame builds the request.
            whyWhenResponseObject.setStory(s);
            completeGame();
        }

        if (buttonCode == Constants.ACTION_BUTTON_PLAY_GAME_FEEDBACK) { //feedback
            feedback(s);
        }
        if (buttonCode == Constants.ACTION_BUTTON_POPUP_SHOW_MESSAGE) { //done interaction
            FeedbackHelper.alert(this, getString(R.string.feedback_your_story_in_alert), s);
        }
    }
}
