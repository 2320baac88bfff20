/*
 * Declares a suspending call with no arguments that returns a String.
 */
package com.evdarex.pro.checkout.domain

interface OrderWeightProvider {
    suspend operator fun invoke(): String
}
