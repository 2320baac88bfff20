// A stand-in for Vibes's PushPayloadParser (not served here): lets the app's code run; it does no push delivery.
package com.vibes.vibes;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The data of one push, read as title and body. */
public class PushPayloadParser {

    private final Map<String, String> data;

    public PushPayloadParser(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public String getTitle() {
        return data.get("title");
    }

    public String getBody() {
        return data.get("body");
    }
}
