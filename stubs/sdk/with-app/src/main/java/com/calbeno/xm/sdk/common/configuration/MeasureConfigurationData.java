// A stand-in for the survey SDK's MeasureConfigurationData (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.configuration;

import com.calbeno.xm.sdk.common.storyEngine.enums.PresentationModes;

import java.util.List;
import java.util.Map;

/**
 * The plain fields of a survey ("measure") configuration. They are Java fields so that the SDK's
 * Kotlin code sees them as platform types, the way it reads and assigns them.
 */
public class MeasureConfigurationData {

    private String surveyId = null;
    private Map<String, String> localizedSurveyIds = null;
    private String surveyStyle = null;
    private String campaignId = "";
    private String projectId = "";
    private String groupId = "";
    private String surveyType = null;
    private SurveyType type = null;
    private String name = "";
    private String url = "";
    private int maxLaunchCount = Integer.MAX_VALUE;
    private int maxDaysSinceLastLaunch = Integer.MAX_VALUE;
    private int maxPageViews = Integer.MAX_VALUE;
    private int maxDaysSinceFirstLaunch = Integer.MAX_VALUE;
    private String pagination = null;
    private Integer autoCloseDelay = 5;
    private IConfiguration.NotificationType notificationType = IConfiguration.NotificationType.IN_SESSION;
    private Map<String, Integer> significantEventThresholds = null;
    private PresentationModes presentationMode = null;
    private int samplingRate = 100;
    private List<MeasureConfigurationInternal> combinedCriteria = null;

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public Map<String, String> getLocalizedSurveyIds() {
        return localizedSurveyIds;
    }

    public void setLocalizedSurveyIds(Map<String, String> localizedSurveyIds) {
        this.localizedSurveyIds = localizedSurveyIds;
    }

    public String getSurveyStyle() {
        return surveyStyle;
    }

    public void setSurveyStyle(String surveyStyle) {
        this.surveyStyle = surveyStyle;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getSurveyType() {
        return surveyType;
    }

    public void setSurveyType(String surveyType) {
        this.surveyType = surveyType;
    }

    public SurveyType getType() {
        return type;
    }

    public void setType(SurveyType type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getMaxLaunchCount() {
        return maxLaunchCount;
    }

    public void setMaxLaunchCount(int maxLaunchCount) {
        this.maxLaunchCount = maxLaunchCount;
    }

    public int getMaxDaysSinceLastLaunch() {
        return maxDaysSinceLastLaunch;
    }

    public void setMaxDaysSinceLastLaunch(int maxDaysSinceLastLaunch) {
        this.maxDaysSinceLastLaunch = maxDaysSinceLastLaunch;
    }

    public int getMaxPageViews() {
        return maxPageViews;
    }

    public void setMaxPageViews(int maxPageViews) {
        this.maxPageViews = maxPageViews;
    }

    public int getMaxDaysSinceFirstLaunch() {
        return maxDaysSinceFirstLaunch;
    }

    public void setMaxDaysSinceFirstLaunch(int maxDaysSinceFirstLaunch) {
        this.maxDaysSinceFirstLaunch = maxDaysSinceFirstLaunch;
    }

    public String getPagination() {
        return pagination;
    }

    public void setPagination(String pagination) {
        this.pagination = pagination;
    }

    public Integer getAutoCloseDelay() {
        return autoCloseDelay;
    }

    public void setAutoCloseDelay(Integer autoCloseDelay) {
        this.autoCloseDelay = autoCloseDelay;
    }

    public IConfiguration.NotificationType getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(IConfiguration.NotificationType notificationType) {
        this.notificationType = notificationType;
    }

    public Map<String, Integer> getSignificantEventThresholds() {
        return significantEventThresholds;
    }

    public void setSignificantEventThresholds(Map<String, Integer> significantEventThresholds) {
        this.significantEventThresholds = significantEventThresholds;
    }

    public PresentationModes getPresentationMode() {
        return presentationMode;
    }

    public void setPresentationMode(PresentationModes presentationMode) {
        this.presentationMode = presentationMode;
    }

    public int getSamplingRate() {
        return samplingRate;
    }

    public void setSamplingRate(int samplingRate) {
        this.samplingRate = samplingRate;
    }

    public List<MeasureConfigurationInternal> getCombinedCriteria() {
        return combinedCriteria;
    }

    public void setCombinedCriteria(List<MeasureConfigurationInternal> combinedCriteria) {
        this.combinedCriteria = combinedCriteria;
    }

    public SurveyType getSurveyTypeType() {
        return type;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = IConfiguration.NotificationType.valueOf(notificationType);
    }

    public void setPresentationMode(String presentationMode) {
        this.presentationMode = PresentationModes.valueOf(presentationMode);
    }

    public String getSurveyStyleType() {
        return surveyStyle == null ? "" : surveyStyle;
    }
}
