/*
 * Reads the string stored under a key in the shared Firebase Remote Config instance and parses it
 * with Gson into an object of the requested class, so each call reflects the instance's current
 * value.
 */
package com.evdarex.pro.util;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

public class RemoteConfigHelperImpl implements com.evdarex.pro.util.RemoteConfigHelper {
    public final FirebaseRemoteConfig remoteConfig;
    public final Gson gson;

    public RemoteConfigHelperImpl() {
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        this.gson = new Gson();
    }

    @Override
    public <T> T getRemoteConfigMessagingWrapper(String key, Class<T> classOfT) {
        String json = remoteConfig.getString(key);
        return gson.fromJson(json, classOfT);
    }
}
