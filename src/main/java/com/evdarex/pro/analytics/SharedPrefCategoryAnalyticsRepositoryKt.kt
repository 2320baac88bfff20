/*
 * Opens the private SharedPreferences file that stores category analytics, so every caller of this
 * extension shares one named store.
 */
@file:JvmName("SharedPrefCategoryAnalyticsRepositoryKt")

package com.evdarex.pro.analytics

import android.content.Context
import android.content.SharedPreferences

const val CATEGORY_ANALYTICS_PREFERENCES_FILE: String =
    "com.evdarex.pro.categoryanalytics"
    
fun Context.getCategoryAnalyticsPreferences(): SharedPreferences {
    return getSharedPreferences(CATEGORY_ANALYTICS_PREFERENCES_FILE, Context.MODE_PRIVATE)
}
