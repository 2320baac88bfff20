/*
 * Keeps text typed into registration fields in one singleton map keyed by label id, so values
 * outlive individual screens. View models write into it with collectFromString or
 * collectFromStateFlow, and later the restore methods copy stored values back into an InfoState or
 * AccountInfoViewModel.State flow. Ids with no stored value leave those inputs untouched.
 * clearInputData empties the map or keeps chosen ids.
 */
package com.evdarex.pro.registration

import com.evdarex.base.ui.find
import com.evdarex.base.ui.mutate
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class InputDataCollector @Inject constructor() {
    /**
     * Initial capacity is the combined id count of the three input groups; a concurrent map allows
     * keys to be removed while iterating them in clearInputData.
     */
    private val collectedInputData = ConcurrentHashMap<Int, String>(
        ContactInfoInputId.ids.size +
                EmailPasswordInputId.ids.size +
                BusinessInfoInputId.ids.size,
    )

    fun collectFromString(labelId: Int, text: String) {
        // Blank text is ignored, so an emptied field keeps its last value; typing "a" then
        // deleting it still leaves "a" stored.
        if (text.isNotBlank()) {
            collectedInputData[labelId] = text
        }
    }

    fun collectFromStateFlow(
        flow: MutableStateFlow<InfoState>,
        ids: List<Int>,
    ) {
        // Ids that are not among the current inputs, or whose text is null, are skipped.
        ids.forEach { inputId ->
            flow.value.inputs.find(inputId)?.text?.let { text ->
                collectFromString(inputId, text)
            }
        }
    }

    fun get(labelId: Int) = collectedInputData[labelId]

    fun restoreFromContactInfoStateFlow(
        flow: MutableStateFlow<InfoState>,
        ids: List<Int>,
    ) {
        ids.forEach { inputId ->
            restoreStateInputForContactInfo(flow, inputId)
        }
    }

    fun restoreFromAccountInfoStateFlow(
        flow: MutableStateFlow<AccountInfoViewModel.State>,
        ids: List<Int>,
    ) {
        ids.forEach { inputId ->
            restoreStateInputForAccountInfo(flow, inputId)
        }
    }

    private fun restoreStateInputForContactInfo(stateFlow: MutableStateFlow<InfoState>, labelId: Int) {
        get(labelId)?.let { text ->
            stateFlow.mutate {
                val state = this
                state.copy(
                    inputs = state.inputs.updateLabelWithText(labelId, text),
                )
            }
        }
    }

    private fun restoreStateInputForAccountInfo(stateFlow: MutableStateFlow<AccountInfoViewModel.State>, labelId: Int) {
        get(labelId)?.let { text ->
            stateFlow.mutate {
                val state = this
                state.updateInputText(labelId, text)
            }
        }
    }

    /**
     * An empty list clears everything; otherwise every key not excluded is removed, so keys {1, 2,
     * 3} with excluded [2] leave only {2}.
     */
    fun clearInputData(excludedIds: List<Int> = emptyList()) {
        if (excludedIds.isEmpty()) {
            collectedInputData.clear()
        } else {
            collectedInputData.keys.forEach { key ->
                if (!excludedIds.contains(key)) {
                    collectedInputData.remove(key)
                }
            }
        }
    }

    val inputsData: Map<Int, String>
        get() = collectedInputData
}
