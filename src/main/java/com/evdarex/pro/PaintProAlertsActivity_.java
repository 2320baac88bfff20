/*
 * Wires up PaintProAlertsActivity. During onCreate it injects the user repository and sign-out
 * provider and then sets the layout. Setting the content view binds the layout's views to the
 * parent's fields, attaches the refresh click and then calls initViews. The static intent methods
 * return a builder that starts this screen from a Context or a Fragment. A per-instance map keyed
 * by class holds beans put on this activity.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.bottomnavigation.BottomNavigationView;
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

public final class PaintProAlertsActivity_ extends PaintProAlertsActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The instance's notifier becomes the current one, so the listener registered inside init_
        // goes to it. The previous notifier is restored after super.onCreate, so other screens'
        // notifiers stay unchanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the repository and sign-out provider are already
        // set when the base class's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires notifyViewChanged, which leads to onViewChanged and then
        // initViews. The views are therefore bound only after this call.
        setContentView(R.layout.activity_paint_pro_alerts);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked: a view of the wrong type fails with ClassCastException where the
        // result is assigned.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload notifies. Replacing the content therefore binds the fields
        // again and calls initViews again.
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

    public static PaintProAlertsActivity_.IntentBuilder_ intent(Context context) {
        return new PaintProAlertsActivity_.IntentBuilder_(context);
    }

    public static PaintProAlertsActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new PaintProAlertsActivity_.IntentBuilder_(fragment);
    }

    @Override
    public <T >T getBean(Class<T> beanClass) {
        // Returns null for a class that was never put. Putting the same class again replaces the
        // earlier bean.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field is null if the layout lacks that id.
        bottomNavigationView = ((BottomNavigationView) hasViews.internalFindViewById(R.id.bottomNavigationView));
        webView = ((WebView) hasViews.internalFindViewById(R.id.webView));
        messagesContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.messagesContainer));
        {
            View view = hasViews.internalFindViewById(R.id.refreshButton);
            // The click listener is attached only when the layout contains a refresh button.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        // The enter and exit hooks wrap the click. The finally block makes sure
                        // exit runs even if refreshButtonClicked throws.
                        Callback.onClick_enter(view);
                        try {
                            PaintProAlertsActivity_.this.refreshButtonClicked();
                        } finally {
                            Callback.onClick_exit();
                        }
                    }

                });
            }
        }
        // initViews runs last because it uses webView and messagesContainer, which are bound just
        // above.
        initViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<PaintProAlertsActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PaintProAlertsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity serves as the context, and the fragment is kept so
            // startForResult can deliver the result to the fragment.
            super(fragment.getActivity(), PaintProAlertsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment takes priority. Otherwise an Activity context starts for a result with
            // the builder's last options. Any other context gets a plain startActivity, so the
            // request code is not used.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
