package com.evdarex.message_center.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import com.urbanairship.messagecenter.MessageCenter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@ContributesEntryPoint(clazz = AppScope::class)
class MessageCenterCardViewModel @Inject constructor(
    private val analytics: UiAnalytics,
    private val getString: GetString,
) : ViewModel() {

    private val _newMessageFlow = MutableStateFlow(false)

    init {
        observeNewMessages()
    }

    val newMessageFlow: StateFlow<Boolean>
        get() = _newMessageFlow.asStateFlow()

    fun showMessageCenter() {
        MessageCenter.shared().showMessageCenter()
        analytics.logEvent(
            getString(com.evdarex.pro.messagecenter.R.string.screen_view),
            mapOf(
                getString(com.evdarex.pro.messagecenter.R.string.analytics_screen_name) to
                    getString(com.evdarex.pro.messagecenter.R.string.analytics_screen_name_message_center)
            )
        )
    }

    private fun observeNewMessages() {
        viewModelScope.launch {
            MessageCenter.shared().inbox.getMessagesFlow { !it.isRead }.collect { messages ->
                _newMessageFlow.update { messages.isNotEmpty() }
            }
        }
    }
}
