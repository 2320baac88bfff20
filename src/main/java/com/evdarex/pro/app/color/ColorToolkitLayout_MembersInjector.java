/*
 * Dagger injector that stores a Provider of ColorToolkitViewModel into a ColorToolkitLayout. The
 * provider object itself is assigned, not a resolved model, so the layout decides when to call
 * get. The field must be visible to this package for the direct assignment to compile.
 */
package com.evdarex.pro.app.color;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColorToolkitLayout_MembersInjector implements MembersInjector<ColorToolkitLayout> {
  private final Provider<ColorToolkitViewModel> viewModelProvider;

  public ColorToolkitLayout_MembersInjector(Provider<ColorToolkitViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ColorToolkitLayout> create(
      Provider<ColorToolkitViewModel> viewModelProvider) {
    return new ColorToolkitLayout_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ColorToolkitLayout instance) {
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static void injectViewModelProvider(ColorToolkitLayout instance,
      Provider<ColorToolkitViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
