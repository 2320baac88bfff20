/*
 * Comparison helpers take a value to return when the two sides are equal, so callers can chain
 * them as tie-breakers.
 */
package com.evdarex.pro.model.product.sheen

fun Int.compareSheenNumber(otherNumber: Int, ifEqualReturn: Int = 0): Int {
    return this.compareTo(otherNumber).takeUnless { it == 0 } ?: ifEqualReturn
}

fun SheenType.compareSheenType(type: SheenType, ifEqualReturn: Int = 0): Int {
    return priority.compareTo(type.priority).takeIf { it != 0 } ?: ifEqualReturn
}

/**
 * Only positions both lists have are compared. Each comparison falls back to the running result,
 * so the last differing position decides: [FLAT, GLOSS] against [MATTE, SATIN] gives -1 then 1,
 * and returns 1.
 */
fun List<SheenType>.compareSheenTypes(types: List<SheenType>, ifEqualReturn: Int = 0): Int {
    var result: Int = ifEqualReturn

    if (size == types.size) {
        forEachIndexed { index, it ->
            result = it.compareSheenType(types[index], result)
        }
    }
    else if (size > types.size) {
        types.forEachIndexed { index, element ->
            result = this[index].compareSheenType(element, result)
        }
    }
    else if (size < types.size) {
        forEachIndexed { index, it ->
            result = it.compareSheenType(types[index], result)
        }
    }

    return result
}
