package com.evdarex.pro.bid.core

/**
 * Resource strings are looked up through this interface, not through a Context directly.
 */
interface GetStringUsecase {
    /**
     * Returns the string from the Android string resource having the passed
     * resId and filling in the passed format arguments.
     */
    fun execute(resId: Int, vararg formatArgs: Any?): String
}
