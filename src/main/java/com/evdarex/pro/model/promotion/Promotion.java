/*
 * Holds one promotion as parsed from JSON by Gson and passed between Android components as a
 * Parcelable. Localized texts are kept in maps keyed by language code, and each ForLanguage lookup
 * falls back to the "en" entry when the requested code is absent. Images add a second level keyed
 * by screen-density bucket names. isValid requires the active flag and a current network time that
 * lies within the window DateUtil builds from startDateTime and endDateTime. The parcel
 * constructor and writeToParcel must keep the same field order, because a Parcel is read back by
 * position.
 */
package com.evdarex.pro.model.promotion;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.melvinor.utils.StringUtils;
import com.evdarex.pro.di.NetworkTimeKt;
import com.evdarex.pro.util.DateUtil;
import com.evdarex.utils.Logger;

import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

public class Promotion implements Parcelable {

    private static final String LOG_TAG = Promotion.class.getName();

    /**
     * Optional explicit title that getTitle prefers over the English titleText entry. It is not
     * written to the parcel, so an unparcelled copy always takes the titleText fallback.
     */
    private String title;
    private String offerCode;
    private String couponCode;
    private boolean active;
    private boolean copyEnabled;

    /**
     * Localized texts keyed by language code such as "en"; callers normally read them through the
     * matching ForLanguage method rather than the raw map.
     */
    private Map<String, String> titleText;
    private Map<String, String> detailText;
    private Map<String, String> ctaText;
    private Map<String, String> legalText;
    /**
     * Two levels: language code, then a map from density bucket name ("mdpi", "xhdpi", ...) to
     * URL. getImageUrlForLanguageAndDensity casts each inner value to Map<String, String>, so
     * every language entry must have that shape.
     */
    private Map<String, Object> imageUrl;

    private String startDate;
    private String endDate;

    private String startTime;
    private String endTime;
    private String type;

    @SerializedName("coupon")
    private PromotionCoupon coupon;
    /**
     * Window bounds read by isValid; kept as nullable Long, and the parcel form carries null as
     * text (see readNullableLong).
     */
    private Long startDateTime;
    private Long endDateTime;

    public Promotion() {
    }

