/*
 * Produces UserService for Dagger by passing UserService_Module.provide a Retrofit taken from its
 * provider on each get.
 */
package com.evdarex.user.network

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast", "deprecation"]
)
public class UserService_Module_ProvideFactory(
    private val module: UserService_Module,
    private val retrofit: Provider<Retrofit>,
) : Factory<UserService> {
  public override fun `get`(): UserService = provide(module, retrofit.get())

  public companion object {
    @JvmStatic
    public fun create(module: UserService_Module, retrofit: Provider<Retrofit>):
        UserService_Module_ProvideFactory = UserService_Module_ProvideFactory(module, retrofit)

    // Throws NullPointerException if the module returns null, because the provides method is not
    // marked nullable.
    @JvmStatic
    public fun provide(module: UserService_Module, retrofit: Retrofit): UserService =
        Preconditions.checkNotNull(module.provide(retrofit), "Cannot return null from a non-@Nullable @Provides method")
  }
}
