/*
 * Holds the required and recommended app version numbers as a pair.
 */
package com.evdarex.pro.util

data class AppVersion(
  val requiredVersion: Long,
  val recommendedVersion: Long
)
