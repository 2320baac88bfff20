/*
 * Like GetString, but returns a string array for the resource id.
 */
package com.evdarex.base.ui

fun interface GetStringArray {
    operator fun invoke(resId: Int, vararg formatArgs: Any?): Array<String>
}
