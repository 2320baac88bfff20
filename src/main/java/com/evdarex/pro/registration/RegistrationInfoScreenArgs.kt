/*
 * Settings for one registration info step. Only buttonIsEnabled has no default, so it must always
 * be given.
 */
package com.evdarex.pro.registration

data class RegistrationInfoScreenArgs(
  val isSocialLogin: Boolean = false,
  val stepNum: String = "1",
  val stepMax: String = "4",
  val screenTitle: Int = R.string.email_and_password,
  val indicateProgress: Boolean = false,
  val buttonIsEnabled: Boolean
)
