/*
 * A store's principal spoken language plus a list of any additional ones.
 */
package com.evdarex.storelocator.core

interface StoreLanguages {
  val principalLanguageSpoken: String
  val additionalLanguageSpoken: List<String>
}
