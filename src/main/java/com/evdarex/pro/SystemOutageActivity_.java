/*
 * Extends SystemOutageActivity to run the AndroidAnnotations wiring for it, with the same notifier
 * swap in onCreate as the other annotated activities. init_ also makes the window fullscreen and
 * calls initBeans, so dependency injection happens before super.onCreate and before any view
 * exists. setContentView then fires onViewChanged, which binds the two text views and calls
 * initViews. IntentBuilder_ starts the screen from a Context or a support Fragment.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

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

public final class SystemOutageActivity_ extends SystemOutageActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must wrap init_ and super.onCreate so that registrations made during them reach
        // this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Fires onViewChanged, which is the point where initViews reads remoteConfigHelper and
        // fills the text views.
        setContentView(R.layout.activity_system_outage);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        // Set before content is attached, so the layout is first drawn with the window already
        // fullscreen.
        getWindow().setFlags((WindowManager.LayoutParams.FLAG_FULLSCREEN), (WindowManager.LayoutParams.FLAG_FULLSCREEN));
        // Runs before super.onCreate and setContentView, so remoteConfigHelper is already set when
        // initViews reads it.
        initBeans();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies listeners, so replacing the content rebinds both text views and
        // sets their text again.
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

    public static SystemOutageActivity_.IntentBuilder_ intent(Context context) {
        return new SystemOutageActivity_.IntentBuilder_(context);
    }

    public static SystemOutageActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new SystemOutageActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        headerTextView = ((androidx.appcompat.widget.AppCompatTextView) hasViews.internalFindViewById(R.id.headerTextView));
        subHeaderTextView = ((androidx.appcompat.widget.AppCompatTextView) hasViews.internalFindViewById(R.id.subHeaderTextView));
        // Called only after both text views are looked up. A layout missing either id leaves a
        // null field that initViews then dereferences.
        initViews();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public<T >T getBean(Class<T> clazz) {
        // Returns null for a class that was never put into the map.
        return (T) beans_.get(clazz);
    }

    @Override
    public<T >void putBean(Class<T> clazz, T t) {
        beans_.put(clazz, t);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<SystemOutageActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SystemOutageActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Needs an attached fragment, since getActivity supplies the context used to build the
            // intent.
            super(fragment.getActivity(), SystemOutageActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // With no fragment and a context that is not an Activity, a plain startActivity is
            // used, so requestCode has no effect.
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

    }

}
