/*
 * Keeps only the chips whose visible flag is set, preserving list order.
 */
@file:JvmName("SelectableChipKt")

package com.evdarex.productdetailpage.view.options

fun <T> List<SelectableChip<T>>.getAllVisible(): List<SelectableChip<T>> = filter { p -> p.isVisible }
