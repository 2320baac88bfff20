/*
 * Navigation contract called like a function with a message URL, a header and a password.
 */
package com.evdarex.base.navigate

interface NavigateToMessage {
  operator fun invoke(messageUrl: String, header: String, password: String)
}
