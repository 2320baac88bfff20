package com.evdarex.message_center.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.SwipeToDeleteListItem
import com.evdarex.base.ui.viewModel
import com.evdarex.message_center.view.MessageCenterTestTag.Companion.INBOX_MESSAGE_TAG
import com.evdarex.message_center.view.MessageCenterTestTag.Companion.MESSAGE_DATE_TAG
import com.evdarex.message_center.view.MessageCenterTestTag.Companion.MESSAGE_SUBTITLE_TAG
import com.evdarex.message_center.view.MessageCenterTestTag.Companion.MESSAGE_TITLE_TAG
import com.evdarex.message_center.view.MessageCenterTestTag.Companion.NO_MESSAGES_ICON_TAG
import com.evdarex.message_center.view.MessageCenterTestTag.Companion.NO_MESSAGES_TEXT_TAG
import com.evdarex.message_center.view.MessageCenterTestTag.Companion.UNREAD_ICON_TAG
import com.evdarex.message_center.viewmodel.MessageCenterViewModel
import com.evdarex.message_center.viewmodel.MessageCenterViewModel.MessageModel
import com.evdarex.pro.di.getEntryPoint
import com.evdarex.pro.messagecenter.R
import java.text.DateFormat

/**
 * The message center inbox: the messages of the shared inbox, newest first; a tap opens the
 * message's page, a swipe to the left deletes it.
 */
@Composable
fun CustomInboxView() {
    val viewModel: MessageCenterViewModel = viewModel { getEntryPoint<MessageCenterViewModel>() }
    val messages by viewModel.messageFlow.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = myInboxTitle,
                navigationIcon = myInboxBackButton,
                backgroundColor = PlusTheme.colors.primary,
            )
        }
    ) { padding ->
        if (messages.isEmpty()) {
            NoMessages(Modifier.padding(padding))
        } else {
            LazyColumn(Modifier.padding(padding).fillMaxSize()) {
                items(
                    items = messages.sortedByDescending { it.sentDate }.map { MessageModel(it) },
                    key = { it.messageId },
                ) { model ->
                    SwipeToDeleteListItem(
                        item = model,
                        isMessageCenter = true,
                        onSwipeLeft = { viewModel.deleteMessage(it.messageId) },
                    ) {
                        InboxMessage(it, onClick = { viewModel.handleOnClick(it) })
                    }
                    Divider()
                }
            }
        }
    }
}

@Composable
private fun InboxMessage(model: MessageModel, onClick: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .background(PlusTheme.colors.surface)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .testTag(INBOX_MESSAGE_TAG),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (!model.isRead) {
            Icon(
                imageVector = Icons.Filled.Circle,
                contentDescription = stringResource(R.string.message_center_new_message_description),
                modifier = Modifier.padding(end = 8.dp).size(8.dp).testTag(UNREAD_ICON_TAG),
                tint = PlusTheme.plusColors.indicatorRed,
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = model.messageTitle.orEmpty(),
                style = PlusTheme.typography.h3,
                modifier = Modifier.testTag(MESSAGE_TITLE_TAG),
            )
            model.messageSubtitle?.let {
                Text(
                    text = it,
                    style = PlusTheme.typography.body1,
                    modifier = Modifier.testTag(MESSAGE_SUBTITLE_TAG),
                )
            }
            model.messageDate?.let {
                Text(
                    text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(it),
                    style = PlusTheme.typography.body2,
                    modifier = Modifier.testTag(MESSAGE_DATE_TAG),
                )
            }
        }
    }
}

@Composable
private fun NoMessages(modifier: Modifier) {
    Column(
        modifier.fillMaxSize().padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Icon(
            imageVector = Icons.Filled.Email,
            contentDescription = null,
            modifier = Modifier.size(48.dp).testTag(NO_MESSAGES_ICON_TAG),
        )
        Text(
            text = stringResource(R.string.message_center_no_messages),
            style = PlusTheme.typography.body1,
            modifier = Modifier.padding(top = 16.dp).testTag(NO_MESSAGES_TEXT_TAG),
        )
    }
}
