package com.evdarex.message_center.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.compose.Deletable
import com.evdarex.base.navigate.NavigateToMessage
import com.evdarex.message_center.BasicCredentialsProvider
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@ContributesEntryPoint(clazz = AppScope::class)
class MessageCenterViewModel @Inject constructor(
    private val navigateToMessage: NavigateToMessage,
    private val basicCredentials: BasicCredentialsProvider,
) : ViewModel() {

    private val _messageFlow = MutableStateFlow<List<Message>>(emptyList())
    val messageFlow = _messageFlow.asStateFlow()

    init {
        getMessages()
    }

    private fun getMessages() {
        viewModelScope.launch {
            MessageCenter.shared().inbox.getMessagesFlow().collect { messages ->
                _messageFlow.update { messages }
            }
        }
    }

    fun handleOnClick(model: MessageModel) {
        markMessageAsRead(model.messageId)
        val credentials = basicCredentials.get()
        navigateToMessage(model.bodyUrl, credentials?.userId.orEmpty(), credentials?.userPassword.orEmpty())
    }

    private fun markMessageAsRead(messageId: String) {
        viewModelScope.launch {
            MessageCenter.shared().inbox.markMessagesRead(messageId)
        }
    }

    fun deleteMessage(messageId: String) {
        viewModelScope.launch {
            MessageCenter.shared().inbox.deleteMessages(messageId)
        }
    }

    data class MessageModel(
        val message: Message,
        override val undoDelete: Boolean = false,
    ) : Deletable {
        val messageId = message.id
        val messageTitle = message.title
        val messageSubtitle = message.subtitle
        val messageDate = message.sentDate
        val isRead = message.isRead
        val bodyUrl = message.bodyUrl
    }
}
