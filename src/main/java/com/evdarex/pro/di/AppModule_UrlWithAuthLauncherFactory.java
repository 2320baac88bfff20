/*
 * Supplies a UrlWithAuthLauncher that AppModule builds from a ServiceConfigProvider. get()
 * resolves the ServiceConfigProvider and passes it to the static UrlWithAuthLauncher method. That
 * method shares its name with the returned type and forwards to the module method of the same
 * name.
 */
package com.evdarex.pro.di;

import com.evdarex.pro.network.ServiceConfigProvider;
import com.evdarex.pro.util.UrlWithAuthLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_UrlWithAuthLauncherFactory implements Factory<UrlWithAuthLauncher> {
  private final AppModule module;

  /**
   * Holds a Provider of ServiceConfigProvider; get() unwraps it once per call.
   */
  private final Provider<ServiceConfigProvider> serviceConfigProvider;

  public AppModule_UrlWithAuthLauncherFactory(AppModule module,
      Provider<ServiceConfigProvider> serviceConfigProvider) {
    this.module = module;
    this.serviceConfigProvider = serviceConfigProvider;
  }

  @Override
  public UrlWithAuthLauncher get() {
    return UrlWithAuthLauncher(module, serviceConfigProvider.get());
  }

  public static AppModule_UrlWithAuthLauncherFactory create(AppModule module,
      Provider<ServiceConfigProvider> serviceConfigProvider) {
    return new AppModule_UrlWithAuthLauncherFactory(module, serviceConfigProvider);
  }

  public static UrlWithAuthLauncher UrlWithAuthLauncher(AppModule module,
      ServiceConfigProvider serviceConfigProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.UrlWithAuthLauncher(serviceConfigProvider));
  }
}
