/*
 * Declares to Anvil that the message-center entry-point component belongs in AppScope, alongside
 * the card variant that shares this package.
 */
package anvil.hint.merge.com.evdarex.message_center.viewmodel

import com.evdarex.message_center.viewmodel.MessageCenterViewModel_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

public val com_evdarex_message_center_viewmodel_MessageCenterViewModel_EntryPointComponent_reference: KClass<MessageCenterViewModel_EntryPointComponent> = MessageCenterViewModel_EntryPointComponent::class

public val com_evdarex_message_center_viewmodel_MessageCenterViewModel_EntryPointComponent_scope0: KClass<AppScope> = AppScope::class
