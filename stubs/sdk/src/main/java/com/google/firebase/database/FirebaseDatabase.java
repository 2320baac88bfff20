// A small working replacement of Firebase Realtime Database's FirebaseDatabase for this build; Firebase Realtime Database is not served here.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A database held in memory: one JSON-like tree (maps, Boolean, Long, Double, String) per app, read
 * from the JSON file named by the system property {@code probuyplus.database.file} when it is set,
 * else empty. Arrays in the file become maps keyed "0", "1", … as the Realtime Database stores them.
 */
public class FirebaseDatabase {

    static final String FILE_PROPERTY = "probuyplus.database.file";

    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    private final Object root;

    private final String source = System.getProperty(FILE_PROPERTY);

    private FirebaseDatabase(Object root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance(FirebaseApp app) {
        FirebaseDatabase database = INSTANCES.get(app.getName());
        // A new file named by the property (a new run of the app) is read afresh
        if (database == null || !java.util.Objects.equals(database.source, System.getProperty(FILE_PROPERTY))) {
            database = new FirebaseDatabase(readFile());
            INSTANCES.put(app.getName(), database);
        }
        return database;
    }

    public DatabaseReference getReference(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new DatabaseReference(this, segments);
    }

    /** The value at a path, or null when nothing is there. */
    synchronized Object valueAt(List<String> path) {
        Object node = root;
        for (String segment : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(segment);
        }
        return node;
    }

    private static Object readFile() {
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            return null;
        }
        try {
            String text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
            return fromJson(new JSONObject(text));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read the database file " + path, e);
        }
    }

    private static Object fromJson(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = fromJson(object.get(key));
                if (value != null) {
                    map.put(key, value);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (int i = 0; i < array.length(); i++) {
                Object value = fromJson(array.get(i));
                if (value != null) {
                    map.put(String.valueOf(i), value);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (json instanceof Number) {
            Number number = (Number) json;
            double d = number.doubleValue();
            boolean integral = !(json instanceof Double || json instanceof Float) || (d == Math.rint(d) && !Double.isInfinite(d));
            return integral ? (Object) number.longValue() : (Object) d;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
