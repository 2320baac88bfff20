/*
 * Builds a Picasso through AppModule.provideAemPicasso from two inputs, an OkHttpClient and the
 * Application, each fetched from its own provider on every get(). The factory stores only the
 * module and the providers, so any sharing of the Picasso instance depends on how the module or
 * the graph scopes it.
 */
package com.evdarex.pro.di;

import android.app.Application;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideAemPicassoFactory implements Factory<Picasso> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Application> appProvider;

  public AppModule_ProvideAemPicassoFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Application> appProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appProvider = appProvider;
  }

  @Override
  public Picasso get() {
    // Arguments are fetched in order: OkHttpClient first, then Application.
    return provideAemPicasso(module, okHttpClientProvider.get(), appProvider.get());
  }

  public static AppModule_ProvideAemPicassoFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Application> appProvider) {
    return new AppModule_ProvideAemPicassoFactory(module, okHttpClientProvider, appProvider);
  }

  public static Picasso provideAemPicasso(AppModule instance, OkHttpClient okHttpClient,
      Application app) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAemPicasso(okHttpClient, app));
  }
}
