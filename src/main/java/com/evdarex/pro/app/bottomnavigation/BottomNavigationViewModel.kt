package com.evdarex.pro.app.bottomnavigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evdarex.pro.BottomNavigationActivity
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.pro.di.Preferences
import com.urbanairship.messagecenter.MessageCenter
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Drives the account tab's icon of the bottom navigation bar: it shows the new-message variant
 * while the message centre holds unread messages. The last known state is kept in the app
 * preferences, so a new screen shows it before the inbox answers.
 */
@ContributesEntryPoint(clazz = AppScope::class)
class BottomNavigationViewModel @Inject constructor(
    private val preferences: Preferences
) {

    private var activity: WeakReference<BottomNavigationActivity>? = null

    fun bindActivity(activity: BottomNavigationActivity) {
        this.activity = WeakReference(activity)
    }

    fun initAccountIcon() {
        showNewMessage(preferences.app.hasUnreadMessages().getOr(false))
    }

    /**
     * Follows the unread messages of the inbox while the bound screen is started.
     */
    fun observeNewMessages() {
        val activity = activity?.get() ?: return
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                MessageCenter.shared().inbox.getMessagesFlow { !it.isRead }.collect { messages ->
                    val hasUnreadMessages = messages.isNotEmpty()
                    preferences.app.hasUnreadMessages().put(hasUnreadMessages)
                    showNewMessage(hasUnreadMessages)
                }
            }
        }
    }

    private fun showNewMessage(hasUnreadMessages: Boolean) {
        val activity = activity?.get() ?: return
        if (hasUnreadMessages) {
            activity.showAccountIconNewMessage()
        } else {
            activity.hideAccountIconNewMessage()
        }
    }
}
