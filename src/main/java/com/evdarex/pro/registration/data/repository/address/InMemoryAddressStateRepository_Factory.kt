/*
 * Dagger factory for InMemoryAddressStateRepository, which needs no dependencies: create hands
 * back this single object, while get and newInstance each build a brand-new repository.
 */
package com.evdarex.pro.registration.data.repository.address

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "RedundantVisibilityModifier", "RedundantVisibilityModifierJava"],
)
public object InMemoryAddressStateRepository_Factory : Factory<InMemoryAddressStateRepository> {
    /**
     * Nothing is cached here, so every get call yields a separate instance.
     */
    override fun get(): InMemoryAddressStateRepository = newInstance()

    @JvmStatic
    public fun create(): InMemoryAddressStateRepository_Factory = this

    @JvmStatic
    public fun newInstance(): InMemoryAddressStateRepository = InMemoryAddressStateRepository()
}
