/*
 * Robolectric tests that open the real screens through helpers inherited from Phone and check what
 * they show. Finished games reach the database the way a push would, through receiveFinishedGame,
 * before the screens that list or open them are launched. The premium test reports a purchase by
 * hand, then checks the stored flag, the buttons and a premium round.
 */
package com.norritia.whywhenapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * The main screen, previous games, information and premium.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends Phone {

    /**
     * Create and join must both match the expected enabled state and text colour: white when
     * playable, the disabled colour resource otherwise.
     */
    private static void assertPlayable(MainActivity activity, boolean playable) {
        int textColor = playable ? Color.WHITE
                : activity.getResources().getColor(R.color.common_google_signin_btn_text_dark_disabled);
        for (int id : new int[]{R.id.button_create_game, R.id.button_join_game}) {
            Button button = activity.findViewById(id);
            assertEquals(playable, button.isEnabled());
            assertEquals(textColor, button.getCurrentTextColor());
        }
    }

    @Test
    public void startOnlineEnablesCreateAndJoinWithWelcome() {
        MainActivity activity = launch(MainActivity.class, null);
        assertPlayable(activity, true);
        // Online at start, the feedback line greets the player.
        assertEquals(activity.getString(R.string.feedback_hello_and_welcome), feedback(activity));
    }

    @Test
    public void startOfflineDisablesCreateAndJoinWithOfflineLine() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // With no active network info, an online check such as DeviceHelper.isOnline reports
        // false.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = launch(MainActivity.class, null);
        assertPlayable(activity, false);
        assertEquals(activity.getString(R.string.error_offline), feedback(activity));
    }

    /**
     * A finished game arrives the way the phone gets it: a push to the messaging service, which
     * saves it.
     */
    private static void receiveFinishedGame(String gameKey, String stories) {
        // Both counts are 2 and stories are given, as for the finished game in MultiplayerTest's
        // broadcast test.
        pushService.onMessageReceived(new RemoteMessage(broadcast(8, "someone", gameKey, 2, 2, stories)));
    }

    @Test
    public void previousGamesNewestFirstAndOpensTheTappedGame() {
        // Two saved games, with two and three stories; the new one arrives second.
        receiveFinishedGame("old game", "astoryJoinerbstoriesJoinercstoryJoinerd");
        receiveFinishedGame("new game", "estoryJoinerfstoriesJoinergstoryJoinerhstoriesJoineristoryJoinerj");
        PreviousGamesActivity activity = launch(PreviousGamesActivity.class, null);
        ListView list = activity.findViewById(R.id.list_view_content);
        assertEquals(2, list.getAdapter().getCount());
        // Position 0 is the game received last, so the list runs newest first.
        Button newest = (Button) list.getAdapter().getView(0, null, list);
        assertEquals("new game", newest.getText().toString());
        assertEquals("old game", ((Button) list.getAdapter().getView(1, null, list)).getText().toString());

        newest.performClick();
        Activity game = follow(activity);
        assertTrue(game instanceof ViewGameActivity);
        // The extra carries the stories formatted: estoryJoinerf becomes E f., and the
        // storiesJoiner between stories stays.
        assertEquals("E f.storiesJoinerG h.storiesJoinerI j.", extra(game).getStories());
        // One page per story gives three pages for the newest game.
        assertEquals(3, ((ViewPager) game.findViewById(R.id.view_pager_stories)).getAdapter().getCount());
    }

    @Test
    public void previousGamesWithNoneSavedSaysSo() {
        PreviousGamesActivity activity = launch(PreviousGamesActivity.class, null);
        assertEquals(activity.getString(R.string.error_no_previous_games), feedback(activity));
        // With nothing saved, no adapter is set at all, rather than an empty one.
        assertEquals(null, ((ListView) activity.findViewById(R.id.list_view_content)).getAdapter());
    }

    @Test
    public void infoShowsTheFourTextsFromAssets() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        // The info button opens the pager activity that the next line follows.
        main.findViewById(R.id.floatingActionButtonInfo).performClick();
        Activity info = follow(main);
        ViewPager pager = info.findViewById(R.id.view_pager_text);
        PagerAdapter adapter = pager.getAdapter();
        // Titles and asset names pair up by index, in the pager's order.
        String[] titles = {"Authors", "Privacy Policy", "Other Licenses", "EULA"};
        String[] assets = {"whyWhenAuthors", "whyWhenPrivacyPolicy", "whyWhenOtherLicenses", "whyWhenEula"};
        assertEquals(4, adapter.getCount());
        for (int i = 0; i < 4; i++) {
            pager.setCurrentItem(i, false);
            // Idling the main looper runs the pager's pending fragment work, so the page has a
            // view to read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            View page = ((Fragment) adapter.instantiateItem(pager, i)).getView();
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.text_view_title)).getText().toString());
            try (InputStream in = info.getAssets().open("info/" + assets[i] + ".txt")) {
                // The page must show the asset's text with leading and trailing whitespace
                // trimmed.
                assertEquals(new String(in.readAllBytes(), StandardCharsets.UTF_8).trim(),
                        ((TextView) page.findViewById(R.id.text_view_text)).getText().toString());
            }
        }
    }

    @Test
    public void premiumIsUnpaidUntilTheBillingServiceReportsAPurchase() throws Exception {
        // A saved game exists, so the previous-games button staying hidden below depends on
        // premium, not on an empty list.
        receiveFinishedGame("saved game", "astoryJoinerbstoriesJoinercstoryJoinerd");
        MainActivity main = launch(MainActivity.class, null);
        View premiumButton = main.findViewById(R.id.floatingActionButtonPremium);
        View previousButton = main.findViewById(R.id.button_view_previous);

        premiumButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.feedback_premium_purchase_options),
                shadowOf(dialog).getMessage().toString());
        // The neutral button closes the options without buying, so nothing changes.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Any work the click posted runs before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(WhyWhenHelper.isPremium(main));
        assertEquals(View.VISIBLE, premiumButton.getVisibility());
        assertEquals(View.GONE, previousButton.getVisibility());

        // Test code alone plays the billing service reporting a purchase.
        main.getBillingManager().onPurchasesUpdated(BillingClient.BillingResponse.OK,
                Collections.singletonList(new Purchase("{\"productId\":\"premium\"}", "")));
        // An OK report carrying the premium product sets the stored flag, hides the premium button
        // and shows previous games.
        assertTrue(WhyWhenHelper.isPremium(main));
        assertEquals(View.GONE, premiumButton.getVisibility());
        assertEquals(View.VISIBLE, previousButton.getVisibility());
        assertEquals(main.getString(R.string.feedback_hello_premium), feedback(main));

        // A premium round's suggestion line must not be the plain when suggestion.
        PlayGameActivity play = play("any game");
        assertNotEquals(play.getString(R.string.feedback_suggestion) + ": " + play.getString(R.string.suggest_when),
                text(play, R.id.text_view_suggestion));
    }
}
