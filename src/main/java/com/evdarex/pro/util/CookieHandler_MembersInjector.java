/*
 * Dagger members injector that sets CookieHandler's cookieJar field from its provider, asking the
 * provider anew on each injectMembers call. The static injectCookieJar assigns a given jar
 * directly.
 */
package com.evdarex.pro.util;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.CookieJar;

public final class CookieHandler_MembersInjector implements MembersInjector<CookieHandler> {
  private final Provider<CookieJar> cookieJarProvider;

  public CookieHandler_MembersInjector(Provider<CookieJar> cookieJarProvider) {
    this.cookieJarProvider = cookieJarProvider;
  }

  public static MembersInjector<CookieHandler> create(Provider<CookieJar> cookieJarProvider) {
    return new CookieHandler_MembersInjector(cookieJarProvider);
  }

  @Override
  public void injectMembers(CookieHandler instance) {
    injectCookieJar(instance, cookieJarProvider.get());
        }

  public static void injectCookieJar(CookieHandler instance,
      CookieJar cookieJar) {
    instance.cookieJar = cookieJar;
  }
}
