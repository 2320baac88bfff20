/*
 * Holds the body of a survey contact request and the SHA-256 signature sent with it. The
 * constructor fills the contact and campaign fields, then reads the device locale and the replay
 * ids kept as custom parameters, and a replay URL is built only when all three ids are present.
 * Fields are named for Gson through their serialized names, so toJson produces the wire body.
 * getSignature hashes fields of this same instance, including the creation timestamp, so the
 * signature and the JSON must come from one object.
 */
package com.calbeno.xm.sdk.surveymanagement.services;

import android.content.Context;
import android.content.res.Configuration;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.calbeno.xm.sdk.Core;
import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.configuration.ContactType;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.environment.Environment;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SurveyContactPayload {

    @SerializedName("replayUrl")
    private String replayUrl;

    @SerializedName("campaignId")
    private String campaignId;

    @SerializedName("email")
    private String email;

    @SerializedName("mobileNumber")
    private String mobileNumber;

    /**
     * Sent as userKey1 and part of the signature; set to the creation time in milliseconds, so two
     * payloads built at different moments sign differently.
     */
    @SerializedName("userKey1")
    private String timestamp = "";

    /**
     * Stays empty unless readReplayIds finds all three ids, in which case it copies the visitor id
     * and so also enters the signature.
     */
    @SerializedName("userKey2")
    private String visitorKey = "";

    @SerializedName("userKey3")
    private String contextKey = "";

    /**
     * Default culture when no application context or locale is available; otherwise replaced by
     * updateLocale.
     */
    @SerializedName("culture")
    private String culture = "en-gb";

    @SerializedName("preloadData")
    private Map<String, String> preloadData = new HashMap<>();

    @SerializedName("replayVersion")
    private String replayVersion;

    @SerializedName("replayIdPage")
    private String pageId;

    @SerializedName("replayIdVisitor")
    private String visitorId;

    @SerializedName("replayIdSite")
    private String siteId;


    public SurveyContactPayload(String contactValue, ContactType contactType, String countryCode, MeasureConfigurationInternal measureConfig) {
        this.campaignId = measureConfig.getCampaignId();
        // Only the field matching the contact type gets the value; the other is set to empty
        // rather than null, so it still appears as an empty segment in the signature string.
        this.email = ((contactType.equals(ContactType.Email)) ? contactValue : "");
        this.mobileNumber = ((contactType.equals(ContactType.PhoneNumber)) ? formatPhoneNumber(contactValue, countryCode) : "");
        this.timestamp = String.valueOf(System.currentTimeMillis());
        this.preloadData = TrackingContext.getInstance().getCurrentConfiguration().getCpps();
        this.replayVersion = "1";

        this.updateLocale();
        this.readReplayIds();
    }

    /**
     * Hex encodes each digest byte as two lowercase characters, padding single digits with a
     * leading zero (byte 0x0a gives "0a"), so the result is always 64 characters; any checked
     * failure is rethrown unchecked.
     */
    private String sha256Hex(String input) {
        String hashtext;
        try {
            final MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");

            byte[] hash = messageDigest.digest(input.getBytes("UTF-8"));
            StringBuilder hexString = new StringBuilder();

            for (int i = 0; i < hash.length; i++) {
                String hex = Integer.toHexString(0xff & hash[i]);
                if (hex.length() == 1)
                    hexString.append('0');
                hexString.append(hex);
            }
            hashtext = hexString.toString();
            return hashtext;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Normalises a number and adds the country code only when the number lacks an international
     * prefix and the code is set. Example: "(020) 7946-0000" with "44" strips to "02079460000",
     * loses the leading zero, and becomes "+442079460000"; "0044" as code is used as given, giving
     * "00442079460000"; "+1 555" stays "+1555".
     */
    public static String formatPhoneNumber(String originalValue, String countryCode) {
        // drop every non-digit except a leading plus
        String validMobile = originalValue.replaceAll("(?!^\\+|\\d)\\D", "");
        Boolean hasInternationalCode = validMobile.startsWith("+") || validMobile.startsWith("00") || validMobile.startsWith("011") || validMobile.startsWith("010");
        if (!hasInternationalCode && !isBlankOrUnset(countryCode)) {
            validMobile = (validMobile.startsWith("0")) ? validMobile.substring(1) : validMobile;
            String prefix = (hasInternationalPrefix(countryCode)) ? countryCode : "+" + countryCode;
            validMobile = String.format("%s%s", (prefix), validMobile);
        }
        return validMobile;
    }

    /**
     * Replay fields are filled only when page, visitor and site ids are all non-null; otherwise
     * they stay null and visitorKey stays empty.
     */
    private void readReplayIds() {
        String pageKey = "mpathy_idpage";
        String visitorKey = "mpathy_idvisitor";
        String siteKey = "mpathy_idsite";

        String pageId = Core.getCPPValue(pageKey);
        String visitorId = Core.getCPPValue(visitorKey);
        String siteId = Core.getCPPValue(siteKey);

        if (pageId != null && visitorId != null && siteId != null) {
            this.setReplayIds(pageId, visitorId, siteId);
        }
    }

    private void setReplayIds(String pageId, String visitorId, String siteId) {
        this.pageId = pageId;
        this.visitorId = visitorId;
        this.visitorKey = visitorId;

        this.siteId = siteId;
        this.replayUrl = buildReplayUrl();
    }

    /**
     * A country code of "-1" is treated the same as null or empty, so no prefix is added.
     */
    private static boolean isBlankOrUnset(String val) {
        return val == null || val.equals("") || val.equals("-1");
    }

    /**
     * Turns a non-empty environment prefix such as "qa" into "-qa" for insertion into the replay
     * host name; empty or null gives no suffix.
     */
    private String getEnvironmentSuffix() {
        String prefix = Environment.instance().getPrefix();
        return (prefix != null && !prefix.equals("")) ? "-" + prefix : "";
    }

    private static boolean hasInternationalPrefix(String countryCode) {
        Pattern pattern = Pattern.compile("^(\\+|00|011|010)");
        Matcher matcher = pattern.matcher(countryCode);
        Boolean matched = matcher.find();
        return matched;
    }

    private String getRegion2() {
        String region = Environment.instance().getRegion();
        return region;
    }

    /**
     * Uses the locale's toString lowercased, so en_US becomes "en_us" with an underscore.
     */
    private void updateLocale() {
        Context context = CoreContext.getInstance().getApplication();
        if (context == null) {
            return;
        }
        Configuration config = context.getResources().getConfiguration();
        Locale locale = config.locale;
        if (locale == null) {
            return;
        }

        String newCultureValue = locale.toString().toLowerCase();
        this.culture = newCultureValue;
    }

    /**
     * Only the "US" and "EU" regions map to a replay host; any other region yields null. Example:
     * region "US", prefix "qa", site "7", page "9" gives the US host with "cxsuite-qa" and query
     * idsite=7&idpage=9.
     */
    public String buildReplayUrl() {
        String baseUrl;

        String region = this.getRegion2();
        String suffix = this.getEnvironmentSuffix();

        if (region.equals("US")) {
            baseUrl = "https://cxsuite%s.replay-us.example/mpathy/replay/player?idsite=%s&idpage=%s";
            baseUrl = String.format(baseUrl, suffix, this.siteId, this.pageId);
        } else if (region.equals("EU")) {
            baseUrl = "https://eu%s.replay-eu.example/dba/replay/player?idsite=%s&idpage=%s";
            baseUrl = String.format(baseUrl, suffix, this.siteId, this.pageId);
        } else {
            return null;
        }

        return baseUrl;
    }

    /**
     * Joins six fields with "|" in fixed order and hashes them; a null field contributes the text
     * "null", and contextKey is always empty here.
     */
    public String getSignature() {
        String sigString =
                this.campaignId + "|" +
                        this.email + "|" +
                        this.mobileNumber + "|" +
                        this.timestamp + "|" +
                        this.visitorKey + "|" +
                        this.contextKey;
        String hash = this.sha256Hex(sigString);
        return hash;
    }

    /**
     * Gson leaves out fields that are null by default, so the replay fields are absent from the
     * body when no replay ids were found.
     */
    public String toJson() {
        Gson gson = new Gson();
        String json = gson.toJson(this);
        return json;
    }
}
