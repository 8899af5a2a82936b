/*
 * Home screen that keeps game creation and joining disabled until three conditions hold: the
 * network is online, Google Play services are available, and a Firebase user key exists. Checks
 * run in onWindowFocusChanged and onResume and report to a SetupEventManager, whose callbacks set
 * matching flags. Whichever of the three ready callbacks arrives last enables the buttons and
 * shows the welcome text, while the offline, Google services and messaging problem callbacks
 * disable them again. Premium status comes from a shared preference and from BillingManager, which
 * reaches setToPremium through MainViewController's listener. The user key arrives from
 * SetupHelper or as a sticky EventBus string and is passed to the create and join activities.
 */
package com.norritia.whywhenapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.FirebaseApp;
import com.hanks.htextview.HTextView;
import com.norritia.whywhenapp.billing.BillingManager;
import com.norritia.whywhenapp.billing.BillingProvider;
import com.norritia.whywhenapp.database.DbmGetterQueries;
import com.norritia.whywhenapp.helpers.DeviceHelper;
import com.norritia.whywhenapp.helpers.FeedbackHelper;
import com.norritia.whywhenapp.helpers.GoogleHelper;
import com.norritia.whywhenapp.helpers.StringHelper;
import com.norritia.whywhenapp.rest.NetworkService;
import com.norritia.whywhenapp.rest.RxApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MainActivity extends AppCompatActivity implements TidyActivity,
        BillingProvider {

    /**
     * Read once from the database in onCreate, so that setViewStories can reuse it without another
     * query.
     */
    private boolean isStoriesExist;
    private final static int REQUEST_PERMISSION_CODE = 9;
    /**
     * Recomputed on each permission result; it starts true so that a result with no denials leaves
     * it set.
     */
    private boolean isWhyWhenPermitted = true;
    /**
     * This flag, together with isGoogleServicesOn and isOnline, is set only by the setup
     * callbacks; the play buttons are enabled only while all three are true.
     */
    private boolean isFireBaseMessagingReady;
    private boolean isGoogleServicesOn;
    private boolean isOnline;
    /**
     * The value last reported by onPremium or onFreemium, which feedbackWelcome uses; this is
     * distinct from the stored preference that the isPremium() method reads.
     */
    private boolean isPremium;

    private Button buttonCreateGame;
    private Button buttonJoinGame;
    private Button buttonViewGames;
    private HTextView textViewFeedback;
    private FloatingActionButton floatingActionButtonPremium;
    private FloatingActionButton floatingActionButtonInfo;
    /**
     * Holds the most recently created loading fragment so that displayLoadingAnimation(0) can
     * remove it.
     */
    private LoadingAnimationFragment loadingAnimationFragment;

    private AdView adView;

    /**
     * Receives the results of the check methods and relays them to the OnSetupEventListener
     * installed in setSetupManager.
     */
    private SetupEventManager setupListener;

//    GOOGLE BILLING VARIABLES
    private BillingManager mBillingManager;
//    Var to check if user has purchased premium
    private SharedPreferences sharedPreferences;
    //    User Firebase anonymous user key
    private String userKey;


/*************************************************************************************
 **************************************************************************************
 *************************************************************************************
 *********************************DEVELOPER METHODS************************************
 **************************************************************************************
 **************************************************************************************
 **************************************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {

//        Android OnCreate
        super.onCreate(savedInstanceState);
//        Link the content to the Activity
        setContentView(R.layout.activity_main);
//        Do the standard inflation steps
        findTheViews();
        // Must follow findTheViews, because it attaches listeners to the button fields that
        // findTheViews assigns; the reverse order would dereference null fields.
        setButtonsAndActions();
//        To Receive Firebase messages and Cloud messages (analytics)
        FirebaseApp.initializeApp(this);
//        For Google Play Services APIs
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(MainActivity.this);

        //        onBillingUpdate
        MainViewController mViewController = new MainViewController(this);
//        get stories into local variable to not do more then one db call
        isStoriesExist = isStoriesExist();
        // The billing manager gets MainViewController's listener, so a premium purchase comes back
        // here as setToPremium. sharedPreferences is assigned next, and it must be set before
        // onResume calls checkPremium, which reads it.
        mBillingManager = new BillingManager(this, mViewController.getUpdateListener());
//        To save that user has bought premium
        sharedPreferences = getSharedPreferences("globalSharedPreferences",
                Context.MODE_PRIVATE);
//        On the first run, check Google Play and start the setup
        if (DeviceHelper.isFirstRun(MainActivity.this)) {
            // Runs only on the first launch. After this, play is disabled, the setup manager is
            // created, and the permissions are requested, in that order; the manager must exist
            // before onWindowFocusChanged and onResume report to it.
            GoogleHelper.isOkGooglePlayAndStart(MainActivity.this);
        }
//        Prevent user from playing since all the servives are not ready
        setPlayableUi(false);
//        Start method that manages the different set up events
        setSetupManager();
//        Explain and request the needed permissions
        dealWithPermissions();
    }

    /**
     * shouldShowRequestPermissionRationale is true once the user has denied that permission
     * before, so each denied permission gets its own explanatory alert. All three permissions are
     * then requested together in the same call, without waiting for the alerts to close, and the
     * answer comes back in onRequestPermissionsResult.
     */
    private void dealWithPermissions() {
//        Deal with permissions
        boolean askForFileAccess = false;
        boolean askForInternet = false;
        boolean askForInternetState = false;

        if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this,
                "android.permission.WRITE_EXTERNAL_STORAGE")) {
            askForFileAccess = true;
        }

        if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this,
                "android.permission.INTERNET")) {
            askForInternet = true;
        }

        if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this,
                "android.permission.ACCESS_NETWORK_STATE")) {
            askForInternetState = true;
        }

