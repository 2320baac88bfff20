// A small working replacement of Firebase Remote Config's FirebaseRemoteConfigInfo for this build; Firebase Remote Config is not served here.
package com.google.firebase.remoteconfig;

/** The state of the last fetch. */
public interface FirebaseRemoteConfigInfo {

    /** When the last successful fetch completed, or -1 before one. */
    long getFetchTimeMillis();

    /** One of FirebaseRemoteConfig.LAST_FETCH_STATUS_*. */
    int getLastFetchStatus();
}
