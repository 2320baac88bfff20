/*
 * Returns the application's BidComponent; applicationContext must implement BidComponentProvider,
 * or the cast throws.
 */
package com.evdarex.pro.bid.di

import android.content.Context

fun Context.bidComponent() =
    applicationContext.let { it as BidComponentProvider }.bidComponent()
