/*
 * Builds CategoryService for Dagger by passing the Retrofit instance from its provider to the
 * module on each get call.
 */
package com.evdarex.productcategories.data.network.service

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava"
)
public class CategoryService_Module_ProvideFactory(
    private val module: CategoryService_Module,
    private val retrofit: Provider<Retrofit>
) : Factory<CategoryService> {
    override fun `get`(): CategoryService {
        // The Retrofit provider is resolved only when a service is requested.
        return provide(module, retrofit.get())
    }

    public companion object {
        @JvmStatic
        public fun create(module: CategoryService_Module, retrofit: Provider<Retrofit>): CategoryService_Module_ProvideFactory = CategoryService_Module_ProvideFactory (module, retrofit)

        @JvmStatic
        public fun provide(module: CategoryService_Module, retrofit: Retrofit): CategoryService = Preconditions.checkNotNull(module.provide(retrofit), "Cannot return null from a non-@Nullable @Provides method")
    }
}
