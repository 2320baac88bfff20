/*
 * Supplies the app-scoped Dagger graph with service interfaces. Promotion, coupon and payment
 * services are built by their own generators from base URLs held by injected service-type objects.
 * The cart, delivery, product, user, store and purchase-history services all come from the
 * injected BaseServiceConfig through create. Only the promotion, coupon and legacy Retrofit
 * bindings are singletons; the rest are built anew on each injection.
 */
package com.evdarex.pro.di

import com.evdarex.account.UserServicesGenerator
import com.evdarex.cart.service.CartServicesGenerator
import com.evdarex.delivery.service.DeliveryServicesGenerator
import com.evdarex.dictionary.AemServiceType
import com.evdarex.dictionary.RevTraxServiceType
import com.evdarex.dictionary.EvdarexServiceType
import com.evdarex.payment.payeezy.service.PayeezyServicesGenerator
import com.evdarex.product.service.ProductServicesGenerator
import com.evdarex.promotions.service.PromotionServices
import com.evdarex.purchasehistory.service.PurchaseHistoryServicesGenerator
import com.evdarex.revtrax.service.RevTraxServicesGenerator
import com.evdarex.services.BaseServicesGenerator
import com.evdarex.store.service.StoreServicesGenerator
import com.squareup.anvil.annotations.ContributesTo
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit

@ContributesTo(AppScope::class)
@dagger.Module
class ServiceModule {

    /**
     * Singleton, so every consumer shares one instance, built with basic auth from the AEM base
     * URL and header.
     */
    @Provides
    @Singleton
    fun providePromotionServices(
        aemServiceType: AemServiceType,
    ): PromotionServices {
        return BaseServicesGenerator.createBasicAuthService(
            PromotionServices::class.java,
            aemServiceType.baseUrl,
            aemServiceType.endPointBasicAuthHeader,
        )
    }

    /**
     * Singleton like the promotion binding, but only the RevTrax base URL is passed, with no auth
     * header.
     */
    @Provides
    @Singleton
    fun provideCouponServices(
        revTraxServiceType: RevTraxServiceType,
    ): RevTraxServicesGenerator.CouponServices {
        return RevTraxServicesGenerator.createService(
            RevTraxServicesGenerator.CouponServices::class.java,
            revTraxServiceType.baseUrl,
        )
    }

    /**
     * The "legacy" qualifier keeps this Retrofit apart from other Retrofit bindings, and injection
     * points must use the same qualifier.
     */
    @Provides
    @Named("legacy")
    @Singleton
    fun provideRetrofit(config: BaseServiceConfig): Retrofit {
        return config.createRetrofit
    }

    /**
     * With no scope annotation, Dagger calls config.create again for each injection. The same
     * holds for the other config-based providers below.
     */
    @Provides
    fun provideCartServices(
        config: BaseServiceConfig,
    ): CartServicesGenerator.GigyaServices =
        config.create(CartServicesGenerator.GigyaServices::class.java)


    @Provides
    fun provideDeliveryServices(
        config: BaseServiceConfig,
    ): DeliveryServicesGenerator.GigyaServices =
        config.create(DeliveryServicesGenerator.GigyaServices::class.java)

    @Provides
    fun provideProductServices(
        config: BaseServiceConfig,
    ): ProductServicesGenerator.GigyaServices =
        config.create(ProductServicesGenerator.GigyaServices::class.java)

    @Provides
    fun provideUserServices(
        config: BaseServiceConfig,
    ): UserServicesGenerator.GigyaServices =
        config.create(UserServicesGenerator.GigyaServices::class.java)

    /**
     * The copy drops the legacy interceptors and leaves the injected config unchanged. "NoAuth"
     * separates this binding from the unqualified one of the same type.
     */
    @Provides
    @Named("NoAuth")
    fun provideNoAuthUserServices(config: BaseServiceConfig): UserServicesGenerator.GigyaServices =
        config.copy(interceptors = emptySet()).create(UserServicesGenerator.GigyaServices::class.java)

    @Provides
    fun provideStoreSerices(config: BaseServiceConfig): StoreServicesGenerator.StoreServices =
        config.create(StoreServicesGenerator.StoreServices::class.java)

    @Provides
    fun provideHistoryServices(config: BaseServiceConfig): PurchaseHistoryServicesGenerator.GigyaServices =
        config.create(PurchaseHistoryServicesGenerator.GigyaServices::class.java)

    /**
     * Unscoped, and built through the Payeezy generator from the payment base URL rather than
     * through BaseServiceConfig.
     */
    @Provides
    fun paymentServices(
        serviceType: EvdarexServiceType
    ): PayeezyServicesGenerator.PaymentServices {
        return PayeezyServicesGenerator.createService(
            PayeezyServicesGenerator.PaymentServices::class.java,
            serviceType.baseUrlForPayment,
            ""
        )
    }

    @Provides
    @ElementsIntoSet
    @Named("legacy")
    fun provideLegacyInterceptors(): Set<@JvmSuppressWildcards Interceptor> {
        return emptySet()
    }
}
