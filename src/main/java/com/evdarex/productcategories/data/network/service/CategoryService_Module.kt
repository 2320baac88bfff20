/*
 * Supplies a single app-scoped CategoryService, which the injected Retrofit client builds, to the
 * dependency graph.
 */
package com.evdarex.productcategories.data.network.service

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@ContributesTo(AppScope::class)
@Module
class CategoryService_Module {

    @Singleton
    @Provides
    fun provide(retrofit: Retrofit): CategoryService = retrofit.create(CategoryService::class.java)

}
