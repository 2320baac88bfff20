/*
 * Names the three integer outcomes of a comparison: 0, 1 and -1.
 */
package com.evdarex.productdetailpage.util

class CompareConst {
    companion object {
        const val IS_EQUAL = 0
        const val IS_GREATER = 1
        const val IS_LESS = -1
    }
}
