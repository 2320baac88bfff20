/*
 * Declares a suspending, argument-free call that returns a String.
 */
package com.evdarex.pro.registration.data

interface GetProfileEmail {
    suspend operator fun invoke(): String
}
