/*
 * Builds a BidComponent from the same modules as the bid feature plus FakesModule, so it can run
 * without a live backend. FakesModule adds a StaticResponseInterceptor into the Interceptor set.
 * BidServiceModule hands that set to both Retrofit services, so matching requests are answered
 * from bundled JSON. The Factory takes the application, storage, image path flag and profile id,
 * and gives the remaining collaborators default values. Among those defaults, search and analytics
 * do nothing.
 */
package com.evdarex.pro.bid.di

import android.app.Application
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.FakeProfileProvider
import com.evdarex.pro.bid.core.GetProfileId
import com.evdarex.pro.bid.core.ProfileProvider
import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchProductsUsecase
import com.evdarex.pro.bid.network.images.ImageServicePathNameFlag
import com.evdarex.pro.bid.network.staticResponse.BidJson
import com.evdarex.pro.bid.network.staticResponse.BidsJson
import com.evdarex.pro.bid.network.staticResponse.EmptyArrayJson
import com.evdarex.pro.bid.network.staticResponse.EmptyImageResponseJson
import com.evdarex.pro.bid.network.staticResponse.LookupsJson
import com.evdarex.pro.bid.ui.bidscard.gating.BidGatedFeatureWrapper
import com.evdarex.pro.network.DefaultServiceConfigProvider
import com.evdarex.pro.network.ServiceConfigProvider
import com.evdarex.pro.network.StaticResponseInterceptor
import com.toddway.shelf.Shelf
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor

/**
 * Both BidServiceModule and FakesModule contribute to the Interceptor set, so the static
 * interceptor and the Account-ID interceptor are both present.
 */
@Component(
    modules = [
        BidPresenterModule::class,
        AreaPresenterModule::class,
        BidUsecaseModule::class,
        ImageUsecaseModule::class,
        AreaUsecaseModule::class,
        BidServiceModule::class,
        BidPreviewPresenterModule::class,
        FakeBidComponent.FakesModule::class
    ]
)
@Singleton
interface FakeBidComponent : BidComponent {
    @Module
    class FakesModule {
        @Provides
        @IntoSet
        fun provideStaticInterceptor(): Interceptor {
            // Answers bid, lookup and image requests with bundled JSON instead of the network.
            return object : StaticResponseInterceptor() {

                /**
                 * Returns null for any path that none of the branches match.
                 */
                override fun getStaticResponse(chain: Interceptor.Chain): String? {
                    val requestPath = chain.request().url.encodedPath
                    // The query is matched as a plain substring, so "status=10" also matches
                    // "status=1" and "page=20" matches "page=2".
                    val params = chain.request().url.query
                    return when {
                        // Branch order decides the answer: "/v1/bids?status=1" gives
                        // EmptyArrayJson, while "/v1/bids?page=1" falls through to BidsJson.
                        requestPath.endsWith("/bids") -> when {
                            params?.contains("status=1") == true -> EmptyArrayJson
                            params?.contains("page=2") == true -> EmptyArrayJson
                            else -> BidsJson
                        }
                        requestPath.endsWith("/lookups") -> LookupsJson
                        // Matches anything under a bid, e.g. "/bids/42/areas" gets BidJson;
                        // "/bids/42/lookups" gets LookupsJson because that check comes first.
                        requestPath.contains("/bids/") -> BidJson
                        // No leading slash is required, but "/bids/7/images/a" never reaches this
                        // branch because the "/bids/" check above returns BidJson first.
                        requestPath.contains("images/") -> EmptyImageResponseJson
                        else -> null
                    }
                }
            }
        }
    }

    @Component.Factory
    interface Factory {
        /**
         * Kotlin callers can leave out every argument that has a default value here.
         */
        fun create(
            @BindsInstance app: Application,
            @BindsInstance @Named("userStorage") userStorage: Shelf,
            @BindsInstance imageServicePathNameFlag: ImageServicePathNameFlag,
            @BindsInstance gigyaProfileId: GetProfileId,
            @BindsInstance profileUsecase: ProfileProvider = FakeProfileProvider(),
            @BindsInstance serviceConfigUsecase: ServiceConfigProvider = DefaultServiceConfigProvider(),
            @BindsInstance searchProductsUsecase: SearchProductsUsecase = object : SearchProductsUsecase {
                // Never calls resultsCallback, so a product search made through this component
                // receives no results.
                override fun execute(
                    input: String,
                    resultsCallback: SearchProductsUsecase.ResultsCallback,
                    languageCode: String
                ) {
                }
            },
            @BindsInstance analyticsUsecase: AnalyticsUsecase = object : AnalyticsUsecase {
                // Each logging method ignores its event and parameters, so no analytics are sent.
                override fun logEvent(eventResId: Int, params: Map<Int, String>) {}
                override fun logEventResource(eventResId: Int, params: Map<Int, Int>) {}
                override fun logEvent(eventTag: String, params: Map<String, Any>) {}
            },
            @BindsInstance learnHowActivityClass: Class<*> = BidComponent::class.java,
            @BindsInstance gatedFeatureWrapper: BidGatedFeatureWrapper = BidGatedFeatureWrapper.empty
        ): BidComponent
    }
}
