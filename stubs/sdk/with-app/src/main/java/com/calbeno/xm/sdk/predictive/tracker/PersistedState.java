// A stand-in for the survey SDK's PersistedState (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.predictive.tracker;

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.configuration.SignificantEvent;
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.CriteriaDataSource;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** The user's usage figures the survey criteria are checked against (held in memory). */
public class PersistedState implements CriteriaDataSource {

    private final Date firstLaunchDate = new Date();
    private Date lastLaunchDate = new Date();
    private int launchCount;
    private int pageViews;
    private final HashMap<String, Date> shownInvites = new HashMap<>();
    private final Map<String, SignificantEvent> significantEvents = new HashMap<>();

    @Override
    public Date getFirstLaunchDate() {
        return firstLaunchDate;
    }

    @Override
    public Date getLastLaunchDate() {
        return lastLaunchDate;
    }

    @Override
    public int getLaunchCount() {
        return launchCount;
    }

    @Override
    public int getPageViews() {
        return pageViews;
    }

    public void incrementPageViews() {
        pageViews++;
    }

    @Override
    public HashMap<String, Date> getShownInvites() {
        return shownInvites;
    }

    @Override
    public Map<String, SignificantEvent> getSignificantEvents() {
        return significantEvents;
    }

    @Override
    public void logInviteShown(MeasureConfigurationInternal measureConfiguration, Date date) {
        shownInvites.put(measureConfiguration.getName(), date);
    }
}
