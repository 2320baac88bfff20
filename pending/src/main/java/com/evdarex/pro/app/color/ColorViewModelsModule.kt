/*
 * Hands out the activity-scoped ColorToolkitViewModel via ViewModelProvider, so calls for the same
 * activity get the instance already stored rather than a new one.
 */
package com.evdarex.pro.app.color

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ColorViewModelsModule {

    fun ColorToolkitViewModel(activity: ComponentActivity): ColorToolkitViewModel =
            ViewModelProvider(activity, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        if (modelClass.isAssignableFrom(ColorToolkitViewModel::class.java)) {
                            ColorToolkitViewModel() as T
                        } else {
                            // Only ColorToolkitViewModel or its supertypes can be created;
                            // anything else fails.
                            throw IllegalArgumentException("Unknown ViewModel Class")
                        }
            }).get(ColorToolkitViewModel::class.java)
}
