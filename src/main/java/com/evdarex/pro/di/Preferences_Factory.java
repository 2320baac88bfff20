/*
 * Builds Preferences objects on demand. get() asks the stored provider for the Application and
 * passes it to the Preferences constructor, so every call returns a new Preferences instance.
 */
package com.evdarex.pro.di;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Preferences_Factory implements Factory<Preferences> {
  private final Provider<Application> applicationProvider;

  public Preferences_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Preferences get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Static entry point used when wiring the graph; it only stores the provider and resolves
   * nothing until get() runs.
   */
  public static Preferences_Factory create(Provider<Application> applicationProvider) {
    return new Preferences_Factory(applicationProvider);
  }

  public static Preferences newInstance(Application application) {
    return new Preferences(application);
  }
}
