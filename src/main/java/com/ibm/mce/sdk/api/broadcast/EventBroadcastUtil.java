/*
 * Translates broadcasts sent by the MCE SDK into calls on an EventBroadcastHandler.
 * handleBroadcast checks the intent action and reads a feedback name from the FEEDBACK_KEY extra.
 * It maps that name to a BroadcastAction constant, then pulls plain values or JSON strings out of
 * the nested bundle extra, converts them to SDK objects and calls the matching handler method.
 * AttributeOperationEvent is the value holder built for attribute operations. Every exception or
 * error is logged and never rethrown to the caller.
 */
package com.ibm.mce.sdk.api.broadcast;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.ibm.mce.sdk.api.Constants;
import com.ibm.mce.sdk.api.attribute.Attribute;
import com.ibm.mce.sdk.api.attribute.AttributesOperation;
import com.ibm.mce.sdk.api.notification.NotificationDetails;
import com.ibm.mce.sdk.attributes.AttributeJson;
import com.ibm.mce.sdk.beacons.IBeaconsJson;
import com.ibm.mce.sdk.events.EventJson;
import com.ibm.mce.sdk.location.LocationUtil;
import com.ibm.mce.sdk.location.MceLocation;
import com.ibm.mce.sdk.location.MceLocationJson;
import com.ibm.mce.sdk.notification.NotificationsUtility;
import com.ibm.mce.sdk.registration.DeliveryChannelImpl;
import com.ibm.mce.sdk.util.Logger;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for handling MCE broadcasts.
 */
public class EventBroadcastUtil {
    public static final String TAG = "EventBroadcastUtil";
    
	/**
	 * Carries one attribute operation to onAttributesOperation. It is built only by
	 * handleBroadcast, which fills attributes for updateAttributes and attributeKeys for
	 * deleteAttributes and leaves the other list null.
	 */
	public static class AttributeOperationEvent implements AttributesOperation {
		public Type type;
		public List<Attribute> attributes;
		public List<String> attributeKeys;
		
		private AttributeOperationEvent(Type type, List<Attribute> attributes, List<String> attributeKeys) {
			this.attributes = attributes;
			this.attributeKeys = attributeKeys;
			this.type = type;
		}
		
		@Override
		public List<String> getAttributeKeys() {
			return this.attributeKeys;
		}

		@Override
		public List<Attribute> getAttributes() {
			return this.attributes;
		}

		@Override
		public Type getType() {
			return this.type;
		}

		@Override
		public boolean isChannel() {
			return false;
		}
	}
    
