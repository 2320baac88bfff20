/*
 * Links bottom navigation menu ids to enum constants. getTypeByMenuId scans the entries in
 * declaration order and returns the first match. It returns null for any id that no constant uses.
 */
package com.evdarex.pro.model.dictionary

import androidx.annotation.IdRes
import com.evdarex.pro.R

enum class NavigationItemType(
    @IdRes val menuResId: Int,
) {
    SHOP(R.id.navigationShop),
    STORES(R.id.navigationStores),
    ACCOUNT(R.id.navigationAccount),
    TOOLS(R.id.Tools),
    SIGNIN(R.id.navigationSignIn)
    ;

    companion object {
        fun getTypeByMenuId(
            @IdRes menuId: Int,
        ): NavigationItemType? {
            for (item in entries) {
                if (item.menuResId == menuId) {
                    return item
                }
            }
            return null
        }
    }
}
