/*
 * Exposes two top-level class references that Anvil's binding merge reads to pair
 * UserDeliveryRecipientProvider with AppScope.
 */
package anvil.hint.binding.com.evdarex.pro.app.checkout

import com.evdarex.pro.app.checkout.UserDeliveryRecipientProvider
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * Names the class whose binding is being contributed.
 */
val com_evdarex_pro_app_checkout_UserDeliveryRecipientProvider_reference:
        KClass<UserDeliveryRecipientProvider> =
        UserDeliveryRecipientProvider::class

/**
 * Scope for that binding; only scope0 is declared.
 */
val com_evdarex_pro_app_checkout_UserDeliveryRecipientProvider_scope0: KClass<AppScope> =
        AppScope::class
