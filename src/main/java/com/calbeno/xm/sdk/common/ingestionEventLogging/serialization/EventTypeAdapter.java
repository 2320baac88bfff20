/*
 * Gson adapter for BaseEvent that can record each event's runtime class in an internalType field
 * and uses that field to rebuild the right subclass. Serializing delegates to Gson for the
 * concrete class and may append the class name. Deserializing reads the name back, loads the class
 * by reflection and delegates again.
 */
package com.calbeno.xm.sdk.common.ingestionEventLogging.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.BaseEvent;

import java.lang.reflect.Type;

/**
 * Type adapter used for BaseEvent objects
 *      The concrete class is written to an internalType field so events can be restored as their original type
 *
 */

public class EventTypeAdapter implements JsonSerializer<BaseEvent>, JsonDeserializer<BaseEvent> {
    /**
     * True in the typed Gson used for storage, false in the plain Gson used for upload.
     */
    boolean includeInternalType;
    public EventTypeAdapter(boolean includeInternalType) {
        this.includeInternalType = includeInternalType;
    }

    @Override
    public JsonElement serialize(BaseEvent response, Type typeOfSrc, JsonSerializationContext context) {
        // Intercept and add the internalType field when we want it
        JsonObject jsonObject;
        // Serializing as the runtime class keeps subclass fields and does not re-enter this
        // adapter, which is registered for BaseEvent exactly.
        jsonObject = context.serialize(response, response.getClass()).getAsJsonObject();

        if (includeInternalType) {
            jsonObject.add("internalType", new JsonPrimitive(response.getClass().getCanonicalName()));
        }
        return jsonObject;
    }

    @Override
    public BaseEvent deserialize(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        JsonElement typeElement = jsonObject.get("internalType");

        // A record without the field, such as one written by the plain Gson, returns null instead
        // of throwing, so callers must check for null.
        if (typeElement == null) {
            Logging.log(Logging.LogLevel.WARN, LogTags.EVENTS, "Error de-serializing event object:" + jsonObject.toString());
            return null;
        }

        String type = typeElement.getAsString();

        try {
            // An unknown name becomes a JsonParseException, which getAllEvents catches and treats
            // like a null result.
            Class<?> subtype = Class.forName(type);
            return context.deserialize(jsonElement, subtype);
        } catch (ClassNotFoundException cnfe) {
            throw new JsonParseException("Unknown element type: " + type, cnfe);
        }
    }

}
