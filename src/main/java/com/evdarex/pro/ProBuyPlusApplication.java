/*
 * Runs the app-wide setup once per process. It fetches or builds the application Dagger graph,
 * injects its own fields from it and runs the injected startup actions. It then starts the
 * monitoring, attribution, push, analytics and other third-party SDKs. Order inside onCreate
 * matters: every @Inject field stays null until component().inject(this) returns, so any step that
 * uses those fields has to come after it. The same graph backs bidComponent, and
 * resetDaggerDependencies empties the registry that component() reads from.
 */
package com.evdarex.pro;

import android.app.Application;

import com.dynatrace.android.agent.Dynatrace;
import com.dynatrace.android.agent.conf.DataCollectionLevel;
import com.dynatrace.android.agent.conf.UserPrivacyOptions;
import com.dynatrace.android.callback.Callback;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.kochava.tracker.Tracker;
import com.kochava.tracker.log.LogLevel;
import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapper;
import com.evdarex.glassbox.GlassboxBehaviorAnalytics;
import com.evdarex.pro.bid.di.BidComponent;
import com.evdarex.pro.bid.di.BidComponentProvider;
import com.evdarex.pro.crypto.KeyStoreManager;
import com.evdarex.pro.di.ApplicationComponent;
import com.evdarex.pro.di.Components;
import com.evdarex.pro.di.DaggerApplicationComponent;
import com.evdarex.pro.pushnotifications.airship.AirshipActivitiesLauncher;
import com.evdarex.pro.pushnotifications.airship.AirshipDeepLinkHandler;
import com.evdarex.pro.pushnotifications.airship.AirshipDeepLinkListener;
import com.evdarex.pro.pushnotifications.airship.AirshipNotificationListener;
import com.evdarex.pro.util.AccountPreferences_;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.util.AppUpdateChecker;
import com.evdarex.pro.util.LyticsInitializer;
import com.evdarex.pro.util.RxKt;
import com.evdarex.pro.vibes.VibesPushNotificationManager;
import com.evdarex.utils.Logger;
import com.calbeno.xm.sdk.Core;
import com.urbanairship.UAirship;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Date;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ProBuyPlusApplication extends Application implements BidComponentProvider {

    public static final String LOG_TAG = "com.evdarex.pro.ProBuyPlusApplication";

    @Inject
    protected KeyStoreManager keyStoreManager;

    // Filled by the AndroidAnnotations subclass (ProBuyPlusApplication_.init_).
    protected AppPreferences_ appPreferences;

    protected AccountPreferences_ accountPreferences;

    protected AppUpdateChecker appUpdateChecker;

    /**
     * Injected as a named set, and onCreate invokes each action once. A Set promises no iteration
     * order, so no action may rely on another having run first.
     */
    @Inject
    @Named("startupActions")
    Set<Function0<Unit>> startupActions;

    @Inject
    GlassboxBehaviorAnalytics glassboxBehaviorAnalytics;

    @Inject
    VibesPushNotificationManager vibes;

    @Inject
    ProHistoryAggregatorWrapper proHistoryAggregatorWrapper;

    @Override
    public void onCreate() {
        // The Dynatrace callback hook gets the application first, ahead of even super.onCreate.
        Callback.onCreate(this);

        // Points RxKt's main scheduler at Android's main thread before super.onCreate and before
        // injection, so no later step here runs with it unset.
        RxKt.setMainScheduler(AndroidSchedulers.mainThread());

        super.onCreate();
        initializeFacebookSDK();
        // Fills every @Inject field. keyStoreManager, startupActions, glassboxBehaviorAnalytics,
        // vibes and proHistoryAggregatorWrapper are all null before this line and are used just
        // below it.
        component().inject(this);
        startupActions.forEach(Function0::invoke);

        // Sets the Dynatrace data collection level to user behavior and opts in to crash
        // reporting.
        Dynatrace.applyUserPrivacyOptions(UserPrivacyOptions.builder()
                .withDataCollectionLevel(DataCollectionLevel.USER_BEHAVIOR)
                .withCrashReportingOptedIn(true).build());

        // Asks for keys under one fixed alias on every launch. What happens when keys under that
        // alias already exist is left to KeyStoreManager.
        keyStoreManager.createNewKeys("ProAppKeystoreAlias");

        initializeKochavaTracker();
        initializeAirshipListeners();
        glassboxBehaviorAnalytics.init();
        initializeLytics();
        // Vibes push notifications are unregistered on each start, not registered.
        vibes.unregisterPushNotifications();
        initializeCalbeno();
        proHistoryAggregatorWrapper.initializeModule(this);
    }

    @Override
    public BidComponent bidComponent() {
        // Serves the bid subcomponent from the same graph that component() returns, which is how
        // this class meets BidComponentProvider.
        return component().bidComponent();
    }

    private void initializeCalbeno(){
        Core.startWithAppId(this, "YOUR_CALBENO_APP_ID");
    }

    /**
     * Initializes the Facebook SDK.
     */
    private void initializeFacebookSDK() {
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
    }

    /**
     * Initializes KochavaTracker.
     */
    private void initializeKochavaTracker() {
        Tracker.getInstance().setLogLevel(LogLevel.INFO);
        Tracker.getInstance().startWithAppGuid(getApplicationContext(), "YOUR_KOCHAVA_APP_GUID");
    }

    /**
     * Opened notifications and in-app message deep links go to the screens their links name.
     */
    private void initializeAirshipListeners() {
        // One handler instance, built on an activities launcher tied to this application, is
        // shared by both listeners below.
        AirshipDeepLinkHandler deepLinkHandler = new AirshipDeepLinkHandler(new AirshipActivitiesLauncher(this));
        UAirship.shared().getPushManager().setNotificationListener(new AirshipNotificationListener(deepLinkHandler));
        UAirship.shared().setDeepLinkListener(new AirshipDeepLinkListener(deepLinkHandler));
    }

    /**
     * Initializes Lytics
     */
    private void initializeLytics() {
        // The initializer's constructor does the setup, and the instance is not kept.
        new LyticsInitializer(this);
    }

    /**
     * Builds an observer that only logs: once on subscribe, once with the received date, or once
     * with the exception on error. It stores nothing and rethrows nothing.
     */
    private SingleObserver<Date> createSubscriber() {
        return new SingleObserver<Date>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                Logger.logInfo(LOG_TAG, "Subscribed to TrueTime");
            }

            @Override
            public void onSuccess(Date date) {
                Logger.logInfo(LOG_TAG, "TrueTime was initialized and we have a time: " + date);
            }

            @Override
            public void onError(Throwable e) {
                Logger.logException(LOG_TAG, "Exception while initializing TrueTime", e);
            }
        };
    }

    /**
     * Registers an RxJava error handler that logs undeliverable exceptions and forwards all others
     * to the current thread's uncaught exception handler.
     */
    private void setRxJavaErrorHandler() {
        // RxJavaPlugins holds a single process-wide handler, so setting it replaces any handler
        // set before.
        RxJavaPlugins.setErrorHandler(e -> {
            if (e instanceof UndeliverableException) {
                // Merely log undeliverable exceptions
                Logger.logException(LOG_TAG, "UndeliverableException", e);
            } else {
                // Forward all others to current thread's uncaught exception handler
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        });
    }

    public ApplicationComponent component() {
        // Asks Components.INSTANCE for the ApplicationComponent and passes a lambda that builds
        // one from DaggerApplicationComponent's factory with this application. Both onCreate and
        // bidComponent go through here.
        return Components.INSTANCE.get(ApplicationComponent.class, () -> DaggerApplicationComponent.factory().create(this));
    }

    /**
     * Resets all Dagger dependency graphs.
     */
    public void resetDaggerDependencies() {
        // Clears the collection from Components.INSTANCE.getAll(), so the next component() call
        // goes back to Components.INSTANCE.get with its lambda. Objects already injected keep the
        // instances they were given.
        Components.INSTANCE.getAll().clear();
    }


}
