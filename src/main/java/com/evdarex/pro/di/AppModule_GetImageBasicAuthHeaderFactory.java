/*
 * Supplies a String header value from AppModule.getImageBasicAuthHeader, fed by the AemServiceType
 * that its provider returns when get() runs. No result is kept, so each get() asks the provider
 * and the module method again.
 */
package com.evdarex.pro.di;

import com.evdarex.dictionary.AemServiceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetImageBasicAuthHeaderFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<AemServiceType> aemServiceTypeProvider;

  public AppModule_GetImageBasicAuthHeaderFactory(AppModule module,
      Provider<AemServiceType> aemServiceTypeProvider) {
    this.module = module;
    this.aemServiceTypeProvider = aemServiceTypeProvider;
  }

  @Override
  public String get() {
    return getImageBasicAuthHeader(module, aemServiceTypeProvider.get());
  }

  public static AppModule_GetImageBasicAuthHeaderFactory create(AppModule module,
      Provider<AemServiceType> aemServiceTypeProvider) {
    return new AppModule_GetImageBasicAuthHeaderFactory(module, aemServiceTypeProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * consumers never receive a null header string.
   */
  public static String getImageBasicAuthHeader(AppModule instance, AemServiceType aemServiceType) {
    return Preconditions.checkNotNullFromProvides(instance.getImageBasicAuthHeader(aemServiceType));
  }
}
