/*
 * Robolectric tests that play whole games through the real activities against the inherited
 * server. Other players are made by createGame, joinGame and completeGame. Replies arrive
 * asynchronously, so each step waits with waitFor for what the screen shows, then follows the
 * activity it started. Holding the server's lock keeps it from answering, which lets two tests
 * pause a screen before its reply lands. Pushes go straight to pushService.onMessageReceived, and
 * their effects are read back from notifications, the sticky EventBus event and the saved-games
 * count.
 */
package com.norritia.whywhenapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.norritia.whywhenapp.database.DbmGetterQueries;
import com.norritia.whywhenapp.helpers.ShareHelper;
import com.norritia.whywhenapp.rest.WhyWhenResponseObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Creating, joining and playing a game with other players, the broadcasts, and the finished
 * game's pages.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiplayerTest extends Phone {

    private static Uri inviteLink(Intent shared) {
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        return Uri.parse(text.substring(text.indexOf("https://")).trim());
    }

    @Test
    public void createGameSharesItsKeyAndPlaysWhenSomeoneJoins() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        main.findViewById(R.id.button_create_game).performClick();
        final CreateGameActivity create = (CreateGameActivity) follow(main);
        final Button keyButton = create.findViewById(R.id.button_game_key);
        // The key comes back from the server later, so the test polls until the button shows it.
        waitFor("the game key", () -> keyButton.getVisibility() == View.VISIBLE);
        String gameKey = keyButton.getText().toString();
        // Two lowercase words and a space, for example blue fish.
        assertTrue(gameKey, gameKey.matches("[a-z]+ [a-z]+"));
        // With no transformation method, the button shows the key's raw text in the same case a
        // player types into Join.
        assertNull("the key shows as it is typed into Join", keyButton.getTransformationMethod());

        keyButton.performClick();
        Intent invite = shared(create);
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT).contains(gameKey));
        // The deep link sits encoded in the link parameter, and getQueryParameter decodes it back.
        Uri deepLink = Uri.parse(inviteLink(invite).getQueryParameter("link"));
        // Spaces become underscores in the deep link, so blue fish travels as blue_fish.
        assertEquals(gameKey.replace(' ', '_'), deepLink.getQueryParameter("gameKey"));

        // Another player joining is what starts play for the creator.
        joinGame("other player", gameKey);
        waitFor("play to start", () -> shadowOf(create).peekNextStartedActivity() != null);
        Activity play = follow(create);
        assertTrue(play instanceof PlayGameActivity);
        WhyWhenResponseObject game = extra(play);
        assertEquals(Constants.ResponseCodes.CREATED, game.getResponseCode());
        // The creator's play carries its own user key and the shown game key.
        assertEquals(myKey(), game.getUserKey());
        assertEquals(gameKey, game.getGameKey());
    }

    @Test
    public void createGameShowsItsKeyAfterThePlayerLeftTheScreenWhileWaiting() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CreateGameActivity.class)
                .putExtra(Constants.INTENT_USER_KEY, myKey());
        ActivityController<CreateGameActivity> opened;
        // The server answers only once the screen has been left.
        synchronized (server) {
            // setup sends the request while the lock is held, and pause leaves the screen before
            // any answer can arrive.
            opened = Robolectric.buildActivity(CreateGameActivity.class, intent).setup().pause();
        }
        // Resuming after the late answer must still reveal the key.
        final Button keyButton = opened.resume().get().findViewById(R.id.button_game_key);
        waitFor("the game key", () -> keyButton.getVisibility() == View.VISIBLE);
    }

    @Test
    public void joinByKeyChecksTheKeyAndPlaysAnExistingGame() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        main.findViewById(R.id.button_join_game).performClick();
        final JoinGameActivity join = (JoinGameActivity) follow(main);
        EditText key = join.findViewById(R.id.edit_text_join_game);
        Button joinButton = join.findViewById(R.id.button_join);

        // An empty key is refused at once, so no waitFor is needed here.
        joinButton.performClick();
        assertEquals(join.getString(R.string.error_bad_game_key), feedback(join));

        key.setText("no such game");
        joinButton.performClick();
        // An unknown key needs the server's answer, so this message comes later.
        waitFor("the no-game message", () -> join.getString(R.string.error_game_not_exist).equals(feedback(join)));

        String gameKey = createGame("host player");
        key.setText(gameKey);
        joinButton.performClick();
        waitFor("play to start", () -> shadowOf(join).peekNextStartedActivity() != null);
        Activity play = follow(join);
        assertTrue(play instanceof PlayGameActivity);
        WhyWhenResponseObject game = extra(play);
        assertEquals(Constants.ResponseCodes.JOINED, game.getResponseCode());
        assertEquals(gameKey, game.getGameKey());
        // Two joined: the host and this player.
        assertEquals(Integer.valueOf(2), game.getJoined());
    }

    @Test
    public void inviteLinkOpensJoinWithTheKeyAndPlays() throws Exception {
        String gameKey = createGame("host player");
        // The user key is posted sticky for the invite screen; the assert below shows the screen
        // takes it in and removes it.
        EventBus.getDefault().postSticky(myKey());
        Activity inviter = Robolectric.buildActivity(Activity.class).setup().get();
        ShareHelper.shareGameSimple(inviter, gameKey);
        Intent open = new Intent(Intent.ACTION_VIEW, inviteLink(shared(inviter)));
        // The manifest must route the invite link to FireBaseJoinGameActivity.
        ResolveInfo opener = inviter.getPackageManager().resolveActivity(open, 0);
        assertEquals(FireBaseJoinGameActivity.class.getName(), opener.activityInfo.name);

        ActivityController<FireBaseJoinGameActivity> opened = Robolectric.buildActivity(
                FireBaseJoinGameActivity.class, open.setClassName(inviter, opener.activityInfo.name)).setup();
        final FireBaseJoinGameActivity join = opened.get();
        assertNull("the user key is taken in", EventBus.getDefault().getStickyEvent(String.class));
        Button joinButton = join.findViewById(R.id.button_join);
        // Join stays disabled until the window gains focus, which fills in the key from the link.
        assertFalse(joinButton.isEnabled());
        opened.windowFocusChanged(true);
        // The field shows the key with spaces again, though the link carried underscores.
        assertEquals(gameKey, ((EditText) join.findViewById(R.id.edit_text_join_game)).getText().toString());
        assertTrue(joinButton.isEnabled());

        joinButton.performClick();
        waitFor("play to start", () -> shadowOf(join).peekNextStartedActivity() != null);
        Activity play = follow(join);
        assertTrue(play instanceof PlayGameActivity);
        assertEquals(gameKey, extra(play).getGameKey());
        assertEquals(myKey(), extra(play).getUserKey());
    }

    @Test
    public void playARoundUntilEveryStoryIsBack() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        String gameKey = createGame("host player");
        // This player joins the host's game and plays from the join reply.
        final PlayGameActivity play = launch(PlayGameActivity.class, playIntent(joinGame(myKey(), gameKey)));
        String[] questions = Constants.getStoryQuestions(play);
        String[] answers = {"at noon", "in the park", "a cat", "with a dog", "danced", "for fun"};
        for (int i = 0; i < 6; i++) {
            // Each of the six questions is shown with a question mark, and only the last button
            // says finish.
            assertEquals(questions[i] + "?", text(play, R.id.text_view_question));
            assertEquals(play.getString(i == 5 ? R.string.button_title_play_finish : R.string.button_title_play_next),
                    text(play, R.id.button_play_next));
            if (i == 5) {
                // A third player joins before the last answer, so the screen must report the join
                // mid-round.
                joinGame("third player", gameKey);
                waitFor("the join line", () -> play.getString(R.string.feedback_someone_joined).equals(feedback(play)));
            }
            answer(play, answers[i]);
        }

        // Finishing shows the waiting line and an ad alert.
        waitFor("the waiting line", () -> play.getString(R.string.feedback_waiting_for_others).equals(feedback(play)));
        assertEquals(play.getString(R.string.feedback_title_ad_alert),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // One completed story, this player's, among three joined.
        waitFor("the progress panel", () -> (play.getString(R.string.text_view_completed_message_addition) + " 1")
                .equals(text(play, R.id.text_view_completed)));
        assertEquals(play.getString(R.string.text_view_joined_message_addition) + " 3", text(play, R.id.text_view_joined));
        assertEquals(gameKey, text(play, R.id.text_view_game_key));

        // The host finishes with two answers; this first completion by another player gives the
        // completed line.
        completeGame("host player", gameKey, "at dawnstoryJoinerat sea");
        waitFor("the completed line", () -> play.getString(R.string.feedback_someone_completed).equals(feedback(play)));
        // The last story completes the game and opens the finished view.
        completeGame("third player", gameKey, "laterstoryJoinerhere");
        waitFor("the finished game", () -> shadowOf(play).peekNextStartedActivity() != null);
        Activity view = follow(play);
        assertTrue(view instanceof ViewGameActivity);
        // Each story is formatted, so at dawnstoryJoinerat sea becomes At dawn at sea. The stories
        // stay joined by storiesJoiner in the order host, this player, third player.
        assertEquals("At dawn at sea.storiesJoinerAt noon in the park a cat with a dog danced for fun.storiesJoinerLater here.",
                extra(view).getStories());
        // Three stories give three pages.
        assertEquals(3, ((ViewPager) view.findViewById(R.id.view_pager_stories)).getAdapter().getCount());
    }

    @Test
    public void finishingTheStoryWaitsForOthersAfterThePlayerLeftTheScreen() throws Exception {
        ActivityController<PlayGameActivity> opened = Robolectric.buildActivity(PlayGameActivity.class,
                playIntent(joinGame(myKey(), createGame("host player")))).setup();
        final PlayGameActivity play = opened.get();
        // Five answers reach the last question.
        for (int i = 0; i < 5; i++) {
            answer(play, "answer " + i);
        }
        // The server answers only once the screen has been left.
        synchronized (server) {
            // The last answer goes out while the lock is held, and the screen pauses before the
            // reply.
            answer(play, "last answer");
            opened.pause();
        }
        opened.resume();
        // After resuming, the late reply must still bring the waiting line.
        waitFor("the waiting line", () -> play.getString(R.string.feedback_waiting_for_others).equals(feedback(play)));
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Robolectric's shadow records the notifications the app posts.
        return shadowOf(manager).getAllNotifications();
    }

    /**
     * Opens a getter, counts the saved stories and closes it again so the shared database is
     * released.
     */
    private static int savedGames() {
        DbmGetterQueries queries = new DbmGetterQueries(org.robolectric.RuntimeEnvironment.getApplication());
        int count = queries.getStories().size();
        queries.closeDatabase();
        return count;
    }

    @Test
    public void broadcastsNotifyAndAFinishedGameIsSavedOnce() throws InterruptedException {
        // Code 7 with counts 2 and 0 and no stories only notifies and posts the sticky event;
        // nothing is saved.
        pushService.onMessageReceived(new RemoteMessage(broadcast(7, "other player", "blue fish", 2, 0, null)));
        // The notification text is built from the joined and completed counts.
        assertEquals("2 joined 0 completed", shadowOf(notifications().get(0)).getContentText().toString());
        assertEquals(7, EventBus.getDefault().getStickyEvent(WhyWhenResponseObject.class).getResponseCode());
        assertEquals(0, savedGames());

        String stories = "at noonstoryJoinerin the parkstoriesJoinerlaterstoryJoinerhere";
        // Code 8 with stories is a finished game: it notifies, opens ViewGameActivity and saves
        // the game.
        pushService.onMessageReceived(new RemoteMessage(broadcast(8, "other player", "blue fish", 2, 2, stories)));
        Notification finished = notifications().get(0);
        assertEquals(pushService.getString(R.string.feedback_game_completed), shadowOf(finished).getContentText().toString());
        Intent opens = shadowOf(finished.contentIntent).getSavedIntent();
        assertEquals(ViewGameActivity.class.getName(), opens.getComponent().getClassName());
        // The notification's intent carries the game as JSON with its stories formatted, so at
        // noonstoryJoinerin the park becomes At noon in the park.
        WhyWhenResponseObject game = new Gson().fromJson(opens.getStringExtra(Constants.INTENT_KEY_RESPONSE_OBJECT),
                WhyWhenResponseObject.class);
        assertEquals("At noon in the park.storiesJoinerLater here.", game.getStories());
        // The sticky event holds the same formatted stories.
        assertEquals(game.getStories(), EventBus.getDefault().getStickyEvent(WhyWhenResponseObject.class).getStories());
        assertEquals(1, savedGames());

        // The same game pushed again adds no second row, since saving one game key twice is
        // rejected.
        pushService.onMessageReceived(new RemoteMessage(broadcast(8, "other player", "blue fish", 2, 2, stories)));
        assertEquals(1, savedGames());

        Map<String, String> unreadable = broadcast(8, "other player", "blue fish", 2, 1, null);
        // A non-numeric responseCode can't be read as an int, so this push can't be turned into a
        // game.
        unreadable.put("responseCode", "eight");
        // The push service hands a message on from a thread of its own.
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        Thread push = new Thread(() -> pushService.onMessageReceived(new RemoteMessage(unreadable)));
        // Anything thrown on the push thread is caught here. join waits for the thread, and null
        // means the failure stayed inside the service.
        push.setUncaughtExceptionHandler((thread, e) -> thrown.set(e));
        push.start();
        push.join();
        assertNull(thrown.get());
    }

    @Test
    public void finishedGameShowsAPagePerStoryAndSharesItsPicture() {
        // A game built by hand with its stories already formatted, handed to the view as JSON.
        WhyWhenResponseObject game = new WhyWhenResponseObject();
        game.setGameKey("blue fish");
        game.setStories("At noon in the park.storiesJoinerLater here.");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ViewGameActivity.class)
                .putExtra(Constants.INTENT_KEY_RESPONSE_OBJECT, WhyWhenHelper.getJson(game));
        ViewGameActivity view = launch(ViewGameActivity.class, intent);
        // Two stories split on storiesJoiner give two pages, and the first page shows the first
        // story.
        assertEquals(2, ((ViewPager) view.findViewById(R.id.view_pager_stories)).getAdapter().getCount());
        assertEquals("At noon in the park.", feedback(view));

        view.findViewById(R.id.button_share_story).performClick();
        Intent shared = shared(view);
        // An image share means the picture was saved and attached; its text carries the deep link.
        assertEquals("image/jpeg", shared.getType());
        assertNotNull(shared.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(view.getString(R.string.invitation_deep_link)));

        // Unreadable JSON must end in an error alert rather than a crash.
        ViewGameActivity broken = launch(ViewGameActivity.class, new Intent(view, ViewGameActivity.class)
                .putExtra(Constants.INTENT_KEY_RESPONSE_OBJECT, "{not a game"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Something wrong: ", shadowOf(alert).getTitle().toString());
        assertEquals(broken.getString(R.string.error_empty_intent), shadowOf(alert).getMessage().toString());
    }

    @Test
    public void storyPageDecodesEntitiesAndSharesItsText() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the page at once, and idling the looper lets its view settle.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ViewGameFragment.newInstance("Tom &amp; Jerry&#39;s day.")).commitNow();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // HTML entities in the story are decoded: &amp; becomes & and &#39; becomes an apostrophe.
        assertEquals("Tom & Jerry's day.", feedback(host));

        host.findViewById(R.id.text_view_feedback).performClick();
        // Tapping the story shares it, with the story text first.
        assertTrue(shared(host).getStringExtra(Intent.EXTRA_TEXT).startsWith("Tom & Jerry's day."));
    }
}
