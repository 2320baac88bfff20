/*
 * Supplies AppProductSearchProvider objects. get takes a SearchHistoryManager from the stored
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package com.evdarex.pro.provider.productcategories;

import com.evdarex.pro.util.SearchHistoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppProductSearchProvider_Factory implements Factory<AppProductSearchProvider> {
  private final Provider<SearchHistoryManager> searchHistoryManagerProvider;

  public AppProductSearchProvider_Factory(
      Provider<SearchHistoryManager> searchHistoryManagerProvider) {
    this.searchHistoryManagerProvider = searchHistoryManagerProvider;
  }

  @Override
  public AppProductSearchProvider get() {
    // The manager is requested on each call rather than at construction, so building the factory
    // through create never touches the provider.
    return newInstance(searchHistoryManagerProvider.get());
  }

  public static AppProductSearchProvider_Factory create(
      Provider<SearchHistoryManager> searchHistoryManagerProvider) {
    return new AppProductSearchProvider_Factory(searchHistoryManagerProvider);
  }

  public static AppProductSearchProvider newInstance(SearchHistoryManager searchHistoryManager) {
    return new AppProductSearchProvider(searchHistoryManager);
  }
}
