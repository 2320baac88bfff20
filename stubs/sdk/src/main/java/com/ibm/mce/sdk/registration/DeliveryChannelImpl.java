// A stand-in for IBM MCE's DeliveryChannelImpl (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.registration;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public final class DeliveryChannelImpl {

    private DeliveryChannelImpl() {
    }

    /** Reads a JSON array of strings. */
    public static final class StringJson {

        private StringJson() {
        }

        public static List<String> fromJSONArray(JSONArray array) throws JSONException {
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                strings.add(array.getString(i));
            }
            return strings;
        }
    }
}
