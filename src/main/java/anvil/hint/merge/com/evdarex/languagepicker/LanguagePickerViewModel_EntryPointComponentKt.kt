/*
 * Points Anvil at the language picker's entry-point component and names AppScope as the scope it
 * is merged into.
 */
package anvil.hint.merge.com.evdarex.languagepicker

import com.evdarex.languagepicker.LanguagePickerViewModel_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

public val com_evdarex_languagepicker_LanguagePickerViewModel_EntryPointComponent_reference: KClass<LanguagePickerViewModel_EntryPointComponent> = LanguagePickerViewModel_EntryPointComponent::class

/**
 * Swapping this class moves the contribution to another scope.
 */
public val com_evdarex_languagepicker_LanguagePickerViewModel_EntryPointComponent_scope0: KClass<AppScope> = AppScope::class
