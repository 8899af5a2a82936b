/*
 * Collects app-wide keys, timings and request/response vocabulary shared by the activities and the
 * network layer, plus builders for the six story prompts and their suggestion texts. The story
 * helpers return arrays in one fixed order (when, where, who, with, what, why), so an index in one
 * array matches the same index in the others. ResponseErrors turns server response codes into
 * user-facing messages from string resources, so it needs a non-null Context. The story helpers
 * instead fall back to built-in English text when the Context is null.
 */
package com.norritia.whywhenapp;

import android.content.Context;
import android.util.SparseArray;

import com.norritia.whywhenapp.helpers.RandomTextHelper;

public class Constants {

    /**
     * Intent extra keys: the sender and the receiver must use the same constant, or getStringExtra
     * on the receiving side comes back null.
     */
    public static final String INTENT_KEY_RESPONSE_OBJECT = "whyWhenResponseObject";
    public static final String INTENT_LOADING_DURATION_SPEED = "progressData";
    public static final String INTENT_USER_KEY = "userKey";
    public static final String INTENT_GAME_KEY = "gameKey";

    public static final int NOTIFICATION_PROGRESS_ID = 1;
    public static final String WHY_WHEN_NOTIFICATION_CHANNEL = "WhyWhenNotificationChannel";

    public static final String WHY_WHEN_API_FILE = "api.php";
    public static final String WHY_WHEN_API_URL = "http://api.example/whywhen/";

    public static final int FEEDBACK_ANIMATE_MAX_WIDTH = 30;

    /**
     * Loading animation durations, passed to LoadingAnimationFragment under
     * INTENT_LOADING_DURATION_SPEED. CreateGameActivity uses FAST while the create request is
     * pending and SLOW while it waits for another player.
     */
    public static final long DURATION_LOADING_FAST = 1000;
    public static final long DURATION_LOADING_SLOW = 3000;

    public static final String STORIES_STRING_JOINER = "storiesJoiner";
    public static final String STORY_STRING_JOINER = "storyJoiner";

    public static final int ACTION_BUTTON_COMPLETE_GAME = 1;
    public static final int ACTION_BUTTON_PLAY_GAME_FEEDBACK = 2;
    public static final int ACTION_BUTTON_POPUP_SHOW_MESSAGE = 3;
    public static final int ACTION_BUTTON_POPUP_SHOW_STORY = 4;

    /**
     * Derived in the same unit as SECOND, so MINUTE works out to 60,000 and HOUR to 3,600,000.
     */
    public static final long SECOND = 1000;
    public static final long MINUTE = SECOND * 60;
    public static final long HOUR = MINUTE * 60;

    /**
     * With a Context the prompts come from string resources; with null it returns the English
     * fallbacks. Either way it returns six entries and never null.
     */
    public static String[] getStoryQuestions(Context context) {
        if (context != null) {

            return new String[]{
                    context.getString(R.string.when),
                    context.getString(R.string.where),
                    context.getString(R.string.who),
                    context.getString(R.string.with),
                    context.getString(R.string.what),
                    context.getString(R.string.why)
            };
        }
        return new String[]{"When", "Where", "Who", "With Who", "Did What", "Why"};

    }

    /**
     * Uses the same null fallback as getStoryQuestions, and its six suggestions line up index by
     * index with those questions.
     */
    public static String[] getBasicStorySuggestions(Context context) {
        if (context != null) {
            return new String[]{
                    context.getString(R.string.suggest_when),
                    context.getString(R.string.suggest_where),
                    context.getString(R.string.suggest_who),
                    context.getString(R.string.suggest_with),
                    context.getString(R.string.suggest_what),
                    context.getString(R.string.suggest_why)
            };
        }
        return new String[]{"during awkward ceremony", "in a foggy frog swamp", "hornless unicorn", "and dirty panda", "dance like there was no tomorrow", "because they felt like it"};
    }

    /**
     * Builds a fresh random text for each slot on every call by joining words from
     * RandomTextHelper, so no Context is needed. Most parts end with a trailing space, so they can
     * be concatenated directly.
     */
    public static String[] getAwesomeStorySuggestions() {
        String when = "";
        when += RandomTextHelper.getRandomWord(RandomTextHelper.getWordArray(RandomTextHelper.subordinatorsString)) + " ";
        when += RandomTextHelper.getAdjective() + " ";
        when += RandomTextHelper.getNoun() + " ";

        String where = "";
        where += RandomTextHelper.getRandomWord(RandomTextHelper.getWordArray(RandomTextHelper.subordinatorsString)) + " ";
        where += RandomTextHelper.getAdjective() + " ";
        where += RandomTextHelper.getNoun() + " ";

        String who = RandomTextHelper.getAdverbeyAdjectiveNoun();
        // who gets no added spaces; with supplies the separating " and " so the two read on when
        // joined.
        String with = " and " + RandomTextHelper.getAdverbeyAdjectiveNoun() + " ";

        String did = "";
        did += RandomTextHelper.getVerb() + " ";
        did += RandomTextHelper.getAdjective() + " ";
        did += RandomTextHelper.getRandomWord(RandomTextHelper.getWordArray(RandomTextHelper.transitionsString)) + " ";
        did += RandomTextHelper.getNoun() + " ";

        String why = "";
        why += RandomTextHelper.getRandomWord(RandomTextHelper.getWordArray(RandomTextHelper.subordinatorsString)) + " ";
        why += RandomTextHelper.getNoun() + " ";
        why += RandomTextHelper.getVerb() + " ";
        why += RandomTextHelper.getNoun() + " ";
        // Same order as getStoryQuestions.
        return new String[]{when, where, who, with, did, why};
    }


