/*
 * Exception whose message quotes the address query string that found no match.
 */
package com.evdarex.pro.data.address.usecase

data class AddressCannotBeFoundException(private val address: String) :
    Exception("Address: \"$address\" cannot be found")
