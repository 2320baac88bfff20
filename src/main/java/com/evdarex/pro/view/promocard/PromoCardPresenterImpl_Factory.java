/*
 * Creates PromoCardPresenterImpl for Dagger, reading the language string from its provider. Each
 * get() call builds a new presenter and queries the provider again. newInstance builds one from a
 * plain string without a provider.
 */
package com.evdarex.pro.view.promocard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCardPresenterImpl_Factory
    implements Factory<PromoCardPresenterImpl> {
  private final Provider<String> defaultLanguageProvider;

  public PromoCardPresenterImpl_Factory(Provider<String> defaultLanguageProvider) {
    this.defaultLanguageProvider = defaultLanguageProvider;
  }

  @Override
  public PromoCardPresenterImpl get() {
    return newInstance(defaultLanguageProvider.get());
  }

  public static PromoCardPresenterImpl_Factory create(Provider<String> defaultLanguageProvider) {
    return new PromoCardPresenterImpl_Factory(defaultLanguageProvider);
  }

  public static PromoCardPresenterImpl newInstance(String defaultLanguage) {
    return new PromoCardPresenterImpl(defaultLanguage);
  }
}
