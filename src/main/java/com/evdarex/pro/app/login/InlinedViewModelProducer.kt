/*
 * Binds a context to a ViewModel producer that takes a context. The result is a no-argument
 * producer that calls it with that context on each call.
 */
package com.evdarex.pro.app.login

import android.content.Context

import androidx.lifecycle.ViewModel

internal class InlinedViewModelProducer(
    private val viewModelProducer: (Context) -> ViewModel,
    private val context: Context,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return viewModelProducer(context)
    }
}
