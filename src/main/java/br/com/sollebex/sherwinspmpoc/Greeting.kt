/*
 * Builds a greeting from the Platform that getPlatform returns, e.g. "Hello, Android 34!".
 */
package br.com.sollebex.sherwinspmpoc

class Greeting {
    private val platform: Platform = getPlatform()

    fun greet(): String {
        return "Hello, ${platform.name}!"
    }
}
