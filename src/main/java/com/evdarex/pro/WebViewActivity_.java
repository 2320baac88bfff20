/*
 * Completes WebViewActivity by reading intent extras into its fields, injecting the user
 * repository and sign-out provider, binding views, and providing a fluent builder to start it. In
 * onCreate, init_ runs before super.onCreate, so extras and beans are in place. setContentView
 * then fires onViewChanged, which finds the views, wires the refresh button and calls initViews.
 * The extra keys used by the builder, injectExtras_ and the constants at the end are the same
 * strings and must stay in step.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WebViewActivity_
    extends WebViewActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{


    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this activity's notifier while init_ registers the listener, then restores the
        // previous one so other components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Must follow init_, because notifyViewChanged leads straight to initViews, which reads
        // the injected resource ids.
        setContentView(R.layout.activity_web_view);
    }

    /**
     * Lets onViewChanged look up views through the HasViews interface.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return super.findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        injectExtras_();
    }

    /**
     * Each setContentView overload notifies, so views are rebound however the content is set.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static WebViewActivity_.IntentBuilder_ intent(Context context) {
        return new WebViewActivity_.IntentBuilder_(context);
    }

    public static WebViewActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new WebViewActivity_.IntentBuilder_(supportFragment);
    }


    /**
     * Maps a class to its bean. getBean returns null for a class never put, and putBean replaces
     * any earlier entry.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The lookups return null if the layout lacks an id. The refresh button is checked for
        // null, but the WebView and container are used unchecked in initViews.
        webView = hasViews.internalFindViewById(R.id.webView);
        messagesContainer = hasViews.internalFindViewById(R.id.messagesContainer);
        View view_refreshButton = hasViews.internalFindViewById(R.id.refreshButton);
        if (view_refreshButton != null) {
            view_refreshButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        // Leads to handleRefreshButtonClick in the base class, which hides the
                        // message container or shows a no-network dialog.
                        refreshButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }

                }
            });
        }
        initViews();
    }

    /**
     * Only keys present in the extras overwrite a field. Absent keys keep the current value, so a
     * first launch without titleResourceId leaves it at 0.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("urlResourceId")) {
                urlResourceId = extras_.getInt("urlResourceId");
            }
            if (extras_.containsKey("titleResourceId")) {
                titleResourceId = extras_.getInt("titleResourceId");
            }
            if (extras_.containsKey("urlString")) {
                urlString = extras_.getString("urlString");
            }
            if (extras_.containsKey("headerUser")) {
                headerUser = extras_.getString("headerUser");
            }
            if (extras_.containsKey("headerPassword")) {
                headerPassword = extras_.getString("headerPassword");
            }
            if (extras_.containsKey("analyticsScreenNameResourceId")) {
                analyticsScreenNameResourceId = extras_.getInt("analyticsScreenNameResourceId");
            }
            if (extras_.containsKey("viewIdToScrollTo")) {
                viewIdToScrollTo = extras_.getInt("viewIdToScrollTo");
            }
        }
    }

    /**
     * Re-reading extras lets a new intent update the fields. Views are not rebound, so an already
     * loaded page stays as it is.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<WebViewActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, WebViewActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity serves as the context, and the fragment is kept so
            // results go back to it.
            super(fragment.getActivity(), WebViewActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Each setter writes under the key injectExtras_ reads, for example urlResourceId(5) puts
         * 5 under "urlResourceId".
         */
        public WebViewActivity_.IntentBuilder_ urlResourceId(int urlResourceId) {
            return super.extra("urlResourceId", urlResourceId);
        }

        public WebViewActivity_.IntentBuilder_ titleResourceId(int titleResourceId) {
            return super.extra("titleResourceId", titleResourceId);
        }

        public WebViewActivity_.IntentBuilder_ urlString(String urlString) {
            return super.extra("urlString", urlString);
        }

        public WebViewActivity_.IntentBuilder_ headerUser(String headerUser) {
            return super.extra("headerUser", headerUser);
        }

        public WebViewActivity_.IntentBuilder_ headerPassword(String headerPassword) {
            return super.extra("headerPassword", headerPassword);
        }

        public WebViewActivity_.IntentBuilder_ analyticsScreenNameResourceId(int analyticsScreenNameResourceId) {
            return super.extra("analyticsScreenNameResourceId", analyticsScreenNameResourceId);
        }

        public WebViewActivity_.IntentBuilder_ viewIdToScrollTo(int viewIdToScrollTo) {
            return super.extra("viewIdToScrollTo", viewIdToScrollTo);
        }

    }

    /**
     * These names give callers the same extra keys as strings, matching injectExtras_ and the
     * builder setters.
     */
    public final static String
        URL_RESOURCE_ID_EXTRA = "urlResourceId",
        TITLE_RESOURCE_ID_EXTRA = "titleResourceId",
        HEADER_PASSWORD_EXTRA = "headerPassword",
        HEADER_USER_EXTRA = "headerUser",
        URL_STRING_EXTRA = "urlString",
        ANALYTICS_SCREEN_NAME_RESOURCE_ID_EXTRA = "analyticsScreenNameResourceId",
        VIEW_ID_TO_SCROLL_TO_EXTRA = "viewIdToScrollTo";
}
