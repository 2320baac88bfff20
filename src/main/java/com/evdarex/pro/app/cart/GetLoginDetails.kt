/*
 * Asynchronous lookup of login details, delivered through a Result callback.
 */
package com.evdarex.pro.app.cart

import com.evdarex.pro.app.login.LoginDetails

interface GetLoginDetails {
    fun execute(result: Result)
    fun interface Result {
        fun onResult(details: LoginDetails)
    }
}
