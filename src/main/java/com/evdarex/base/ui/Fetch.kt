/*
 * Models a load as idle, in progress, failed with its exception, empty, or holding results.
 */
package com.evdarex.base.ui

sealed class Fetch<out T> {
    object Idle : Fetch<Nothing>()
    object Loading : Fetch<Nothing>()
    data class Error(val exception: Exception) : Fetch<Nothing>()
    object NoResults : Fetch<Nothing>()
    data class Results<T>(val results: T) : Fetch<T>()
}