//        Explain to the user what the app does if user has already denied once
        if (askForInternet) {
            FeedbackHelper.alert(MainActivity.this, getString(R.string.app_name), getString(R.string.error_permission_internet));
        }
        if (askForFileAccess) {
            FeedbackHelper.alert(MainActivity.this, getString(R.string.app_name), getString(R.string.error_permission_file));
        }
        if (askForInternetState) {
            FeedbackHelper.alert(MainActivity.this, getString(R.string.app_name), getString(R.string.error_permission_internet_status));
        }

//        Ask for permission
        ActivityCompat.requestPermissions(MainActivity.this,
                new String[]{"android.permission.INTERNET", "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.ACCESS_NETWORK_STATE"},
                REQUEST_PERMISSION_CODE);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        // Any single non-granted entry turns the flag false; for example, {GRANTED, DENIED,
        // GRANTED} gives false and shows the alert. An empty grantResults array, or a different
        // request code, leaves it true.
        isWhyWhenPermitted = true;

        switch (requestCode) {
            case REQUEST_PERMISSION_CODE: {

                if (grantResults.length > 0) {
                    for (int grantResult : grantResults) {
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            isWhyWhenPermitted = false;
                        }
                    }
                }
            }
        }

        if (!isWhyWhenPermitted) {
            FeedbackHelper.alert(MainActivity.this, getString(R.string.app_name),
                    getString(R.string.error_permission_permissions));
        }

    }

    /**
     * Each ready callback sets its own flag and enables play only if the other two flags are
     * already set, so the arrival order does not matter. For example, if online, then Google
     * services, then messaging arrive, only onFireBaseMessagingReady enables the buttons. Each
     * problem callback clears its flag and disables play.
     */
    private void setSetupManager() {

        setupListener = new SetupEventManager();
        setupListener.setOnSetupEventListener(new OnSetupEventListener() {
            @Override
            public void onPremium() {
                // The premium and freemium callbacks change the visible buttons and the feedback
                // text, but never the playable state.
                isPremium = true;
                setPremiumUi(true);
                feedbackPremium();
            }

            @Override
            public void onOnline() {
                isOnline = true;

                if (isGoogleServicesOn && isFireBaseMessagingReady) {
//                    Firebase is checked if app can do setup
                    setPlayableUi(true);
                    feedbackWelcome();
                }
            }

            @Override
            public void onGoogleServicesReady() {
                isGoogleServicesOn = true;

                if (isOnline && isFireBaseMessagingReady) {
//                    Firebase is checked if app can do setup
                    setPlayableUi(true);
                    feedbackWelcome();
                }
            }

            @Override
            public void onFireBaseMessagingReady() {
                isFireBaseMessagingReady = true;

                if (isOnline && isGoogleServicesOn) {
//                    Firebase is checked if app can do setup
                    setPlayableUi(true);
                    feedbackWelcome();
                }
            }

            @Override
            public void onFireBaseDeepLinkReady() {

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
                // While messaging is not ready, the slow loading animation is shown;
                // onMessageEvent removes it once a user key arrives.
                setDisplayRegistration();
                feedbackFireBaseMessagingProblem();
            }

            @Override
            public void onFireBaseDeepLinkProblem() {

            }

            @Override
            public void onFreemium() {
                isPremium = false;
                setPremiumUi(false);
                feedbackFreemium();
            }

            @Override
            public void onAdsReady() {

            }
        });

    }

    /**
     * Chooses the text from the isPremium field that the setup callbacks keep, not from the stored
     * preference.
     */
    private void feedbackWelcome() {
        if (isPremium) {
            feedbackPremium();
        } else {
            feedbackFreemium();
        }
    }

    private void feedbackFreemium() {
        feedback(getString(R.string.feedback_hello_and_welcome));
    }

    private void feedbackPremium() {
        feedback(getString(R.string.feedback_hello_premium));
    }

    private void feedbackFireBaseMessagingProblem() {
        feedback(getString(R.string.feedback_wait_for_registration));
    }

    private void feedbackGoogleServicesProblem() {

//            Give the google error to user
            String rawGoogleError = GoogleHelper.getGoogleServiceStatus(this);
            // The status constant name from GoogleHelper is turned into readable text and shown as
            // "Google <text>.".
            String googleError = StringHelper.getConstantNameToText(rawGoogleError);
            feedback("Google "+ googleError+".");
    }

    private void feedbackOffline() {
        feedback(getString(R.string.error_offline));
    }

    /**
     * Being sticky, this also receives a key posted before onResume registered this activity. A
     * non-null key is stored, marks messaging finished and removes the loading animation, while
     * null shows an error. The sticky event is then removed so that it is not delivered again at
     * the next registration.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void onMessageEvent(String userKeyFromMessage) {

        if (userKeyFromMessage != null) {
            userKey = userKeyFromMessage;
            if (setupListener != null) {
                setupListener.setFirebaseMessagingFinished();
            }
//            Remove the animation
            displayLoadingAnimation(0);
        } else {
            feedback(getString(R.string.error_user_key));
        }

        refreshSticky(userKeyFromMessage);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so that its font handling applies to the views
        // this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /*
     * ***************************************************
     * LIFECYCLE METHODS
     * ***************************************************
     */

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);

        // Runs on every focus gain, such as returning from a dialog or another activity, so the
        // network state and the Firebase key are checked again each time.
        if (hasFocus) {
//            Check for any and all reasons that we want the user to wait for everything to be
//            properly setup
            checkOnline();
            checkFireBaseToken();
        }

    }

    @Override
    protected void onResume() {

        // The EventBus is registered first so that a waiting sticky user key is delivered. Next,
        // the network cache is cleared and purchases are queried, and then the premium, Google
        // services and welcome state is refreshed.
        tryToSetListeners();
//        Clear the cached network data
        clearNetworkCache();
//        Refresh the purchases
        checkPurchase();

        checkPremium();
        checkGoogleServices();
        feedbackWelcome();

        super.onResume();

    }

    @Override
    protected void onPause() {

        super.onPause();

      // Unregistering here pairs with the registration in onResume; any exception from unregister
      // is swallowed.
      tryToRemoveListeners();

    }

    @Override
    protected void onDestroy() {

        // Null check in case onCreate did not reach the line that builds the billing manager.
        if (mBillingManager != null) {
            mBillingManager.destroy();
        }
        super.onDestroy();

    }

    /*
     * ***************************************************
     * METHODS
     * ***************************************************
     */

    private void checkOnline() {

        // This calls the isOnline() method, which asks DeviceHelper, not the isOnline field, which
        // only the callbacks set.
        if (isOnline()) {
            if (setupListener != null) {
                setupListener.setIsOnline();
            }
        } else {
            if (setupListener != null) {
                setupListener.setIsOfline();
            }
        }
    }

    private void checkFireBaseToken() {

        // isFireBaseReady also assigns userKey as a side effect, so this check refreshes the key
        // that the create and join buttons pass on.
        if (isFireBaseReady()) {
            if (setupListener != null) {
                setupListener.setFirebaseMessagingFinished();
            }
        } else {
            if (setupListener != null) {
                setupListener.setFirebaseMessagingProblem();
            }
        }
    }

    private void checkGoogleServices() {

        if (isGoogleServicesOn()) {
            if (setupListener != null) {
                setupListener.setGoogleServicesFinished();
            }
        } else {
            if (setupListener != null) {
                setupListener.setGoogleServicesProblem();
            }
        }
    }

    private void checkPurchase() {

        if (mBillingManager != null) {
            // Purchases are queried only when the billing client reports OK; any matching result
            // returns through MainViewController to setToPremium.
            if (mBillingManager.getBillingClientResponseCode() == BillingClient.BillingResponse.OK) {
                mBillingManager.queryPurchases();
            }
        }

    }

    private void checkPremium() {

        // This calls the preference-backed isPremium() method, so a premium purchase saved earlier
        // is reported on every resume.
        if (isPremium()) {
            if (setupListener != null) {
                setupListener.setPremium();
            }
        } else {
            if (setupListener != null) {
                setupListener.setFreemium();
            }
        }
    }

    /**
     * The OK button starts the premium purchase flow and Cancel only closes the dialog; tapping
     * outside also dismisses it because it is cancelable.
     */
    private void displayPremiumChoices() {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle(R.string.feedback_premium_purchase_title);
        builder1.setMessage(R.string.feedback_premium_purchase_options);
        builder1.setCancelable(true);
        builder1.setNeutralButton(
                android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        setStartPurchase();
                        dialog.cancel();
                    }
                });

        builder1.setNegativeButton(
                android.R.string.cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();

    }

    /**
     * Only the create and join buttons are toggled; the view-games button is controlled separately
     * by setViewStories.
     */
    private void setPlayableUi(boolean enabled) {

        //        Prevent user from playing since all the servives are not ready
        buttonCreateGame.setEnabled(enabled);
        buttonJoinGame.setEnabled(enabled);

        if (enabled) {
            buttonJoinGame.setTextColor(Color.WHITE);
            buttonCreateGame.setTextColor(Color.WHITE);
        } else {
//        Grey out the buttons while they are disabled
            buttonJoinGame.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_dark_disabled));
            buttonCreateGame.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_dark_disabled));
        }

    }

    private void setDisplayRegistration() {
//        Display the loading animation
        displayLoadingAnimation(Constants.DURATION_LOADING_SLOW);
    }

    /**
     * A nonzero value builds a new fragment with that duration and replaces whatever the loading
     * container holds. Zero first tries to remove the stored fragment and then clears every child
     * view of the container in all cases, so the animation disappears even when removal fails or
     * no fragment was stored.
     */
    private void displayLoadingAnimation(long progressData) {

        if (progressData != 0) {
//        Start the loading animation
            loadingAnimationFragment = new LoadingAnimationFragment();
//            Variables to pass
            Bundle args = new Bundle();
            args.putLong(Constants.INTENT_LOADING_DURATION_SPEED, progressData);

            loadingAnimationFragment.setArguments(args);

            getSupportFragmentManager().beginTransaction().
                    replace(R.id.linear_layout_loading,
                            loadingAnimationFragment).commit();
        } else {
//            remove the animation
//            Try to remove it properly first
            if (loadingAnimationFragment != null) {
                try {
                    getSupportFragmentManager().beginTransaction().
                            remove(loadingAnimationFragment).commit();

                } catch (Exception ignored) {
//                    if crash, then force though the layout
                }
            }
//            force though the layout
            LinearLayout linearLayout
                    = findViewById(R.id.linear_layout_loading);
            linearLayout.removeAllViews();
        }


    }

    /**
     * Removes the sticky event equal to the given message so that EventBus does not deliver the
     * same key again.
     */
    private void refreshSticky(Object message) {
//        Clear the last cache from memory
        EventBus.getDefault().removeStickyEvent(message);
    }

    private void clearNetworkCache() {
//        To clear cached Rest data
        RxApplication app = (RxApplication) getApplication();
        NetworkService service = app.getNetworkService();
        service.clearCache();
    }

