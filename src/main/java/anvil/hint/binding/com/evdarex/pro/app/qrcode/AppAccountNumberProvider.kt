/*
 * Exposes AppAccountNumberProvider and AppScope as top-level KClass values so Anvil merging binds
 * the class there.
 */
package anvil.hint.binding.com.evdarex.pro.app.qrcode

import com.evdarex.pro.app.qrcode.AppAccountNumberProvider
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * The contributed class.
 */
val com_evdarex_pro_app_qrcode_AppAccountNumberProvider_reference: KClass<AppAccountNumberProvider> =
        AppAccountNumberProvider::class

/**
 * Only scope given, placing the binding in AppScope.
 */
val com_evdarex_pro_app_qrcode_AppAccountNumberProvider_scope0: KClass<AppScope> =
        AppScope::class
