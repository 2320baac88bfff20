/*
 * Supplies dropdown option strings asynchronously, given an optional context string.
 */
package com.evdarex.pro.registration

interface DropdownOptionsProvider {
    suspend fun get(inputContext: String?): List<String>
}
