/*
 * Lets a player type or receive a game key, join that game over the network, and hand the server's
 * response to PlayGameActivity. Readiness is tracked in three flags that the setupListener
 * callbacks set: connectivity, Google Play services and a Firebase user key. The join button is
 * enabled only while all three are true, and any problem callback disables it again. The checks
 * that report to setupListener run at different lifecycle points: the invite link in onCreate,
 * Google services and premium in onResume, and connectivity and the user key each time the window
 * gains focus. A user key can also arrive as a sticky EventBus String, and a join request is an Rx
 * subscription that pause drops and resume starts again.
 */
package com.norritia.whywhenapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.hanks.htextview.HTextView;
import com.norritia.whywhenapp.helpers.DeviceHelper;
import com.norritia.whywhenapp.helpers.FeedbackHelper;
import com.norritia.whywhenapp.helpers.GoogleHelper;
import com.norritia.whywhenapp.helpers.StringHelper;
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

public class FireBaseJoinGameActivity extends AppCompatActivity  implements TidyActivity {

    private Button buttonJoin;
    private HTextView textViewFeedback;

    private EditText editTextGameKey;

    private LoadingAnimationFragment loadingAnimationFragment;
    private NetworkService service;
    private NetworkAPI api;
    private Subscription subscription;
    /**
     * True when onPause found a join subscription still active. onResume then calls joinGame
     * again, which rebuilds the request from the current userKey and gameKey.
     */
    private boolean isRequestCancelled;

    /**
     * Filled by isFireBaseReady from SetupHelper or by an EventBus message. It is sent with every
     * join request and written into the response passed to the game.
     */
    private String userKey;
    /**
     * Comes either from an invite link, with underscores turned into spaces, or from the text
     * field once the join button passes validation. joinGame sends whichever value was set last.
     */
    private String gameKey;

    private SharedPreferences sharedPreferences;

    private SetupEventManager setupListener;

