// A stand-in for IBM MCE's EventJson (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.events;

import com.ibm.mce.sdk.api.event.Event;
import com.ibm.mce.sdk.attributes.AttributeJson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Reads and writes events as JSON (the timestamp in epoch milliseconds). */
public final class EventJson {

    private EventJson() {
    }

    public static JSONArray toJSONArray(Event[] events) throws JSONException {
        JSONArray array = new JSONArray();
        for (Event event : events) {
            array.put(new JSONObject()
                    .put("type", event.getType())
                    .put("name", event.getName())
                    .put("timestamp", event.getTimestamp().getTime())
                    .put("attributes", AttributeJson.toJSONArray(event.getAttributes()))
                    .put("attribution", event.getAttribution())
                    .put("mailingId", event.getMailingId()));
        }
        return array;
    }

    public static List<Event> fromJSONArray(JSONArray array) throws JSONException, ParseException {
        List<Event> events = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            JSONArray attributes = json.optJSONArray("attributes");
            events.add(new Event(
                    json.getString("type"),
                    json.getString("name"),
                    new Date(json.getLong("timestamp")),
                    attributes == null ? new ArrayList<>() : AttributeJson.fromJSONArray(attributes),
                    json.optString("attribution", null),
                    json.optString("mailingId", null)));
        }
        return events;
    }
}
