/*
 * Builds the Bid feature's component by creating the app-side providers and passing them, with the
 * Application, to the generated Dagger factory for BidComponent. Each call creates new provider
 * objects, so a caller that needs one shared graph should keep the returned component.
 */
package com.evdarex.pro.provider.bid;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.evdarex.pro.analytics.Analytics_;
import com.evdarex.pro.bid.di.BidComponent;
import com.evdarex.pro.bid.di.DaggerBidComponent;
import com.evdarex.pro.provider.util.TokenAuthenticator_;
import com.evdarex.pro.repository.products.ProductRepositoryImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.util.CookieHandler_;

public class BidComponentModule {
    public BidComponent bidComponent(Application application, AppPreferences_ appPreferences, FirebaseRemoteConfig firebaseRemoteConfig){
        // The user repository is given through a setter after construction, so it has to be set
        // before the profile provider is handed to the component factory below.
        AppProfileProvider appProfileProvider = new AppProfileProvider();
        appProfileProvider.setUserRepository(UserRepositoryImpl_.getInstance_(application));

        return DaggerBidComponent.factory().create(
                application,
            appProfileProvider,
            new AppServiceConfigProvider(
                appPreferences,
                CookieHandler_.getInstance_(application),
                TokenAuthenticator_.getInstance_(application),
                firebaseRemoteConfig
            ),
            new AppSearchProductsProvider(appPreferences, ProductRepositoryImpl_.getInstance_(application), UserRepositoryImpl_.getInstance_(application)),
            new AppAnalyticsUsecase(Analytics_.getInstance_(application), application)
        );
    }
}
