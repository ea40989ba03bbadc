// Part of the stand-in cloud server (see CloudServer): the in-memory state, seeded from
// stubs/stubserver/cloud/seed.json (read from the project directory), and the signed-in sessions.
package stubserver.cloud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class CloudState {

    static final String SEED = "stubs/stubserver/cloud/seed.json";

    final JsonObject data;
    /** token -> user record */
    final Map<String, JsonObject> sessions = new HashMap<>();
    /** phone or e-mail address -> the last code sent to it (printed, since no SMS or mail goes out) */
    final Map<String, String> codes = new HashMap<>();
    private int nextId = 10000;

    CloudState(JsonObject data) {
        this.data = data;
    }

    static CloudState load() throws IOException {
        String json = new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8);
        return new CloudState(new Gson().fromJson(json, JsonObject.class));
    }

    JsonArray all(String collection) {
        if (!data.has(collection)) {
            data.add(collection, new JsonArray());
        }
        return data.getAsJsonArray(collection);
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    /** The signed-in user whose userId or userUid is the given one. */
    JsonObject sessionOf(String id) {
        for (JsonObject user : sessions.values()) {
            if (!id.isEmpty() && (id.equals(s(user, "userId")) || id.equals(s(user, "userUid")))) {
                return user;
            }
        }
        return null;
    }

    JsonObject find(String collection, String key, String value) {
        for (JsonElement e : all(collection)) {
            if (value.equals(s(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The records whose field equals value (none when value is empty). */
    JsonArray where(String collection, String key, String value) {
        return where(all(collection), key, value);
    }

    static JsonArray where(JsonArray list, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            if (!value.isEmpty() && value.equals(s(e.getAsJsonObject(), key))) {
                out.add(e);
            }
        }
        return out;
    }

    /** The records where one of the fields contains the keyword (case-insensitive). */
    static JsonArray search(JsonArray list, String keyword, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            for (String f : fields) {
                if (s(e.getAsJsonObject(), f).toLowerCase().contains(keyword.toLowerCase())) {
                    out.add(e);
                    break;
                }
            }
        }
        return out;
    }

    boolean remove(String collection, String key, String value) {
        JsonArray list = all(collection);
        for (int i = 0; i < list.size(); i++) {
            if (value.equals(s(list.get(i).getAsJsonObject(), key))) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
