/*
 * Ties RunTimeImageServicePathNameFlag to AppScope through two top-level KClass values that
 * binding lookup in this hint package reads by name.
 */
package anvil.hint.binding.com.evdarex.pro.bid.network.images

import com.evdarex.pro.bid.network.images.RunTimeImageServicePathNameFlag
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * Holds the class object only, so reading it builds no instance.
 */
val com_evdarex_pro_bid_network_images_RunTimeImageServicePathNameFlag_reference: KClass<RunTimeImageServicePathNameFlag> = RunTimeImageServicePathNameFlag::class

val com_evdarex_pro_bid_network_images_RunTimeImageServicePathNameFlag_scope0: KClass<AppScope> = AppScope::class
