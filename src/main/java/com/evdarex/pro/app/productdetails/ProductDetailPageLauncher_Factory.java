/*
 * Supplies ProductDetailPageLauncher objects to Dagger: get() and newInstance() build a new
 * launcher on every call, while create() always returns the one shared factory held in a nested
 * holder class.
 */
package com.evdarex.pro.app.productdetails;

import dagger.internal.Factory;

public final class ProductDetailPageLauncher_Factory implements Factory<ProductDetailPageLauncher> {
  @Override
  public ProductDetailPageLauncher get() {
    return newInstance();
  }

  public static ProductDetailPageLauncher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductDetailPageLauncher newInstance() {
    return new ProductDetailPageLauncher();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder once, on first use by create(), so the shared factory is
     * built lazily and without explicit locking.
     */
    private static final ProductDetailPageLauncher_Factory INSTANCE = new ProductDetailPageLauncher_Factory();
  }
}
