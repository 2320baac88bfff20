/*
 * Supplies one shared, stateless no-argument callback that does nothing when invoked.
 */
package com.evdarex.productdetailpage.view.quantity

private object ContainerTypeDropdownContentEmpty : () -> Unit {

    override fun invoke() {
        // no - op
    }

}
