/*
 * Declares a single read-only switch for enabling fake components.
 */
package com.evdarex.pro.di

interface FeatureToggles {
  val isFakeComponentsEnabled: Boolean
}
