/*
 * A shorter name for a pair of two strings.
 */
package com.evdarex.storelocator.core

typealias StringPair = Pair<String, String>
