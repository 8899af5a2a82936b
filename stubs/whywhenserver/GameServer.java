// Stand-in for the WhyWhen game server, which is not rebuilt: a plain HTTP server on this machine
// that keeps its games in memory. It answers POST api.php with the form fields that
// rest/NetworkAPI sends, each a JSON object, and sends its broadcasts as pushes: string maps for a
// user key, handed to the Push given to it.
package whywhenserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class GameServer {

    public interface Push {
        void send(String userKey, Map<String, String> data);
    }

    private static final String[] ADJECTIVES = {"blue", "brave", "quiet", "happy", "fuzzy", "odd", "tiny", "wild"};
    private static final String[] NOUNS = {"fish", "panda", "river", "moon", "lamp", "frog", "cake", "boat"};

    private final Push push;
    private final HttpServer http;
    private final Map<String, Map<String, String>> games = new HashMap<>();
    private final Random random = new Random();

    public GameServer(Push push) throws IOException {
        this.push = push;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/whywhen/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        byte[] answer = answer(form).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /**
     * A game maps each player's user key to the story they completed, or to null, in join order.
     */
    synchronized JsonObject answer(Map<String, String> form) {
        String field = form.containsKey("createGame") ? "createGame"
                : form.containsKey("joinGame") ? "joinGame"
                : form.containsKey("completeGame") ? "completeGame" : null;
        if (field == null) {
            return code(901);
        }
        JsonObject request;
        try {
            JsonElement element = JsonParser.parseString(form.get(field));
            if (!element.isJsonObject()) {
                return code(902);
            }
            request = element.getAsJsonObject();
        } catch (RuntimeException e) {
            return code(902);
        }
        String userKey = text(request, "userKey");
        String gameKey = text(request, "gameKey");
        String story = text(request, "story");
        if (userKey == null || (!field.equals("createGame") && gameKey == null)
                || (field.equals("completeGame") && story == null)) {
            return code(901);
        }
        if (field.equals("createGame")) {
            gameKey = newGameKey();
            games.put(gameKey, new LinkedHashMap<String, String>());
            games.get(gameKey).put(userKey, null);
            return state(2, userKey, gameKey);
        }
        Map<String, String> game = games.get(gameKey);
        if (game == null) {
            return code(911);
        }
        if (field.equals("joinGame")) {
            if (game.containsKey(userKey)) {
                return state(907, userKey, gameKey);
            }
            game.put(userKey, null);
            broadcast(state(7, userKey, gameKey), game);
            return state(3, userKey, gameKey);
        }
        if (!game.containsKey(userKey)) {
            return code(912);
        }
        if (game.get(userKey) != null) {
            return code(910);
        }
        game.put(userKey, story);
        JsonObject completed = state(8, userKey, gameKey);
        if (!game.containsValue(null)) {
            completed.addProperty("stories", String.join("storiesJoiner", game.values()));
        }
        broadcast(completed, game);
        return state(5, userKey, gameKey);
    }

    private String newGameKey() {
        String gameKey;
        do {
            gameKey = ADJECTIVES[random.nextInt(ADJECTIVES.length)] + " " + NOUNS[random.nextInt(NOUNS.length)];
        } while (games.containsKey(gameKey));
        return gameKey;
    }

    private JsonObject state(int responseCode, String userKey, String gameKey) {
        Map<String, String> game = games.get(gameKey);
        int completed = 0;
        for (String story : game.values()) {
            if (story != null) {
                completed++;
            }
        }
        JsonObject state = code(responseCode);
        state.addProperty("userKey", userKey);
        state.addProperty("gameKey", gameKey);
        state.addProperty("joined", game.size());
        state.addProperty("completed", completed);
        return state;
    }

    private void broadcast(JsonObject message, Map<String, String> game) {
        Map<String, String> data = new HashMap<>();
        for (String key : message.keySet()) {
            data.put(key, message.get(key).getAsString());
        }
        for (String player : new ArrayList<>(game.keySet())) {
            push.send(player, new HashMap<>(data));
        }
    }

    private static JsonObject code(int responseCode) {
        JsonObject answer = new JsonObject();
        answer.addProperty("responseCode", responseCode);
        return answer;
    }

    private static String text(JsonObject request, String key) {
        JsonElement value = request.get(key);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }
}
