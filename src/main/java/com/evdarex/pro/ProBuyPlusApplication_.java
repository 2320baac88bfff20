/*
 * Application subclass that publishes itself as a static singleton, then sets up the preferences,
 * the key store manager and the update checker before the superclass onCreate runs.
 */
package com.evdarex.pro;

import com.evdarex.pro.crypto.KeyStoreManager_;
import com.evdarex.pro.util.AccountPreferences_;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.util.AppUpdateChecker_;

import com.dynatrace.android.callback.Callback;

public final class ProBuyPlusApplication_
    extends ProBuyPlusApplication
{

    public static ProBuyPlusApplication INSTANCE_;

    public static ProBuyPlusApplication getInstance() {
        return INSTANCE_;
    }

    public void onCreate() {
        Callback.onCreate(this);
        // Set before init_ and super.onCreate, so getInstance already returns this instance while
        // they run; setForTesting can replace it later.
        INSTANCE_ = this;
        init_();
        super.onCreate();
    }

    public static void setForTesting(ProBuyPlusApplication testInstance) {
        INSTANCE_ = testInstance;
    }

    private void init_() {
        appPreferences = new AppPreferences_(this);
        accountPreferences = new AccountPreferences_(this);
        keyStoreManager = KeyStoreManager_.getInstance_(this, null);
        appUpdateChecker = AppUpdateChecker_.getInstance_(this, null);
    }

}
