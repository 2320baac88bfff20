/*
 * Lets Anvil find MessageCenterFlagEnabler as an AppScope binding through a reference KClass and a
 * scope0 KClass declared in this hint package.
 */
package anvil.hint.binding.com.evdarex.pro.util.flagEnablers

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.util.flagEnablers.MessageCenterFlagEnabler
import kotlin.reflect.KClass

public val com_evdarex_pro_util_flagEnablers_MessageCenterFlagEnabler_reference:
    KClass<MessageCenterFlagEnabler> = MessageCenterFlagEnabler::class

public val com_evdarex_pro_util_flagEnablers_MessageCenterFlagEnabler_scope0: KClass<AppScope>
    = AppScope::class
