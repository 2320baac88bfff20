/*
 * Converts promotion service DTOs into Promotion models, and RevTrax coupon responses into
 * RevTraxCoupon values. promotionResponseToPromotion walks the response's entity array and hands
 * each DTO to promotionDtoToPromotion. That method fills one Promotion by calling the per-field
 * getters, and each getter reads the DTO's properties element. Legal text, image URLs and title
 * text are localized maps keyed by the language of DateUtil.defaultLocale, so each map holds
 * exactly one entry. The class has no fields, so calls share no state.
 */
package com.evdarex.pro.repository.promotions;

import com.evdarex.pro.model.promotion.Promotion;
import com.evdarex.pro.model.promotion.PromotionCoupon;
import com.evdarex.pro.model.promotion.RevTraxCoupon;
import com.evdarex.pro.util.DateUtil;
import com.evdarex.promotions.model.PromotionDTO;
import com.evdarex.promotions.model.PromotionElement;
import com.evdarex.promotions.model.PromotionResponse;
import com.evdarex.revtrax.model.RevTraxCouponResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

class PromotionHelper {

    @Inject public PromotionHelper() {}

    /**
     * Produces one Promotion per DTO in array order, with no filtering, so an empty entity array
     * gives an empty list.
     */
    public List<Promotion> promotionResponseToPromotion(final PromotionResponse response, final String imageUrlBase) {
        final PromotionDTO[] promotionDTOS = response.getEntities();
        final List<Promotion> promotionList = new ArrayList<>();


        for(final PromotionDTO promoDto : promotionDTOS) {
           promotionList.add(promotionDtoToPromotion(promoDto, imageUrlBase));
        }

        return promotionList;
    }

    /**
     * Each field is read independently from the DTO. getTitle is called twice, so title and
     * titleText always carry the same string, which is empty when the DTO title is null.
     */
    public Promotion promotionDtoToPromotion(final PromotionDTO promoDto, final String imageBaseUrl) {
        final Promotion promotion = new Promotion();

        promotion.setActive(isActive(promoDto));
        promotion.setCopyEnabled(getCopyEnabledCode(promoDto));
        promotion.setCoupon(getPromotionCoupon(promoDto));
        promotion.setStartDateTime(getStartDateTime(promoDto));
        promotion.setEndDateTime(getEndDateTime(promoDto));
        promotion.setLegalText(getLegalText(promoDto));
        promotion.setType(getType(promoDto));
        promotion.setImageUrl(getImageUrl(promoDto, imageBaseUrl));
        promotion.setCouponCode(getCouponCode(promoDto));
        promotion.setOfferCode(getOfferCode(promoDto));
        promotion.setTitle(getTitle(promoDto));
        // singletonMap yields an immutable one-entry map, unlike the mutable HashMaps built for
        // legal text and image URLs.
        promotion.setTitleText(Collections.singletonMap(getCurrentLocaleLanguage(), getTitle(promoDto)));

        return promotion;
    }

    public String getCurrentLocaleLanguage() {
        return DateUtil.defaultLocale.getLanguage();
    }

    /**
     * The values are read as merchant, program, affiliate but passed to the constructor as
     * program, merchant, affiliate.
     */
    public PromotionCoupon getPromotionCoupon(final PromotionDTO promoDto) {
        final PromotionElement element = promoDto.getProperties().getElements();
        final String merchantId = element.getMerchantId().getValue();
        final String programId = element.getProgramId().getValue();
        final String affiliateId = element.getAffiliateId().getValue();

        return new PromotionCoupon(programId, merchantId, affiliateId);
    }

    public Boolean isActive(final PromotionDTO promoDto) {
        return promoDto.getProperties().getElements().getActive().getValue();
    }

    public String getCouponCode(final PromotionDTO promoDto) {
        return promoDto.getProperties().getElements().getCouponCode().getValue();
    }

    public String getOfferCode(final PromotionDTO promoDto) {
        return promoDto.getProperties().getElements().getOfferCode().getValue();
    }

    public String getType(final PromotionDTO promoDto) {
        return promoDto.getProperties().getElements().getType().getValue();
    }

    public Boolean getCopyEnabledCode(final PromotionDTO promoDto) {
        return promoDto.getProperties().getElements().getCopyEnabled().getValue();
    }

    /**
     * Wraps the single legal text in a mutable map under the current language key.
     */
    public Map<String, String> getLegalText(final PromotionDTO promoDto) {
        final Map<String, String> legalTextByLanguage = new HashMap<>();
        legalTextByLanguage.put(getCurrentLocaleLanguage(), promoDto.getProperties().getElements().getLegalText().getValue());
        return legalTextByLanguage;
    }

    /**
     * Prefixes baseUrl to each relative path by plain concatenation, so no separator is added:
     * base "img/" and path "p.png" give "img/p.png". The density map is then nested under the
     * current language key.
     */
    public Map<String, Object> getImageUrl(final PromotionDTO promoDto, final String baseUrl) {
        final PromotionElement element = promoDto.getProperties().getElements();

        final Map<String, Object> imageUrlByDpi = new HashMap<>();
        imageUrlByDpi.put("ldpi", baseUrl + element.getImageUrlMdpi().getValue());
        imageUrlByDpi.put("mdpi", baseUrl + element.getImageUrlMdpi().getValue());
        imageUrlByDpi.put("hdpi", baseUrl + element.getImageUrlHdpi().getValue());
        imageUrlByDpi.put("xhdpi", baseUrl + element.getImageUrlXhdpi().getValue());
        imageUrlByDpi.put("xxhdpi", baseUrl + element.getImageUrlXxhdpi().getValue());
        imageUrlByDpi.put("xxxhdpi", baseUrl + element.getImageUrlXxxhdpi().getValue());

        final Map<String, Object> imageUrlByLanguage = new HashMap<>();
        imageUrlByLanguage.put(getCurrentLocaleLanguage(), imageUrlByDpi);
        return imageUrlByLanguage;
    }

    public Long getStartDateTime(final PromotionDTO promoDto) {
        return promoDto.getProperties().getElements().getStartDateTime().getValue();
    }

    public Long getEndDateTime(final PromotionDTO promoDto) {
        return promoDto.getProperties().getElements().getEndDateTime().getValue();
    }

    /**
     * A null title is mapped to the empty string, so neither title nor titleText ever holds null.
     */
    public String getTitle(final PromotionDTO promoDto) {
       final String title = promoDto.getProperties().getTitle();
       return title == null ? "" : title;
    }

    /**
     * When that part of the repository's response failed or did not parse, the matching argument
     * is whatever the unset field of the response holds.
     */
    public RevTraxCoupon getRevTraxCoupon(final RevTraxCouponResponse response) {
        return new RevTraxCoupon(response.getMobileImageUrl(), response.getFullBarcode());
    }
}
