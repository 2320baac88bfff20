/*
 * Declares the reactive promotion data source: all available promotions, one promotion looked up
 * by offer code (possibly absent), and a RevTrax coupon for a user and program.
 */
package com.evdarex.pro.repository.promotions;

import com.google.common.base.Optional;
import com.evdarex.pro.model.promotion.Promotion;
import com.evdarex.pro.model.promotion.RevTraxCoupon;

import io.reactivex.Observable;

import java.util.List;

public interface PromotionsRepository {
    Observable<List<Promotion>> fetchAvailablePromotions();
    Observable<Optional<Promotion>> fetchPromotionDetails(final String offerCode);
    Observable<RevTraxCoupon> fetchBarcodeImageUrl(final String uid, final String merchantId, final String programId, final String affiliateId);
}
