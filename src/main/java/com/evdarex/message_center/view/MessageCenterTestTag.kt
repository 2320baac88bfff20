package com.evdarex.message_center.view

/** Test Tag Constants */
interface MessageCenterTestTag {
    companion object {
        const val MY_INBOX_CARD_TAG = "com.evdarex.probuyplus.release:id/myInboxCard"
        const val MY_INBOX_TITLE_TAG = "com.evdarex.probuyplus.release:id/myInboxTitle"
        const val NO_MESSAGES_TEXT_TAG = "com.evdarex.probuyplus.release:id/noMessagesText"
        const val NO_MESSAGES_ICON_TAG = "com.evdarex.probuyplus.release:id/noMessagesIcon"
        const val UNREAD_ICON_TAG = "com.evdarex.probuyplus.release:id/unreadMessageIcon"
        const val INBOX_MESSAGE_TAG = "com.evdarex.probuyplus.release:id/inboxMessage"
        const val MESSAGE_TITLE_TAG = "com.evdarex.probuyplus.release:id/messageTitle"
        const val MESSAGE_SUBTITLE_TAG = "com.evdarex.probuyplus.release:id/messageSubtitle"
        const val MESSAGE_DATE_TAG = "com.evdarex.probuyplus.release:id/sentDate"
    }
}
