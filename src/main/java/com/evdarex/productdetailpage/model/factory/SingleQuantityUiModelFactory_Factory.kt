/*
 * Dagger factory that supplies SingleQuantityUiModelFactory instances. It holds a Provider for the
 * message picker and resolves it on every get(), so each call builds a new factory around whatever
 * picker the provider returns at that moment.
 */
package com.evdarex.productdetailpage.model.factory

import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class SingleQuantityUiModelFactory_Factory(
    private val inventoryAvailabilityMessagePicker: Provider<InventoryAvailabilityMessagePicker>
) : Factory<SingleQuantityUiModelFactory> {
    /**
     * Asks the provider again on every call rather than caching a picker.
     */
    public override fun `get`(): SingleQuantityUiModelFactory =
        newInstance(inventoryAvailabilityMessagePicker.`get`())

    public companion object {
        @JvmStatic
        public fun create(inventoryAvailabilityMessagePicker: Provider<InventoryAvailabilityMessagePicker>): SingleQuantityUiModelFactory_Factory =
                SingleQuantityUiModelFactory_Factory(inventoryAvailabilityMessagePicker)

        // Builds the factory directly from a ready picker, bypassing any Provider.
        @JvmStatic
        public fun newInstance(inventoryAvailabilityMessagePicker: InventoryAvailabilityMessagePicker): SingleQuantityUiModelFactory = SingleQuantityUiModelFactory(inventoryAvailabilityMessagePicker)
    }
}
