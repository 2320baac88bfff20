// A test-only hook of the Airship stand-in (not an SDK class): lets a test put messages in the in-memory inbox; the app never calls it.
package com.urbanairship.messagecenter

/**
 * FOR TESTS ONLY. With no Airship server the inbox starts empty; a test puts the messages it needs
 * there with [deliver] and empties it with [clear].
 */
object StandInInbox {

    @JvmStatic
    fun deliver(message: Message) {
        MessageCenter.shared().inbox.add(message)
    }

    @JvmStatic
    fun clear() {
        MessageCenter.shared().inbox.clear()
    }
}
