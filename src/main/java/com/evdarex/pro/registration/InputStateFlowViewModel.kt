package com.evdarex.pro.registration

import androidx.lifecycle.ViewModel
import com.evdarex.base.ui.mutate
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * @param STATE the state that was previously defined ex:
 * ```
 *          data class State(
 *                var type: Type = Type.CONTRACTOR,
 *                val inputModelItems: List<InputModel> = type.returnInputModelItems(),
 *                val topToolbarState: TopToolbarState = TopToolbarState(),
 *                val navIconItem: NavIconItem = StandardNavigationIconItem.back
 *          )
 * ```
 *
 * @param INPUT_TYPE the wrapper type that wraps the state-type you want to mutate.
 * Ex: [InputModel]
 */
abstract class InputStateFlowViewModel<STATE, INPUT_TYPE> : ViewModel() {

    /**
     * Lazy, so the abstract initialState() runs on first access rather than inside the base
     * constructor, before subclass properties exist.
     */
    val stateFlow: MutableStateFlow<STATE> by lazy { MutableStateFlow(initialState()) }

    abstract fun initialState(): STATE

    abstract fun updateInputs(
        onUpdate: (STATE) -> INPUT_TYPE,
    ): Boolean

    /**
     * Returns the Boolean reported by mutate.
     */
    fun updateState(onUpdate: (STATE) -> STATE): Boolean = stateFlow.mutate {
        onUpdate(this)
    }

}