    /**
     * These three flags gate the join button. Each ready callback enables it only if the other two
     * are already true, so the button turns on when the last of the three arrives, in whatever
     * order they come.
     */
    private boolean isGoogleServicesOn;
    private boolean isOnline;
    private boolean isFireBaseMessagingReady;
    /**
     * Only chooses which welcome text is shown. isPremium() reads it from the "premium"
     * preference, which defaults to false.
     */
    private boolean isPremium;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firebase_join_game);

        sharedPreferences = getSharedPreferences("globalSharedPreferences", MODE_PRIVATE);


        // Views must be found before buttons get listeners. setupListener must exist before
        // EventBus registration, because registering can deliver a sticky user key to
        // onMessageEvent at once, and that method calls into setupListener.
        setNetworkApi();
        findTheViews();
        setTheViews();
        setButtonsAndActions();
        setSetupManager();
        tryToSetListeners();

        // Runs last because its success and failure callbacks report to setupListener, which
        // setSetupManager has just created.
        checkFireBaseInvite();
    }

    private void setSetupManager() {
        setupListener = new SetupEventManager();
        // Each ready callback records one flag and then re-derives the button state. Each problem
        // callback clears its flag, disables the button whatever the other flags say, and shows
        // its own message.
        setupListener.setOnSetupEventListener(new OnSetupEventListener() {

            @Override
            public void onPremium() {
                isPremium = true; feedbackPremium(); }

            @Override
            public void onAdsReady() {

            }

            @Override
            public void onOnline() {
                isOnline = true;
                // Example: if Google services and the user key were already confirmed, coming
                // online is the last condition, so it enables the button and shows a welcome.
                // Otherwise it only records the flag.
                if (isGoogleServicesOn && isFireBaseMessagingReady) {
                    setPlayableUi(true);
                    feedbackWelcome();

                }
            }

            @Override
            public void onGoogleServicesReady() {
                isGoogleServicesOn = true;
                if (isOnline && isFireBaseMessagingReady) {
                    setPlayableUi(true);
                    feedbackWelcome();
                }
            }

            @Override
            public void onFireBaseMessagingReady() {
                isFireBaseMessagingReady = true;
                if (isOnline && isGoogleServicesOn) {
                    setPlayableUi(true);
                    // The invite key may be parsed before registration finishes, so it is copied
                    // into the field here as well as in onFireBaseDeepLinkReady.
                    if (!StringHelper.isEmpty(gameKey)) editTextGameKey.setText(gameKey);
                    feedbackWelcome();

                }
            }

            @Override
            public void onFireBaseDeepLinkReady() {
                // Only fills the text field. Nothing is sent until the user presses join, and
                // preJoinGame then rereads the field.
                if (!StringHelper.isEmpty(gameKey)) editTextGameKey.setText(gameKey);
            }

            @Override
            public void onOffline() {
                isOnline = false;
                setPlayableUi(false);
                feedbackOffline();
            }

            @Override
            public void onGoogleServicesProblem() {
                isGoogleServicesOn = false;
                setPlayableUi(false);
                feedbackGoogleServicesProblem();
            }

            @Override
            public void onFireBaseMessagingProblem() {
                isFireBaseMessagingReady = false;
                setPlayableUi(false);
                // The slow animation is shown while waiting for registration. onMessageEvent clears
                // it once a user key arrives.
                setDisplayRegistration();
                feedbackFireBaseMessagingProblem();
            }

            @Override
            public void onFireBaseDeepLinkProblem() {
                feedbackFireBaseDeepLinkProblem();
            }

            @Override
            public void onFreemium() {
                isPremium = false; feedbackFreemium();
            }
        });
    }

    /**
     * Because the subscription is sticky, a key posted before this activity registered still
     * reaches it on the main thread as soon as setEventBusReceiver registers. A non-null message
     * becomes userKey, is reported as messaging ready, and clears the slow registration animation.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if (message != null) {
            userKey = message;
            setupListener.setFirebaseMessagingFinished();
            displayLoadingAnimation(0);
        } else {
            feedback(getString(R.string.error_user_key));
        }
        // Removing the sticky event stops the same String from being delivered again each time
        // onResume registers the activity anew.
        refreshSticky(message);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Runs on every focus gain, not only once, so connectivity and the user key are
            // checked again each time the window comes back to the front.
            checkOnline();
            checkFireBaseToken();
        }
    }

    @Override
    protected void onResume() {
        // onPause unregistered from EventBus, so the activity registers again here before anything
        // else.
        tryToSetListeners();
        if(isRequestCancelled) joinGame();
        checkGoogleServices();
        checkPremium();
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Does not just return to the previous screen: it explicitly starts MainActivity and
        // finishes. finish() removes the listeners a second time, and both removal steps tolerate
        // the repeat, since one checks isUnsubscribed and the other catches exceptions.
        super.onBackPressed();
        tryToRemoveListeners();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unsubscribing here drops any in-flight join request when the screen is paused, and
        // onResume subscribes to it again.
        isRequestCancelled = subscription != null && !subscription.isUnsubscribed();
        tryToRemoveListeners();
    }

    private void feedbackFireBaseDeepLinkProblem() {
        feedback(getString(R.string.error_invite_problem));
    }

    private void feedbackFireBaseMessagingProblem() {
        feedback(getString(R.string.feedback_wait_for_registration));
    }

    private void feedbackGoogleServicesProblem() {
        // Asks GoogleHelper for the current Play services status at the moment of the problem, so
        // the message matches the state at that time.
        String rawGoogleError = GoogleHelper.getGoogleServiceStatus(this);
        String googleError = StringHelper.getConstantNameToText(rawGoogleError);
        feedback("Google " + googleError + ".");
    }

    private void feedbackWelcome() {
        if(isPremium) {
            feedbackPremium();
        }
        else {
            feedbackFreemium();
        }
    }

    private void feedbackOffline() {
        feedback( getString(R.string.error_offline));
    }

    private void checkOnline() {
        if(isOnline()) {
            setupListener.setIsOnline();
        } else {
            setupListener.setIsOfline();
        }
    }

    private void checkFireBaseToken() {
        if(isFireBaseReady()) {
            setupListener.setFirebaseMessagingFinished();
        } else {
            setupListener.setFirebaseMessagingProblem();
        }
    }

    private void checkGoogleServices() {
        if(isGoogleServicesOn()) {
            setupListener.setGoogleServicesFinished();
        } else {
            setupListener.setGoogleServicesProblem();
        }
    }

    private void checkPremium() {
        if(isPremium()) {
            setupListener.setPremium();
        } else {
            setupListener.setFreemium();
        }
    }

    private void checkFireBaseInvite() {
        // getDynamicLink reads the launch intent. A successful result of null means there is no
        // invite link, so gameKey stays unchanged and setupListener is not told anything.
        Task<PendingDynamicLinkData> getDeepLinkTask = FirebaseDynamicLinks
                .getInstance().getDynamicLink(getIntent());
        getDeepLinkTask
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        if (pendingDynamicLinkData != null) {
                            Uri deepLink = pendingDynamicLinkData.getLink();
                            // Example: a link carrying gameKey=blue_fox gives gameKey "blue fox".
                            // A parameter that StringHelper treats as empty is ignored, and
                            // neither setupListener method is called.
                            String deepLinkGameKey = deepLink.getQueryParameter("gameKey");
                            if(!StringHelper.isEmpty(deepLinkGameKey)) {
                                gameKey =  deepLinkGameKey.replaceAll("_", " ");
                                setupListener.setFirebaseDeepLinkFinished();
                            }
                        }
                    }
                }).addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                setupListener.setFirebaseDeepLinkProblem();
            }
        });
    }

    private void setPlayableUi(boolean playable) {
        // The enabled state and the text colour change together, so a disabled button also looks
        // disabled.
        buttonJoin.setEnabled(playable);
        if(playable) {
            buttonJoin.setTextColor(Color.WHITE);
        } else {
            buttonJoin.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_dark_disabled));
        }
    }



    // CHECKERS
    public boolean isOnline(){
        return DeviceHelper.isOnline(this);
    }

    public boolean isGoogleServicesOn() {
        return GoogleHelper.isGooglePlayServicesOnline(this);
    }

    public boolean isFireBaseReady() {
        // This has a side effect: it overwrites userKey with whatever SetupHelper holds at the
        // moment, including null. A key that came by EventBus is therefore replaced on the next
        // focus check.
        userKey = SetupHelper.getFirebaseUserKey();
        return userKey != null;
    }

    private boolean isPremium() {
        // A missing preference counts as freemium.
        return sharedPreferences.getBoolean("premium", false);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private void showLoading() {
        displayLoadingAnimation(Constants.DURATION_LOADING_FAST);
    }

    private void joinGame(){

        // Reads userKey and gameKey at call time, so a resubscription from onResume sends their
        // current values.
        String request = getRequestMessage() ;
        Observable<WhyWhenResponseObject> unpreparedObservable = api.getJoinGameObservable(request);
        // JOINED identifies this request to getPreparedObservable. The cast is unchecked.
        Observable<WhyWhenResponseObject> preparedObservable
                = (Observable<WhyWhenResponseObject>)
                service.getPreparedObservable(unpreparedObservable,
                Constants.ResponseCodes.JOINED);

        // The subscription is kept so rxUnSubscribe can cancel it. Only one is tracked, so
        // pressing join again replaces this reference.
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
        // The loading animation is cleared first, whichever branch follows.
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



    private void feedbackFreemium() {
        feedback(getString(R.string.feedback_hello_and_welcome));
    }

    private void feedbackPremium() {
        feedback(getString(R.string.feedback_hello_premium));
    }

    /**
     * The response is rewritten to carry this screen's keys and code JOINED before being handed
     * on. CLEAR_TASK with NEW_TASK leaves PlayGameActivity as the only activity in the task, so
     * back cannot return here.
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
        // Listeners are removed after super.finish() on every exit path that calls finish,
        // including playGame and onBackPressed.
        super.finish();
        tryToRemoveListeners();
    }

    private void handleNetworkError(Throwable e) {
        displayLoadingAnimation(0);
        FeedbackHelper.hugeError(this, "handleNetworkError", "network error", e.getMessage());
        // As with a rejected response, the service cache is cleared after the error is reported.
        service.clearCache();
    }

    private String getRequestMessage() {
        WhyWhenRequestObject object = new WhyWhenRequestObject();
        object.setUserKey(userKey);
        object.setGameKey(gameKey);
        return object.toJSON();
    }

    public void rxUnSubscribe(){
        // The isUnsubscribed check makes repeated calls from onPause, onBackPressed and finish do
        // nothing beyond the first.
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
     * A non-zero value creates a fresh fragment that replaces the container's content and receives
     * the value as "progressData" (DURATION_LOADING_FAST from showLoading, DURATION_LOADING_SLOW for
     * registration). Zero removes the fragment and empties the container.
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
             // The fragment reference is kept after removal, so a later zero call removes it
             // again. Any exception from that commit is swallowed, and the container is still
             // emptied below.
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
        if(intent.getExtras() != null) {
            String receivedUserKey = intent.getStringExtra(Constants.INTENT_USER_KEY);
            if (receivedUserKey != null) {
                userKey = receivedUserKey;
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
        // Posting through runOnUiThread lets callbacks on other threads call this. Text longer
        // than 100 characters is cut: a 130-character error shows only its first 100. Nothing is
        // shown if the views have not been found yet.
        try {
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
        setEventBusReceiver();
    }

    private void setEventBusReceiver() {
        // Checked first because EventBus rejects registering the same subscriber twice, and this
        // runs from both onCreate and onResume.
        boolean isRegistered = EventBus.getDefault().isRegistered(this);
        if(!isRegistered) EventBus.getDefault().register(this);
    }

    @Override
    public void tryToRemoveListeners() {
        rxUnSubscribe();
        tryToRemoveEventBus();
    }

    private void tryToRemoveEventBus() {
        try {
            // Any exception is ignored, so this can run from pause, back and finish in any order.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {

        }
    }

    public boolean isGameKeyLoadedOk(String enteredGameKey) {
        // Accepts a key only if both the raw text and its database-safe form are non-empty.
        // preJoinGame stores the raw text, not the safe form.
        if(StringHelper.isNotEmpty(enteredGameKey)) {
            String safeGameKey = StringHelper.getSafeForDatabase(enteredGameKey);
            if(StringHelper.isNotEmpty(safeGameKey)) {
                return true;
            }
        }
        return false;
    }

    private void setDisplayRegistration() {
        displayLoadingAnimation(Constants.DURATION_LOADING_SLOW);
    }

    private void refreshSticky(Object message) {
        EventBus.getDefault().removeStickyEvent(message);
    }
}
