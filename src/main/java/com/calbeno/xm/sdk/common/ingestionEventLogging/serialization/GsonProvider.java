package com.calbeno.xm.sdk.common.ingestionEventLogging.serialization;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calbeno.xm.sdk.common.eventLogging.serialization.EventSerializer;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.BaseEvent;

import java.util.Date;

public class GsonProvider extends EventSerializer {

    private static Gson typedGson = null;
    private static Gson plainGson = null;

    /**
     * Gson that records the concrete type of each event
     */
    public static Gson getTypedGson() {
        // This instance is built once and reused. It writes internalType, so stored events can be
        // read back as their subclasses.
        if (typedGson == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(Date.class, new UTCDateAdapter());
            gsonBuilder.registerTypeAdapter(BaseEvent.class, new EventTypeAdapter(true));
            typedGson = gsonBuilder.create();
        }
        return typedGson;
    }

    /**
     * Return plain gson object for the purpose of generating JSON data for BaseEvent objects
     * without their internal type
     *
     * @return - The pure Gson
     */
    public static Gson getPlainGson() {
        if (plainGson == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(Date.class, new UTCDateAdapter());
            // This output has no internalType, so the deserialize method of either adapter returns
            // null for it.
            gsonBuilder.registerTypeAdapter(BaseEvent.class, new EventTypeAdapter(false));
            // Turn off HTML character escaping
            gsonBuilder.disableHtmlEscaping();
            plainGson = gsonBuilder.create();

        }

        return plainGson;
    }

}
