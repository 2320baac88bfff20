/*
 * Dagger module, contributed to the app scope, that builds the bid feature's component and the
 * app-side pieces it needs. Profile, product search and analytics implementations are built from
 * app repositories, then passed with storage, config and flags into the real component's factory.
 * A fake component is built from fewer inputs. The unnamed BidComponent binding picks one of the
 * two by feature toggle.
 */
package com.evdarex.pro.provider.bid

import android.app.Application

import com.evdarex.pro.AccountActivity_
import com.evdarex.pro.analytics.Analytics
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.GetProfileId
import com.evdarex.pro.bid.core.ProfileProvider
import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchProductsUsecase
import com.evdarex.pro.bid.di.BidComponent
import com.evdarex.pro.bid.di.DaggerBidComponent
import com.evdarex.pro.bid.di.DaggerFakeBidComponent
import com.evdarex.pro.bid.network.images.ImageServicePathNameFlag
import com.evdarex.pro.bid.ui.bidscard.gating.BidGatedFeatureWrapper
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.FeatureToggles
import com.evdarex.pro.network.ServiceConfigProvider
import com.evdarex.pro.repository.products.ProductRepository
import com.evdarex.pro.repository.user.UserRepository
import com.squareup.anvil.annotations.ContributesTo
import com.toddway.shelf.Shelf

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
@ContributesTo(AppScope::class)
class BidModule {

    /**
     * Unscoped, so each injection gets a new AppProfileProvider, with its repository set before it
     * is returned.
     */
    @Provides
    fun ProfileProvider(userRepository: UserRepository): ProfileProvider {
        val appProfileProvider = AppProfileProvider()
        appProfileProvider.setUserRepository(userRepository)
        return appProfileProvider
    }

    @Provides
    fun SearchProductsProvider(
        productRepository: ProductRepository,
        userRepository: UserRepository
    ): SearchProductsUsecase {
        return AppSearchProductsProvider(productRepository, userRepository)
    }

    /**
     * Gives a new unscoped AppLogAnalyticsUsecase, separate from the instance Anvil binds as
     * UiAnalytics.
     */
    @Provides
    fun AnalyticsUsecase(analytics: Analytics, app: Application): AnalyticsUsecase {
        return AppLogAnalyticsUsecase(analytics, app)
    }

    @Provides
    fun bidComponent(
        @Named("real") realComponent: BidComponent,
        @Named("fake") fakeComponent: BidComponent,
        featureToggles: FeatureToggles
    ): BidComponent {
        // Both named components are injected directly, so both are built on each request even
        // though only one is returned. The toggle is read every time.
        return if (featureToggles.isFakeComponentsEnabled) fakeComponent else realComponent
    }

    @Provides
    @Named("fake")
    fun fakeBidComponent(
        app: Application,
        @Named("userStorage") userStorage: Shelf,
        flag: ImageServicePathNameFlag,
        gigyaProfileId: GetProfileId
    ): BidComponent {
        // Takes only the application, storage, image flag and profile id, none of the app-side
        // providers.
        return DaggerFakeBidComponent.factory().create(app, userStorage, flag, gigyaProfileId)
    }

    @Provides
    @Named("real")
    fun realBidComponent(
        app: Application,
        @Named("userStorage") userStorage: Shelf,
        profileProvider: ProfileProvider,
        serviceConfigProvider: ServiceConfigProvider,
        searchProductsUsecase: SearchProductsUsecase,
        analyticsUsecase: AnalyticsUsecase,
        gatedFeatureWrapper: BidGatedFeatureWrapper,
        imageServicePathNameFlag: ImageServicePathNameFlag,
        gigyaProfileId: GetProfileId
    ): BidComponent {
        // Arguments must follow the factory's parameter order. AccountActivity_ is passed as a
        // Class object, not an instance.
        return DaggerBidComponent.factory().create(
            app,
            userStorage,
            profileProvider,
            serviceConfigProvider,
            searchProductsUsecase,
            analyticsUsecase,
            AccountActivity_::class.java,
            gatedFeatureWrapper,
            imageServicePathNameFlag,
            gigyaProfileId
        )
    }
}
