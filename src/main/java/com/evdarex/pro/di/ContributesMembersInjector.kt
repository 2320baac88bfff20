package com.evdarex.pro.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.reflect.KClass

/**
 * Annotation for classes that are contributed to Components with a members injector.
 * This annotation allows injects to classes and properties not managed directly by the dependency injection,
 * without losing the possibility of accessing to any injectable binding.
 * To use it, annotate your class with it and follow terminal error message to get the members injector.
 *
 * In example:
 * ```
 * @ContributesMembersInjector(VehicleComponent::class)
 * @Stable
 * data class VehicleIdentifierUseCaseController(
 *     ...
 *     private val vehicleIdentifierRepository: VehicleIdentifierRepository, // Some vehicle dependency.
 *     private val vehicleUseCases: VehicleUseCases,    // Other example of container.
 *     ...
 * ): BaseUseCaseController()
 * ```
 *
 * @see membersInjector
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ContributesMembersInjector(
    val clazz: KClass<*>
) {
    /**
     * For com.x.Foo this looks up com.x.Foo_MembersInjectorComponent and calls inject(Foo) with
     * the host. Every injector method shares the name inject and differs only by parameter type.
     */
    companion object {
        const val prefix = "inject"
        const val suffix = "_MembersInjectorComponent"
    }
}
