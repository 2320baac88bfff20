/*
 * Provides a String to the graph by passing the Application to the module's viewAllLabel method,
 * resolving the Application on each get.
 */
package com.evdarex.pro.bid.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BidServiceModule_ViewAllLabelFactory implements Factory<String> {
  private final BidServiceModule module;

  private final Provider<Application> appProvider;

  public BidServiceModule_ViewAllLabelFactory(BidServiceModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public String get() {
    return viewAllLabel(module, appProvider.get());
  }

  public static BidServiceModule_ViewAllLabelFactory create(BidServiceModule module,
      Provider<Application> appProvider) {
    return new BidServiceModule_ViewAllLabelFactory(module, appProvider);
  }

  public static String viewAllLabel(BidServiceModule instance, Application app) {
    // Throws NullPointerException if the module returns null, so consumers of this string can rely
    // on it being non-null.
    return Preconditions.checkNotNullFromProvides(instance.viewAllLabel(app));
  }
}
