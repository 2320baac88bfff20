/*
 * A navigation action toward login, exposed as an operator function that is invoked with no
 * arguments.
 */
package com.evdarex.pro.registration.navigate

interface NavigateToLogin {
  operator fun invoke()
}
