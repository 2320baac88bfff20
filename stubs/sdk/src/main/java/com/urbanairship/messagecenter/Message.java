// A stand-in for Airship's message center Message (not served here): lets the app's code run; it does no message fetching.
package com.urbanairship.messagecenter;

import java.util.Date;

/** One inbox message: what the inbox list shows and the URL of its body. */
public class Message {

    private final String id;
    private final String title;
    private final String subtitle;
    private final Date sentDate;
    private final String bodyUrl;
    private final boolean read;

    public Message(String id, String title, String subtitle, Date sentDate, String bodyUrl, boolean read) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.sentDate = sentDate;
        this.bodyUrl = bodyUrl;
        this.read = read;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Date getSentDate() {
        return sentDate;
    }

    public String getBodyUrl() {
        return bodyUrl;
    }

    public boolean isRead() {
        return read;
    }

    Message asRead() {
        return new Message(id, title, subtitle, sentDate, bodyUrl, true);
    }
}
