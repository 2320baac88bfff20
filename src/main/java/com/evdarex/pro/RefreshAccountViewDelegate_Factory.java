/*
 * Dagger factory that builds a new RefreshAccountViewDelegate on every get() call, through a
 * lazily created shared factory.
 */
package com.evdarex.pro;

import dagger.internal.Factory;

public final class RefreshAccountViewDelegate_Factory implements Factory<RefreshAccountViewDelegate> {
  @Override
  public RefreshAccountViewDelegate get() {
    return newInstance();
  }

  public static RefreshAccountViewDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefreshAccountViewDelegate newInstance() {
    return new RefreshAccountViewDelegate();
  }

  /**
   * The holder class is loaded on first use of create(), so the single factory instance is built
   * lazily without locking.
   */
  private static final class InstanceHolder {
    private static final RefreshAccountViewDelegate_Factory INSTANCE = new RefreshAccountViewDelegate_Factory();
  }
}
