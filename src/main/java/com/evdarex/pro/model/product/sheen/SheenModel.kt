/*
 * Defines a total order over sheen descriptions so that values can be sorted. Each description
 * takes one of five shapes: an unrecognised name, one type, a number with one type, several types,
 * or a number with several types. compareTo dispatches on the receiver's shape to a helper, which
 * then branches on the other value's shape; types are compared first, and numbers only break ties.
 * The multi-type shapes take their lead type from the first list element, so their lists must be
 * non-empty or first() throws NoSuchElementException.
 */
package com.evdarex.pro.model.product.sheen

import com.evdarex.pro.model.product.sheen.CompareConst.Companion.IS_EQUAL
import com.evdarex.pro.model.product.sheen.CompareConst.Companion.IS_GREATER
import com.evdarex.pro.model.product.sheen.CompareConst.Companion.IS_LESS

sealed class SheenModel : Comparable<SheenModel> {

    data class Unknown(val unknownName: String) : SheenModel()

    data class SingleSheen(val type: SheenType) : SheenModel()

    data class NumberSingleSheen(
        val number: Int,
        val type: SheenType
    ) : SheenModel()

    data class MultipleSheen(val types: List<SheenType>) : SheenModel()

    data class NumberMultipleSheen(
        val number: Int,
        val types: List<SheenType>
    ) : SheenModel()

    override fun compareTo(other: SheenModel): Int = when (this) {
        is Unknown -> unknownSheenCompareTo(this, other)
        is SingleSheen -> singleSheenCompareTo(this, other)
        is NumberSingleSheen -> numberSingleSheenCompareTo(this, other)
        is MultipleSheen -> multipleSheenCompareTo(this, other)
        is NumberMultipleSheen -> numberMultipleSheenCompareTo(this, other)
    }

    /**
     * Unknown sorts after every recognised shape. Two Unknowns compare their names lexically, so a
     * name starting with a comes before one starting with b.
     */
    private fun unknownSheenCompareTo(sheen: Unknown, other: SheenModel): Int {
        return if (other is Unknown) {
            sheen.unknownName.compareTo(other.unknownName)
        } else {
            IS_GREATER
        }
    }

    /**
     * A plain single type comes before a numbered single type whatever the types are. Against the
     * multi-type shapes the first listed type decides, and the extra argument passed here is the
     * opposite of the one the multi-type helpers pass back, which keeps the order symmetric.
     */
    private fun singleSheenCompareTo(sheen: SingleSheen, other: SheenModel): Int {
        return when (other) {
            is Unknown -> IS_LESS
            is SingleSheen -> sheen.type.compareSheenType(other.type)
            is NumberSingleSheen -> IS_LESS
            is MultipleSheen -> sheen.type.compareSheenType(other.types.first(), IS_LESS)
            is NumberMultipleSheen -> sheen.type.compareSheenType(other.types.first(), IS_GREATER)
        }
    }

    /**
     * Against another numbered single type, the type decides first. Only when the types are equal
     * do the numbers order ascending; for example 2 comes before 5, since 2.compareTo(5) is -1.
     */
    private fun numberSingleSheenCompareTo(sheen: NumberSingleSheen, other: SheenModel): Int {
        return when (other) {
            is Unknown -> IS_LESS
            is SingleSheen -> IS_GREATER
            is NumberSingleSheen -> {
                val compareTypesResult = sheen.type.compareSheenType(other.type)
                if (compareTypesResult == IS_EQUAL) {
                    sheen.number.compareTo(other.number)
                } else {
                    compareTypesResult
                }
            }
            is MultipleSheen -> sheen.type.compareSheenType(other.types.first(), IS_LESS)
            is NumberMultipleSheen -> {
                val compareTypesResult = sheen.type.compareSheenType(other.types.first())
                if (compareTypesResult == IS_EQUAL) {
                    sheen.number.compareSheenNumber(other.number, IS_LESS)
                } else {
                    compareTypesResult
                }
            }
        }
    }

    /**
     * Against the single shapes, several types compare by their first type; against the list
     * shapes, they compare by the whole list. Each call passes IS_GREATER or IS_LESS where the
     * counterpart helper passes the opposite.
     */
    private fun multipleSheenCompareTo(sheen: MultipleSheen, other: SheenModel): Int {
        return when (other) {
            is Unknown -> IS_LESS
            is SingleSheen -> sheen.types.first().compareSheenType(other.type, IS_GREATER)
            is NumberSingleSheen -> sheen.types.first().compareSheenType(other.type, IS_GREATER)
            is MultipleSheen -> sheen.types.compareSheenTypes(other.types)
            is NumberMultipleSheen -> sheen.types.compareSheenTypes(other.types, IS_LESS)
        }
    }

    /**
     * Mirrors numberSingleSheenCompareTo: the types decide first, and the numbers are compared
     * only when the type comparison returns IS_EQUAL.
     */
    private fun numberMultipleSheenCompareTo(sheen: NumberMultipleSheen, other: SheenModel): Int {
        return when (other) {
            is Unknown -> IS_LESS
            is SingleSheen -> {
                sheen.types.first().compareSheenType(other.type, IS_LESS)
            }
            is NumberSingleSheen -> {
                val firstSheen = sheen.types.first()
                val compareTypesResult = firstSheen.compareSheenType(other.type)
                if (compareTypesResult == IS_EQUAL) {
                    sheen.number.compareSheenNumber(other.number, IS_GREATER)
                } else {
                    compareTypesResult
                }
            }
            is MultipleSheen -> {
                sheen.types.compareSheenTypes(other.types, IS_GREATER)
            }
            is NumberMultipleSheen -> {
                val compareTypesResult = sheen.types.compareSheenTypes(other.types)
                if (compareTypesResult == IS_EQUAL) {
                    sheen.number.compareTo(other.number)
                } else {
                    compareTypesResult
                }
            }
        }
    }
}
