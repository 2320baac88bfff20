/*
 * Adapts the Bid module's analytics calls to the app's Analytics, turning Android string resource
 * ids into strings through the Application before logging.
 */
package com.evdarex.pro.provider.bid;

import android.app.Application;

import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.bid.core.AnalyticsUsecase;

import java.util.Map;

/**
 * {@link AnalyticsUsecase} implementation which forwards Bid's events to the app's {@link Analytics}
 */
public class AppAnalyticsUsecase implements AnalyticsUsecase {

    public final Analytics analytics;
    public final Application app;

    public AppAnalyticsUsecase(
            Analytics analytics,
            Application app
    ) {
        this.analytics = analytics;
        this.app = app;
    }

    @Override
    public void logEvent(int nameId, Map<Integer, String> params) {
        analytics.logEvent(
                app.getString(nameId),
                mapKeysToStrings(params, app::getString)
        );
    }

    @Override
    public void logEventResource(int nameId, Map<Integer, Integer> params) {
        // Here both the keys and the values are resource ids, so both are resolved with
        // app::getString, while the first logEvent resolves only the keys.
        analytics.logEvent(app.getString(nameId), mapKeysAndValuesToStrings(params, app::getString));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void logEvent(String eventTag, Map<String, ?> params) {
        // The cast is unchecked and makes no copy, so the caller's own map is what gets logged.
        analytics.logEventWith(eventTag, (Map<String, Object>) params);
    }
}
