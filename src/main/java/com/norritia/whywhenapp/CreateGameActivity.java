/*
 * Creates a new game for the user key passed in the launching intent, shows the returned game key
 * on a button the user can tap to share it, and waits for another player. onCreate reads the
 * intent and fires the create request through the application's NetworkService, and the reply
 * arrives in handleResponse. The join arrives separately as a sticky EventBus event in
 * onMessageEvent, which hands off to PlayGameActivity and finishes. onPause drops both the
 * EventBus registration and the Rx subscription; onResume registers again and repeats the create
 * request if it was still pending. gameKey stays null until a CREATED response arrives.
 */
package com.norritia.whywhenapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.hanks.htextview.HTextView;
import com.norritia.whywhenapp.helpers.AdHelper;
import com.norritia.whywhenapp.helpers.FeedbackHelper;
import com.norritia.whywhenapp.helpers.ShareHelper;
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

public class CreateGameActivity extends AppCompatActivity implements TidyActivity {

    private static final int REQUEST_INVITE = 0;

    private Subscription subscription;
    /**
     * Set by onPause when it interrupted a live request; onResume then calls createGame again.
     */
    private boolean isRequestCancelled;

    private HTextView textViewFeedback;

    private NetworkAPI api;
    private NetworkService service;
    private Button buttonGameKey;

    private LoadingAnimationFragment loadingAnimationFragment;

