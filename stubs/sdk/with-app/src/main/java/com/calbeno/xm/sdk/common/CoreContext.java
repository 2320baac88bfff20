// A stand-in for the survey SDK's CoreContext (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common;

import android.app.Application;

import com.calbeno.xm.sdk.common.configuration.Configuration;
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces.WebSdkInterfaceListener;
import com.calbeno.xm.sdk.common.utils.BroadcastIntentDispatcher;
import com.calbeno.xm.sdk.common.utils.BroadcastRegistry;

import java.util.ArrayList;
import java.util.List;

/** The SDK's shared state: the application, the configuration and the web-page listeners. */
public final class CoreContext {

    private static final CoreContext INSTANCE = new CoreContext();

    private Application application;
    private final Configuration configuration = new Configuration();
    private BroadcastIntentDispatcher broadcastIntentDispatcher;
    private final List<WebSdkInterfaceListener> sdkEventListeners = new ArrayList<>();

    private CoreContext() {
    }

    public static CoreContext getInstance() {
        return INSTANCE;
    }

    /** The container of the remote configuration on the configuration server. */
    public static String getUCMConfigurationContainer() {
        return "live";
    }

    /** The container of the remote configuration on the gateway. */
    public static String getFCPConfigurationContainer() {
        return "live";
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
        this.broadcastIntentDispatcher = new BroadcastRegistry(application);
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public BroadcastIntentDispatcher getBroadcastIntentDispatcher() {
        return broadcastIntentDispatcher;
    }

    public synchronized void registerSdkEventListener(WebSdkInterfaceListener listener) {
        sdkEventListeners.add(listener);
    }

    public synchronized void unregisterSdkEventListener(WebSdkInterfaceListener listener) {
        sdkEventListeners.remove(listener);
    }

    public synchronized void reset() {
        sdkEventListeners.clear();
    }
}
