/*
 * Contract for reporting the app's version name and version code through a callback.
 */
package com.evdarex.pro.repository.about;

public interface AboutDataRepository {

    interface AppVersionCallback {
        void appVersionObtained(final String versionName, final int versionCode);
    }

    void getAppVersion(final AppVersionCallback appVersionCallback);
}
