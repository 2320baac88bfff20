/*
 * Declares a suspending, argument-free call that returns a Boolean.
 */
package com.evdarex.pro.registration.data

interface IsSocialLogin {
    suspend operator fun invoke(): Boolean
}
