package com.evdarex.pro.wca.receiver;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.ibm.mce.sdk.api.MceBroadcastReceiver;
import com.ibm.mce.sdk.api.MceSdk;
import com.ibm.mce.sdk.api.attribute.Attribute;
import com.ibm.mce.sdk.api.attribute.AttributesOperation;
import com.ibm.mce.sdk.api.attribute.NumberAttribute;
import com.ibm.mce.sdk.api.attribute.StringAttribute;
import com.ibm.mce.sdk.api.broadcast.EventBroadcastHandler;
import com.ibm.mce.sdk.api.broadcast.EventBroadcastUtil;
import com.ibm.mce.sdk.api.event.Event;
import com.ibm.mce.sdk.api.notification.NotificationDetails;
import com.ibm.mce.sdk.location.MceLocation;
import com.evdarex.pro.util.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

/**
 * 
 * This class defines the implementation of MceBroadcastReceiver. It receives notifications
 * - 'onMessage()' and is told when the MCE SDK is registered - 'onSdkRegistered()'
 * 
 */
public class WCABroadcastReceiver extends MceBroadcastReceiver {
	public static final String LOG_TAG = WCABroadcastReceiver.class.getSimpleName();

	/**
	 * This callback is executed when the App gets a Push Notification from WCA.
	 * 
	 * @param context
	 *            This is the Context for the App that gets the Push Notification
	 * @param details
	 *            This is an Object that stores the notification details. You will need it if you
	 *            want to interract with the notification Center.
	 * @param extraPayload
	 *            This is the bundle of (key,value) pair that are passed in along with the message.
	 *            This allows WCA to enable development to pass additional info to this Client The
	 *            additional info can be about UI elements, changes - that should occur on receiving
	 *            this notification.
	 */
	@Override
	public void onMessage(Context context, NotificationDetails details, Bundle extraPayload) {
		// The default notification sound plays on every message, before any payload is read.
		Uri notificationuri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		Ringtone r = RingtoneManager.getRingtone(context.getApplicationContext(), notificationuri);
		r.play();

		String notificationMessage = details.getMessage(); // get notification
															// message

		Set<String> keys = details.getAction().getPayloadKeys();
		// A notification without payload keys skips this loop.
		if (keys != null) {
			for (String key : keys) {
				String value = details.getAction().getPayloadValue(key);
			}
		}

		{
			String msg = "onMessage extraPayload: " + extraPayload;
		}

		Set<String> keySet = extraPayload.keySet();
		if (keySet != null) {
			for (String key : keySet) {
				String value = extraPayload.get(key).toString();
			}
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String msg = "onReceive intent: " + intent;

		// Broadcasts without an action return here and never reach the SDK dispatch below.
		if (intent.getAction() == null) {
			return;
		}

		// This receiver is passed in as the handler, so the broadcast comes back to the callbacks
		// of this class. Any Throwable they raise is logged and swallowed here, so onReceive never
		// throws.
		try {
			// This is a sample implementation of onReceive() that handles all
			// broadcasts
			// You could store the logic in the specific methods instead if you
			// wish to

			EventBroadcastUtil.handleBroadcast(context, intent, this);

		} catch (Throwable t) {
			Log.e(WCABroadcastReceiver.class.getSimpleName(),
					"Unexpected error on receive: ", t);
		}
	}

	/**
	 * Reports the push opt-in as the flag "Yes" plus the moment of registration, in epoch seconds.
	 */
	@Override
	public void onSdkRegistered(Context context) {

		List<Attribute> updateList = new ArrayList<Attribute>();

		updateList.add(new StringAttribute("Push_Notification_OptIn", "Yes"));
		// Integer division drops the milliseconds, so 1234567 ms becomes 1234 s.
		long time = System.currentTimeMillis() / 1000; // time in seconds

		updateList.add(new NumberAttribute("Push_Notification_OptIn_Date", time)); // seconds

		try {
			// A JSONException is only logged. Registration carries on, and this method does not
			// send the attributes again.
			MceSdk.getQueuedAttributesClient().updateUserAttributes(context, updateList);
		} catch (JSONException e) {
			Logger.logException(LOG_TAG, "JSON Exception while trying to update WCA attributes", e);
		}
	}

	/**
	 * Delivery errors are ignored; nothing is logged or retried.
	 */
	@Override
	public void onC2dmError(Context context, String error) {
		/**
		 * Do nothing
		 */
	}

	@Override
	public void onSdkRegistrationUpdated(Context context) {
	}

	@Override
	public void onSdkRegistrationChanged(Context context) {
	}

	@Override
	public void onDeliveryChannelRegistered(Context context) {

	}

	/**
	 * Only a string is built from the start time; nothing else happens when a session starts.
	 */
	@Override
	public void onSessionStart(Context context, Date time) {
		String logString = time.toString();
	}

	@Override
	public void onSessionEnd(Context context, Date time, long timeInForegroundAdjusted) {

	}

	@Override
	public void onAttributesOperation(Context context, AttributesOperation operation) {

	}

	@Override
	public void onEventsSend(Context context, List<Event> eventList) {

	}

	@Override
	public void onLocationUpdate(Context context, Location location) {

	}

	@Override
	public void onLocationEvent(Context context, MceLocation mceLocation, EventBroadcastHandler.LocationType locationType,
			EventBroadcastHandler.LocationEventType locationEventType) {
	}

	@Override
	public void onIllegalNotification(Context context, Intent intent) {
	}

	@Override
	public void onNonMceBroadcast(Context context, Intent intent) {
	}

	@Override
	public void onNotificationAction(Context context, Date time, String notificationKey, String deepLink,
			String actionId) {
	}
}
