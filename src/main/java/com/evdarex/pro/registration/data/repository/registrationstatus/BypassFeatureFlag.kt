/*
 * Exposes one boolean switch that decides whether a bypass applies.
 */
package com.evdarex.pro.registration.data.repository.registrationstatus

interface BypassFeatureFlag {

  val isEnabled: Boolean
}
