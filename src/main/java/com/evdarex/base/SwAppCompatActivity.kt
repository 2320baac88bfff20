package com.evdarex.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evdarex.base.ui.setEdgedWindowPaddingColor

/**
 * Base activity that sets the padding color of the window edges before creation.
 */
open class SwAppCompatActivity : AppCompatActivity() {

    private fun setPaddingBackground() {
        setEdgedWindowPaddingColor(
            window,
            hasTop = true,
            hasBottom = true,
        )
    }

    /**
     * Padding color is applied before super.onCreate, so the window edges are styled before the
     * activity is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setPaddingBackground()

        super.onCreate(savedInstanceState)
    }
}
