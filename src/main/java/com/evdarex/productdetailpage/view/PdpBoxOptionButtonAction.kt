/*
 * Provides a shared no-argument action whose invoke does nothing when called.
 */
package com.evdarex.productdetailpage.view

private object PdpBoxOptionButtonAction : () -> Unit {
    override fun invoke() {
    }
}
