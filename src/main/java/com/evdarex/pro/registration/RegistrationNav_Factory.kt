/*
 * Builds RegistrationNav for Dagger by reading the set of destination factories from its provider
 * and passing that set to the constructor.
 */
package com.evdarex.pro.registration

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RegistrationNav_Factory(
  private val factories: Provider<@JvmSuppressWildcards Set<RegistrationNav.Factory>>,
) : Factory<RegistrationNav> {
  /**
   * Each call resolves the provider again and constructs a new RegistrationNav.
   */
  override fun `get`(): RegistrationNav = newInstance(factories.get())

  public companion object {
    @JvmStatic
    public fun create(
      factories: Provider<@JvmSuppressWildcards Set<RegistrationNav.Factory>>,
    ): RegistrationNav_Factory = RegistrationNav_Factory(factories)

    @JvmStatic
    public fun newInstance(
      factories: @JvmSuppressWildcards Set<RegistrationNav.Factory>,
    ): RegistrationNav = RegistrationNav(factories)
  }
}
