/*
 * Runs the app's screens under Robolectric against one GameServer per test class, and uses plain
 * HTTP for the other players' moves. The server's pushes are posted to the main looper and handed
 * to the current messaging service, but only when the recipient key equals this device's Firebase
 * token. Before each test, the default EventBus is cleared and a fresh service is created. Helpers
 * then launch activities, follow the intents they start, idle the main looper while polling, read
 * views, and build play intents and push payloads. The server's base URL is published under
 * NetworkService.API_URL_PROPERTY before any test runs.
 */
package com.norritia.whywhenapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norritia.whywhenapp.firebase.WhyWhenFireBaseMessagingService;
import com.norritia.whywhenapp.rest.NetworkService;
import com.norritia.whywhenapp.rest.WhyWhenResponseObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import whywhenserver.GameServer;

/**
 * The host's part in the tests: the phone that runs the app, its push service, and the other
 * players, who play over HTTP against the game server stand-in.
 */
public abstract class Phone {

    /**
     * Shared by every test in the class: created in startServer and stopped in stopServer.
     */
    static GameServer server;
    /**
     * Replaced before each test, and read when a push is delivered, so pushes reach the current
     * test's service; volatile makes a write from one thread visible to the others.
     */
    static volatile WhyWhenFireBaseMessagingService pushService;

    @BeforeClass
    public static void startServer() throws IOException {
        // The server calls send with a recipient key and payload; the delivery is posted to the
        // main looper, so onMessageReceived runs only when a test idles that looper, as waitFor
        // and the tests do.
        server = new GameServer(new GameServer.Push() {
            @Override
            public void send(final String userKey, final Map<String, String> data) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Pushes addressed to other players' keys are dropped, so only those for
                        // this device's token reach the service.
                        if (userKey.equals(FirebaseInstanceId.getInstance().getToken())) {
                            pushService.onMessageReceived(new RemoteMessage(data));
                        }
                    }
                });
            }
        });
        // Points the app's network code at this server's base URL.
        System.setProperty(NetworkService.API_URL_PROPERTY, server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * EventBus keeps its subscribers and sticky events in a static, which would outlive the
     * activities of an earlier test.
     */
    @Before
    public void newPhone() throws Exception {
        // Clearing the private static singleton makes the next EventBus.getDefault() build an
        // empty bus, so no subscriber or sticky event carries over between tests.
        Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
        defaultInstance.setAccessible(true);
        defaultInstance.set(null, null);
        pushService = Robolectric.setupService(WhyWhenFireBaseMessagingService.class);
    }

    static <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        // setup drives the activity through its start-up lifecycle, and windowFocusChanged(true)
        // gives it window focus as the phone would.
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        controller.windowFocusChanged(true);
        // The phone itself answers a permission request, not the app.
        Intent request = shadowOf(controller.get()).peekNextStartedActivity();
        // A started intent with no component is taken as the permission request and removed from
        // the queue, so follow and later checks see the app's own next activity.
        if (request != null && request.getComponent() == null) {
            shadowOf(controller.get()).getNextStartedActivity();
        }
        return controller.get();
    }

    @SuppressWarnings("unchecked")
    static Activity follow(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so each call follows a
        // different start; the class is loaded by its component name and launched with that same
        // intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        try {
            return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The intent shared through the chooser that the activity started last.
     */
    static Intent shared(Activity from) {
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was shared", chooser);
        // The chooser carries the shared intent in its EXTRA_INTENT extra.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static void waitFor(String what, BooleanSupplier condition) {
        // Up to 500 rounds of idle, check and sleep 20 ms, which is at least 10 seconds in all;
        // idling first lets posted pushes and callbacks run before each check, and the test fails
        // if the condition never holds.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("waited in vain for " + what);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String feedback(Activity activity) {
        return text(activity, R.id.text_view_feedback);
    }

    /**
     * The game that the activity was started with.
     */
    static WhyWhenResponseObject extra(Activity activity) {
        return new Gson().fromJson(activity.getIntent().getStringExtra(Constants.INTENT_KEY_RESPONSE_OBJECT),
                WhyWhenResponseObject.class);
    }

    /**
     * The intent that JoinGameActivity hands PlayGameActivity for a game the phone joined.
     */
    static Intent playIntent(JsonObject joined) {
        // Parses the server's reply into the response object, then serializes it back with
        // WhyWhenHelper.getJson under the same key that extra reads.
        WhyWhenResponseObject game = new Gson().fromJson(joined, WhyWhenResponseObject.class);
        return new Intent(RuntimeEnvironment.getApplication(), PlayGameActivity.class)
                .putExtra(Constants.INTENT_KEY_RESPONSE_OBJECT, WhyWhenHelper.getJson(game));
    }

    static PlayGameActivity play(String gameKey) {
        // A JOINED reply for this device, with two players joined and none completed, so
        // PlayGameActivity opens on a round without any join request to the server.
        JsonObject game = new JsonObject();
        game.addProperty("responseCode", Constants.ResponseCodes.JOINED);
        game.addProperty("userKey", myKey());
        game.addProperty("gameKey", gameKey);
        game.addProperty("joined", 2);
        game.addProperty("completed", 0);
        return launch(PlayGameActivity.class, playIntent(game));
    }

    static void answer(Activity play, String answer) {
        ((EditText) play.findViewById(R.id.edit_text_answer)).setText(answer);
        // The text is set first, and then the Next click submits it.
        play.findViewById(R.id.button_play_next).performClick();
    }

    /**
     * A push from the game server, as the messaging service gets it: every value a string.
     */
    static Map<String, String> broadcast(int code, String userKey, String gameKey, int joined, int completed, String stories) {
        // For example, broadcast(8, key, "g", 1, 1, null) gives responseCode "8", joined "1" and
        // completed "1", with no stories entry.
        Map<String, String> data = new HashMap<>();
        data.put("responseCode", String.valueOf(code));
        data.put("userKey", userKey);
        data.put("gameKey", gameKey);
        data.put("joined", String.valueOf(joined));
        data.put("completed", String.valueOf(completed));
        if (stories != null) {
            data.put("stories", stories);
        }
        return data;
    }

    static String myKey() {
        // The same token that the push filter in startServer compares against, so payloads built
        // with it reach this device.
        return FirebaseInstanceId.getInstance().getToken();
    }

    /**
     * Another player's phone: one request to the game server.
     */
    static JsonObject request(String field, String json) throws IOException {
        // Each call opens a new connection and POSTs a single form field to the server's API path.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + Constants.WHY_WHEN_API_FILE).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            // The JSON is URL-encoded as the value of a field=value form body in UTF-8.
            out.write((field + "=" + URLEncoder.encode(json, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            // Reads the whole body and parses it as a JSON object; a reply that is not an object
            // throws.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static String createGame(String userKey) throws IOException {
        // Returns only the gameKey field of the reply.
        return request("createGame", "{\"userKey\":\"" + userKey + "\"}").get("gameKey").getAsString();
    }

    static JsonObject joinGame(String userKey, String gameKey) throws IOException {
        return request("joinGame", "{\"userKey\":\"" + userKey + "\",\"gameKey\":\"" + gameKey + "\"}");
    }

    /**
     * The story text is placed between quotes as given, with no escaping.
     */
    static JsonObject completeGame(String userKey, String gameKey, String story) throws IOException {
        return request("completeGame", "{\"userKey\":\"" + userKey + "\",\"gameKey\":\"" + gameKey
                + "\",\"story\":\"" + story + "\"}");
    }
}
