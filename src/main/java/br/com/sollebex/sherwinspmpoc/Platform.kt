/*
 * Abstraction over the host runtime, exposing only a human-readable name.
 */
package br.com.sollebex.sherwinspmpoc

interface Platform {
    val name: String
}
