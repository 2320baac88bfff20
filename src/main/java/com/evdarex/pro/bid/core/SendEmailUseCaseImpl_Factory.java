/*
 * Creates SendEmailUseCaseImpl instances: create or the constructor stores a Context Provider, and
 * get resolves it and passes the Context to newInstance, which callers can also use directly with
 * no Provider.
 */
package com.evdarex.pro.bid.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendEmailUseCaseImpl_Factory implements Factory<SendEmailUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public SendEmailUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SendEmailUseCaseImpl get() {
    // Nothing is cached, so every call builds a new object.
    return newInstance(contextProvider.get());
  }

  public static SendEmailUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new SendEmailUseCaseImpl_Factory(contextProvider);
  }

  public static SendEmailUseCaseImpl newInstance(Context context) {
    return new SendEmailUseCaseImpl(context);
  }
}
