/*
 * Tests a measure configuration against the launch count, page views, first and last launch dates
 * and significant-event counts. The constructor works out every enabled criterion once and stores
 * the answers in two lists of booleans, so the state passed in stays fixed for the object's life.
 * matchesNone and matchesAny then combine those lists with the configuration's combined criteria.
 * For each nested configuration they build a fresh evaluator that carries the same state.
 */
package com.calbeno.xm.sdk.common.configuration;

import com.calbeno.xm.sdk.common.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * Decides whether given rules match the current program state, for example
 * "launchCount >= 5".
 */

public class MeasureEvaluator {

    private MeasureConfigurationInternal config;

    private int launchCount;

    private int pageViews;

    /**
     * A configured limit equal to this value marks that criterion as disabled, so it adds no entry
     * to criteriaResults.
     */
    private final int maxValue = Integer.MAX_VALUE;

    private Date firstLaunchDate;

    private Date lastLaunchDate;

    private Map<String, SignificantEvent> significantEvents;

    private ArrayList<Boolean> significantEventResults;

    private ArrayList<Boolean> criteriaResults;

    public MeasureEvaluator(MeasureConfigurationInternal config, int launchCount, Date firstLaunchDate,
                            Map<String, SignificantEvent> significantEvents, int pageViews, Date lastLaunchDate)
    {
        this.config = config;
        this.launchCount = launchCount;
        this.pageViews = pageViews;
        this.firstLaunchDate = firstLaunchDate;
        this.lastLaunchDate = lastLaunchDate;

        this.significantEvents = significantEvents;
        Map<String, Integer> thresholds = config.getSignificantEventThresholds();

        significantEventResults = new ArrayList<>();
        if (significantEvents != null && thresholds != null) {
            for(Map.Entry<String,Integer> s : thresholds.entrySet()) {
                // True only when the event was recorded and its count reaches the threshold. For a
                // threshold of 3, a count of 3 gives true, while a count of 2 or no entry gives
                // false. If either map is null, the list stays empty.
                Boolean criteriaMatches = significantEvents.containsKey(s.getKey()) && (significantEvents.get(s.getKey()).getCount() >= s.getValue());
                significantEventResults.add(criteriaMatches);
            }
        }

        criteriaResults = new ArrayList<>();
        if (config.getMaxLaunchCount() != maxValue) {
            // A negative launch count never matches. With a limit of 5, a count of 7 gives true
            // and a count of 4 gives false.
            Boolean criteriaMatches = launchCount >= 0 && config.getMaxLaunchCount() <= launchCount;
            criteriaResults.add(criteriaMatches);
        }
        if (config.getMaxPageViews() != maxValue) {
            // Unlike launches, zero page views never match, even when the limit is 0.
            Boolean criteriaMatches = pageViews > 0 && config.getMaxPageViews() <= pageViews;
            criteriaResults.add(criteriaMatches);
        }
        if (config.getMaxDaysSinceFirstLaunch() != maxValue) {
            criteriaResults.add(this.hasElapsedDays(this.firstLaunchDate, this.config.getMaxDaysSinceFirstLaunch()));
        }
        if (config.getMaxDaysSinceLastLaunch() != maxValue) {
            criteriaResults.add(this.hasElapsedDays(this.lastLaunchDate, this.config.getMaxDaysSinceLastLaunch()));
        }
    }

    private static boolean hasElapsedDays(Date date, int maxDays)
    {
        // A null date or a limit of zero days counts as not elapsed.
        if (date == null || maxDays == 0) {
            return false;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Days are added as 24-hour blocks. A limit of 3 days after a launch at noon matches from
        // noon 72 hours later, that exact instant included.
        cal.add(Calendar.HOUR, maxDays * 24);
        Date afterAddingDays = cal.getTime();
        Date nowDate = new Date();
        return nowDate.equals(afterAddingDays) || nowDate.after(afterAddingDays);
    }

    public boolean matchesNone()
    {
        final MeasureEvaluator evaluator = this;
        // Set when any combined criterion, as reported by CollectionUtils.contains, gives false
        // from its own matchesNone.
        boolean isNested = CollectionUtils.contains(config.getCombinedCriteria(), new CollectionUtils.Predicate<MeasureConfigurationInternal>() {
            @Override
            public Boolean apply(MeasureConfigurationInternal config) {
                return !new MeasureEvaluator(config, evaluator.launchCount, evaluator.firstLaunchDate, evaluator.significantEvents, evaluator.pageViews, evaluator.lastLaunchDate).matchesNone();
            }
        });
        boolean sigEventMatches = significantEventResults.contains(false);
        boolean criteriaMatches = criteriaResults.contains(false);
        // True only when no flat result is false and no nested evaluator failed. With no criteria
        // at all the result is true.
        return !isNested && !sigEventMatches && !criteriaMatches;
    }

    public boolean matchesAny()
    {
        final MeasureEvaluator evaluator = this;
        // Each nested evaluator is tested with its own matchesNone, so a nested configuration
        // counts here when all of its own criteria hold.
        boolean isNested = CollectionUtils.contains(config.getCombinedCriteria(), new CollectionUtils.Predicate<MeasureConfigurationInternal>() {
            @Override
            public Boolean apply(MeasureConfigurationInternal config) {
                return new MeasureEvaluator(config, evaluator.launchCount, evaluator.firstLaunchDate, evaluator.significantEvents, evaluator.pageViews, evaluator.lastLaunchDate).matchesNone();
            }
        });
        boolean sigEventMatches = significantEventResults.contains(true);
        boolean criteriaMatches = criteriaResults.contains(true);
        // With no enabled criteria and no nested hit, the result is false.
        return isNested || sigEventMatches || criteriaMatches;
    }
}
