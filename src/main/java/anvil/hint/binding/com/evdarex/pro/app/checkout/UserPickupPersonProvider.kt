/*
 * Holds KClass values for UserPickupPersonProvider and AppScope so Anvil merging can find and
 * scope this binding.
 */
package anvil.hint.binding.com.evdarex.pro.app.checkout

import com.evdarex.pro.app.checkout.UserPickupPersonProvider
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * The contributed class.
 */
val com_evdarex_pro_app_checkout_UserPickupPersonProvider_reference: KClass<UserPickupPersonProvider> =
        UserPickupPersonProvider::class

/**
 * Sole scope listed, so the binding joins AppScope only.
 */
val com_evdarex_pro_app_checkout_UserPickupPersonProvider_scope0: KClass<AppScope> =
        AppScope::class
