/*
 * Flattens a nested category tree into one list so a category can be found by id at any depth.
 */
package com.evdarex.productcategories.domain.usecase

import com.evdarex.productcategories.domain.model.Category

fun List<Category>.findCategory(categoryId: String): Category? {
    // Ids are compared as strings, so "7" matches a category whose id is 7.
    return allCategories().find { it.categoryId.toString() == categoryId }
}

fun List<Category>.allCategories(): List<Category> {
    // Keep expanding nested subcategories until no new ones are added
    var categories = addSubcategories()
    // Each pass adds one more level of nesting, so the loop stops once a pass adds nothing new.
    while (categories != categories.addSubcategories()) {
        categories = categories.addSubcategories()
    }

    return categories
}

fun List<Category>.addSubcategories(): List<Category> {
    val categories = toMutableList()
    forEach {
        categories.addAll(it.subcategories)
    }
    // For duplicate ids, the first entry is kept.
    return categories.distinctBy { it.categoryId }
}
