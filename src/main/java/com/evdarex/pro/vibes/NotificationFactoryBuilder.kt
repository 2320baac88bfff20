/*
 * Customizes the Vibes SDK's push notifications by extending its NotificationFactory and adjusting
 * the builder it produces, and Anvil binds it as the NotificationFactory in AppScope.
 */
package com.evdarex.pro.vibes

import android.app.Application
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.evdarex.pro.R
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import com.vibes.vibes.NotificationFactory
import com.vibes.vibes.PushPayloadParser
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class NotificationFactoryBuilder @Inject constructor(
    context: Application
) : NotificationFactory(context) {

    /**
     * Keeps what the base factory builds from the push payload and overrides only the small icon,
     * badge icon type and large icon; if the logo drawable can't be loaded, the large icon is set
     * to null.
     */
    override fun getBuilder(pushModel: PushPayloadParser, context: Context): NotificationCompat.Builder =
        super.getBuilder(pushModel, context)
            .setSmallIcon(R.drawable.evdarex_pro_plus_white_bgd)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
            .setLargeIcon(ContextCompat.getDrawable(context, R.drawable.ic_logo_pro)?.toBitmap())

}
