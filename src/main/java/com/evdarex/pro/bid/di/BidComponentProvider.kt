/*
 * Implemented by the application so that Context.bidComponent() can reach the feature's component.
 */
package com.evdarex.pro.bid.di

interface BidComponentProvider {
    fun bidComponent(): BidComponent
}
