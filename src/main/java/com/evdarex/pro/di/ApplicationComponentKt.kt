/*
 * Lets any Context reach the application's dependency component via its application context.
 */
@file:JvmName("ApplicationComponentKt")

package com.evdarex.pro.di

import android.content.Context

import com.evdarex.pro.ProBuyPlusApplication

fun Context.appComponent(): ApplicationComponent =
    (applicationContext as ProBuyPlusApplication).component()
