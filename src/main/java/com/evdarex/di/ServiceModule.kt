/*
 * Creates the coupon and promotion service interfaces from their generators, each bound to the
 * base URL of the service type passed in.
 */
package com.evdarex.di

import com.evdarex.dictionary.AemServiceType
import com.evdarex.dictionary.RevTraxServiceType
import com.evdarex.promotions.service.PromotionServices
import com.evdarex.revtrax.service.RevTraxServicesGenerator
import com.evdarex.services.BaseServicesGenerator

class ServiceModule {
    /**
     * Coupons need only the base URL, with no auth header.
     */
    fun provideCouponServices(revTraxServiceType: RevTraxServiceType): RevTraxServicesGenerator.CouponServices =
            RevTraxServicesGenerator.createService(
                    RevTraxServicesGenerator.CouponServices::class.java,
                    revTraxServiceType.baseUrl
            )

    /**
     * Promotions also carry the type's basic-auth header.
     */
    fun providePromotionServices(aemServiceType: AemServiceType): PromotionServices =
            BaseServicesGenerator.createBasicAuthService(
                    PromotionServices::class.java,
                    aemServiceType.baseUrl,
                    aemServiceType.endPointBasicAuthHeader
            )
}
