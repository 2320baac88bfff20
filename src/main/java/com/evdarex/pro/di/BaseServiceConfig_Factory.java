/*
 * Builds a BaseServiceConfig from an Authenticator, a CookieJar, an EvdarexServiceType, a
 * ServicesLocaleProvider and a set of OkHttp Interceptors. The constructor and create() only store
 * the five providers. get() resolves all five and calls newInstance, which invokes the
 * BaseServiceConfig constructor directly.
 */
package com.evdarex.pro.di;

import com.evdarex.ServicesLocaleProvider;
import com.evdarex.dictionary.EvdarexServiceType;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.CookieJar;
import okhttp3.Interceptor;

public final class BaseServiceConfig_Factory implements Factory<BaseServiceConfig> {
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<CookieJar> cookieJarProvider;

  private final Provider<EvdarexServiceType> serviceTypeProvider;

  private final Provider<ServicesLocaleProvider> localeProvider;

  /**
   * This provider yields the whole Set in one call, and newInstance passes that Set to
   * BaseServiceConfig as it is.
   */
  private final Provider<Set<Interceptor>> interceptorsProvider;

  public BaseServiceConfig_Factory(Provider<Authenticator> authenticatorProvider,
      Provider<CookieJar> cookieJarProvider, Provider<EvdarexServiceType> serviceTypeProvider,
      Provider<ServicesLocaleProvider> localeProvider,
      Provider<Set<Interceptor>> interceptorsProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.serviceTypeProvider = serviceTypeProvider;
    this.localeProvider = localeProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public BaseServiceConfig get() {
    // Java evaluates these arguments left to right, so the providers are asked in order:
    // authenticator, cookie jar, service type, locale, then interceptors. If one provider throws,
    // the providers after it are not asked.
    return newInstance(authenticatorProvider.get(), cookieJarProvider.get(), serviceTypeProvider.get(), localeProvider.get(), interceptorsProvider.get());
  }

  public static BaseServiceConfig_Factory create(
      Provider<Authenticator> authenticatorProvider,
      Provider<CookieJar> cookieJarProvider,
      Provider<EvdarexServiceType> serviceTypeProvider,
      Provider<ServicesLocaleProvider> localeProvider,
      Provider<Set<Interceptor>> interceptorsProvider) {
    return new BaseServiceConfig_Factory(authenticatorProvider, cookieJarProvider, serviceTypeProvider, localeProvider, interceptorsProvider);
  }

  /**
   * Callers that already hold the five values can build a config here without any providers.
   */
  public static BaseServiceConfig newInstance(Authenticator authenticator, CookieJar cookieJar,
      EvdarexServiceType serviceType, ServicesLocaleProvider locale,
      Set<Interceptor> interceptors) {
    return new BaseServiceConfig(authenticator, cookieJar, serviceType, locale, interceptors);
  }
}
