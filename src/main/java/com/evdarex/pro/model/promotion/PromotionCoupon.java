/*
 * Identifies the program, merchant and affiliate behind a promotion's coupon, and travels inside
 * Promotion's parcel through writeParcelable. Each getter passes its field through
 * StringUtils.nullToEmpty before returning it.
 */
package com.evdarex.pro.model.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvinor.utils.StringUtils;

public class PromotionCoupon implements Parcelable {

    private String programId;
    private String merchantId;
    private String affiliateId;

    public PromotionCoupon() {
    }

    public PromotionCoupon(String programId, String merchantId, String affiliateId) {
        this.programId = programId;
        this.merchantId = merchantId;
        this.affiliateId = affiliateId;
    }

    /**
     * Reads the three strings in the order writeToParcel writes them. Reordering one side without
     * the other swaps the IDs silently, because all three are strings.
     */
    protected PromotionCoupon(Parcel in) {
        this.programId = in.readString();
        this.merchantId = in.readString();
        this.affiliateId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.programId);
        dest.writeString(this.merchantId);
        dest.writeString(this.affiliateId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Promotion's parcel constructor reaches this creator through readParcelable when it restores
     * the coupon field.
     */
    public static final Parcelable.Creator<PromotionCoupon> CREATOR = new Parcelable.Creator<PromotionCoupon>() {
        @Override
        public PromotionCoupon createFromParcel(Parcel source) {
            return new PromotionCoupon(source);
        }

        @Override
        public PromotionCoupon[] newArray(int size) {
            return new PromotionCoupon[size];
        }
    };

    public String getProgramId() {
        return StringUtils.nullToEmpty(this.programId);
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getMerchantId() {
        return StringUtils.nullToEmpty(this.merchantId);
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getAffiliateId() {
        return StringUtils.nullToEmpty(this.affiliateId);
    }

    public void setAffiliateId(String affiliateId) {
        this.affiliateId = affiliateId;
    }
}
