/*
 * Marker exception with no message or cause, recognised by its type alone.
 */
package com.evdarex.pro.checkout.presentation.payment

class CardTokenizationFailed : Exception()
