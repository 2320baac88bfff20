/*
 * Dagger factory for TopSectionUiModelFactory, which has no dependencies. It is a singleton
 * object, create() returns that same object, and each get() builds a new instance.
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
public object TopSectionUiModelFactory_Factory : Factory<TopSectionUiModelFactory> {
    public override fun `get`(): TopSectionUiModelFactory = newInstance()

    @JvmStatic
    public fun create(): TopSectionUiModelFactory_Factory = this

    @JvmStatic
    public fun newInstance(): TopSectionUiModelFactory = TopSectionUiModelFactory()
}
