/*
 * Styles search bars and toolbars. applySearchStyles looks up a SearchView's internal close button
 * and text field by id, then restyles them and the view's background. setupToolbar installs the
 * layout's toolbar as the activity's action bar.
 */
@file:JvmName("TopbarsKt")

package com.evdarex.pro.util

import android.content.ContextWrapper
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.evdarex.pro.R
import com.evdarex.utils.unMaskPii

fun SearchView.applySearchStyles() {
    val searchCloseBtn: ImageView = findViewById(R.id.search_close_btn)
    setPadding(0, 0, 0, 0)
    searchCloseBtn.setImageResource(R.drawable.ic_cancel_circle)
    searchCloseBtn.setPadding(0, 0, 0, 0)
    // Integer.MAX_VALUE lifts the SearchView's width limit so it can fill the available space.
    maxWidth = Integer.MAX_VALUE
    findViewById<EditText>(R.id.search_src_text).apply {
        unMaskPii()
        // The view's context is unwrapped to its base context before the text style and background
        // drawable are applied.
        setTextAppearance((this@applySearchStyles.context as ContextWrapper).baseContext, R.style.BodyLarge_DarkGrey)
        setHintTextColor(this@applySearchStyles.resources.getColor(R.color.black_50))
        setPadding(0, 0, 0, 0)
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0)
        // The icon-to-text gap is 2dp converted to pixels and truncated, so density 3.0 gives 6 px
        // and 1.5 gives 3 px.
        compoundDrawablePadding = (2 * this@applySearchStyles.resources.displayMetrics.density).toInt()
    }
    background = AppCompatResources.getDrawable((context as ContextWrapper).baseContext, R.drawable.rounded_corners_with_white_background)
}

fun AppCompatActivity.setupToolbar() {
    // Does nothing if the layout has no toolbar view. Otherwise it also drops the extra start
    // inset next to the navigation icon.
    findViewById<Toolbar>(R.id.toolbar)?.let { appToolbar ->
        setSupportActionBar(appToolbar)
        appToolbar.setContentInsetStartWithNavigation(0)
    }
}
