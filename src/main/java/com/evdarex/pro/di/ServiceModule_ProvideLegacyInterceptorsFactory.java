/*
 * Supplies a Set of OkHttp Interceptor objects from ServiceModule with no other dependencies.
 * get() calls the static provideLegacyInterceptors, which invokes the module method and throws
 * NullPointerException if it returns null; an empty set passes the check.
 */
package com.evdarex.pro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import okhttp3.Interceptor;

public final class ServiceModule_ProvideLegacyInterceptorsFactory implements Factory<Set<Interceptor>> {
  private final ServiceModule module;

  public ServiceModule_ProvideLegacyInterceptorsFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Set<Interceptor> get() {
    return provideLegacyInterceptors(module);
  }

  public static ServiceModule_ProvideLegacyInterceptorsFactory create(ServiceModule module) {
    return new ServiceModule_ProvideLegacyInterceptorsFactory(module);
  }

  /**
   * The set from the module is returned as it is, without being copied or merged here.
   */
  public static Set<Interceptor> provideLegacyInterceptors(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyInterceptors());
  }
}
