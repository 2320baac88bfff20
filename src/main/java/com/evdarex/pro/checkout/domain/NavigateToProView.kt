/*
 * Declares a navigation action that takes string key-value extras.
 */
package com.evdarex.pro.checkout.domain

interface NavigateToProView {
    fun execute(extras: Map<String, String>)
}
