// A stand-in for Airship's MessageCenter (not served here): lets the app's code run; it does no message fetching.
package com.urbanairship.messagecenter;

import android.content.Context;
import android.content.Intent;

import com.urbanairship.UAirship;

/** The shared message center: an in-memory inbox, its user, and the way to open the inbox screen. */
public final class MessageCenter {

    /** The intent action of the app's inbox screen. */
    public static final String VIEW_MESSAGE_CENTER_INTENT_ACTION = "com.urbanairship.VIEW_MESSAGE_CENTER";

    private static final MessageCenter INSTANCE = new MessageCenter();

    private final Inbox inbox = new Inbox();
    private final User user = new User();

    private MessageCenter() {
    }

    public static MessageCenter shared() {
        return INSTANCE;
    }

    public Inbox getInbox() {
        return inbox;
    }

    public User getUser() {
        return user;
    }

    /** Opens the app's own inbox screen (the activity that handles the message center action), if it has one. */
    public void showMessageCenter() {
        Context context = UAirship.getApplicationContext();
        Intent intent = new Intent(VIEW_MESSAGE_CENTER_INTENT_ACTION)
                .setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
