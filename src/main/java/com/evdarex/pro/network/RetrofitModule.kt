/*
 * Dagger module, contributed to AppScope through Anvil, that supplies two Retrofit bindings, an
 * empty interceptor-set contribution and one HTTP cache. The unqualified binding and the
 * @Named("noAuth") binding are both built by buildRetrofit with the same cache and interceptor
 * set. The unqualified binding gets a ServiceConfigProvider, and the noAuth binding gets only the
 * @Named("baseUrl") string.
 */
package com.evdarex.pro.network

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import java.io.File
import javax.inject.Named
import okhttp3.Cache
import okhttp3.Interceptor
import retrofit2.Retrofit

@ContributesTo(AppScope::class)
@Module
class RetrofitModule {

    /**
     * Holds the first Cache that provideCache builds, so later calls reuse it.
     */
    private var sharedCache: Cache? = null

    @Provides
    fun provideRetrofit(
        serviceConfig: ServiceConfigProvider,
        cache: Cache,
        interceptors: Set<@JvmSuppressWildcards Interceptor>
    ): Retrofit {
        return buildRetrofit(serviceConfig, cache, interceptors.toMutableList())
    }

    @Provides
    @Named("noAuth")
    fun provideRetrofitNoAuth(
        @Named("baseUrl") baseUrl: String,
        cache: Cache,
        interceptors: Set<@JvmSuppressWildcards Interceptor>
    ): Retrofit {
        return buildRetrofit(cache, interceptors.toMutableList(), baseUrl)
    }

    @Provides
    @ElementsIntoSet
    fun provideInterceptors(): Set<Interceptor> = emptySet()

    @Provides
    @Synchronized
    fun provideCache(@Named("cacheDir") cacheDir: File): Cache {
        sharedCache?.let { return it }
        // The size limit is 10 × 1024 × 1024 = 10,485,760 bytes. @Synchronized stops two threads
        // from each building a Cache. Once sharedCache is set, cacheDir is ignored on later calls.
        return Cache(cacheDir, 10L * 1024 * 1024).also { sharedCache = it }
    }
}
