/*
 * Declares the hint that lets Anvil merging bind FetchConfirmationDetails into components of
 * AppScope.
 */
package anvil.hint.binding.com.evdarex.pro.app.orderconfirmation

import com.evdarex.pro.app.orderconfirmation.FetchConfirmationDetails
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * The class offered for binding.
 */
val com_evdarex_pro_app_orderconfirmation_FetchConfirmationDetails_reference: KClass<FetchConfirmationDetails> =
        FetchConfirmationDetails::class

/**
 * Scope the binding belongs to; no further scope entries follow.
 */
val com_evdarex_pro_app_orderconfirmation_FetchConfirmationDetails_scope0: KClass<AppScope> =
        AppScope::class
