/*
 * Drives PlayGameActivity through Phone's helpers to check answer validation, the Previous button,
 * the story line and its dialog, the push for a lone player, and how the screens show three server
 * reply codes. Most tests open a round locally under a game key that is never created on the
 * server. The last test creates and joins games over HTTP so that the app's own requests get the
 * replies it expects.
 */
package com.norritia.whywhenapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;


/**
 * The rules that a round rests on: PlayGameFragment's answers and Previous, the story line, the
 * lone player, and the server's codes as the screens show them.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayRulesTest extends Phone {

    /**
     * Entered in order in serverCodesShowOnTheScreens, where the test then waits for the reply
     * that follows the last of them.
     */
    private static final String[] ANSWERS = {"at noon", "in the park", "a cat", "with a dog", "danced", "for fun"};

    private static void assertQuestion(Activity play, int index) {
        // The question view shows the story question at that index followed by "?", which tells
        // which step the round is on.
        assertEquals(Constants.getStoryQuestions(play)[index] + "?", text(play, R.id.text_view_question));
    }

    @Test
    public void badAnswersGiveTheirReasonAndDoNotStep() {
        PlayGameActivity play = play("any game");
        String tail = play.getString(R.string.feedback_bad_question_answer);
        // Each pair holds an input and its expected reason; the expected feedback is that reason
        // followed by the shared tail. The long input is 101 'a' characters, made by filling a
        // char array of 101 zeros and replacing each zero.
        String[][] bad = {
                {"   ", play.getString(R.string.feedback_question_empty_answer)},
                {new String(new char[101]).replace('\0', 'a'), play.getString(R.string.feedback_question_long_answer)},
                {"a\\b", play.getString(R.string.feedback_question_hack_answer)},
        };
        for (String[] answer : bad) {
            answer(play, answer[0]);
            assertEquals(answer[1] + tail, feedback(play));
            // A rejected answer leaves the round on the first question.
            assertQuestion(play, 0);
        }
        answer(play, "at noon");
        assertQuestion(play, 1);
        // " At Noon " differs from the first answer only in case and surrounding spaces, and it is
        // still refused as the same answer.
        answer(play, " At Noon ");
        assertEquals(play.getString(R.string.feedback_question_same_answer) + tail, feedback(play));
        answer(play, "in the park");
        answer(play, "at noon");
        // Repeating an answer from two steps back is also refused, and the round stays on the
        // third question.
        assertEquals(play.getString(R.string.feedback_question_same_answer) + tail, feedback(play));
        assertQuestion(play, 2);
    }

    @Test
    public void previousStepsBackAndFreesThatAnswer() {
        PlayGameActivity play = play("any game");
        answer(play, "at noon");
        answer(play, "in the park");
        // Going back from the third question shows the second question again with the answer box
        // emptied.
        play.findViewById(R.id.button_play_previous).performClick();
        assertQuestion(play, 1);
        assertEquals("", text(play, R.id.edit_text_answer));
        play.findViewById(R.id.button_play_previous).performClick();
        assertQuestion(play, 0);
        assertFalse(play.findViewById(R.id.button_play_previous).isEnabled());
        // "at noon" is accepted again because stepping back to the first question freed it.
        answer(play, "at noon");
        assertQuestion(play, 1);
        assertTrue(play.findViewById(R.id.button_play_previous).isEnabled());
    }

    @Test
    public void tappingTheStoryLineShowsTheStorySoFar() {
        PlayGameActivity play = play("any game");
        answer(play, "at noon");
        answer(play, "in the park");
        // After two answers the line reads "At noon in the park .": the first letter is
        // capitalised, the answers are joined by spaces and " ." closes the story.
        assertEquals(play.getString(R.string.feedback_your_story) + ": At noon in the park .", text(play, R.id.text_view_done));
        play.findViewById(R.id.text_view_done).performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(play.getString(R.string.feedback_your_story_in_alert), shadowOf(alert).getTitle().toString());
        assertEquals("At noon in the park .", shadowOf(alert).getMessage().toString());
    }

    @Test
    public void aLonePlayerWhoCompletedIsToldToInviteAFriend() {
        PlayGameActivity play = play("lonely game");
        // Code 8 with one player joined and one completed marks this device as having finished
        // alone; idling runs the handling that was posted to the main looper.
        pushService.onMessageReceived(new RemoteMessage(broadcast(8, myKey(), "lonely game", 1, 1, "astoryJoinerb")));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(play.getString(R.string.feedback_can_not_solo), feedback(play));
        // No next activity is started for the lone player.
        assertEquals(null, shadowOf(play).peekNextStartedActivity());
    }

    @Test
    public void serverCodesShowOnTheScreens() throws Exception {
        // Another user creates a game and this device joins it over HTTP, so the app's own join
        // attempt gets the already-joined reply.
        String gameKey = createGame("host player");
        joinGame(myKey(), gameKey);

        // 907: joined already, so play goes on.
        final JoinGameActivity join = launch(JoinGameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JoinGameActivity.class).putExtra("userKey", myKey()));
        ((EditText) join.findViewById(R.id.edit_text_join_game)).setText(gameKey);
        join.findViewById(R.id.button_join).performClick();
        // The join goes over the network, so the test polls until the next activity is started.
        waitFor("play to start", () -> shadowOf(join).peekNextStartedActivity() != null);
        assertTrue(follow(join) instanceof PlayGameActivity);

        // 912: not a player of that game.
        final PlayGameActivity stranger = play(createGame("host player"));
        for (String answer : ANSWERS) {
            answer(stranger, answer);
        }
        waitFor("the not-joined line", () -> stranger.getString(R.string.error_join_before_completing).equals(feedback(stranger)));

        // 910: completed already, so the player waits as after a first completion.
        completeGame(myKey(), gameKey, "earlierstoryJoineranswers");
        final PlayGameActivity again = play(gameKey);
        for (String answer : ANSWERS) {
            answer(again, answer);
        }
        waitFor("the waiting line", () -> again.getString(R.string.feedback_waiting_for_others).equals(feedback(again)));
    }
}
