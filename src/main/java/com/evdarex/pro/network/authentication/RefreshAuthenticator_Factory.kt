/*
 * Supplies RefreshAuthenticator instances for dependency injection by pulling a TokenFetcher from
 * its Provider and passing it to the constructor.
 */
package com.evdarex.pro.network.authentication

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RefreshAuthenticator_Factory(
  private val tokenFetcher: Provider<TokenFetcher>,
) : Factory<RefreshAuthenticator> {
  /**
   * Each call asks the provider again and builds a new RefreshAuthenticator.
   */
  public override fun `get`(): RefreshAuthenticator = newInstance(tokenFetcher.`get`())

  public companion object {
    @JvmStatic
    public fun create(tokenFetcher: Provider<TokenFetcher>): RefreshAuthenticator_Factory =
        RefreshAuthenticator_Factory(tokenFetcher)

    @JvmStatic
    public fun newInstance(tokenFetcher: TokenFetcher): RefreshAuthenticator =
        RefreshAuthenticator(tokenFetcher)
  }
}
