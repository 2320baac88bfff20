/*
 * Turns a Filters value into a JSON string through the shared json instance.
 */
package br.com.sollebex.sherwinspmpoc.domain.mappers

import br.com.sollebex.sherwinspmpoc.domain.model.Filters
import br.com.sollebex.sherwinspmpoc.domain.model.json
import kotlinx.serialization.encodeToString

fun Filters.toStringJson(): String =
    json.encodeToString(this)
