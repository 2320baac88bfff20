package com.evdarex.base.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel Factory to construct a viewmodel
 * from the passed in lambda
 */
class VMFactory<T : ViewModel>(
    val viewModelProducer: () -> T
) : ViewModelProvider.Factory {
    /**
     * Calls the producer on every create and throws if its instance does not fit the requested
     * class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        viewModelProducer().let { viewModel ->
            if (modelClass.isAssignableFrom(viewModel::class.java))
                viewModel as T
            else
                throw IllegalArgumentException("Unknown ViewModel Class")
        }
}
