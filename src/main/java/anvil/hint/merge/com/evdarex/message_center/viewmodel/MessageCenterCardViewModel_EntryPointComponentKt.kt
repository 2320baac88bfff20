/*
 * Registers the message-center card's entry-point component for merging into the AppScope
 * component, through a reference property and a matching scope property.
 */
package anvil.hint.merge.com.evdarex.message_center.viewmodel

import com.evdarex.message_center.viewmodel.MessageCenterCardViewModel_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * Both properties share one name prefix, so keep them in step if the class moves.
 */
public val com_evdarex_message_center_viewmodel_MessageCenterCardViewModel_EntryPointComponent_reference: KClass<MessageCenterCardViewModel_EntryPointComponent> = MessageCenterCardViewModel_EntryPointComponent::class

public val com_evdarex_message_center_viewmodel_MessageCenterCardViewModel_EntryPointComponent_scope0: KClass<AppScope> = AppScope::class
