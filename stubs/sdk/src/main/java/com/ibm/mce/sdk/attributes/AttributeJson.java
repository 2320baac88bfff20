// A stand-in for IBM MCE's AttributeJson (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.attributes;

import com.ibm.mce.sdk.api.attribute.Attribute;
import com.ibm.mce.sdk.api.attribute.NumberAttribute;
import com.ibm.mce.sdk.api.attribute.StringAttribute;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/** Reads and writes attributes as JSON objects {"key", "type", "value"}. */
public final class AttributeJson {

    private AttributeJson() {
    }

    public static List<Attribute> fromJSONArray(JSONArray array) throws JSONException, ParseException {
        List<Attribute> attributes = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            attributes.add(fromJSON(array.getJSONObject(i)));
        }
        return attributes;
    }

    public static Attribute fromJSON(JSONObject json) throws JSONException, ParseException {
        String key = json.getString("key");
        String type = json.optString("type", "string");
        if ("number".equals(type)) {
            return new NumberAttribute(key, json.getDouble("value"));
        }
        if ("string".equals(type)) {
            return new StringAttribute(key, json.getString("value"));
        }
        throw new ParseException("Unknown attribute type: " + type, 0);
    }

    public static JSONArray toJSONArray(List<Attribute> attributes) throws JSONException {
        JSONArray array = new JSONArray();
        if (attributes != null) {
            for (Attribute attribute : attributes) {
                array.put(new JSONObject()
                        .put("key", attribute.getKey())
                        .put("type", attribute.getType())
                        .put("value", attribute.getValue()));
            }
        }
        return array;
    }
}
