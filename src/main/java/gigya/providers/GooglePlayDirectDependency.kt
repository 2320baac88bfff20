/*
 * Marker annotation for classes, readable by reflection at runtime.
 */
package gigya.providers

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class GooglePlayDirectDependency
