/*
 * Declares a suspending, argument-free call that returns a String.
 */
package com.evdarex.pro.registration.data

interface GetProfileCountry {
    suspend operator fun invoke(): String
}