    /**
     * gameKey is filled by allowSharingGame from the CREATED response and read by shareGame and
     * playGame; userKey comes from the intent.
     */
    private String gameKey;
    private String userKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creategame);
        // Order matters: setTheIntent may start the request at once, so service and api must exist
        // first, and the views must be found before feedback and setButtonsAndActions use them.
        setNetworkApi();
        findTheViews();
        setTheIntent();
        AdHelper.setShowBannerAd(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration happens here rather than in onCreate. A join broadcast posted before this
        // point is still delivered, because the subscriber is sticky.
        tryToSetListeners();
        if (isRequestCancelled) {
            createGame();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void finish() {
        super.finish();
        // Unregistering here means a later join broadcast no longer reaches a finishing screen.
        tryToRemoveListeners();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void startNetworkRequest() {
        createGame();
    }

    /**
     * The subscription is stored so rxUnSubscribe can cancel it. It is cancelled in onPause too,
     * and onResume subscribes again, so the service hands over the kept create response.
     */
    private void createGame() {
        // The request body carries only the user key.
        String request = getRequestMessage();
        Observable<WhyWhenResponseObject> unpreparedObservable = api.getCreateGameObservable(request);
        Observable<WhyWhenResponseObject> preparedObservable = (Observable<WhyWhenResponseObject>) service.getPreparedObservable(unpreparedObservable, Constants.ResponseCodes.CREATED);
        // Every outcome goes to handleResponse or handleNetworkError; onCompleted needs no work.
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
        RxApplication app = (RxApplication) getApplication();
        service = app.getNetworkService();
        api = service.getAPI();
    }

    private void handleResponse(WhyWhenResponseObject response) {
        // The slow animation and the waiting message are shown before the code is checked. On an
        // error code, the later feedback call replaces that message.
        displayLoadingAnimation(Constants.DURATION_LOADING_SLOW);
        feedback(getString(R.string.feedback_waiting_for_someone));
        if (response.getResponseCode() == Constants.ResponseCodes.CREATED) {
            allowSharingGame(response.getGameKey());
        } else {
            // Clears what the service kept for this request, so a later subscribe does not hand
            // the failed response back again.
            service.clearCache();
            feedback(Constants.ResponseErrors.getError(this, response.getResponseCode()));
        }
    }

    private void allowSharingGame(String gameKey) {
        this.gameKey = gameKey;
        buttonGameKey.setVisibility(View.VISIBLE);
        buttonGameKey.setText(gameKey);
    }

    private void handleNetworkError(Throwable e) {
        FeedbackHelper.hugeError(this, "handleNetworkError", "network error", e.getMessage());
        service.clearCache();
    }

    private String getRequestMessage() {
        WhyWhenRequestObject requestObject = new WhyWhenRequestObject();
        requestObject.setUserKey(userKey);
        return requestObject.toJSON();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the foreground drops both the EventBus registration and the pending request,
        // which onResume subscribes to again.
        isRequestCancelled = subscription != null && !subscription.isUnsubscribed();
        tryToRemoveListeners();
    }

    public void rxUnSubscribe() {
        // The guard makes repeated calls, or a call before any request, do nothing.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void findTheViews() {
        textViewFeedback = findViewById(R.id.text_view_feedback);
        buttonGameKey = findViewById(R.id.button_game_key);
    }

    private void displayLoadingAnimation(long speed) {
        // A non-zero speed replaces any current animation with a new fragment carrying that
        // duration. Zero removes the fragment and empties the container.
        if (speed != 0) {
            loadingAnimationFragment = new LoadingAnimationFragment();
            Bundle bundle = new Bundle();
            bundle.putLong(Constants.INTENT_LOADING_DURATION_SPEED, speed);
            loadingAnimationFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.linear_layout_loading_game, loadingAnimationFragment).commit();
        } else {
            if (loadingAnimationFragment != null) {
                try {
                    getSupportFragmentManager().beginTransaction()
                            .remove(loadingAnimationFragment).commit();
                } catch (Exception e) {
                    //nothing to worry about
                }
            }
            LinearLayout linearLayout = findViewById(R.id.linear_layout_loading_game);
            linearLayout.removeAllViews();
        }
    }

    @Override
    public void setTheViews() {

    }

    @Override
    public void setTheIntent() {
        Intent intent = getIntent();
        // Without extras, nothing starts and no message is shown; with extras but no user key,
        // only the error message appears.
        if (intent.getExtras() != null) {
            String aKey = intent.getStringExtra(Constants.INTENT_USER_KEY);
            if (aKey != null) {
                userKey = aKey;
                feedback(getString(R.string.feedback_ready_and_set));
                setTheViews();
                setButtonsAndActions();
                displayLoadingAnimation(Constants.DURATION_LOADING_FAST);
                startNetworkRequest();
            } else {
                feedback(getString(R.string.error_user_key));
            }
        }
    }

    @Override
    public void setButtonsAndActions() {
        buttonGameKey.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareGame();
                    }
                }
        );
    }

    private void shareGame() {
        ShareHelper.shareGameSimple(this, gameKey);

    }


    @Override
    public void feedback(final String s) {
        try {
            // Posted to the UI thread so the method can be called from any thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String msg = s;
                    if (textViewFeedback != null) {
                        // Messages longer than 100 characters are cut: a 140-character error shows
                        // only its first 100.
                        if (s.length() > 100) {
                            msg = s.substring(0, 100);
                        }
                        textViewFeedback.animateText(msg);
                    }
                }
            });

        } catch (Exception e) {
            // ignored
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
            // ignored
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WhyWhenResponseObject msg) {
        // Removing the sticky event first stops it from being replayed to a later registration,
        // such as the one in onResume.
        refreshSticky(msg);
        if (msg.getResponseCode() == Constants.ResponseCodes.BROADCAST_JOINED) {
            // Broadcasts carrying this activity's own user key are ignored; only another user's
            // key starts the game.
            if (!msg.getUserKey().equals(userKey)) {
                playGame(msg);
                service.clearCache();
            }
        }
    }

    private void refreshSticky(Object msg) {
        EventBus.getDefault().removeStickyEvent(msg);
    }

    /**
     * Fill the response object with this game's keys
     * Then go to play game activity
     * Finish this activity
     *
     * @param response the broadcast that someone joined
     */
    private void playGame(WhyWhenResponseObject response) {
        // The broadcast carries the other player's user key, so it is overwritten with this user's
        // keys and marked CREATED before being serialized to JSON for PlayGameActivity.
        response.setUserKey(userKey);
        response.setGameKey(gameKey);
        response.setResponseCode(Constants.ResponseCodes.CREATED);
        Intent intent = new Intent(this, PlayGameActivity.class);
        intent.putExtra(Constants.INTENT_KEY_RESPONSE_OBJECT, WhyWhenHelper.getJson(response));
        startActivity(intent);
        finish();
    }

    /**
     * checks to see if the eventbus has been enabled
     * will add eventbus only if it has not already been enabled
     */
    private void setEventBusReceiver() {
        // EventBus throws if the same subscriber registers twice, and onResume runs every time the
        // screen returns, hence the check.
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
}
