/*
 * Sends a sign-out request through SignOutServiceProvider. Both callbacks are empty, so invoke
 * returns without reporting success or failure to its caller.
 */
package com.evdarex.pro.app.login

import com.evdarex.pro.network.error.ServiceError
import com.evdarex.pro.provider.signin.SignOutServiceProvider
import com.evdarex.pro.provider.signin.SignOutServiceProvider.SignOutServiceCallback
import javax.inject.Inject

class TeardownUser @Inject constructor(
    val signOutServiceProvider: SignOutServiceProvider
) {
    operator fun invoke() {
        signOutServiceProvider.signOutUser(object : SignOutServiceCallback {
            override fun onSignOutSuccess() {
                /** Not Implemented */
            }

            override fun onSignOutFailure(serviceError: ServiceError) {
                /** Not Implemented */
            }
        })
    }
}
