/*
 * Supplies MessageDialogDatasource objects for injection: the factory keeps a Context Provider,
 * and get looks up the Context and forwards it to newInstance, the one place the constructor is
 * called.
 */
package com.evdarex.pro.bid.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDialogDatasource_Factory implements Factory<MessageDialogDatasource> {
  private final Provider<Context> contextProvider;

  public MessageDialogDatasource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageDialogDatasource get() {
    // Nothing is cached, so each call constructs a fresh datasource.
    return newInstance(contextProvider.get());
  }

  public static MessageDialogDatasource_Factory create(Provider<Context> contextProvider) {
    return new MessageDialogDatasource_Factory(contextProvider);
  }

  public static MessageDialogDatasource newInstance(Context context) {
    return new MessageDialogDatasource(context);
  }
}
