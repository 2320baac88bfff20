/*
 * Dagger factory for AppTokenFetcher: get() takes one instance from each provider and hands them
 * to newInstance, so each call builds a new fetcher.
 */
package com.evdarex.pro.network.authentication

import dagger.internal.Factory
import javax.inject.Provider

class AppTokenFetcher_Factory(
  private val jwtService: Provider<JWTService>,
  private val wctService: Provider<WCTService>,
  private val tokensDataSource: Provider<AuthenticationTokensDatasource>
) : Factory<AppTokenFetcher> {
  public override fun `get`(): AppTokenFetcher = newInstance(
      jwtService.get(),
      wctService.get(),
      tokensDataSource.get()
  )

  /**
   * create keeps the providers for later get() calls, while newInstance builds the fetcher from
   * dependencies that are already resolved.
   */
  public companion object {
    @JvmStatic
    public fun create(
      jwtService: Provider<JWTService>,
      wctService: Provider<WCTService>,
      tokensDataSource: Provider<AuthenticationTokensDatasource>
    ): AppTokenFetcher_Factory = AppTokenFetcher_Factory(jwtService, wctService, tokensDataSource)

    @JvmStatic
    public fun newInstance(
      jwtService: JWTService,
      wctService: WCTService,
      tokensDataSource: AuthenticationTokensDatasource
    ): AppTokenFetcher = AppTokenFetcher(jwtService, wctService, tokensDataSource)
  }
}
