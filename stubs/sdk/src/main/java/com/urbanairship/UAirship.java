// A stand-in for Airship's UAirship (not served here): lets the app's code run; it does no push messaging or reporting.
package com.urbanairship;

import android.content.Context;
import android.content.pm.PackageManager;

import com.urbanairship.actions.DeepLinkListener;
import com.urbanairship.analytics.Analytics;
import com.urbanairship.contacts.Contact;
import com.urbanairship.push.PushManager;

/** The shared instance and the parts of it the app reaches: analytics, contact, push settings and the deep-link listener. */
public final class UAirship {

    private static final UAirship INSTANCE = new UAirship();

    private final Analytics analytics = new Analytics();
    private final Contact contact = new Contact();
    private final PushManager pushManager = new PushManager();
    private DeepLinkListener deepLinkListener;

    private UAirship() {
    }

    public static UAirship shared() {
        return INSTANCE;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public Contact getContact() {
        return contact;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    /** The listener Airship hands the deep links of in-app messages and actions to. */
    public DeepLinkListener getDeepLinkListener() {
        return deepLinkListener;
    }

    public void setDeepLinkListener(DeepLinkListener deepLinkListener) {
        this.deepLinkListener = deepLinkListener;
    }

    public static PackageManager getPackageManager() {
        return getApplicationContext().getPackageManager();
    }

    /** The running application, read from the platform since nothing hands it to the stand-in. */
    public static Context getApplicationContext() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Context application = (Context) activityThread.getMethod("currentApplication").invoke(null);
            if (application == null) {
                throw new IllegalStateException("No application is running");
            }
            return application;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application is running", e);
        }
    }
}