/*************************************************************************************
 ********************************SETUP METHODS*****************************************
 **************************************************************************************/

    @Override
    public void findTheViews() {

        // Each ID must exist in activity_main; a missing one leaves its field null, and
        // setButtonsAndActions would then fail.
        buttonCreateGame = findViewById(R.id.button_create_game);
        buttonJoinGame = findViewById(R.id.button_join_game);
        buttonViewGames = findViewById(R.id.button_view_previous);
        textViewFeedback = findViewById(R.id.text_view_feedback);
        floatingActionButtonPremium = findViewById(R.id.floatingActionButtonPremium);
        floatingActionButtonInfo = findViewById(R.id.floatingActionButtonInfo);
        adView = findViewById(R.id.adView);

    }

    @Override
    public void setTheViews() {

    }

    @Override
    public void setTheIntent() {
//    setTheIntent from MainActivity is not used
    }

    @Override
    public void setButtonsAndActions() {
//        Method to reduce onCreate clutter
//        Move to different actions
        buttonCreateGame.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startCreateGameActivity();
            }
        });

//        Move to different actions
        buttonJoinGame.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // userKey is read at click time, so the value passed is whatever the last Firebase
                // check or message stored.
                startJoinGameActivity(userKey);
            }
        });

        buttonViewGames.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startPreviousGamesActivity();
            }
        });
        floatingActionButtonPremium.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                displayPremiumChoices();
            }

        });
        floatingActionButtonInfo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startInfoActivity();
            }

        });
    }

