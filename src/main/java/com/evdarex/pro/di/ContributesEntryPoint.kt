package com.evdarex.pro.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.reflect.KClass

/**
 * Annotation for classes that are contributed to Components with an accessor.
 * This annotation allows injects to classes and properties not managed directly by the dependency injection,
 * without losing the possibility of accessing to any injectable binding.
 * To use it, annotate your class with it and follow terminal error message to get the entry point.
 *
 * In example:
 * ```
 * @ContributesEntryPoint(VehicleComponent::class)
 * @Stable
 * data class VehicleIdentifierUseCaseController(
 *     ...
 *     private val vehicleIdentifierRepository: VehicleIdentifierRepository, // Some vehicle dependency.
 *     private val vehicleUseCases: VehicleUseCases,    // Other example of container.
 *     ...
 * ): BaseUseCaseController()
 * ```
 *
 * *===>  Use [getEntryPoint] for retrieving it.  <===*
 *
 * @see getEntryPoint
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ContributesEntryPoint(
    val clazz: KClass<*>
) {
    /**
     * For com.x.Foo the generated class is com.x.Foo_EntryPointComponent, and its accessor is
     * entryPointFoo. The class name uses the qualified name, but the method uses only the simple
     * name.
     */
    companion object {
        const val prefix = "entryPoint"
        const val suffix = "_EntryPointComponent"
    }
}
