/*
 * Pairs an address component value with the component type reported as not found.
 */
package com.evdarex.pro.checkout.presentation.address

data class ComponentNotFound(
    val component: String,
    val componentTypeNotFound: String
){
}
