// A stand-in for Vibes's NotificationFactory (not served here): lets the app's code run; it does no push delivery.
package com.vibes.vibes;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/** Builds the notification for a push: a plain one with the push's title and body. */
public class NotificationFactory {

    /** The notification channel the builders are made for. */
    public static final String CHANNEL_ID = "VIBES";

    private final Context context;

    public NotificationFactory(Context context) {
        this.context = context;
    }

    public NotificationCompat.Builder getBuilder(PushPayloadParser pushModel, Context context) {
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(pushModel.getTitle())
                .setContentText(pushModel.getBody())
                .setAutoCancel(true);
    }
}
