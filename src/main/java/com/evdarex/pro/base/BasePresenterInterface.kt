/*
 * Presenter lifecycle contract: attach a view, then release it in onDestroy.
 */
package com.evdarex.pro.base

interface BasePresenterInterface<V> {
    fun attachView(view: V)
    fun onDestroy()
}
