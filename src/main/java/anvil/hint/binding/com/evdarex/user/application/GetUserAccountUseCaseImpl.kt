/*
 * Pairs GetUserAccountUseCaseImpl with AppScope as two public KClass values, placed under the
 * binding hint package rather than the merge one.
 */
package anvil.hint.binding.com.evdarex.user.application

import com.evdarex.pro.di.AppScope
import com.evdarex.user.application.GetUserAccountUseCaseImpl
import kotlin.reflect.KClass

public val com_evdarex_user_application_GetUserAccountUseCaseImpl_reference: KClass<GetUserAccountUseCaseImpl> = GetUserAccountUseCaseImpl::class
/**
 * The 0 in scope0 numbers the first scope, and only one scope is listed for this type.
 */
public val com_evdarex_user_application_GetUserAccountUseCaseImpl_scope0: KClass<AppScope> = AppScope::class
