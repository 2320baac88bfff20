/*
 * Single-method hook that takes a PlatformConfig and prepares platform services, usable as a
 * lambda.
 */
package br.com.sollebex.sherwinspmpoc

fun interface PlatformInitializer {
    fun init(config: PlatformConfig)
}
