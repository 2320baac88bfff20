/*
 * Dagger factory for UnitOfMeasureFinder, which has no dependencies. The object is its own
 * create() result, and every get() returns a new finder.
 */
package com.evdarex.productdetailpage.model.factory

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public object UnitOfMeasureFinder_Factory : Factory<UnitOfMeasureFinder> {
    public override fun `get`(): UnitOfMeasureFinder = newInstance()

    @JvmStatic
    public fun create(): UnitOfMeasureFinder_Factory = this

    @JvmStatic
    public fun newInstance(): UnitOfMeasureFinder = UnitOfMeasureFinder()
}
