/*
 * Dagger factory that returns a freshly constructed RefreshProViewDelegate from each get() call
 * and shares one factory object.
 */
package com.evdarex.pro;

import dagger.internal.Factory;

public final class RefreshProViewDelegate_Factory implements Factory<RefreshProViewDelegate> {
  @Override
  public RefreshProViewDelegate get() {
    return newInstance();
  }

  public static RefreshProViewDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefreshProViewDelegate newInstance() {
    return new RefreshProViewDelegate();
  }

  /**
   * Lazy holder idiom: INSTANCE is created only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final RefreshProViewDelegate_Factory INSTANCE = new RefreshProViewDelegate_Factory();
  }
}
