/*
 * Produces the SearchHistoryManager binding. get takes the Android Application from its provider
 * and passes it, with the stored CategoryModule, to provideSerachHistoryManager, which returns the
 * module's non-null result.
 */
package com.evdarex.pro.provider.productcategories;

import android.app.Application;

import com.evdarex.pro.util.SearchHistoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryModule_ProvideSerachHistoryManagerFactory
    implements Factory<SearchHistoryManager> {
  private final CategoryModule module;

  private final Provider<Application> appProvider;

  public CategoryModule_ProvideSerachHistoryManagerFactory(
      CategoryModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SearchHistoryManager get() {
    // Nothing is cached in this factory, so each get calls the module again with the Application
    // the provider returns at that moment.
    return provideSerachHistoryManager(module, appProvider.get());
  }

  public static CategoryModule_ProvideSerachHistoryManagerFactory create(
      CategoryModule module, Provider<Application> appProvider) {
    return new CategoryModule_ProvideSerachHistoryManagerFactory(module, appProvider);
  }

  public static SearchHistoryManager provideSerachHistoryManager(
      CategoryModule instance, Application app) {
    // A null result from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSerachHistoryManager(app));
  }
}
