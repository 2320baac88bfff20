/*
 * Converts between string-keyed maps and Android Bundles, including maps whose values are lists of
 * maps.
 */
package com.evdarex.pro.util

import android.os.Bundle
import androidx.core.os.bundleOf

fun createBundle() = Bundle()

fun createBundle(modification: (Bundle) -> Unit): Bundle = createBundle().apply(modification)

fun Map<String, Any?>.toBundle(): Bundle {
  return bundleOf(*toList().toTypedArray())
}

/**
 * Null stays null. A non-list value, or a list holding a non-map, throws inside the try and is
 * kept unchanged.
 */
fun Map<String, Any?>.bundleNestedMapLists(): Map<String, Any?> {
  return entries.associate { entry ->
    entry.key to try {
      (entry.value as List<Map<String, Any?>>?)?.map { child -> child.toBundle() }
    } catch (e: ClassCastException) {
      entry.value
    }
  }
}

fun Bundle.toHashMap(): HashMap<String, Any?> {
  val map = HashMap<String, Any?>()
  keySet().forEach { key ->
    map[key] = get(key)
  }
  return map
}
