/*
 * Opening and closing times for each weekday, Monday through Sunday, all held as Strings.
 */
package com.evdarex.storelocator.core

interface StoreHours {
  val monOpen: String
  val monClose: String
  val tueOpen: String
  val tueClose: String
  val wedOpen: String
  val wedClose: String
  val thuOpen: String
  val thuClose: String
  val friOpen: String
  val friClose: String
  val satOpen: String
  val satClose: String
  val sunOpen: String
  val sunClose: String
}
