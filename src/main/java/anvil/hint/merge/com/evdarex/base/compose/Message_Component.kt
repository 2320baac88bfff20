/*
 * Records the nested type Message.Component with AppScope as two public KClass values.
 */
package anvil.hint.merge.com.evdarex.base.compose

import com.evdarex.base.compose.Message
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * The dot between Message and Component turns into an underscore, which gives Message_Component in
 * the property name.
 */
public val com_evdarex_base_compose_Message_Component_reference: KClass<Message.Component> = Message.Component::class
public val com_evdarex_base_compose_Message_Component_scope0: KClass<AppScope> = AppScope::class
