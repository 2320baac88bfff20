package com.evdarex.pro.network

import dagger.internal.Factory
import dagger.internal.Preconditions
import java.io.File
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import okhttp3.Cache

class RetrofitModule_ProvideCacheFactory(
  private val module: RetrofitModule,
  private val cacheDir: Provider<File>
) : Factory<Cache> {

  /**
   * cacheDir is resolved on every get(); the module builds one Cache and returns it on every call.
   */
  override fun get(): Cache = provideCache(module, cacheDir.get())

  companion object {
    @JvmStatic
    fun create(module: RetrofitModule, cacheDir: Provider<File>): RetrofitModule_ProvideCacheFactory =
      RetrofitModule_ProvideCacheFactory(module, cacheDir)

    // checkNotNull throws NullPointerException with this message if the module returns null.
    @JvmStatic
    fun provideCache(module: RetrofitModule, cacheDir: File): Cache =
      Preconditions.checkNotNull(module.provideCache(cacheDir),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
