/*
 * Merges into the AppScope component a getter that returns the injected AuthenticateUser.
 */
package com.evdarex.pro.app.login

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
interface AuthenticateUser_EntryPointComponent {
    fun entryPointAuthenticateUser(): AuthenticateUser
}
