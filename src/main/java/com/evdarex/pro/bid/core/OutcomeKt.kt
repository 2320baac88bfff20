/*
 * Chainable helpers over Outcome: onSuccess and onFailure run their action only for the matching
 * case and return the same outcome, getOrNull drops a failure to null, and exhaustive returns its
 * receiver unchanged.
 */
@file:JvmName("OutcomeKt")

package com.evdarex.pro.bid.core

inline fun <T: Any>Outcome<T>.onSuccess(action: (T) -> Unit): Outcome<T> {
    if (this is Outcome.Success) {
        action.invoke(this.value)
    }
    return this
}

inline fun <T: Any>Outcome<T>.onFailure(action: (Throwable) -> Unit): Outcome<T> {
    if (this is Outcome.Failure) {
        action.invoke(this.exception)
    }
    return this
}

inline fun <T: Any>Outcome<T>.on(success: (T) -> Unit, failure: (Throwable) -> Unit): Outcome<T> =
    onSuccess(success).onFailure(failure)

inline fun <T: Any> Outcome<T>.getOrNull(): T? {
    return when (this) {
        is Outcome.Success -> this.value
        is Outcome.Failure -> null
    }
}

inline val <T> T.exhaustive: T
    get() = this
