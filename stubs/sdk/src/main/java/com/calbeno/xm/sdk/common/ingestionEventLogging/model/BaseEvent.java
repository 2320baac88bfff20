// A stand-in for the survey SDK's BaseEvent (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.ingestionEventLogging.model;

import com.calbeno.xm.sdk.common.eventLogging.persistence.PersistedData;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/** One logged SDK event: its time, properties and metrics. */
public abstract class BaseEvent implements PersistedData {

    private final Date time = new Date();
    private final Map<String, String> properties = new LinkedHashMap<>();
    private final Map<String, Double> metrics = new LinkedHashMap<>();

    public Date getTime() {
        return time;
    }

    public BaseEvent addProperty(String key, String value) {
        properties.put(key, value);
        return this;
    }

    public BaseEvent addMetric(String key, double value) {
        metrics.put(key, value);
        return this;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public Map<String, Double> getMetrics() {
        return metrics;
    }
}
