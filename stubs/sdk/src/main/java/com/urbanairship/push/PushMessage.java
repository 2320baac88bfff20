// A stand-in for Airship's PushMessage (not served here): lets the app's code run; it does no push messaging.
package com.urbanairship.push;

import com.urbanairship.actions.ActionValue;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A received push: its actions by name (e.g. "^d", the deep link). */
public class PushMessage {

    private final Map<String, ActionValue> actions;

    public PushMessage(Map<String, ActionValue> actions) {
        this.actions = Collections.unmodifiableMap(new LinkedHashMap<>(actions));
    }

    public Map<String, ActionValue> getActions() {
        return actions;
    }
}
