/*
 * Shared string-taking function object whose invocation ignores its argument entirely.
 */
package com.evdarex.pro.checkout.presentation

internal object NoOpPhoneChange : (String) -> Unit {
    override fun invoke(it: String) {}
}
