package com.evdarex.pro.app.login

/**
 * Thrown when the authentication was canceled deliberately.
 */
class AuthenticationCancelled: Exception()
