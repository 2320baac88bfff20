/*
 * Top-level KClass pair telling Anvil's merge step that UserUpdateDefaultDeliveryAddress
 * contributes a binding under AppScope.
 */
package anvil.hint.binding.com.evdarex.pro.app.checkout

import com.evdarex.pro.app.checkout.UserUpdateDefaultDeliveryAddress
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * Reference to the class being bound.
 */
val com_evdarex_pro_app_checkout_UserUpdateDefaultDeliveryAddress_reference: KClass<UserUpdateDefaultDeliveryAddress> =
        UserUpdateDefaultDeliveryAddress::class

/**
 * Index 0 is the only scope here, tying the binding to AppScope.
 */
val com_evdarex_pro_app_checkout_UserUpdateDefaultDeliveryAddress_scope0: KClass<AppScope> =
        AppScope::class