    /**
	 * Handle broadcasts from the MCE SDK
	 * 
	 * @param context
	 *            the context in which the broadcast is received
	 * @param intent
	 *            The Android Intent contained in the broadcast
	 * @param handler
	 *            EventBroadcastHandler to handler the data received in the
	 *            broadcast
	 */
	public static void handleBroadcast(Context context, Intent intent,
			EventBroadcastHandler handler) {
		// Any Throwable from parsing or from a handler callback lands in the outer catch and is
		// only logged, so the receiver calling this never sees an exception.
		try {
			Logger.d(TAG, "broadcast received: notification = "
					+ intent.getAction());
			// Only the NOTIFIER action is decoded here; every other action goes unchanged to
			// onNonMceBroadcast.
			if (intent.getAction().equals("com.ibm.mce.sdk.NOTIFIER")) {
				String jsonPayload = intent
						.getStringExtra("FEEDBACK_KEY");
				// A NOTIFIER broadcast without a FEEDBACK_KEY extra is dropped silently, with no
				// handler call.
				if (jsonPayload != null) {
					Bundle extras = intent.getBundleExtra("com.ibm.mce.sdk.BUNDLE_EXTRAS");
					try { 
						// valueOf needs the exact constant name, so "SESSION_END" selects
						// SESSION_END. Any other text throws IllegalArgumentException, which the
						// catch below logs as an unknown notification.
						switch (Constants.Feedback.BroadcastAction.valueOf(jsonPayload)) {
						case SDK_REGISTERED:
							Logger.d(TAG,
									"Broadcast receiver received an sdk registration event");
							handler.onSdkRegistered(context);
							break;
						case SDK_REGISTRATION_CHANGED:
							Logger.d(TAG,
									"Broadcast receiver received a sdk registration changed event");
							handler.onSdkRegistrationChanged(context);
							break;
						case SDK_REGISTRATION_UPDATED:
							Logger.d(TAG,
									"Broadcast receiver received a sdk registration updated event");
							handler.onSdkRegistrationUpdated(context);
							break;
						case DELIVERY_CHANNEL_REGISTERED:
							Logger.d(TAG,
									"Broadcast receiver received a delivery channel registration event");
							handler.onDeliveryChannelRegistered(context);
							break;
						case MESSAGE_RECEIVED:
							Logger.d(TAG,
									"Broadcast receiver received a notification");
							try {
								// Details are extracted from the complete bundle before alert and
								// mce are removed. The same bundle object, now trimmed, is then
								// handed to onMessage.
								NotificationDetails notificationDetails = NotificationsUtility.extractNotificationDetails(
										context, extras);
								// just send across the raw bundle with the
								// uninterpreted known elements removed
								extras.remove("alert");
								extras.remove("mce");
								handler.onMessage(context, notificationDetails, extras);
							} catch (JSONException e) {
								Logger.e(TAG, "Failed to parse delivery channel message", e);
							}
							break;
						case SDK_ERROR:
							Logger.d(TAG,
									"Broadcast receiver received a registration error");
							String errorId = intent
									.getStringExtra("com.ibm.mce.sdk.ERROR_ID_EXTRA");
							handler.onC2dmError(context, errorId);
							break;
						case ILLEGAL_MESSAGE_RECEIVED:
							Logger.d(TAG,
									"Broadcast receiver received an illegal notification event");
							// So that the payload as it is received can be
							// replayed
							// back to the broadcast receiver, we rebuild the
							// intent
							String packageName = intent
									.getStringExtra("com.ibm.mce.sdk.INTENT_PACKAGE");
							String action = intent
									.getStringExtra("com.ibm.mce.sdk.INTENT_ACTION");
							// We remove the elements added by the SDK so that
							// the
							// intent as it is received replayed.
							intent.removeExtra("com.ibm.mce.sdk.INTENT_PACKAGE");
							intent.removeExtra("com.ibm.mce.sdk.INTENT_ACTION");
							intent.removeExtra("FEEDBACK_KEY");
							intent.removeExtra("com.ibm.mce.sdk.BUNDLE_EXTRAS");
							intent.setPackage(packageName);
							intent.setAction(action);
							// putExtras merges the bundle's entries back as top-level extras,
							// undoing their nesting under BUNDLE_EXTRAS.
							intent.putExtras(extras);
							handler.onIllegalNotification(context, intent);
							break;
						case SESSION_START:
							Logger.d(TAG,
									"Broadcast receiver received a session start event");
							handler.onSessionStart(context,
									new Date(extras.getLong("com.ibm.mce.sdk.EVENT_TIME")));
							break;
						case SESSION_END:
							Logger.d(TAG,
									"Broadcast receiver received a session end event");
							// As with the start event, a missing EVENT_TIME gives the epoch and a
							// missing SESSION_LENGTH gives a length of 0.
							handler.onSessionEnd(context,
									new Date(extras.getLong("com.ibm.mce.sdk.EVENT_TIME")),
									extras.getLong("com.ibm.mce.sdk.SESSION_LENGTH"));
							break;
						case NOTIFICATION_ACTION:
							Logger.d(TAG,
									"Broadcast receiver received a notification event");
							// getString returns null for absent keys, so push type, action type
							// and action value may reach the handler as null.
							handler.onNotificationAction(context,
									new Date(extras
											.getLong("com.ibm.mce.sdk.EVENT_TIME")),
									extras
											.getString("com.ibm.mce.sdk.PUSH_TYPE"),
									extras
											.getString("com.ibm.mce.sdk.ACTION_TYPE"),
									extras
											.getString("com.ibm.mce.sdk.ACTION_VALUE"));
							break;
						case ATTRIBUTES_OPERATION:
							Logger.d(TAG,
									"Broadcast receiver received a attributes operation event");
							// An unrecognised OPERATION_TYPE makes valueOf throw
							// IllegalArgumentException, which is logged below as an unknown
							// notification. A missing one is null, and valueOf then throws
							// NullPointerException, which only the outer catch handles.
							AttributesOperation.Type type = AttributesOperation.Type.valueOf(extras.getString("com.ibm.mce.sdk.OPERATION_TYPE"));
							AttributesOperation operation = null;
							switch(type) {
								case updateAttributes:
									// ATTRIBUTES holds a JSON array string; a malformed one throws
									// JSONException, which the catch after the switch logs.
									List<Attribute> attributes = AttributeJson.fromJSONArray(new JSONArray(extras.getString("com.ibm.mce.sdk.ATTRIBUTES")));
									operation = new AttributeOperationEvent(type, attributes, null);
									break;
								case deleteAttributes:
									List<String> keys = DeliveryChannelImpl.StringJson.fromJSONArray(new JSONArray(extras.getString("com.ibm.mce.sdk.ATTRIBUTE_KEYS")));
									operation = new AttributeOperationEvent(type, null, keys);
									break;
								//should never happen, but let's be safe
								default:
									operation = null;
									break;
							}
							
							// operation is null only in the default branch, and then no callback
							// is made.
							if(operation != null) {
								handler.onAttributesOperation(context, operation);
							}
							break;
						case SEND_EVENTS:
							Logger.d(TAG,
									"Broadcast receiver received a send events event");
							// EVENTS must be a JSON array string; a parse failure is logged by the
							// catch after the switch, not here.
							JSONArray eventsJson = new JSONArray(extras.getString("com.ibm.mce.sdk.EVENTS"));
							handler.onEventsSend(context, EventJson.fromJSONArray(eventsJson));
							break;
						case GEOFENCE_ENTRY:
							// location payloads that cannot be parsed are ignored
							try {
								MceLocation locationEnter = MceLocationJson.locationFromJSON(new JSONObject(extras.getString("com.ibm.mce.sdk.GEOFENCE")));
								handler.onLocationEvent(context, locationEnter, EventBroadcastHandler.LocationType.geofence, EventBroadcastHandler.LocationEventType.enter);
							} catch (JSONException e) {
								// Unlike the other parse failures, these return without logging.
								// Nothing follows the switch, so return here ends the method just
								// as break would.
								return;
							}
							break;
						case GEOFENCE_EXIT:
							try {
								MceLocation locationExit = MceLocationJson.locationFromJSON(new JSONObject(extras.getString("com.ibm.mce.sdk.GEOFENCE")));
								handler.onLocationEvent(context, locationExit, EventBroadcastHandler.LocationType.geofence, EventBroadcastHandler.LocationEventType.exit);
							} catch (JSONException e) {
								return;
							}
							break;
						case GEOFENCE_DWELL:
							try {
								MceLocation locationDwell = MceLocationJson.locationFromJSON(new JSONObject(extras.getString("com.ibm.mce.sdk.GEOFENCE")));
								handler.onLocationEvent(context, locationDwell, EventBroadcastHandler.LocationType.geofence, EventBroadcastHandler.LocationEventType.dwell);
							} catch (JSONException e) {
								return;
							}
							break;
						case IBEACON_ENTRY:
							try {
								// Beacon events read the IBEACON extra through IBeaconsJson and
								// otherwise match the geofence cases, including the silent return
								// on bad JSON.
								MceLocation locationIBiEnter = IBeaconsJson.iBeaconFromJSON(new JSONObject(extras.getString("com.ibm.mce.sdk.IBEACON")));
								handler.onLocationEvent(context, locationIBiEnter, EventBroadcastHandler.LocationType.ibeacon, EventBroadcastHandler.LocationEventType.enter);
							} catch (JSONException e) {
								return;
							}
							break;
						case IBEACON_EXIT:
							try {
								MceLocation locationIBiExit = IBeaconsJson.iBeaconFromJSON(new JSONObject(extras.getString("com.ibm.mce.sdk.IBEACON")));
								handler.onLocationEvent(context, locationIBiExit, EventBroadcastHandler.LocationType.ibeacon, EventBroadcastHandler.LocationEventType.exit);
							} catch (JSONException e) {
								return;
							}
							break;
						case IBEACON_DWELL:
							try {
								MceLocation locationIBiDwell = IBeaconsJson.iBeaconFromJSON(new JSONObject(extras.getString("com.ibm.mce.sdk.IBEACON")));
								handler.onLocationEvent(context, locationIBiDwell, EventBroadcastHandler.LocationType.ibeacon, EventBroadcastHandler.LocationEventType.dwell);
							} catch (JSONException e) {
								return;
							}
							break;
						case LOCATION_UPDATE:
							try {
								// A missing LOCATION key passes a null Location to
								// onLocationUpdate. A present but malformed value skips the
								// callback entirely.
								Location location = extras.containsKey("com.ibm.mce.sdk.LOCATION") ? LocationUtil.locationFromJSON(new JSONObject(extras.getString("com.ibm.mce.sdk.LOCATION"))) : null;
								handler.onLocationUpdate(context,  location);
							} catch (JSONException e) {
								return;
							}
							break;
						default:
							Logger.e(TAG, "Unknown broadcast notification: " + jsonPayload);
							break;
						}
					}
					catch(JSONException e) {
						Logger.e(TAG, "Failed to parse json: " + jsonPayload, e);
					}
					catch(ParseException e) {
						Logger.e(TAG, "Failed to parse json: " + jsonPayload, e);
					}
					catch(IllegalArgumentException e) {
						Logger.e(TAG, "Unknown broadcast notification: " + jsonPayload, e);
					}
				}
			} else {
				// Broadcast receiver received a broadcast from a source other
				// than MCE
				handler.onNonMceBroadcast(context, intent);
			}
		} catch (Throwable e) {
			Logger.e(TAG, "Failed recieve broadcast", e);
		}
	}
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5725E28, 5725S01, 5725I03\n\u00c2\u00a9 Copyright IBM Corp. 2015, ${YEAR}.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
}
