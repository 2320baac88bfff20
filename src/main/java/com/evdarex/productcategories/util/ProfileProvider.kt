/*
 * Declares a nullable store number that implementations supply to callers.
 */
package com.evdarex.productcategories.util

interface ProfileProvider{
    val storeNumber: String?
}
