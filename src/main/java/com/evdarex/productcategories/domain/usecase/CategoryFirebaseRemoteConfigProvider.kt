/*
 * Declares a lookup that maps a string key to a value of the requested class.
 */
package com.evdarex.productcategories.domain.usecase

interface CategoryFirebaseRemoteConfigProvider {
    fun <T> getRemoteConfigMessagingWrapper(key: String, classOfT: Class<T>): T
}
