/*
 * Suspending, invokable contract that returns a profile id string, which may be null.
 */
package com.evdarex.pro.bid.core

interface GetProfileId {
    suspend operator fun invoke(): String?
}
