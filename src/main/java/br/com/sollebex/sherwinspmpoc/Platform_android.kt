/*
 * Android binding for getPlatform, returning a new AndroidPlatform on every call.
 */
package br.com.sollebex.sherwinspmpoc

fun getPlatform(): Platform = AndroidPlatform()