/*************************************************************************************
 *****************************ACTIVITY LAUNCHERS***********************************
 **************************************************************************************/

    private void startJoinGameActivity(String userKey) {
        Intent intent = new Intent(MainActivity.this, JoinGameActivity.class);
        intent.putExtra(Constants.INTENT_USER_KEY, userKey);
        startActivity(intent);
    }
    private void startPreviousGamesActivity() {
        Intent intent = new Intent(MainActivity.this, PreviousGamesActivity.class);
        startActivity(intent);
    }

    private void startInfoActivity() {
        Intent intent = new Intent(MainActivity.this, ViewInfoActivity.class);
        startActivity(intent);
    }

    private void startCreateGameActivity() {
        Intent intent = new Intent(MainActivity.this, CreateGameActivity.class);
        intent.putExtra(Constants.INTENT_USER_KEY, userKey);
        startActivity(intent);
    }

/*************************************************************************************
 ********************************PROGRAMMING METHODS***********************************
 **************************************************************************************/

    @Override
    public void feedback(final String text) {
        // The text is set on the UI thread, so this can be called from any thread. Text longer
        // than 100 characters is cut to characters 0 to 99; for example, a 150-character message
        // shows its first 100. Nothing is shown before the view is found, and exceptions from
        // posting are ignored.
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String newText = text;
                    if(textViewFeedback!=null) {
                        if (text.length() > 100) {
//            Keep text to 100 chars
                            newText = text.substring(0, 100);
                        }
                        textViewFeedback.animateText(newText);
                    }
                }
            });
        } catch (Exception ignored) {
//            if settingFeedback crashes, then do nothing.
        }

    }

