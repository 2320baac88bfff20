/*
 * Declares a suspending call taking email, password and persona type, plus three nested exception
 * types.
 */
package com.evdarex.pro.registration.data

interface RegisterUser {
    suspend operator fun invoke(email: String, password: String, personaType: String)

    class IdentifierExistsException : Exception()
    class UnknownException : Exception()
    class UnallowedValueException : Exception()
}
