/*
 * Resolves a sheen type to its string resource text through the injected getString.
 */
package com.evdarex.pro.model.product.sheen

import com.evdarex.base.ui.GetString
import javax.inject.Inject

class SheenTypeTextProvider @Inject constructor(private val getString: GetString) {

    fun provideSheenTypeText(sheenType: SheenType): String =
        getString(sheenType.resId)
}
