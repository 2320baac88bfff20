/*
 * Makes dependency-free StepNavigationUsecase objects; every create call returns one shared
 * factory, while each get builds a new use case.
 */
package com.evdarex.pro.bid.core.areadetail;

import dagger.internal.Factory;

public final class StepNavigationUsecase_Factory implements Factory<StepNavigationUsecase> {
  @Override
  public StepNavigationUsecase get() {
    return newInstance();
  }

  public static StepNavigationUsecase_Factory create() {
    // The holder class is initialised on first use, so the shared factory is created lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static StepNavigationUsecase newInstance() {
    return new StepNavigationUsecase();
  }

  private static final class InstanceHolder {
    private static final StepNavigationUsecase_Factory INSTANCE = new StepNavigationUsecase_Factory();
  }
}
