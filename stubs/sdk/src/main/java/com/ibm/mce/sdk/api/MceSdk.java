// A stand-in for IBM MCE's MceSdk (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.api;

import com.ibm.mce.sdk.api.attribute.QueuedAttributesClient;

public final class MceSdk {

    private static final QueuedAttributesClient QUEUED_ATTRIBUTES_CLIENT = new QueuedAttributesClient();

    private MceSdk() {
    }

    public static QueuedAttributesClient getQueuedAttributesClient() {
        return QUEUED_ATTRIBUTES_CLIENT;
    }
}
