/*
 * Rewrites the stored JWT, WC and WC trusted tokens in place with altered values, so QA can force
 * a session interruption. Each token is read, changed and saved back through the same
 * TokensDataSource.
 */
package com.evdarex.pro.app.qadashboard

import com.evdarex.pro.data.datasource.TokensDataSource
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import javax.inject.Inject

const val NUMBER_OF_CHARACTERS_TO_REPLACE = 3

@Module
@ContributesTo(AppScope::class)
class QAForcedSessionInterruption @Inject constructor(
  val tokensDataSource: TokensDataSource,
) {

  fun setModifiedTokens() {
    // Replaces the last three characters with "aaa", so "abcdef" becomes "abcaaa"; a token shorter
    // than three characters becomes just "aaa".
    val newJWTToken = tokensDataSource.getJWTToken().dropLast(NUMBER_OF_CHARACTERS_TO_REPLACE) + "aaa"
    val wcToken =
      tokensDataSource.getWCToken().dropLast(NUMBER_OF_CHARACTERS_TO_REPLACE) + "aaa"
    val wcTrustedToken = tokensDataSource.getWCTrustedToken()
      .dropLast(NUMBER_OF_CHARACTERS_TO_REPLACE) + "aaa"

    tokensDataSource.saveJWTToken(newJWTToken)
    tokensDataSource.saveWCAndTrusted(wcToken, wcTrustedToken)
  }
}
