/*
 * Supplies UnitOfMeasureMapper instances. get() resolves the GetStringArray provider on each call
 * and hands the result to newInstance.
 */
package com.evdarex.pro.data.product.datasource.network.dto.mapper

import com.evdarex.base.ui.GetStringArray

import dagger.internal.Factory

import javax.inject.Provider

internal class UnitOfMeasureMapper_Factory(
    private val getStringArray: Provider<GetStringArray>
) : Factory<UnitOfMeasureMapper> {
    /**
     * This factory keeps no instance, so each call constructs a new mapper.
     */
    override fun get(): UnitOfMeasureMapper = newInstance(getStringArray = getStringArray.get())

    public companion object {
        @JvmStatic
        public fun create(getStringArray: Provider<GetStringArray>): UnitOfMeasureMapper_Factory =
            UnitOfMeasureMapper_Factory(getStringArray)

        @JvmStatic
        public fun newInstance(getStringArray: GetStringArray): UnitOfMeasureMapper =
            UnitOfMeasureMapper(getStringArray)
    }
}
