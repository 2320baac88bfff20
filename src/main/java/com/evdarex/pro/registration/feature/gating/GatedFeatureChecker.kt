/*
 * Answers, for one feature context, whether access to it is gated.
 */
package com.evdarex.pro.registration.feature.gating

public interface GatedFeatureChecker {
  public fun isGated(context: GatedFeatureContext): Boolean
}
