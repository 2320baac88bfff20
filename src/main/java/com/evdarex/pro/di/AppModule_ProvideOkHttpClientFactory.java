/*
 * Supplies an OkHttpClient that AppModule builds from a basic-auth header string. Each get() reads
 * the header from its provider at that moment and passes it to the static provideOkHttpClient. No
 * client is kept between calls.
 */
package com.evdarex.pro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<String> basicAuthHeaderProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule module,
      Provider<String> basicAuthHeaderProvider) {
    this.module = module;
    this.basicAuthHeaderProvider = basicAuthHeaderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, basicAuthHeaderProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module,
      Provider<String> basicAuthHeaderProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, basicAuthHeaderProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppModule module, String basicAuthHeader) {
    // If the module returns a null client, checkNotNullFromProvides throws NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(basicAuthHeader));
  }
}
