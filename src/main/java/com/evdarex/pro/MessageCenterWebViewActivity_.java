/*
 * Extends MessageCenterWebViewActivity with the wiring it needs to run. Before the superclass
 * onCreate, it sets the user repository and sign-out provider and copies launch extras into
 * fields. After the layout is set, it binds the web view, messages container and refresh button,
 * then hands off to initViews. The nested IntentBuilder_ launches the screen, writing each extra
 * under the same key constants that injectExtras_ reads back, so both sides agree on names and
 * types. Replacing the intent later through setIntent re-reads the extras into the same fields.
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

public final class MessageCenterWebViewActivity_ extends MessageCenterWebViewActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * IntentBuilder_ writes and injectExtras_ reads under these keys. Renaming one side alone
     * leaves the field at its default, because the key is then never found.
     */
    public final static String VIEW_ID_TO_SCROLL_TO_EXTRA = "viewIdToScrollTo";
    public final static String HEADER_PASSWORD_EXTRA = "headerPassword";
    public final static String HEADER_USER_EXTRA = "headerUser";
    public final static String URL_STRING_EXTRA = "urlString";
    public final static String URL_RESOURCE_ID_EXTRA = "urlResourceId";
    public final static String TITLE_RESOURCE_ID_EXTRA = "titleResourceId";
    public final static String ANALYTICS_SCREEN_NAME_RESOURCE_ID_EXTRA = "analyticsScreenNameResourceId";
    /**
     * onCreate makes this the current notifier, so registration inside init_ lands here, and every
     * setContentView override below fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Per-activity bean store. getBean returns null for a class that was never put.
     */
    private Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this activity's notifier for the span of init_ and the superclass onCreate,
        // then restores the previous one, so listeners registered elsewhere are not captured here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the repository, sign-out provider and extra-backed fields
        // are in place before any superclass onCreate code runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the notifier is restored, yet onViewChanged is still reached
        // because the overrides below notify onViewChangedNotifier_ directly. View fields stay
        // null until this line.
        setContentView(R.layout.activity_web_view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a wrong T surfaces as ClassCastException where the caller assigns the
        // result, not here.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which is onViewChangedNotifier_ only
        // because onCreate installed it before calling init_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        // Extras are copied during init_, so fields set from them exist before the superclass
        // onCreate.
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies after the content exists, so onViewChanged finds
        // the new views. Calling any of them again rebinds the fields and the click listener.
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

    public static MessageCenterWebViewActivity_.IntentBuilder_ intent(Context context) {
        return new MessageCenterWebViewActivity_.IntentBuilder_(context);
    }

    public static MessageCenterWebViewActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new MessageCenterWebViewActivity_.IntentBuilder_(fragment);
    }

    public<T >T getBean(Class<T> clazz) {
        // Returns null for an absent class. A stored bean of the wrong type fails with
        // ClassCastException at the caller.
        return ((T) beans_.get(clazz));
    }

    public <T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    public void onViewChanged(HasViews hasViews) {
        // Lookups give null for ids the layout lacks. webView and messagesContainer are assigned
        // without a check.
        webView = hasViews.internalFindViewById(R.id.webView);
        messagesContainer = hasViews.internalFindViewById(R.id.messagesContainer);
        {
            View view = hasViews.internalFindViewById(R.id.refreshButton);
            // Only the refresh button is null-checked; a layout without it simply gets no click
            // handler.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        // The enter and exit monitoring hooks bracket refreshButtonClicked. The
                        // finally makes exit run even if the handler throws.
                        Callback.onClick_enter(view);
                        try {
                            refreshButtonClicked();
                        } finally {
                            Callback.onClick_exit();
                        }
                    }

                }
                );
            }
        }
        initViews();
        initViews();
    }

    private void injectExtras_() {
        // getExtras is null for an intent without extras, and then every field keeps its current
        // value.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            // Each key is guarded by containsKey, so an absent extra leaves the field untouched
            // instead of resetting an int to 0 or a String to null. For example, an intent
            // carrying only urlString changes urlString and leaves urlResourceId as it was.
            if (extras_.containsKey(URL_RESOURCE_ID_EXTRA)) {
                this.urlResourceId = ((int) extras_.getInt(URL_RESOURCE_ID_EXTRA));
            }
            if (extras_.containsKey(TITLE_RESOURCE_ID_EXTRA)) {
                this.titleResourceId = ((int) extras_.getInt(TITLE_RESOURCE_ID_EXTRA));
            }
            if (extras_.containsKey(URL_STRING_EXTRA)) {
                this.urlString = extras_.getString(URL_STRING_EXTRA);
            }
            if (extras_.containsKey(HEADER_USER_EXTRA)) {
                this.headerUser = extras_.getString(HEADER_USER_EXTRA);
            }
            if (extras_.containsKey(HEADER_PASSWORD_EXTRA)) {
                this.headerPassword = extras_.getString(HEADER_PASSWORD_EXTRA);
            }
            if (extras_.containsKey(ANALYTICS_SCREEN_NAME_RESOURCE_ID_EXTRA)) {
                this.analyticsScreenNameResourceId = ((int) extras_.getInt(ANALYTICS_SCREEN_NAME_RESOURCE_ID_EXTRA));
            }
            if (extras_.containsKey(VIEW_ID_TO_SCROLL_TO_EXTRA)) {
                this.viewIdToScrollTo = ((int) extras_.getInt(VIEW_ID_TO_SCROLL_TO_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // The base setIntent only replaces what getIntent returns; re-injecting makes the fields
        // follow the new extras. Keys missing from the new intent keep their older values.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<MessageCenterWebViewActivity_.IntentBuilder_>
    {

        /**
         * Set only by the Fragment constructor. When present, startForResult routes through the
         * fragment so the fragment receives the result.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MessageCenterWebViewActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // getActivity() is null while the fragment is detached, which would leave the builder
            // without a context.
            super(fragment.getActivity(), MessageCenterWebViewActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // There are three routes: through the fragment; through ActivityCompat with
            // lastOptions when the context is an Activity; otherwise a plain startActivity, where
            // requestCode is dropped and no result comes back.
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
         * Each setter stores its value under the key injectExtras_ reads, with the matching type
         * (int read by getInt, String by getString), so a value set here lands in the field of the
         * same name.
         */
        public MessageCenterWebViewActivity_.IntentBuilder_ urlResourceId(int urlResourceId) {
            return super.extra(URL_RESOURCE_ID_EXTRA, urlResourceId);
        }

        public MessageCenterWebViewActivity_.IntentBuilder_ titleResourceId(int titleResourceId) {
            return super.extra(TITLE_RESOURCE_ID_EXTRA, titleResourceId);
        }

        public MessageCenterWebViewActivity_.IntentBuilder_ urlString(String urlString) {
            return super.extra(URL_STRING_EXTRA, urlString);
        }

        public MessageCenterWebViewActivity_.IntentBuilder_ headerUser(String headerUser) {
            return super.extra(HEADER_USER_EXTRA, headerUser);
        }

        public MessageCenterWebViewActivity_.IntentBuilder_ headerPassword(String headerPassword) {
            return super.extra(HEADER_PASSWORD_EXTRA, headerPassword);
        }

        public MessageCenterWebViewActivity_.IntentBuilder_ analyticsScreenNameResourceId(int analyticsScreenNameResourceId) {
            return super.extra(ANALYTICS_SCREEN_NAME_RESOURCE_ID_EXTRA, analyticsScreenNameResourceId);
        }

        public MessageCenterWebViewActivity_.IntentBuilder_ viewIdToScrollTo(int viewIdToScrollTo) {
            return super.extra(VIEW_ID_TO_SCROLL_TO_EXTRA, viewIdToScrollTo);
        }

    }

}
