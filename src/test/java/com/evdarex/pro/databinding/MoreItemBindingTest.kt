/*
 * Inflates the generated MoreItemBinding through the application context's LayoutInflater. This
 * checks that the more_item layout resolves from the app's resources and that its root view is a
 * TextView.
 */
package com.evdarex.pro.databinding

import android.view.LayoutInflater
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoreItemBindingTest {

    @Test
    fun `inflates the more_item layout from the app's resources`() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())
        val binding = MoreItemBinding.inflate(inflater)
        assertTrue(binding.root is TextView)
    }
}
