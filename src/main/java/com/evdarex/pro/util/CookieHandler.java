/*
 * Singleton bean that holds the OkHttp CookieJar from the service component. The jar is injected
 * when the framework supplies the root context, so getCookieJar returns null until setContext has
 * run.
 */
package com.evdarex.pro.util;

import android.content.Context;

import com.evdarex.pro.di.Components;
import com.evdarex.pro.di.ServiceComponent;

import javax.inject.Inject;

import okhttp3.CookieJar;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean(scope = EBean.Scope.Singleton)
public class CookieHandler {

    @Inject
    CookieJar cookieJar;

    @RootContext
    void setContext(Context context) {
        Components.INSTANCE.get(ServiceComponent.class).inject(this);
    }

    public CookieJar getCookieJar() {
        return cookieJar;
    }
}
