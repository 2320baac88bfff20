/*
 * Gson TypeAdapter that reads a measure configuration object field by field into a
 * MeasureConfigurationInternal and writes one back out. read walks the JSON object once, hands
 * each key to a setter, and recurses for combinedCriteria entries, so nested criteria become child
 * configurations of the same type. write emits fewer keys than read accepts: int limits only when
 * set, strings only when non-empty, and then thresholds and nested criteria, again by recursion.
 */
package com.calbeno.xm.sdk.common.configuration;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeasureConfigurationAdapter extends TypeAdapter<MeasureConfigurationInternal> {

    /**
     * Integer.MAX_VALUE marks an unset limit, so such a field is left out of the output rather
     * than written as 2147483647.
     */
    private void writeIntIfSet(JsonWriter out, String name, int value) throws IOException {

        if (value != Integer.MAX_VALUE) {
            out.name(name).value(value);
        }
    }

    @Override
    public MeasureConfigurationInternal read(JsonReader in) throws IOException {

        MeasureConfigurationInternal mutatedConfig = new MeasureConfigurationInternal();

        // Each case below must consume exactly one value from the reader; a value left unread
        // would put the stream out of step for the next nextName call.
        in.beginObject();

        while (in.hasNext()) {

            // Keys are matched case-sensitively; a value of the wrong JSON type, such as a string
            // for launchCount, makes the reader throw out of read.
            switch (in.nextName()) {
                case "surveyId":
                    mutatedConfig.setSurveyId(in.nextString());
                    break;

                case "localization":
                    in.beginObject();
                    Map<String, String> surveyIdMap = new HashMap<>();
                    while (in.hasNext()) {
                        // Locale keys are lowercased, so "en-US" and "en-us" map to the same
                        // entry, and a later duplicate overwrites the earlier one.
                        String locale = in.nextName().toLowerCase();
                        String surveyId = in.nextString();
                        surveyIdMap.put(locale, surveyId);
                    }
                    mutatedConfig.setLocalizedSurveyIds(surveyIdMap);
                    in.endObject();
                    break;

                case "surveyStyle":
                    mutatedConfig.setSurveyStyle(in.nextString());
                    break;

                case "campaignId":
                    mutatedConfig.setCampaignId(in.nextString());
                    break;

                case "projectId":
                    mutatedConfig.setProjectId(in.nextString());
                    break;

                case "surveyType":
                    mutatedConfig.setSurveyType(in.nextString());
                    break;

                case "name":
                    mutatedConfig.setName(in.nextString());
                    break;

                case "url":
                    mutatedConfig.setUrl(in.nextString());
                    break;

                case "launchCount":
                    mutatedConfig.setMaxLaunchCount(in.nextInt());
                    break;

                case "daysSinceLastLaunch":
                    mutatedConfig.setMaxDaysSinceLastLaunch(in.nextInt());
                    break;

                case "pageViews":
                    mutatedConfig.setMaxPageViews(in.nextInt());
                    break;

                case "paginationType":
                    mutatedConfig.setPagination(in.nextString());
                    break;

                case "autoCloseDelay":
                    mutatedConfig.setAutoCloseDelay(in.nextInt());
                    break;

                // Both key spellings set the same limit; if both appear, the one later in the
                // object wins.
                case "daysSinceFirstLaunch":
                case "daysSinceLaunch":
                    mutatedConfig.setMaxDaysSinceFirstLaunch(in.nextInt());
                    break;

                case "notificationType":
                    mutatedConfig.setNotificationType(in.nextString());
                    break;

                case "significantEventThresholds":
                    in.beginObject();
                    Map<String, Integer> thresholdMap = new HashMap<>();
                    while (in.hasNext()) {
                        String region = in.nextName();
                        int events = in.nextInt();
                        thresholdMap.put(region, events);
                    }
                    mutatedConfig.setSignificantEventThresholds(thresholdMap);
                    in.endObject();
                    break;

                case "presentationMode":
                    mutatedConfig.setPresentationMode(in.nextString());
                    break;

                case "groupId":
                    mutatedConfig.setGroupId(in.nextString());
                    break;

                case "samplingRate":
                    mutatedConfig.setSamplingRate(in.nextInt());
                    break;

                case "combinedCriteria":
                    in.beginArray();
                    List<MeasureConfigurationInternal> subConfigs = new ArrayList<>();

                    while (in.hasNext()) {
                        // Each array element must be an object because read starts with
                        // beginObject; nested combinedCriteria recurse further.
                        subConfigs.add(read(in));
                    }

                    mutatedConfig.setCombinedCriteria(subConfigs);
                    in.endArray();
                    break;

                default:
                    // Unknown keys are skipped whole, including nested objects or arrays, so extra
                    // fields do not break parsing.
                    in.skipValue();
                    break;
            }
        }

        in.endObject();

        return mutatedConfig;
    }

    @Override
    public void write(JsonWriter out, MeasureConfigurationInternal config) throws IOException {
        out.beginObject();

        // Limits come first, then strings, then thresholds and nested criteria; campaignId,
        // projectId, groupId and samplingRate, which read accepts, are not written.
        writeIntIfSet(out, "launchCount", config.getMaxLaunchCount());
        writeIntIfSet(out, "daysSinceLastLaunch", config.getMaxDaysSinceLastLaunch());
        writeIntIfSet(out, "pageViews", config.getMaxPageViews());
        // The first-launch limit is always written under daysSinceFirstLaunch and never under the
        // daysSinceLaunch alias.
        writeIntIfSet(out, "daysSinceFirstLaunch", config.getMaxDaysSinceFirstLaunch());

        // surveyId is written from the localized-or-default id, so a configuration read with a
        // localization map writes back a single surveyId and no localization object.
        if (config.getLocalizedOrDefaultSurveyId() != null
                && !config.getLocalizedOrDefaultSurveyId().isEmpty()) {
            out.name("surveyId").value(config.getLocalizedOrDefaultSurveyId());
        }

        if (config.getSurveyStyle() != null && !config.getSurveyStyle().isEmpty()) {
            out.name("surveyStyle").value(config.getSurveyStyle());
        }
        if (config.getSurveyType() != null && !config.getSurveyType().isEmpty()) {
            out.name("surveyType").value(config.getSurveyType());
        }
        if (config.getName() != null && !config.getName().isEmpty()) {
            out.name("name").value(config.getName());
        }
        if (config.getUrl() != null && !config.getUrl().isEmpty()) {
            out.name("url").value(config.getUrl());
        }

        if (config.getSignificantEventThresholds() != null && !config.getSignificantEventThresholds().isEmpty()) {
            out.name("significantEventThresholds");
            out.beginObject();

            for (Map.Entry<String, Integer> entry : config.getSignificantEventThresholds().entrySet()) {
                out.name(entry.getKey()).value(entry.getValue());
            }

            out.endObject();
        }

        if (config.getCombinedCriteria() != null && !config.getCombinedCriteria().isEmpty()) {
            out.name("combinedCriteria");
            out.beginArray();

            for (MeasureConfigurationInternal subConfig : config.getCombinedCriteria()) {
                // This recursion mirrors read, so nested criteria are written out as nested
                // objects in the same array.
                write(out, subConfig);
            }

            out.endArray();
        }

        out.endObject();
    }
}
