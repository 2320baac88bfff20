// A stand-in for IBM MCE's notification Action (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.api.notification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** The action of a notification: its type and payload values by key. */
public class Action {

    private final String type;
    private final Map<String, String> payload;

    public Action(String type, Map<String, String> payload) {
        this.type = type;
        this.payload = Collections.unmodifiableMap(new LinkedHashMap<>(payload));
    }

    public String getType() {
        return type;
    }

    public Set<String> getPayloadKeys() {
        return payload.keySet();
    }

    public String getPayloadValue(String key) {
        return payload.get(key);
    }
}
