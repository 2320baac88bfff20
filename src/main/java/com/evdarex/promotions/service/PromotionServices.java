/*
 * Declares a Retrofit endpoint that fetches promotion JSON for one language, emitted through an
 * RxJava Observable.
 */
package com.evdarex.promotions.service;

import com.evdarex.promotions.model.PromotionResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PromotionServices {
    @GET("/content/promos/pro/{language}.json")
    Observable<PromotionResponse> getPromotions(@Path("language") String language);
}
