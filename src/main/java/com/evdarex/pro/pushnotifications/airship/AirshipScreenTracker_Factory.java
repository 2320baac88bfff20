/*
 * Creates AirshipScreenTracker objects for Dagger from the Android Application. get reads the
 * Application from the stored Provider on every call and hands it to newInstance, which calls the
 * constructor. create only wraps a Provider, and newInstance is for callers that already hold the
 * Application.
 */
package com.evdarex.pro.pushnotifications.airship;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AirshipScreenTracker_Factory implements Factory<AirshipScreenTracker> {
  private final Provider<Application> applicationProvider;

  public AirshipScreenTracker_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AirshipScreenTracker get() {
    return newInstance(applicationProvider.get());
  }

  public static AirshipScreenTracker_Factory create(Provider<Application> applicationProvider) {
    return new AirshipScreenTracker_Factory(applicationProvider);
  }

  public static AirshipScreenTracker newInstance(Application application) {
    return new AirshipScreenTracker(application);
  }
}
