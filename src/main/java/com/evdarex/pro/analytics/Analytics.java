package com.evdarex.pro.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evdarex.pro.di.ApplicationComponent;
import com.evdarex.pro.di.Components;
import com.evdarex.pro.util.BundleUtilsKt;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Logs analytics events to Firebase and Airship and records exceptions to Crashlytics.
 */
public class Analytics {

	@Inject
	FirebaseAnalytics firebaseAnalytics;

	@Inject
	FirebaseCrashlytics firebaseCrashlytics;

	@Inject
	AirshipAnalyticsHelper airshipAnalyticsHelper;


	void setContext(Context context) {
		// The context is not used: all three fields come from the application component, and they
		// stay null until this has run.
		Components.INSTANCE.get(ApplicationComponent.class).inject(this);
	}






	/**
	 * Logs a screen view with the given screen class and screen name.
	 *
	 * @param name    Screen class
	 * @param context Screen name
	 */

	public void setScreenName(String name, final String context) {
		// SCREEN_NAME is the "screen_name" key, so a screen view also sets the name as a default
		// parameter for later events.
		logFirebaseEvent(FirebaseAnalytics.Event.SCREEN_VIEW, new HashMap<String, String>() {{
			put(FirebaseAnalytics.Param.SCREEN_NAME, context);
			put(FirebaseAnalytics.Param.SCREEN_CLASS, name);
		}});


	}

	/**
	 * A string summarizing the sharing method (e.g., Email, SMS, Twitter, MySpace).
	 * <p/>
	 * A type of object that is being shared (e.g., image, video, post, article).
	 *
	 * @param method      Method
	 * @param contentType Content type
	 */
	public void logShareEvent(String method, String contentType) {
		Bundle bundle = BundleUtilsKt.createBundle();
		bundle.putString(FirebaseAnalytics.Param.METHOD, method);
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
		logEvent(FirebaseAnalytics.Event.SHARE, bundle);
	}

	/**
	 * Logs an event to both firebase as well as airship
	 * @param eventName Name of Event
	 */
	public void logEvent(String eventName) {
		// Firebase gets no parameters here, and Airship gets an empty map.
		logFirebaseEvent(eventName, Collections.emptyMap());
		airshipAnalyticsHelper.logEvent(eventName, Collections.emptyMap());
	}

	/**
	 * Logs and event with the params
	 * @param eventName The event name
	 * @param params the params for the event
	 */
	public void logEvent(String eventName, Map<String, String> params) {

		logFirebaseEvent(eventName, params);
		airshipAnalyticsHelper.logEvent(eventName, params);
	}

	public void logEventWith(String eventName, Map<String, Object> params) {

		// Nested maps and lists are converted first, so this goes through the Bundle overload
		// below.
		logEvent(eventName, BundleUtilsKt.toBundle(BundleUtilsKt.bundleNestedMapLists(params)));
	}

	/**
	 * Logs an event with bundle params to Firebase and Airship; nothing is logged for a null bundle
	 * @param eventName Name of the event
	 * @param eventParams Props to log
	 */
	public void logEvent(String eventName, Bundle eventParams) {

		// Firebase is skipped for a null bundle or before injection; Airship is still called but
		// ignores a null bundle.
		if (eventParams != null && firebaseAnalytics != null) {
			// Firebase reads its params on its own thread: it gets a copy, so Airship can read these meanwhile.
			firebaseAnalytics.logEvent(eventName, new Bundle(eventParams));
			if (eventParams.containsKey("screen_name")) {
				setScreenNameAsDefaultParam(eventParams.getString("screen_name"));
			}
		}
		logBundleAirship(eventName, eventParams);

	}

	private void logBundleAirship(String eventName, Bundle bundle) {

		if (bundle != null) {
			// AIRSHIP
			airshipAnalyticsHelper.logEvent(eventName, BundleUtilsKt.toHashMap(bundle));
		}
	}

	public void setUserId(String userId) {
		if (firebaseAnalytics != null) {
			firebaseAnalytics.setUserId(userId);
		}
	}

	public void setUserProperty(String name, String value) {
		if (firebaseAnalytics != null) {
			firebaseAnalytics.setUserProperty(name, value);
		}
	}




	/**
	 * Needs setContext to have run first. An empty map is logged with null parameters.
	 */
	private void logFirebaseEvent(String eventName, Map<String, String> map) {
		if (map.isEmpty()) {
			firebaseAnalytics.logEvent(eventName, null);
		}
		else {

			firebaseAnalytics.logEvent(eventName, BundleUtilsKt.toBundle(map));
			if (map.containsKey("screen_name")) {
				setScreenNameAsDefaultParam(map.get("screen_name"));
			}
		}
	}

	/**
	 * if we set a "screen_name" in params, we need that param to be
	 * set automatically with every future event; a null name clears the defaults
	 */
	private void setScreenNameAsDefaultParam(String screenName) {
		Bundle bundle = BundleUtilsKt.createBundle();
		bundle.putString("screen_name", screenName);
		// A null name clears every default parameter, not only screen_name.
		firebaseAnalytics.setDefaultEventParameters((screenName != null) ? bundle : null);

	}

	/**
	 * Sets a custom key on the crash reports.
	 */
	public static void setCrashlyticsString(String key, String value) {
		FirebaseCrashlytics.getInstance().setCustomKey(key, value);
	}

	public void logException(Throwable throwable) {
		// Needs setContext to have run first.
		firebaseCrashlytics.recordException(throwable);
	}
}