@Override
public void debug(String message) {
}


/*************************************************************************************
 **************************************LISTENERS************************************
 **************************************************************************************/

    @Override
    public void tryToSetListeners() {

//            set ui listeners
        setEventBusReceiver();
    }

    /**
     * The isRegistered check avoids registering twice, which EventBus rejects with an exception,
     * since onResume runs many times.
     */
    private void setEventBusReceiver() {
//        Set the event bus for messages for game
        boolean isEventRegistered = EventBus.getDefault().isRegistered(this);
        if (!isEventRegistered) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void tryToRemoveListeners() {
        tryToRemoveEventBus();
    }

    private void tryToRemoveEventBus() {
//        Remove the event bus for messages for game
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception ignored) {}
    }

/*************************************************************************************
 *************************GOOGLE BILLING OVERIDES*********************************
 **************************************************************************************/

    public void onBillingManagerSetupFinished() {
    }

    /**
     * The flag is saved first so that later isPremium() calls return true. With a setup manager,
     * the change goes through its premium event; otherwise the UI is updated directly.
     */
    public void setToPremium() {

        savePremium();
        if (setupListener != null) {
            setupListener.setPremium();
        } else {
            setAds(false);
            setViewStories(true);
        }

    }

    @Override
    public BillingManager getBillingManager() {
        return mBillingManager;
    }

    /**
     * Starts an in-app purchase for PREMIUM_SKU, the same SKU that MainViewController matches in
     * purchase results.
     */
    public void setStartPurchase() {
//        Purchase Premium
        getBillingManager().initiatePurchaseFlow(MainViewController.PREMIUM_SKU,
                BillingClient.SkuType.INAPP);
    }

