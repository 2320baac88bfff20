/*
 * Kotlin extension helpers for views and screens: appending a TextView input filter, building
 * ViewModels lazily from a lambda, inflating and attaching a view binding on first use, reaching
 * the hosting activity, and listing selectable service types.
 */
package com.evdarex.pro.util

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.evdarex.dictionary.EvdarexServiceType
import com.evdarex.pro.BaseActivity

fun TextView?.addFilter(newFilter: InputFilter) {
    this ?: return
    // Array.plus returns a new array with the filter at the end, and assigning it back is what
    // makes the TextView use it.
    filters = filters?.let { it.plus(newFilter) }
}

inline fun <reified T : ViewModel> viewModelFactory(
    crossinline createViewModel: () -> T
): ViewModelProvider.Factory {
    return object : ViewModelProvider.Factory {
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
            val vm = createViewModel()
            // The lambda runs on every create call, and the check throws if its ViewModel cannot
            // serve the requested class.
            if (modelClass.isAssignableFrom(vm::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return vm as VM
            } else {
                throw IllegalArgumentException("Unknown ViewModel Class")
            }
        }
    }
}

inline fun <reified T : ViewModel> ViewModelStoreOwner.viewModel(noinline createViewModel: () -> T): Lazy<T> {
    return lazy {
        // The provider keeps one instance per owner's store, so createViewModel runs only when no
        // T exists there yet.
        ViewModelProvider(this, viewModelFactory(createViewModel)).get(T::class.java)
    }
}

inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
    crossinline bindingInflater: (LayoutInflater) -> T
) =
    lazy {
        // Nothing is inflated or shown until the property is first read, so read it in onCreate
        // before touching views.
        bindingInflater.invoke(layoutInflater).also { setContentView(it.root) }
    }

fun View.activity(): BaseActivity {
    // The cast throws ClassCastException when the view's context is not a BaseActivity.
    return context as BaseActivity
}

/**
 * Keeps only the entries whose isSelectable equals true, in declaration order.
 */
fun getSelectableServiceTypes() = EvdarexServiceType.values().filter { it.isSelectable == true }
