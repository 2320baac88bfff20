/*
 * Adds a Context shortcut that opens RegistrationActivity, without a route by default.
 */
@file:JvmName("RegistrationActivityKt")

package com.evdarex.pro.registration

import android.content.Context

inline fun Context.openRegistrationView(route: String? = null) = RegistrationActivity.open(this, route)
