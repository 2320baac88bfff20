// A stand-in for the survey SDK's Configuration (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.configuration;

import com.calbeno.xm.sdk.common.rulesEngine.configuration.RulesEngineConfiguration;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** The SDK configuration as loaded (the stand-in loads none, so it stays empty). */
public class Configuration implements IConfiguration {

    /** The Gson the configuration classes read their JSON with. */
    public static final Gson T = new Gson();

    private NotificationType notificationType = NotificationType.IN_SESSION;
    private boolean emailOnlyContactNotification;
    private InviteBranding invite;
    private ICountryCodesConfiguration countryCodeConfiguration;
    private List<String> whiteListedHosts = new ArrayList<>();
    private Map<String, String> cpps = new java.util.HashMap<>();
    private final Map<ContactType, String> contactDetails = new EnumMap<>(ContactType.class);
    private ContactType preferredContactType = ContactType.Email;
    private List<MeasureConfigurationInternal> measureConfigs = new ArrayList<>();
    private RulesEngineConfiguration reConfiguration = new RulesEngineConfiguration();
    private String sha256Hash;
    private String rawJSON;

    @Override
    public NotificationType getNotificationType() {
        return notificationType;
    }

    @Override
    public boolean isEmailOnlyContactNotification() {
        return emailOnlyContactNotification;
    }

    public void setNotificationType(NotificationType notificationType) {
        this.notificationType = notificationType;
    }

    @Override
    public InviteBranding getInvite() {
        return invite;
    }

    @Override
    public ICountryCodesConfiguration getCountryCodeConfiguration() {
        return countryCodeConfiguration;
    }

    @Override
    public List<String> getWhiteListedHosts() {
        return whiteListedHosts;
    }

    @Override
    public Map<String, String> getCpps() {
        return cpps;
    }

    @Override
    public Map<ContactType, String> getAllContactDetails() {
        return contactDetails;
    }

    @Override
    public String getContactDetails(ContactType contactType) {
        return contactDetails.get(contactType);
    }

    @Override
    public void setContactDetails(ContactType contactType, String details) {
        contactDetails.put(contactType, details);
    }

    @Override
    public ContactType getPreferredContactType() {
        return preferredContactType;
    }

    @Override
    public void setPreferredContactType(ContactType contactType) {
        this.preferredContactType = contactType;
    }

    public List<MeasureConfigurationInternal> getMeasureConfigs() {
        return measureConfigs;
    }

    public void setMeasureConfigs(List<? extends MeasureConfigurationInternal> configs) {
        this.measureConfigs = new ArrayList<>(configs);
    }

    public void clearMeasures() {
        measureConfigs.clear();
    }

    public RulesEngineConfiguration getReConfiguration() {
        return reConfiguration;
    }

    public void setSha256Hash(String sha256Hash) {
        this.sha256Hash = sha256Hash;
    }

    public void setRawJSON(String rawJSON) {
        this.rawJSON = rawJSON;
    }
}
