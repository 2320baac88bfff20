/*
 * Dagger factory that builds a new AccountInfoNav on every get call and holds no state.
 */
package com.evdarex.pro.registration

import dagger.internal.Factory

object AccountInfoNav_Factory : Factory<AccountInfoNav> {
    override fun get(): AccountInfoNav {
        return newInstance()
    }

    @JvmStatic
    fun create(): AccountInfoNav_Factory {
        // With no state or dependencies, the one object serves every caller.
        return this
    }

    @JvmStatic
    fun newInstance(): AccountInfoNav {
        return AccountInfoNav()
    }
}
