/*
 * Filter options for the store list, each pairing a string resource with a display color. The
 * companion supplies the default on/off state of each filter and the two filter groups.
 */
package com.evdarex.storelocator.core

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.evdarex.base.ExcludeGeneratedFromJacoco
import com.evdarex.storelocator.R

@ExcludeGeneratedFromJacoco
enum class StoreTypeFilter(@StringRes val id: Int, val color: Color) {
  RETAIL(R.string.paint_stores, Red),
  COMMERCIAL(R.string.commercial_paint_stores, Purple),
  SPRAYER(R.string.spray_equipment_maintenance_stores, Aqua),
  ENGLISH(R.string.english, Aqua),
  ENGLISH_SPANISH_SPEAKING(R.string.english_spanish, Aqua);

  companion object {
    /**
     * With the flag on, both language filters default to true; with it off they are absent from
     * the map, and SPRAYER starts false either way.
     */
    fun defaultMap(spanishSpeakingStoreFlag: Boolean): Map<StoreTypeFilter, Boolean> = when (spanishSpeakingStoreFlag) {
      true -> mapOf(
        RETAIL to true,
        COMMERCIAL to true,
        SPRAYER to false,
        ENGLISH to true,
        ENGLISH_SPANISH_SPEAKING to true
      )

      else -> mapOf(
        RETAIL to true,
        COMMERCIAL to true,
        SPRAYER to false,
        RETAIL to true
      )
    }

    fun storeTypes() = listOf(SPRAYER, COMMERCIAL, RETAIL)
    fun languagesSpoken() = listOf(ENGLISH, ENGLISH_SPANISH_SPEAKING)
  }
}
