/*
 * Holds one promotion's attributes as typed wrapper objects with plain getters and setters, with
 * no logic or validation. Every field starts null and stays null until its setter runs, so callers
 * must null-check each wrapper before reading it. Boolean, String and Long values come through the
 * Active, CopyEnabled, CouponCode, ImageUrl, LegalText, OfferCode, Type and PromotionDateTime
 * subclasses of PromotionDTOAttribute. The three id fields use PromotionCoupon.
 */
package com.evdarex.promotions.model;

public class PromotionElement {

    private Active active;
    /**
     * affiliateId, merchantId and programId all share the PromotionCoupon type, so the compiler
     * cannot tell them apart and a setter mix-up goes unnoticed.
     */
    private PromotionCoupon affiliateId;
    private CopyEnabled copyEnabled;
    private CouponCode couponCode;
    /**
     * endDateTime and startDateTime are both PromotionDateTime, and this class never compares
     * them, so start may be set later than end.
     */
    private PromotionDateTime endDateTime;
    /**
     * Five fields share the ImageUrl type and differ only by name. A null one does not fall back
     * to any other.
     */
    private ImageUrl imageUrlHdpi;
    private ImageUrl imageUrlMdpi;
    private ImageUrl imageUrlXhdpi;
    private ImageUrl imageUrlXxhdpi;
    private ImageUrl imageUrlXxxhdpi;
    private LegalText legalText;
    private PromotionCoupon merchantId;
    private OfferCode offerCode;
    private PromotionCoupon programId;
    private PromotionDateTime startDateTime;
    /**
     * type is this package's String-bound Type class, not java.lang.reflect.Type, which would need
     * an import here.
     */
    private Type type;


    public PromotionCoupon getProgramId() {
        return programId;
    }

    public void setProgramId(PromotionCoupon programId) {
        this.programId = programId;
    }

    public PromotionCoupon getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(PromotionCoupon merchantId) {
        this.merchantId = merchantId;
    }

    public PromotionCoupon getAffiliateId() {
        return affiliateId;
    }

    public void setAffiliateId(PromotionCoupon affiliateId) {
        this.affiliateId = affiliateId;
    }

    public ImageUrl getImageUrlMdpi() {
        return imageUrlMdpi;
    }

    public void setImageUrlMdpi(ImageUrl imageUrlMdpi) {
        this.imageUrlMdpi = imageUrlMdpi;
    }

    public Active getActive() {
        return active;
    }

    public void setActive(Active active) {
        this.active = active;
    }

    public ImageUrl getImageUrlXhdpi() {
        return imageUrlXhdpi;
    }

    public void setImageUrlXhdpi(ImageUrl imageUrlXhdpi) {
        this.imageUrlXhdpi = imageUrlXhdpi;
    }

    public PromotionDateTime getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(PromotionDateTime endDateTime) {
        this.endDateTime = endDateTime;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public ImageUrl getImageUrlXxhdpi() {
        return imageUrlXxhdpi;
    }

    public void setImageUrlXxhdpi(ImageUrl imageUrlXxhdpi) {
        this.imageUrlXxhdpi = imageUrlXxhdpi;
    }

    public ImageUrl getImageUrlXxxhdpi() {
        return imageUrlXxxhdpi;
    }

    public void setImageUrlXxxhdpi(ImageUrl imageUrlXxxhdpi) {
        this.imageUrlXxxhdpi = imageUrlXxxhdpi;
    }

    public LegalText getLegalText() {
        return legalText;
    }

    public void setLegalText(LegalText legalText) {
        this.legalText = legalText;
    }

    public PromotionDateTime getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(PromotionDateTime startDateTime) {
        this.startDateTime = startDateTime;
    }

    public ImageUrl getImageUrlHdpi() {
        return imageUrlHdpi;
    }

    public void setImageUrlHdpi(ImageUrl imageUrlHdpi) {
        this.imageUrlHdpi = imageUrlHdpi;
    }

    public CopyEnabled getCopyEnabled() {
        return copyEnabled;
    }

    public void setCopyEnabled(CopyEnabled copyEnabled) {
        this.copyEnabled = copyEnabled;
    }

    public CouponCode getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(CouponCode couponCode) {
        this.couponCode = couponCode;
    }

    public OfferCode getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(OfferCode offerCode) {
        this.offerCode = offerCode;
    }
}
