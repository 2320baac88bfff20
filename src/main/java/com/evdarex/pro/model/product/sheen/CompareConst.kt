/*
 * Named results for compareTo implementations: negative, positive and zero.
 */
package com.evdarex.pro.model.product.sheen

class CompareConst {

    companion object {

        const val IS_LESS = -1
        const val IS_GREATER = 1
        const val IS_EQUAL = 0
    }
}
