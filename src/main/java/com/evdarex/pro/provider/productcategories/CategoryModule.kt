/*
 * Dagger module contributed to AppScope that binds the categories feature's interfaces to app
 * implementations. Three providers choose between a real and a fake implementation from
 * FeatureToggles.isFakeComponentsEnabled. Both candidates are plain parameters, so Dagger builds
 * both on every injection even though only one is returned.
 */
package com.evdarex.pro.provider.productcategories

import android.app.Application

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.FeatureToggles
import com.evdarex.pro.provider.bid.AppLogAnalyticsUsecase
import com.evdarex.pro.util.RemoteConfigLegacyHelper
import com.evdarex.pro.util.SearchHistoryManager
import com.evdarex.pro.util.SearchHistoryManager_
import com.evdarex.productcategories.FakeCategoriesAnalyticsUsecase
import com.evdarex.productcategories.FakeProductSearchHistory
import com.evdarex.productcategories.FakeProfileProivder
import com.evdarex.productcategories.domain.analytics.CategoriesAnalyticsUsecase
import com.evdarex.productcategories.domain.model.GetCategoryCardConfig
import com.evdarex.productcategories.presentation.search.ProductSearchHistoryUsecase
import com.evdarex.productcategories.util.ProfileProvider
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
class CategoryModule {
    @Provides
    fun provideSerachHistoryManager(app: Application): SearchHistoryManager = SearchHistoryManager_.getInstance_(app)

    @Provides
    fun provideProductSearchHistory(
        real: AppProductSearchProvider,
        fake: FakeProductSearchHistory,
        featureToggles: FeatureToggles
    ): ProductSearchHistoryUsecase =
        if (featureToggles.isFakeComponentsEnabled) fake else real

    @Provides
    fun provideProfileProvider(
        real: AppProfileProvider,
        fake: FakeProfileProivder,
        featureToggles: FeatureToggles
    ): ProfileProvider =
        if (featureToggles.isFakeComponentsEnabled) fake else real


    /**
     * Category analytics reuse AppLogAnalyticsUsecase from the bid provider package when fakes are
     * off.
     */
    @Provides
    fun provideCategoryAnalyticsUsecase(
        real: AppLogAnalyticsUsecase,
        fake: FakeCategoriesAnalyticsUsecase,
        featureToggles: FeatureToggles
    ): CategoriesAnalyticsUsecase =
        if (featureToggles.isFakeComponentsEnabled) fake else real

    /**
     * RemoteConfigLegacyHelper is itself a GetCategoryCardConfig, so it is returned unchanged.
     */
    @Provides
    fun provideGetCategoryCardConfig(remoteConfigLegacyHelper: RemoteConfigLegacyHelper): GetCategoryCardConfig =
        remoteConfigLegacyHelper
}
