/*
 * Supplies Firebase objects to the app-scoped Dagger graph through Anvil. One FirebaseApp per
 * graph is resolved by the service type's name, and only the database is bound to that app.
 * Crashlytics, analytics and messaging come from the default Firebase app. Moshi is also provided
 * here as a singleton.
 */
package com.evdarex.pro.firebase

import android.app.Application
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.database
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.messaging
import com.evdarex.dictionary.EvdarexServiceType
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.network.getMoshi
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@ContributesTo(AppScope::class)
@Module
class FirebaseModule {
    // Reuses the app registered under the service type's name, initializing it on first use
    @Provides
    @Singleton
    fun provideFirebaseApp(evdarexServiceType: EvdarexServiceType, application: Application): FirebaseApp {
        // Checking for an existing app first avoids calling initializeApp with a name that is
        // already registered, which Firebase rejects with an exception.
        return FirebaseApp.getApps(application).find { firebaseApp ->
            firebaseApp.name == evdarexServiceType.name
        } ?: run {
            // The options come from the service type's own config, so this app can point at a
            // different project than the default app.
            FirebaseApp.initializeApp(application, evdarexServiceType.firebaseConfig.buildFirebaseOptions(), evdarexServiceType.name)
            FirebaseApp.getInstance(evdarexServiceType.name)
        }
    }

    @Provides
    @Singleton
    fun provideMoshi(): Moshi = getMoshi()

    /**
     * Unscoped, so each injection calls Firebase.database again, always against the service-type
     * app rather than the default one.
     */
    @Provides
    fun provideFirebaseDatabase(firebaseApp: FirebaseApp): FirebaseDatabase = Firebase.database(firebaseApp)

    /**
     * Uses the default Firebase app, not the FirebaseApp provided above.
     */
    @Provides
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics = Firebase.crashlytics

    @Provides
    fun provideFirebaseAnalytics(): FirebaseAnalytics = Firebase.analytics

    @Provides
    fun provideFirebaseMessaging(): FirebaseMessaging = Firebase.messaging
}
