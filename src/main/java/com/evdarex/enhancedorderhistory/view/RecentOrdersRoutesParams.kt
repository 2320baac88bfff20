/*
 * String keys for route parameters; the orderHistory key is the intent extra the detail screen
 * reads.
 */
package com.evdarex.enhancedorderhistory.view

enum class RecentOrdersRoutesParams(val value: String){
    StartPage("startPage"),
    OrderHistory("orderHistory"),
}
