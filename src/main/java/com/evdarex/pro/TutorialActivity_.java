/*
 * Extends TutorialActivity with injection, view binding and lifecycle tracing. onCreate makes this
 * instance's notifier current while init_ fills the preference and singleton fields, registers the
 * activity as a listener and sets window flags. It then restores the previous notifier and sets
 * the tutorial layout. setContentView fires onViewChanged, which binds the two text views, wires
 * the sign-in buttons and calls initViews. IntentBuilder_ builds and starts the Intent for this
 * screen from a context or fragment.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;
import androidx.core.app.ActivityCompat;
import com.dynatrace.android.callback.Callback;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;


public final class TutorialActivity_
    extends TutorialActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Fired by each setContentView overload; it reaches this activity because init_ registers it
     * while this notifier is current.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bean store keyed by class: one value per class, later puts replace earlier ones, and a class
     * never put reads as null.
     */
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();

    /**
     * Returns a builder only; nothing is launched until the builder starts it.
     */
    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    public static IntentBuilder_ intent(android.app.Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    /**
     * Unchecked cast: T is inferred from the caller's assignment, so a mismatched view type fails
     * there with ClassCastException, and an unknown id gives null.
     */
    @Override
    public <T extends View>T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public <T>T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    public <T>void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        // Make this activity's notifier the current one while injecting and creating
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ must run before super.onCreate and while onViewChangedNotifier_ is current, so the
        // listener is registered and the window flags are set before the parent creates anything.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers onViewChanged, which ends in initViews, so the tutorial-seen
        // flag and both texts are written during onCreate.
        setContentView(R.layout.activity_tutorial);
    }

    private void init_(Bundle savedInstanceState) {
        accountPreferences = new com.evdarex.pro.util.AccountPreferences_(this);
        appPreferences = new com.evdarex.pro.util.AppPreferences_(this);
        // Registers with the notifier made current in onCreate, which is this activity's own
        // notifier at that moment.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        application = com.evdarex.pro.ProBuyPlusApplication_.getInstance();
        analytics = com.evdarex.pro.analytics.Analytics_.getInstance_(this, null);
        appUpdateChecker = com.evdarex.pro.util.AppUpdateChecker_.getInstance_(this, null);
        setUserRepository(com.evdarex.pro.repository.user.UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_.getInstance_(this, null));
        // Window flags are set here, before any content view exists, so the window is configured
        // before the layout is attached.
        getWindow().setFlags(1024, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The parent attaches the layout first so the lookups in onViewChanged can find its views;
        // every overload, and every repeat call, rebinds the fields and reruns initViews.
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleTextView = ((androidx.appcompat.widget.AppCompatTextView) hasViews.internalFindViewById(R.id.titleTextView));
        copyTextView = ((androidx.appcompat.widget.AppCompatTextView) hasViews.internalFindViewById(R.id.copyTextView));
        // The buttons are kept only as locals because they are needed just to attach listeners.
        View _view_signInButton = hasViews.internalFindViewById(R.id.signInButton);
        View _view_signInLaterButton = hasViews.internalFindViewById(R.id.signInLaterButton);
        // A layout without the button simply gets no listener.
        if (_view_signInButton!= null) {
            _view_signInButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        // Runs inside the enter/exit pair, so Callback records the full span of
                        // the click.
                        signInButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        if (_view_signInLaterButton!= null) {
            _view_signInLaterButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        singInLaterButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        // Last, so initViews finds both text views bound.
        initViews();
    }

    @Override
    public void onDestroy() {
        // Callback is notified before the parent handles each lifecycle step.
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder <IntentBuilder_>
    {

        public androidx.fragment.app.Fragment fragmentSupport_;
        public android.app.Fragment fragment_;

        public IntentBuilder_(Context context) {
            // A plain context leaves both fragment fields null, so startForResult falls through to
            // the context branches.
            super(context, TutorialActivity_.class);
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), TutorialActivity_.class);
            fragmentSupport_ = fragment;
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), TutorialActivity_.class);
            fragment_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The first non-null route wins: support fragment, then platform fragment, then
            // Activity, else a plain start where no result can come back and requestCode is
            // ignored. Only the support fragment route passes no options.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode,(lastOptions));
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // The returned starter wraps the builder's context.
            return new PostActivityStarter(context);
        }

    }

}
