/*
 * Lets a player type a game key, join that game over the network, and hand the server's response
 * to PlayGameActivity. Unlike FireBaseJoinGameActivity, this screen runs no readiness checks and
 * uses no EventBus. The join button is enabled right after onCreate, and the user key comes only
 * from the launch intent or SetupHelper. Pressing join validates the key, shows the fast loading
 * animation and subscribes to the prepared join observable. Pausing drops that subscription and
 * resuming starts it again.
 */
package com.norritia.whywhenapp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hanks.htextview.HTextView;
import com.norritia.whywhenapp.helpers.AdHelper;
import com.norritia.whywhenapp.helpers.FeedbackHelper;
import com.norritia.whywhenapp.helpers.StringHelper;
import com.norritia.whywhenapp.rest.NetworkAPI;
import com.norritia.whywhenapp.rest.NetworkService;
import com.norritia.whywhenapp.rest.RxApplication;
import com.norritia.whywhenapp.rest.WhyWhenRequestObject;
import com.norritia.whywhenapp.rest.WhyWhenResponseObject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class JoinGameActivity extends AppCompatActivity  implements TidyActivity {

    private Button buttonJoin;
    private HTextView textViewFeedback;

    private EditText editTextGameKey;

    private LoadingAnimationFragment loadingAnimationFragment;
    private NetworkService service;
    private NetworkAPI api;
    private Subscription subscription;
    /**
     * Set by onPause when a join subscription was still active, so that onResume can send the
     * request again with the current keys.
     */
    private boolean isRequestCancelled;

    /**
     * Set once in setTheIntent and sent unchanged with every join request. It stays null if no key
     * was found.
     */
    private String userKey;
    /**
     * Holds the raw text of the last key that passed validation in preJoinGame.
     */
    private String gameKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joingame);

        setNetworkApi();
        findTheViews();
        setTheViews();
        setButtonsAndActions();
        // Runs after findTheViews because its error path writes to the feedback view.
        setTheIntent();
        // The button is enabled at once, since nothing here waits for connectivity or a user key.
        setPlayableUi(true);

        AdHelper.setShowBannerAd(this);
    }

    @Override
    protected void onResume() {
        tryToSetListeners();
        if(isRequestCancelled) joinGame();

        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Unlike pausing, going back also clears the service cache before leaving. finish() then
        // calls tryToRemoveListeners again, and the isUnsubscribed check turns that second call
        // into a no-op.
        clearNetworkCache();
        tryToRemoveListeners();
        finish();
    }

    private void clearNetworkCache() {
        RxApplication application = (RxApplication) getApplication();
        NetworkService service = application.getNetworkService();
        service.clearCache();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unsubscribing here drops any in-flight join request when the screen is paused, and
        // onResume subscribes to it again.
        isRequestCancelled = subscription != null && !subscription.isUnsubscribed();
        tryToRemoveListeners();
    }
    
    private void setPlayableUi(boolean playable) {
        buttonJoin.setEnabled(playable);
        if(playable) {
            buttonJoin.setTextColor(Color.WHITE);
        } else {
            buttonJoin.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_dark_disabled));
        }
    }



    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private void showLoading() {
        displayLoadingAnimation(Constants.DURATION_LOADING_FAST);
    }

    private void joinGame(){

        String request = getRequestMessage() ;
        Observable<WhyWhenResponseObject> unpreparedObservable = api.getJoinGameObservable(request);
        // The response code passed here tags the request for the service. The cast is unchecked
        // and assumes the prepared stream still emits WhyWhenResponseObject.
        Observable<WhyWhenResponseObject> preparedObservable
                = (Observable<WhyWhenResponseObject>)
                service.getPreparedObservable(unpreparedObservable,
                Constants.ResponseCodes.JOINED);

        // Kept so onPause, onBackPressed and finish can cancel it through rxUnSubscribe.
        subscription =  preparedObservable.subscribe(
                new Observer<WhyWhenResponseObject>() {
                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onError(Throwable e) {
                        handleNetworkError(e);
                    }

                    @Override
                    public final void onNext(WhyWhenResponseObject response) {
                        handleResponse(response);
                    }
                });
    }

    private void setNetworkApi() {
        RxApplication application = (RxApplication) getApplication();
        service = application.getNetworkService();
        api = service.getAPI();
    }

    private void handleResponse(WhyWhenResponseObject response) {
        // Example: a response coded ALREADY_JOINED still goes to playGame, which rewrites its code
        // to JOINED, so PlayGameActivity sees the same code in both cases.
        displayLoadingAnimation(0);
        // Both JOINED and ALREADY_JOINED proceed to the game. Any other code shows its mapped error
        // and clears the cache.
        if(response.getResponseCode() == Constants.ResponseCodes.JOINED) {
            playGame(response);
        } else if (response.getResponseCode() == Constants.ResponseCodes.ALREADY_JOINED){
            playGame(response);
        } else {
            feedback(Constants.ResponseErrors.getError(this, response.getResponseCode()));
            service.clearCache();
        }
    }


    /**
     * The response is rewritten to carry this screen's keys and code JOINED. CLEAR_TASK with
     * NEW_TASK makes PlayGameActivity the only activity in the task.
     */
    private void playGame(final WhyWhenResponseObject response) {
        service.clearCache();
        response.setUserKey(userKey);
        response.setGameKey(gameKey);
        response.setResponseCode(Constants.ResponseCodes.JOINED);
        Intent intent = new Intent(this, PlayGameActivity.class);
        intent
                .putExtra(Constants.INTENT_KEY_RESPONSE_OBJECT, WhyWhenHelper.getJson(response));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Listeners are removed after the activity finishes on every path that calls finish,
        // including playGame and onBackPressed.
        tryToRemoveListeners();
    }

    private void handleNetworkError(Throwable e) {
        displayLoadingAnimation(0);
        // The loading view is cleared, the raw exception message goes to FeedbackHelper, and the
        // service cache is cleared, as on a rejected response.
        FeedbackHelper.hugeError(this, "handleNetworkError", "network error", e.getMessage());
        service.clearCache();
    }

    private String getRequestMessage() {
        WhyWhenRequestObject object = new WhyWhenRequestObject();
        object.setUserKey(userKey);
        object.setGameKey(gameKey);
        return object.toJSON();
    }

    public void rxUnSubscribe(){
        // The isUnsubscribed check makes repeated calls do nothing beyond the first.
        if(subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }

    @Override
    public void findTheViews() {
        textViewFeedback = findViewById(R.id.text_view_feedback);
        buttonJoin = findViewById(R.id.button_join);
        editTextGameKey = findViewById(R.id.edit_text_join_game);
    }

    /**
     * A non-zero value puts a new LoadingAnimationFragment into the result container with that
     * duration as its argument. Zero removes the last fragment, swallowing any commit exception,
     * and then empties the container.
     */
    private void  displayLoadingAnimation(long progressData)  {
        if(progressData != 0) {
            loadingAnimationFragment = new LoadingAnimationFragment();
            Bundle bundle = new Bundle();
            bundle.putLong(Constants.INTENT_LOADING_DURATION_SPEED, progressData);
            loadingAnimationFragment.setArguments(bundle);

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.linear_layout_join_result, loadingAnimationFragment)
                    .commit();

        } else {
            if(null != loadingAnimationFragment) {
                try {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .remove(loadingAnimationFragment).commit();
                } catch (Exception e) {

                }
            }
            LinearLayout linearLayout = findViewById(R.id.linear_layout_join_result);
            linearLayout.removeAllViews();
        }
    }


    @Override
    public void setTheViews() {

    }

    @Override
    public void setTheIntent() {
        Intent intent = getIntent();
        // Only runs when the launch intent has extras. An explicit INTENT_USER_KEY wins, then the
        // Firebase key from SetupHelper, and otherwise an error is shown and userKey stays null.
        // With no extras at all, none of these branches runs.
        if(intent.getExtras() != null) {
            String receivedUserKey = intent.getStringExtra(Constants.INTENT_USER_KEY);
            if (receivedUserKey != null) {
                userKey = receivedUserKey;
            } else {
                String firebaseUserKey = SetupHelper.getFirebaseUserKey();
                if(firebaseUserKey != null) {
                    userKey = firebaseUserKey;
                } else {
                    feedback(getString(R.string.error_user_key));
                }
            }
        }
    }

    @Override
    public void setButtonsAndActions() {
        buttonJoin.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preJoinGame();
            }
        });
    }

    private void preJoinGame() {
        String enteredGameKey = editTextGameKey.getText().toString();
        // The raw text is stored as gameKey only after validation, so a rejected key leaves the
        // previous gameKey in place.
        if(isGameKeyLoadedOk(enteredGameKey)) {
            gameKey = enteredGameKey;
            showLoading();
            joinGame();
        } else {
            feedback(getString(R.string.error_bad_game_key));
        }
    }

    @Override
    public void feedback(final String message) {
        try {
            // Posted to the UI thread so network callbacks may call it. Messages longer than 100
            // characters are cut to their first 100, and nothing is shown before the views are
            // found.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String msg = message;
                    if(null != textViewFeedback) {
                        if (message.length() > 100) {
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
        // This screen registers no EventBus receiver, so removing listeners only cancels the join
        // subscription.
        rxUnSubscribe();
    }

    public boolean isGameKeyLoadedOk(String enteredGameKey) {
        // A key passes only if both the raw text and its database-safe form are non-empty.
        if(StringHelper.isNotEmpty(enteredGameKey)) {
            String safeGameKey = StringHelper.getSafeForDatabase(enteredGameKey);
            if(StringHelper.isNotEmpty(safeGameKey)) {
                return true;
            }
        }
        return false;
    }
}
