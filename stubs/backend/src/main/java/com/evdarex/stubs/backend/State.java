// Local stand-in for the app's servers, for development and tests: the in-memory state, seeded from a data file.
package com.evdarex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Everything the backend knows: the seed (users, accounts, stores, catalogue, orders, bids …) as mutable JSON trees,
 * plus what requests add (tokens, carts, orders, addresses). Handlers run one at a time under this object's lock.
 */
final class State {
    final JsonObject seed;
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private long sequence = 1000;

    private State(JsonObject seed) {
        this.seed = seed;
    }

    static State load(String resource) {
        String name = resource.startsWith("/") ? resource.substring(1) : resource;
        InputStream in = State.class.getClassLoader().getResourceAsStream(name);
        if (in == null) {
            throw new IllegalArgumentException("Seed resource not found: " + resource);
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new State(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read seed " + resource, e);
        }
    }

    /** A fresh number for ids (orders, items, addresses, bids …). */
    long next() {
        return ++sequence;
    }

    JsonArray array(String name) {
        JsonElement element = seed.get(name);
        if (element == null || !element.isJsonArray()) {
            JsonArray created = new JsonArray();
            seed.add(name, created);
            return created;
        }
        return element.getAsJsonArray();
    }

    JsonObject object(String name) {
        JsonElement element = seed.get(name);
        if (element == null || !element.isJsonObject()) {
            JsonObject created = new JsonObject();
            seed.add(name, created);
            return created;
        }
        return element.getAsJsonObject();
    }

    /** First object of the named seed list whose field equals the value (as text), or null. */
    JsonObject find(String list, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement element : array(list)) {
            JsonObject object = element.getAsJsonObject();
            if (value.equalsIgnoreCase(str(object, field))) {
                return object;
            }
        }
        return null;
    }

    // ---- users and tokens ----

    JsonObject userByEmail(String email) {
        return find("users", "email", email == null ? null : email.trim());
    }

    JsonObject account(String number) {
        return find("accounts", "accountNumber", number);
    }

    JsonObject store(String number) {
        return find("stores", "storenum", number);
    }

    /** Issues a WCToken / WCTrustedToken pair for the user; each names the user, so it survives a restart. */
    String[] issueTokens(JsonObject user) {
        long n = next();
        String who = Base64.getUrlEncoder().withoutPadding()
                .encodeToString(str(user, "email").getBytes(StandardCharsets.UTF_8));
        String wc = "wc:" + n + ":" + who;
        String wct = "wct:" + n + ":" + who;
        tokens.put(wc, str(user, "email"));
        tokens.put(wct, str(user, "email"));
        return new String[]{wc, wct};
    }

    /** The user a token stands for: an issued WC token, an e-mail, a uid, or a JWT whose claims name one. */
    JsonObject userForToken(String token) {
        if (token == null || token.isBlank()) {
            return null;
        }
        String t = token.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) {
            t = t.substring(7).trim();
        }
        if (tokens.containsKey(t)) {
            return userByEmail(tokens.get(t));
        }
        String[] ours = t.split(":", 3);
        if (ours.length == 3 && (ours[0].equals("wc") || ours[0].equals("wct"))) {
            try {
                JsonObject user = userByEmail(new String(Base64.getUrlDecoder().decode(ours[2]), StandardCharsets.UTF_8));
                if (user != null) {
                    return user;
                }
            } catch (IllegalArgumentException ignored) {
                // not one of ours
            }
        }
        if (t.contains("@")) {
            return userByEmail(t);
        }
        JsonObject byUid = find("users", "uid", t);
        if (byUid != null) {
            return byUid;
        }
        String[] parts = t.split("\\.");
        if (parts.length == 3) {
            try {
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                for (String claim : new String[]{"email", "loginID", "sub", "uid", "UID"}) {
                    String value = str(claims, claim);
                    if (value.isEmpty()) {
                        continue;
                    }
                    JsonObject user = value.contains("@") ? userByEmail(value) : find("users", "uid", value);
                    if (user != null) {
                        return user;
                    }
                }
            } catch (RuntimeException ignored) {
                // not a JWT
            }
        }
        return null;
    }

    /** Who sent the request: WCToken, WCTrustedToken, Authorization or a WCToken cookie, first that names a user. */
    JsonObject identify(Http.Request request) {
        for (String header : new String[]{"WCToken", "WCTrustedToken", "Authorization", "X-User"}) {
            JsonObject user = userForToken(request.header(header));
            if (user != null) {
                return user;
            }
        }
        String cookies = request.header("Cookie");
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String[] kv = cookie.trim().split("=", 2);
                if (kv.length == 2 && kv[0].toLowerCase(Locale.ROOT).startsWith("wctoken")) {
                    JsonObject user = userForToken(Http.decode(kv[1], false));
                    if (user != null) {
                        return user;
                    }
                }
            }
        }
        return null;
    }

    /** A user's mutable per-user data (cart, selections, addresses …), created on first use. */
    JsonObject session(JsonObject user) {
        return child(user, "_session");
    }

    // ---- JSON helpers ----

    static JsonObject child(JsonObject parent, String name) {
        JsonElement element = parent.get(name);
        if (element == null || !element.isJsonObject()) {
            JsonObject created = new JsonObject();
            parent.add(name, created);
            return created;
        }
        return element.getAsJsonObject();
    }

    static JsonArray childArray(JsonObject parent, String name) {
        JsonElement element = parent.get(name);
        if (element == null || !element.isJsonArray()) {
            JsonArray created = new JsonArray();
            parent.add(name, created);
            return created;
        }
        return element.getAsJsonArray();
    }

    static String str(JsonObject object, String field) {
        if (object == null) {
            return "";
        }
        JsonElement element = object.get(field);
        return element == null || element.isJsonNull() ? "" : element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    static String strOrNull(JsonObject object, String field) {
        if (object == null) {
            return null;
        }
        JsonElement element = object.get(field);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    static double num(JsonObject object, String field) {
        if (object == null) {
            return 0;
        }
        JsonElement element = object.get(field);
        if (element == null || element.isJsonNull()) {
            return 0;
        }
        try {
            return element.getAsDouble();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject object, String field) {
        if (object == null) {
            return false;
        }
        JsonElement element = object.get(field);
        if (element == null || element.isJsonNull()) {
            return false;
        }
        return element.isJsonPrimitive() && (element.getAsJsonPrimitive().isBoolean()
                ? element.getAsBoolean() : Boolean.parseBoolean(element.getAsString()));
    }

    static List<String> strings(JsonObject object, String field) {
        List<String> out = new ArrayList<>();
        if (object != null && object.get(field) != null && object.get(field).isJsonArray()) {
            for (JsonElement element : object.getAsJsonArray(field)) {
                if (!element.isJsonNull()) {
                    out.add(element.getAsString());
                }
            }
        }
        return out;
    }

    static JsonArray toArray(List<String> values) {
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        return array;
    }

    static double money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static JsonPrimitive text(boolean value) {
        return new JsonPrimitive(Boolean.toString(value));
    }

    static JsonObject copy(JsonObject object) {
        return object == null ? null : object.deepCopy();
    }
}
