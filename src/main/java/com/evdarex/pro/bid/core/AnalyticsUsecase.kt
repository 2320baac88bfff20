package com.evdarex.pro.bid.core

interface AnalyticsUsecase {

    /**
     * Track an event
     * @param eventTag the event tag
     * @param params the event parameters
     */
    fun logEvent(eventTag: String, params: Map<String, Any>)

    /**
     * Overload that takes an event resource id and a map with Int keys.
     */
    fun logEvent(eventResId: Int, params: Map<Int, String> = emptyMap())

    /**
     * In this overload both the keys and the values of params are Ints.
     */
    fun logEventResource(eventResId: Int, params: Map<Int, Int> = emptyMap())

    /**
     * Maps keys of a map from Int to String using a mapper function.
     * @param params The original map of parameters.
     * @return A new map with String keys and original values.
     */
    fun mapKeysToStrings(params: Map<Int, String>, mapper: (Int) -> String): Map<String, String> {
        // If the mapper gives two keys the same string, mapKeys keeps the later entry.
        return params.mapKeys { (key, _) -> mapper(key) }
    }

    /**
     * Maps keys and values of a map from Int to Int using a mapper function.
     * @param params The original map of parameters.
     * @return A new map with String keys and String values.
     */
    fun mapKeysAndValuesToStrings(params: Map<Int, Int>, mapper: (Int) -> String): Map<String, String> {
        // Duplicate mapped keys collapse in toMap, which keeps the last pair.
        return params.map { (key, value) ->
            mapper(key) to mapper(value)
        }.toMap()
    }
}
