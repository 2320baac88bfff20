/*
 * Shares Intent extra keys and Activity extensions across screens: two toolbar setups, typed
 * readers of the launching Intent's extras, a locale switch and a keyboard hider. The code that
 * puts extras and the code that reads them must use the same keys. A missing key yields the Bundle
 * default (null, false or 0), and a missing extras Bundle yields the Elvis fallback, so callers
 * cannot tell an absent extra from false or zero.
 */
package com.evdarex.pro.bid.ui

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.dynatrace.android.callback.Callback
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.biddetail.Contact
import java.util.Locale

const val ID = "id"
const val AREA_ID = "areaId"
const val IS_NEW_AREA_FLOW = "isNewAreaFlow"
const val IS_NEW_BID_FLOW = "isNewBidFlow"
const val IS_DUPLICATE_OBJECT_FLOW = "isDuplicateObjectFlow"
const val CONTACT_OBJECT = "contactObject"
const val NAME = "name"
const val TASK_ID = "taskId"
const val PRICING_METHOD_ID = "pricingMethodId"
const val MESSAGE = "message"

/**
 * Shows the title through the action bar itself, styled by AppbarTitle.
 */
fun AppCompatActivity.initToolbar(toolbar: Toolbar, toolbarTitle:String) {
    setSupportActionBar(toolbar)

    toolbar.setTitleTextAppearance(this, R.style.AppbarTitle)
    title = toolbarTitle
    toolbar.setNavigationOnClickListener {onBackPressed()}

    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
}


fun AppCompatActivity.setToolbar(toolbar: Toolbar, toolbarTitle: String) {
    setSupportActionBar(toolbar)

    this.title = null
    // The toolbar layout must contain toolbar_title. The title is cleared above so the action bar
    // does not draw it as well.
    toolbar.findViewById<TextView>(R.id.toolbar_title).text = toolbarTitle
    toolbar.setNavigationOnClickListener { onBackPressed() }

    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
}

fun Activity.getIdFromIntent(): String =
    intent.extras?.getString(ID) ?: ""

/**
 * Keeps null for an absent area id, unlike getAreaFromIntent, which returns an empty string for
 * the same key.
 */
fun Activity.getAreaIdFromIntent(): String? =
    intent.extras?.getString(AREA_ID)

/**
 * Its key is a literal, not one of the constants above.
 */
fun Activity.getAreaTypeFromIntent(): Boolean = // true when the area is exterior
    intent.extras?.getBoolean("isExterior") ?: false

fun Activity.getAreaFromIntent(): String =
    intent.extras?.getString(AREA_ID) ?: ""

fun Activity.getPreviousActivityFromIntent(): String =
    intent.extras?.getString("activity") ?: ""

fun Activity.getIsNewAreaFlowFromIntent(): Boolean =
    intent.extras?.getBoolean(IS_NEW_AREA_FLOW) ?: false

fun Activity.getIsNewBidFlowFromIntent(): Boolean =
    intent.extras?.getBoolean(IS_NEW_BID_FLOW) ?: false

fun Activity.getIsDuplicateObjectFromIntent(): Boolean =
    intent.extras?.getBoolean(IS_DUPLICATE_OBJECT_FLOW) ?: false

/**
 * A value of another type under this key throws ClassCastException, while an absent one gives
 * null.
 */
fun Activity.getContactFromIntent(): Contact? =
    intent?.extras?.get(CONTACT_OBJECT) as Contact?

fun Activity.getNameFromIntent(): String =
    intent?.extras?.getString(NAME) ?: ""

fun Activity.getTaskIdFromIntent() : String =
    intent?.extras?.getString(TASK_ID) ?: ""

/**
 * Returns 0 both when the extra is absent and when it was set to 0.
 */
fun Activity.getPricingMethodFromIntent() : Int =
    intent?.extras?.getInt(PRICING_METHOD_ID) ?: 0

fun Activity.setLocale(locale: Locale) {
    baseContext.resources.configuration.setLocale(locale)
    // Edits the shared configuration in place, then reapplies it with the current display metrics.
    baseContext.resources.updateConfiguration(baseContext.resources.configuration, baseContext.resources.displayMetrics)
}

fun Activity.hideKeyboard(view: View) {
    val imm: InputMethodManager = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
