/*
 * Gives a coroutine scope that holds a view of type V, which may be absent. ifView runs an action
 * only while a view is attached.
 */
package com.evdarex.pro.bid.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren

open class ViewScope<V>(
    private var view: V? = null,
    override val coroutineContext: CoroutineContext = Dispatchers.Main + Job()
) : CoroutineScope {

    fun attachView(view: V) {
        this.view = view
    }

    fun ifView(action: CoroutineScope.(V) -> Unit) {
        val view = this.view
        if (view != null) action(view)
    }

    /**
     * Cancels only the children, so the Job stays active and the scope can be reused.
     */
    fun detachView() {
        coroutineContext.cancelChildren()
        view = null
    }
}
