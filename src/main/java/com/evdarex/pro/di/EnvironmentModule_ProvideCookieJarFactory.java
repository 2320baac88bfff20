/*
 * Supplies the OkHttp CookieJar that EnvironmentModule builds from the Application.
 * BaseServiceConfig_Factory takes a CookieJar of this type as one of its inputs. get() resolves
 * the Application and calls the static provideCookieJar, storing nothing.
 */
package com.evdarex.pro.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;

public final class EnvironmentModule_ProvideCookieJarFactory implements Factory<CookieJar> {
  private final EnvironmentModule module;

  private final Provider<Application> applicationProvider;

  public EnvironmentModule_ProvideCookieJarFactory(EnvironmentModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CookieJar get() {
    return provideCookieJar(module, applicationProvider.get());
  }

  public static EnvironmentModule_ProvideCookieJarFactory create(EnvironmentModule module,
      Provider<Application> applicationProvider) {
    return new EnvironmentModule_ProvideCookieJarFactory(module, applicationProvider);
  }

  public static CookieJar provideCookieJar(EnvironmentModule module, Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideCookieJar(application));
  }
}
