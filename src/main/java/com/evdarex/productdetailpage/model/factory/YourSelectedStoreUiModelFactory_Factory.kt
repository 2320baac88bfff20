/*
 * Dagger factory for YourSelectedStoreUiModelFactory, which takes no dependencies. create()
 * returns this single object, while get() and newInstance() construct a fresh factory on each
 * call.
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
public object YourSelectedStoreUiModelFactory_Factory : Factory<YourSelectedStoreUiModelFactory> {
    public override fun `get`(): YourSelectedStoreUiModelFactory = newInstance()

    @JvmStatic
    public fun create(): YourSelectedStoreUiModelFactory_Factory = this

    @JvmStatic
    public fun newInstance(): YourSelectedStoreUiModelFactory = YourSelectedStoreUiModelFactory()
}
