// A small working replacement of Firebase Remote Config's FirebaseRemoteConfigValue for this build; Firebase Remote Config is not served here.
package com.google.firebase.remoteconfig;

/** One parameter's value. */
public interface FirebaseRemoteConfigValue {

    String asString();
}
