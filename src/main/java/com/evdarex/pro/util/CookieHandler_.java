/*
 * Subclass that keeps one CookieHandler. getInstance_ builds it on first use, bound to the
 * application context, and init_ calls setContext, which performs the injection.
 */
package com.evdarex.pro.util;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CookieHandler_ extends CookieHandler
{

    private Context context_;

    private Object rootFragment_;

    private static CookieHandler_ instance_;

    private CookieHandler_(Context context) {
        context_ = context;
    }

    private CookieHandler_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static CookieHandler_ getInstance_(Context context) {
        if (instance_ == null) {
            // The view-change notifier is cleared while the instance is built and restored
            // afterwards, so construction is not reported to whatever notifier was active.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new CookieHandler_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        setContext(context_);
    }

}
