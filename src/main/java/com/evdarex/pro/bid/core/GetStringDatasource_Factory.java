/*
 * Builds GetStringDatasource objects from a Context supplied through a Provider; get resolves the
 * Context and hands it to newInstance, which calls the constructor directly.
 */
package com.evdarex.pro.bid.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStringDatasource_Factory implements Factory<GetStringDatasource> {
  private final Provider<Context> contextProvider;

  public GetStringDatasource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetStringDatasource get() {
    // The Provider is asked on every call, and each call returns a new datasource.
    return newInstance(contextProvider.get());
  }

  public static GetStringDatasource_Factory create(Provider<Context> contextProvider) {
    return new GetStringDatasource_Factory(contextProvider);
  }

  public static GetStringDatasource newInstance(Context context) {
    return new GetStringDatasource(context);
  }
}
