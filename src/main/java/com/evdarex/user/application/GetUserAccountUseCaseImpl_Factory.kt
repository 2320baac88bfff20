/*
 * Dagger Factory for GetUserAccountUseCaseImpl. It holds a Provider of UserService, and on each
 * get() it takes a service from that provider and passes it through newInstance to the
 * constructor.
 */
package com.evdarex.user.application

import com.evdarex.user.network.UserService
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class GetUserAccountUseCaseImpl_Factory(
  private val userService: Provider<UserService>,
) : Factory<GetUserAccountUseCaseImpl> {

  /**
   * Each call builds a fresh use case instance; nothing is cached here.
   */
  override fun get(): GetUserAccountUseCaseImpl {
    return newInstance(userService.get())
  }

  public companion object {
    @JvmStatic
    public fun create(userService: Provider<UserService>): GetUserAccountUseCaseImpl_Factory {
      return GetUserAccountUseCaseImpl_Factory(userService)
    }

    @JvmStatic
    public fun newInstance(userService: UserService): GetUserAccountUseCaseImpl {
      return GetUserAccountUseCaseImpl(userService)
    }
  }
}
