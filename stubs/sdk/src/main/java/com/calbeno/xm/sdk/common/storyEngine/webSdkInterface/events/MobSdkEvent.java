// A stand-in for the survey SDK's MobSdkEvent (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events;

public class MobSdkEvent extends BaseEvent {
}
