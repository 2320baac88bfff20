/*
 * Holds prices keyed by integer; an entry may be null, and the map is empty when built without an
 * argument.
 */
package com.evdarex.productcategories.data.network.response

import com.evdarex.productcategories.domain.model.Price

data class GetPriceResponse(val price: Map<Int, Price?> = emptyMap())
