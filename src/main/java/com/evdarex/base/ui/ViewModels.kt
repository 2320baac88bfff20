/*
 * Builds ViewModels from plain producer lambdas for views, store owners and composables. Each
 * helper wraps the producer in VMFactory and lets ViewModelLazy find the store, so the instance is
 * created on first read and reused while that store holds it.
 */
package com.evdarex.base.ui

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * The owner is resolved only when the lazy value is first read; findFragment throws
 * IllegalStateException when no fragment holds the view, which selects the activity.
 */
inline fun <reified VM : ViewModel> View.viewModelStore(
    noinline ownerProducer: () -> ViewModelStoreOwner = {
        // Falls back to the hosting activity when the view is not inside a fragment
        try {
            findFragment()
        } catch (illegalStateException: IllegalStateException) {
            // Throws ClassCastException when the view's context is not an AppCompatActivity.
            context as AppCompatActivity
        }
    },
    noinline viewModelProducer: () -> VM
): Lazy<VM> = ViewModelLazy(VM::class, { ownerProducer().viewModelStore }, {
    VMFactory(viewModelProducer)
})

inline fun <reified VM : ViewModel> ViewModelStoreOwner.viewModelStore(
    noinline viewModelProducer: () -> VM
): Lazy<VM> = ViewModelLazy(VM::class, { viewModelStore }, {
    VMFactory(viewModelProducer)
})

@Composable
inline fun <reified VM : ViewModel> viewModel(
    crossinline viewModelProducer: (Context) -> VM
): VM {
    val context = LocalContext.current
    val owner = LocalViewModelStoreOwner.current
    // Without a LocalViewModelStoreOwner, the producer runs on every composition and the result is
    // never retained.
    return owner?.let {
        ViewModelLazy(VM::class, { owner.viewModelStore }, {
            VMFactory { viewModelProducer(context) }
        }).value
    } ?: viewModelProducer(context)
}
