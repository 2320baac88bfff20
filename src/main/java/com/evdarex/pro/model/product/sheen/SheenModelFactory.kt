/*
 * Turns a text value into a SheenModel by comparing it with the text the provider gives for each
 * SheenType. A whole-value match gives SingleSheen. Otherwise the value is split on "-". If the
 * first or last part is an integer, that number is taken off and the rest is matched as one type
 * (NumberSingleSheen) or as a list of types (NumberMultipleSheen). With no number it becomes a
 * list (MultipleSheen). Unknown keeps the original value when nothing matches, so results depend
 * wholly on the provider's texts.
 */
package com.evdarex.pro.model.product.sheen

import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject

class SheenModelFactory @Inject constructor(private val sheenTypeTextProvider: SheenTypeTextProvider) {

    companion object {
        /**
         * Used as the number when no numeric part is found
         * */
        private const val SHEEN_WITH_NUMBER_ERROR_CODE = -1
        private const val SEPARATOR = "-"
    }

    fun create(value: String): SheenModel {
        // Types are tried in declaration order and the first whose text equals the whole value
        // wins, so no splitting happens for an exact match.
        SheenType.values().firstOrNull { sheenTypeTextProvider.provideSheenTypeText(it) == value }
            ?.let { return SheenModel.SingleSheen(it) }

        return createForNumericalOrMultipleSheen(value)
    }

    private fun createForNumericalOrMultipleSheen(value: String): SheenModel {
        // For example "12-satin" gives ["12", "satin"]; the list is mutable because
        // createNumerical takes the number part out of it.
        val allValuesSeparated = value.split(SEPARATOR).toMutableList()
        return if (hasNumericalValue(allValuesSeparated)) createNumerical(allValuesSeparated, value)
        else processMultiple(allValuesSeparated, SheenModel.Unknown(value))
    }

    private fun hasNumericalValue(allValuesSeparated: List<String>): Boolean {
        return isNumberFirst(allValuesSeparated) || isNumberLast(allValuesSeparated)
    }

    private fun processMultiple(
        allValuesSeparated: List<String>,
        model: SheenModel,
    ): SheenModel {
        val sheenValues = createSheenList(allValuesSeparated)
        return if (sheenValues.isEmpty()) model else SheenModel.MultipleSheen(sheenValues)
    }

    private fun createNumericalMultiple(
        number: Int,
        allValuesSeparated: List<String>,
        model: SheenModel,
    ): SheenModel {
        val sheenValues = createSheenList(allValuesSeparated)
        return if (sheenValues.isEmpty()) model else SheenModel.NumberMultipleSheen(number, sheenValues)
    }

    private fun createNumerical(
        allValuesSeparated: MutableList<String>,
        value: String,
    ): SheenModel {
        val numberFirst = getNumberFirst(allValuesSeparated)
        val numberLast = getNumberLast(allValuesSeparated)

        // The first part is checked before the last, so "5-gloss-7" keeps 5 and leaves "7" among
        // the remaining parts, which then cannot match a single type.
        val number = if (numberFirst != null) {
            allValuesSeparated.removeAt(0)
            numberFirst
        }
        else if (numberLast != null) {
            allValuesSeparated.removeAt(allValuesSeparated.lastIndex)
            numberLast
        }
        else {
            SHEEN_WITH_NUMBER_ERROR_CODE
        }

        // The remaining parts are joined back with "-" and must equal one type's full text to give
        // NumberSingleSheen.
        val sheenType = createSheenType(allValuesSeparated)

        return if (sheenType != null && number != SHEEN_WITH_NUMBER_ERROR_CODE) SheenModel.NumberSingleSheen(
            number,
            sheenType,
        )
        else createNumericalMultiple(number, allValuesSeparated, SheenModel.Unknown(value))
    }

    /**
     * Repeatedly matches the longest leading run of the remaining parts to a sheen type
     * and drops the matched parts.
     * */
    private fun createSheenList(allValuesSeparated: List<String>): List<SheenType> {
        // A set keeps each type once while preserving the order in which types were first found.
        val sheenValues = mutableSetOf<SheenType>()
        val allValuesSeparatedQueue = ConcurrentLinkedQueue(allValuesSeparated)

        for (valueX in allValuesSeparated) {
            if (allValuesSeparatedQueue.isEmpty()) break

            // Each pass copies the parts still unmatched and tests them as one text, dropping the
            // last part after every miss, so the longest leading run is tried first.
            val eachValuesQueue = ConcurrentLinkedQueue(allValuesSeparatedQueue).toMutableList()
            for (valueY in allValuesSeparated) {
                val sheenType = createSheenType(eachValuesQueue)
                if (sheenType != null) {
                    sheenValues.add(sheenType)
                    val typeValuesSeparated =
                        sheenTypeTextProvider.provideSheenTypeText(sheenType).split(SEPARATOR)
                    // Only the first occurrence of each part of the matched text is removed,
                    // wherever it sits in the queue.
                    for (typeValue in typeValuesSeparated) allValuesSeparatedQueue.remove(typeValue)
                    break
                }
                eachValuesQueue.removeLastOrNull()
            }
        }
        return sheenValues.toList()
    }

    private fun createSheenType(allValuesSeparated: List<String>): SheenType? {
        // Rejoining with the separator rebuilds texts that contain "-", so a type such as one
        // whose text is "low-gloss" can match two parts.
        val text = allValuesSeparated.joinToString(SEPARATOR)
        return SheenType.values()
            .firstOrNull { sheenTypeTextProvider.provideSheenTypeText(it) == text }
    }

    private fun isNumberFirst(allValuesSeparated: List<String>): Boolean =
        getNumberFirst(allValuesSeparated) != null

    private fun isNumberLast(allValuesSeparated: List<String>): Boolean =
        getNumberLast(allValuesSeparated) != null

    private fun getNumberFirst(allValuesSeparated: List<String>): Int? =
        allValuesSeparated.firstOrNull()?.toIntOrNull()


    private fun getNumberLast(allValuesSeparated: List<String>): Int? =
        allValuesSeparated.lastOrNull()?.toIntOrNull()
}
