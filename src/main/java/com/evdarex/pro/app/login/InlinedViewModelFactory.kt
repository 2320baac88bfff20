/*
 * Supplies a ViewModelProvider.Factory on demand. Each call builds a new VMFactory around the
 * given producer, so no factory exists until one is requested.
 */
package com.evdarex.pro.app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evdarex.base.ui.VMFactory

internal class InlinedViewModelFactory(
    private val viewModelProducer: () -> ViewModel,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return VMFactory(viewModelProducer)
    }
}
