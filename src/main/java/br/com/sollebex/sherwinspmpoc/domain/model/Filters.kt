/*
 * Holds a date range as a list of strings, serializable to JSON.
 */
package br.com.sollebex.sherwinspmpoc.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Filters(val dateRange : List<String>)