    /**
     * All other fields stay at their defaults, so active is false and isValid returns false until
     * setActive(true) is called.
     */
    public Promotion(PromotionCoupon coupon, HashMap<String, Object> imageUrl) {
        this.coupon = coupon;
        this.imageUrl = imageUrl;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A new field has to be added at
     * the same position in both methods, or every later field is read into the wrong slot.
     */
    protected Promotion(Parcel in) {
        this.offerCode = in.readString();
        this.couponCode = in.readString();
        this.active = in.readByte() != 0;
        this.copyEnabled = in.readByte() != 0;
        this.titleText = in.readHashMap(Map.class.getClassLoader());
        this.detailText = in.readHashMap(Map.class.getClassLoader());
        this.ctaText = in.readHashMap(Map.class.getClassLoader());
        this.legalText = in.readHashMap(Map.class.getClassLoader());
        this.imageUrl = in.readHashMap(Map.class.getClassLoader());
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.type = in.readString();
        this.coupon = in.readParcelable(PromotionCoupon.class.getClassLoader());
        // This pairs with the String.valueOf writes in writeToParcel: a null bound travels as
        // "null" and comes back null, while 1500 travels as "1500" and comes back as 1500L.
        this.startDateTime = readNullableLong(in);
        this.endDateTime = readNullableLong(in);
    }

    // Null values are written as the string "null"
    private static Long readNullableLong(Parcel in) {
        String value = in.readString();
        // Any other non-numeric text makes Long.valueOf throw NumberFormatException, which aborts
        // unparcelling.
        return value == null || "null".equals(value) ? null : Long.valueOf(value);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.offerCode);
        dest.writeString(this.couponCode);
        dest.writeByte((byte) (this.active ? 1 : 0));
        dest.writeByte((byte) (this.copyEnabled ? 1 : 0));
        dest.writeMap(this.titleText);
        dest.writeMap(this.detailText);
        dest.writeMap(this.ctaText);
        dest.writeMap(this.legalText);
        dest.writeMap(this.imageUrl);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.type);
        // A null coupon is written as an empty marker, so readParcelable returns null for it on
        // the reading side.
        dest.writeParcelable(this.coupon, flags);
        // String.valueOf(Object) turns a null Long into "null" instead of throwing;
        // readNullableLong reverses this.
        dest.writeString(String.valueOf(this.startDateTime));
        dest.writeString(String.valueOf(this.endDateTime));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Promotion> CREATOR = new Parcelable.Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel source) {
            return new Promotion(source);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };

    /**
     * An explicitly set title wins; otherwise the English titleText entry, or "" when titleText is
     * null or empty.
     */
    public String getTitle() {
        if (this.title == null) {
            return getTitleTextForLanguage("en");
        }

        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOfferCode() {
        return StringUtils.nullToEmpty(this.offerCode);
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public String getCouponCode() {
        return StringUtils.nullToEmpty(this.couponCode);
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isCopyEnabled() {
        return copyEnabled;
    }

    public void setCopyEnabled(boolean copyEnabled) {
        this.copyEnabled = copyEnabled;
    }

    /**
     * When unset, this returns a new empty map that is not stored, so entries put into it are
     * lost. The same holds for the other map getters below; use the setter to attach texts.
     */
    public Map<String, String> getTitleText() {
        if (this.titleText == null) {
            return new HashMap<String, String>();
        }

        return this.titleText;
    }

    public void setTitleText(Map<String, String> titleText) {
        this.titleText = titleText;
    }

    public Map<String, String> getDetailText() {
        if (this.detailText == null) {
            return new HashMap<String, String>();
        }

        return this.detailText;
    }

    public void setDetailText(Map<String, String> detailText) {
        this.detailText = detailText;
    }

    public Map<String, String> getCtaText() {
        if (this.ctaText == null) {
            return new HashMap<String, String>();
        }

        return this.ctaText;
    }

    public void setCtaText(Map<String, String> ctaText) {
        this.ctaText = ctaText;
    }

    public Map<String, String> getLegalText() {
        if (this.legalText == null) {
            return new HashMap<String, String>();
        }

        return this.legalText;
    }

    public void setLegalText(Map<String, String> legalText) {
        this.legalText = legalText;
    }

    public Map<String, Object> getImageUrl() {
        if (this.imageUrl == null) {
            return new HashMap<String, Object>();
        }

        return this.imageUrl;
    }

    public void setImageUrl(Map<String, Object> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getStartDate() {
        return StringUtils.nullToEmpty(this.startDate);
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return StringUtils.nullToEmpty(this.endDate);
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartTime() {
        return StringUtils.nullToEmpty(this.startTime);
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Long getStartDateTime() {  return this.startDateTime; }

    public void setStartDateTime(Long startDateTime) {
           this.startDateTime = startDateTime;
    }

    public Long getEndDateTime() { return this.endDateTime; }

    public void setEndDateTime(Long endDateTime) {
        this.endDateTime = endDateTime;
    }

    public String getEndTime() {
        return StringUtils.nullToEmpty(this.endTime);
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public PromotionCoupon getCoupon() {
        return this.coupon;
    }

    public void setCoupon(PromotionCoupon coupon) {
        this.coupon = coupon;
    }

    public String getType() {
        return StringUtils.nullToEmpty(this.type);
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isValid() {
        // An inactive promotion fails here without any time lookup.
        if (!this.active) {
            return false;
        }

        // Any exception thrown while converting either bound, or while comparing, ends in the
        // outer catch and the method returns false.
        try {
            Instant offerStartDate;
            Instant offerEndDate;
            offerStartDate =  DateUtil.formatDateTimeForPromotions(getStartDateTime());
            offerEndDate =  DateUtil.formatDateTimeForPromotions(getEndDateTime());
            Instant nowLocal = null;

            // If the network time lookup throws IllegalStateException, the failure is only logged,
            // nowLocal stays null and the promotion counts as invalid.
            try {
                nowLocal = NetworkTimeKt.currentNetworkTime().toInstant();
            } catch (IllegalStateException ex) {
                Logger.logInfo(LOG_TAG, "IllegalStateException while trying to get TrueTime");
            }
            if(nowLocal != null){
                // Both bounds are inclusive. With a start of 1000 ms and an end of 2000 ms, a now
                // of 2000 passes and a now of 2001 fails.
                if(nowLocal.toEpochMilli()>=offerStartDate.toEpochMilli() &&
                        nowLocal.toEpochMilli()<=offerEndDate.toEpochMilli()) {
                    return true;
                }
            }
        }catch (Exception e) {Log.d(LOG_TAG, "Exception"); }

        return false;
    }

    public String getTitleTextForLanguage(String languageCode) {
        if (this.titleText == null || this.titleText.isEmpty()) {
            return "";
        }

        // Falls back to "en" when the code is missing. With {"en": "Sale", "fr": "Solde"}, "de"
        // returns "Sale". If "en" is missing too, get returns null and that null is passed to
        // nullToEmpty.
        if (!this.titleText.containsKey(languageCode)) {
            languageCode = "en";
        }

        return StringUtils.nullToEmpty(this.titleText.get(languageCode));
    }

    public String getDetailTextForLanguage(String languageCode) {
        if (this.detailText == null || this.detailText.isEmpty()) {
            return "";
        }

        if (!this.detailText.containsKey(languageCode)) {
            languageCode = "en";
        }

        return StringUtils.nullToEmpty(this.detailText.get(languageCode));
    }

    public String getCtaTextForLanguage(String languageCode) {
        if (this.ctaText == null || this.ctaText.isEmpty()) {
            return "";
        }

        if (!this.ctaText.containsKey(languageCode)) {
            languageCode = "en";
        }

        return StringUtils.nullToEmpty(this.ctaText.get(languageCode));
    }

    public String getLegalTextForLanguage(String languageCode) {
        if (this.legalText == null || this.legalText.isEmpty()) {
            return "";
        }

        if (!this.legalText.containsKey(languageCode)) {
            languageCode = "en";
        }

        return StringUtils.nullToEmpty(this.legalText.get(languageCode));
    }

    /**
     * Picks the requested language's image map, else the "en" map, else returns "". getImageUrl
     * never returns null, so the lookups are safe even when imageUrl is unset.
     */
    public String getImageUrlForLanguageAndDensity(String languageCode, int densityDpi) {
        Map<String, String> images;

        if (getImageUrl().containsKey(languageCode)) {
            images = (Map<String, String>) getImageUrl().get(languageCode);
        } else if (getImageUrl().containsKey("en")) {
            images = (Map<String, String>) getImageUrl().get("en");
        } else {
            return "";
        }

        String url;

        // Maps an exact dpi value to a bucket key: 420 goes to "xxhdpi" and 280 to "xhdpi". Any
        // dpi not listed, such as 213 (DENSITY_TV) or 440, takes the default "hdpi".
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                url = images.get("ldpi");
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                url = images.get("mdpi");
                break;
            case DisplayMetrics.DENSITY_HIGH:
                url = images.get("hdpi");
                break;
            case DisplayMetrics.DENSITY_260:
            case DisplayMetrics.DENSITY_280:
            case DisplayMetrics.DENSITY_300:
            case DisplayMetrics.DENSITY_XHIGH:
                url = images.get("xhdpi");
                break;
            // 340 appears as a bare number but is grouped with the xxhdpi densities.
            case 340:
            case DisplayMetrics.DENSITY_360:
            case DisplayMetrics.DENSITY_400:
            case DisplayMetrics.DENSITY_420:
            case DisplayMetrics.DENSITY_XXHIGH:
            case DisplayMetrics.DENSITY_560:
                url = images.get("xxhdpi");
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                url = images.get("xxxhdpi");
                break;
            default:
                url = images.get("hdpi");
                break;
        }

        // There is no fallback to another bucket: if the chosen key is absent from the language
        // map, url is null here.
        return StringUtils.nullToEmpty(url);
    }

}
