/*
 * Delegates init to the platform initializer, which it obtains once at construction.
 */
package br.com.sollebex.sherwinspmpoc

class LibraryInitializer {
    private val platformInitializer = providePlatformInitializer()

    fun init(config: PlatformConfig) {
        platformInitializer.init(config)
    }
}
