// Part of the stand-in cloud server (see CloudServer): one request, its form and query fields,
// the caller's session, and the answer envelopes the app reads.
package stubserver.cloud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

class Req {

    /** Thrown to answer at once, e.g. with "10004" when no valid token came. */
    static class Refused extends RuntimeException {
        final JsonObject answer;

        Refused(JsonObject answer) {
            super(null, null, false, false);
            this.answer = answer;
        }
    }

    final CloudState state;
    final String path;
    final Map<String, String> params;

    Req(CloudState state, String path, Map<String, String> query) {
        this.state = state;
        this.path = path;
        this.params = new HashMap<>(query);
    }

    /** A field, or "" when it was not sent; the first of several names that was sent. */
    String str(String... names) {
        for (String name : names) {
            String v = params.get(name);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    int num(String name, int dflt) {
        try {
            return Integer.parseInt(str(name).trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The signed-in user: by the token sent, else by a passKey/userId naming a signed-in user; else "10004". */
    JsonObject user() {
        JsonObject user = state.sessions.get(str("token"));
        if (user == null && str("token").isEmpty()) {
            user = state.sessionOf(str("passKey", "userUid", "userId"));
        }
        if (user == null) {
            throw new Refused(fail("10004", "token expired"));
        }
        return user;
    }

    /** The record of a collection whose key field equals the named request field, or a refusal. */
    JsonObject record(String collection, String key, String... fields) {
        JsonObject r = state.find(collection, key, str(fields));
        if (r == null) {
            throw new Refused(fail("1", "not found: " + str(fields)));
        }
        return r;
    }

    /** Copies the sent fields that the record already has (an edit). */
    JsonObject edit(JsonObject record, String... skip) {
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (record.has(e.getKey()) && !java.util.Arrays.asList(skip).contains(e.getKey())) {
                record.addProperty(e.getKey(), e.getValue());
            }
        }
        return record;
    }

    static JsonObject ok(Object data) {
        JsonObject o = fail("0", "success");
        o.add("data", tree(data));
        return o;
    }

    static JsonObject fail(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", code);
        o.addProperty("error_msg", msg);
        return o;
    }

    /** The older envelope (Respone_error_code / Respone_error_msg / Respone_data). */
    static JsonObject old(String code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("Respone_error_code", code);
        o.addProperty("Respone_error_msg", msg);
        o.add("Respone_data", tree(data));
        return o;
    }

    /** An envelope with the given extra top-level fields: name, value, name, value ... */
    static JsonObject with(JsonObject o, Object... pairs) {
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            o.add((String) pairs[i], tree(pairs[i + 1]));
        }
        return o;
    }

    static JsonObject obj(Object... pairs) {
        return with(new JsonObject(), pairs);
    }

    static JsonElement tree(Object data) {
        if (data instanceof JsonElement) {
            return (JsonElement) data;
        }
        return data == null ? com.google.gson.JsonNull.INSTANCE : new Gson().toJsonTree(data);
    }

    /** One page (1-based page number) of a list. */
    static JsonArray page(JsonArray all, int pageNum, int pageSize) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (Math.max(pageNum, 1) - 1) * pageSize);
        for (int i = from; i < all.size() && i < from + pageSize; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    static int pages(JsonArray all, int pageSize) {
        return Math.max(1, (all.size() + pageSize - 1) / pageSize);
    }
}
