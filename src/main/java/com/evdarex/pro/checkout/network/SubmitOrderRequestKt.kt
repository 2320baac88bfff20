/*
 * Removes parentheses, whitespace and hyphens from a string, so "(555) 123-4567" gives
 * "5551234567".
 */
@file:JvmName("SubmitOrderRequestKt")

package com.evdarex.pro.checkout.network

fun String.formatPhoneNumber():String{
    val regex = Regex("[()\\s-]+")
   return  regex.replace(this, "")
}
