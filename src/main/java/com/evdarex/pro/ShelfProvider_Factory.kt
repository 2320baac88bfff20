/*
 * Builds ShelfProvider instances by resolving the cache directory from its Provider and passing it
 * to the @Inject constructor.
 */
package com.evdarex.pro

import dagger.internal.Factory
import java.io.File
import javax.inject.Provider

public class ShelfProvider_Factory(
  private val cacheDir: Provider<File>,
) : Factory<ShelfProvider> {
  /**
   * Creates a new ShelfProvider on every call; this class does no caching itself.
   */
  override fun get(): ShelfProvider = newInstance(cacheDir.get())

  public companion object {
    @JvmStatic
    public fun create(cacheDir: Provider<File>): ShelfProvider_Factory =
        ShelfProvider_Factory(cacheDir)

    @JvmStatic
    public fun newInstance(cacheDir: File): ShelfProvider = ShelfProvider(cacheDir)
  }
}
