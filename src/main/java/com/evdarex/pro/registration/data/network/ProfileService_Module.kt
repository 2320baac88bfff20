/*
 * Dagger module contributed to AppScope that builds the single ProfileService proxy from the
 * injected Retrofit instance.
 */
package com.evdarex.pro.registration.data.network

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@ContributesTo(AppScope::class)
@Module
public class ProfileService_Module {
  @Provides
  @Singleton
  public fun provide(retrofit: Retrofit): ProfileService = retrofit.create(ProfileService::class.java)
}
