// A stand-in for IBM MCE's queued attributes client (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.api.attribute;

import android.content.Context;

import org.json.JSONException;

import java.util.List;

/** Queues user attribute updates for the server; here they are dropped. */
public class QueuedAttributesClient {

    public void updateUserAttributes(Context context, List<Attribute> attributes) throws JSONException {
    }
}
