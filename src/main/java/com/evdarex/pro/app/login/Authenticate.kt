package com.evdarex.pro.app.login

/**
 * Base interface of the authentication callbacks.
 */
interface Authenticate {

    /**
     * Contract for the callback of a successful [Authenticate].
     */
    fun interface ResultCallback<T> {
        /**
         * When used from authAsync, result is the account uid.
         */
        fun onResult(result: T)
    }

    /**
     * Contract for the callback of a failure [Authenticate].
     */
    fun interface FailureCallback {
        /**
         * Receives any thrown exception, including AuthenticationCancelled.
         */
        fun onFailure(t: Throwable)
    }
}
