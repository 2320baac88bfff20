/*
 * Declares the Dagger bindings for store lookup, contributed to AppScope. Two Retrofit instances
 * are kept apart by @Named qualifiers: one is built from MapsConfig and one from
 * ServiceConfigProvider's base URL and key. Both share the injected Cache. All three use-case
 * bindings resolve to StoresDatasource, which implements each interface.
 */
package com.evdarex.storelocator.network

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.network.ServiceConfigProvider
import com.evdarex.storelocator.core.FetchStoresByLatLngUsecase
import com.evdarex.storelocator.core.FetchStoresByTextUsecase
import com.evdarex.storelocator.core.GetStoreByNumberUsecase
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import retrofit2.Retrofit

@ContributesTo(AppScope::class)
@Module
open class StoresModule {
  /**
   * Always PROD; no other MapsConfig is chosen here.
   */
  @Provides
  fun provideMapConfig(): MapsConfig = MapsConfig.PROD

  @Singleton
  @Named("maps")
  @Provides
  fun provideMapRetrofit(config: MapsConfig, cache: Cache): Retrofit =
    MapService.retrofit(config, cache)

  @Singleton
  @Named("store")
  @Provides
  fun provideStoreRetrofit(config: ServiceConfigProvider, cache: Cache): Retrofit =
    StoreService.retrofit(config.baseUrl, config.apiKey, cache)

  /**
   * StoresDatasource carries no scope here, so each of these bindings may receive its own
   * instance.
   */
  @Provides
  fun provideFetchStoresByTextUsecaseGetter(
    storesDatasource: StoresDatasource
  ): FetchStoresByTextUsecase.Getter = storesDatasource

  @Provides
  fun provideFetchStoresByLatLngUsecaseGetter(
    storesDatasource: StoresDatasource
  ): FetchStoresByLatLngUsecase.Getter = storesDatasource

  @Provides
  fun provideGetStoreByNumber(
    storesDatasource: StoresDatasource
  ): GetStoreByNumberUsecase = storesDatasource
}