    /**
     * KEYS repeats every field name above, giving callers one array to loop over the response
     * keys.
     */
    public static class ResponseJsonKeys {
        public static final String RESPONSE_CODE = "responseCode";
        public static final String USER_KEY = "userKey";
        public static final String GAME_KEY = "gameKey";
        public static final String JOINED = "joined";
        public static final String COMPLETED = "completed";
        public static final String STORY = "story";
        public static final String STORIES = "stories";

        public static final String[] KEYS = new String[]{
                RESPONSE_CODE,
                USER_KEY,
                GAME_KEY,
                JOINED,
                COMPLETED,
                STORY,
                STORIES
        };
    }

    public static class RequestFields {
        public static final String CREATE_GAME_REQUEST_FIELD_NAME = "createGame";
        public static final String JOIN_GAME_REQUEST_FIELD_NAME = "joinGame";
        public static final String GET_GAME_REQUEST_FIELD_NAME = "getGame";
        public static final String COMPLETE_GAME_REQUEST_FIELD_NAME = "completeGame";
        public static final String DISCONNECT_REQUEST_FIELD_NAME = "disconnect";
    }

    /**
     * ALREADY_JOINED and ALREADY_COMPLETED are the only 900-range codes named here; the others
     * appear only as bare numbers in getErrorMap.
     */
    public static class ResponseCodes {
        public static final int JOINED = 3;
        public static final int CREATED = 2;
        public static final int DETAILS = 1;
        public static final int COMPLETED = 5;
        public static final int DISCONNECTED = 6;
        public static final int BROADCAST_JOINED = 7;
        public static final int BROADCAST_COMPLETED = 8;
        public static final int BROADCAST_DISCONNECTED = 9;
        public static final int ALREADY_JOINED = 907;
        public static final int ALREADY_COMPLETED = 910;
    }

    public static class ResponseErrors {

        /**
         * Builds a new map on every call, so each getError lookup reads every string resource
         * again. Keys still end up sorted even though they are added out of order, as with 902
         * before 901. This is because SparseArray.append falls back to an ordinary insert whenever
         * the key is not larger than the last one.
         */
        public static SparseArray<String> getErrorMap(Context context) {
            SparseArray<String> sparseMap = new SparseArray<>();

            //good responses
            sparseMap.append(ResponseCodes.DETAILS, context.getString(R.string.response_message_details));
            sparseMap.append(ResponseCodes.CREATED, context.getString(R.string.response_message_you_created));
            sparseMap.append(ResponseCodes.JOINED, context.getString(R.string.response_message_you_joined));
            sparseMap.append(ResponseCodes.COMPLETED, context.getString(R.string.response_message_you_completed));
            sparseMap.append(ResponseCodes.DISCONNECTED, context.getString(R.string.response_message_you_disconnected));
            sparseMap.append(ResponseCodes.BROADCAST_JOINED, context.getString(R.string.response_message_someone_joined));
            sparseMap.append(ResponseCodes.BROADCAST_COMPLETED, context.getString(R.string.response_message_someone_completed));
            sparseMap.append(ResponseCodes.BROADCAST_DISCONNECTED, context.getString(R.string.response_message_someone_disconnected));

            sparseMap.append(902, context.getString(R.string.error_bad_json));
            sparseMap.append(901, context.getString(R.string.error_bad_submission));

            sparseMap.append(903, context.getString(R.string.error_create));
            sparseMap.append(906, context.getString(R.string.error_db_create));
            sparseMap.append(904, context.getString(R.string.error_get_game));
            sparseMap.append(905, context.getString(R.string.error_join));
            sparseMap.append(909, context.getString(R.string.error_someone_completed));
            sparseMap.append(ResponseCodes.ALREADY_JOINED, context.getString(R.string.error_already_joined));
            sparseMap.append(ResponseCodes.ALREADY_COMPLETED, context.getString(R.string.error_already_completed));
            sparseMap.append(911, context.getString(R.string.error_game_not_exist));
            sparseMap.append(912, context.getString(R.string.error_join_before_completing));
            sparseMap.append(913, context.getString(R.string.error_complete));

            sparseMap.append(914, context.getString(R.string.error_server_broadcast));

            return sparseMap;
        }

        /**
         * Returns null for any code not in the map, e.g. 4 or 908, so callers that display the
         * result get null for those codes.
         */
        public static String getError(Context context, int responseCode) {
            return getErrorMap(context).get(responseCode);
        }
    }

    /**
     * Holds the same values as ResponseCodes, one for one.
     */
    public static class CacheResponseCodes {
        public static final int JOINED = 3;
        public static final int CREATED = 2;
        public static final int COMPLETED = 5;
        public static int DETAILS = 1;
        public static int DISCONNECTED = 6;
        public static int BROADCAST_JOINED = 7;
        public static int BROADCAST_COMPLETED = 8;
        public static int BROADCAST_DISCONNECTED = 9;
        public static int ALREADY_JOINED = 907;
        public static int ALREADY_COMPLETED = 910;
    }

}