/**************************************************************************************
 ***************************** GETTERS AND SETTERS **********************************
 **************************************************************************************/

    private boolean isPremium() {

        // Reads the "premium" key written by savePremium; it defaults to false when nothing has
        // been saved.
        return sharedPreferences.getBoolean("premium", false);

    }

    private void savePremium() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("premium", true);

        // apply() writes the value to disk asynchronously, but the in-memory preference is updated
        // at once, so an immediate isPremium() sees true.
        editor.apply();

    }

    public void setAds(boolean isAds) {
    }

    /**
     * When true, the button is shown only if stories existed at onCreate, and otherwise its
     * visibility is left unchanged; when false, it is always hidden.
     */
    public void setViewStories(boolean isViewStories) {

        if(isViewStories) {
            if (isStoriesExist) {
                buttonViewGames.setVisibility(View.VISIBLE);
            }
        } else {
            buttonViewGames.setVisibility(View.GONE);
        }

    }

    /**
     * The parameter means "can buy": true shows the premium button and false hides it.
     */
    public void setCouldBuyPremium(boolean isPremium) {
        if(isPremium) {
            floatingActionButtonPremium.setVisibility(View.VISIBLE);
        } else {
            floatingActionButtonPremium.setVisibility(View.GONE);
        }
    }

    public boolean isOnline() {

        return DeviceHelper.isOnline(this);

    }

    /**
     * Premium shows the stories button and hides the buy button; freemium does the reverse.
     */
    public void setPremiumUi(boolean isPremium) {
        if (isPremium) {
            setViewStories(true);
            setCouldBuyPremium(false);
        } else {
            setViewStories(false);
            setCouldBuyPremium(true);
        }

    }

    /**
     * Opens the database, asks whether any story exists, and closes it again before returning.
     */
    public boolean isStoriesExist() {

        boolean isStoriesExist;

        //            Get story counts from database
        DbmGetterQueries dbmGetterQueries = new DbmGetterQueries(MainActivity.this);
        isStoriesExist = dbmGetterQueries.isStoriesExist();

        dbmGetterQueries.closeDatabase();

        return isStoriesExist;

    }

    public boolean isGoogleServicesOn() {

        return GoogleHelper.isGooglePlayServicesOnline(this);

    }

    public boolean isFireBaseReady() {

        // The key is overwritten on every call, so a null result also clears any key received
        // earlier.
        userKey = SetupHelper.getFirebaseUserKey();

        return userKey!=null;
    }


}
