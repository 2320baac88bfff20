/*
 * Profile provider whose store number is always an empty string.
 */
package com.evdarex.productcategories

import com.evdarex.productcategories.util.ProfileProvider
import javax.inject.Inject

class FakeProfileProivder @Inject constructor() : ProfileProvider {
    override val storeNumber: String = ""
}
