package com.evdarex.tools

import com.evdarex.pro.di.Components
import java.lang.reflect.Method
import kotlin.reflect.full.cast

/**
 * Looks up the generated entry point component of [ToolsTabViewModel] by name
 * and obtains the view model from it through reflection.
 */
object BindToolsTabViewViewModelEntryPoint : Function0<ToolsTabViewModel> {
  override fun invoke(): ToolsTabViewModel {
    // The component class name is the view model's qualified name plus "_EntryPointComponent".
    val enclosingClassName : String = ToolsTabViewModel::class.qualifiedName + "_EntryPointComponent"
    val externalClass : Class<*> = Class.forName(enclosingClassName)
    val enclosingObject : Any = externalClass.kotlin.cast(Components.get(Any::class.java))
    val simpleName : String? = ToolsTabViewModel::class.simpleName
    // Expects an accessor named "entryPoint" plus the simple name, e.g.
    // entryPointToolsTabViewModel.
    val method : Method = externalClass.kotlin.java.getMethod("entryPoint$simpleName")
    return method.invoke(enclosingObject) as ToolsTabViewModel
  }
}
