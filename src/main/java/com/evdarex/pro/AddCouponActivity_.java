/*
 * Is the concrete activity the system launches; it supplies the dependencies and view binding for
 * AddCouponActivity. The order of setup is fixed: init_ sets the repositories and the presenter
 * and calls initBeans, then the base onCreate runs, then the layout is set. Setting the layout
 * notifies the listeners, and onViewChanged then looks up the views, attaches the apply click
 * handler and calls initViews. Beans can be stored and looked up by class in a per-instance map.
 * IntentBuilder_ starts the screen for a result from either a Context or a Fragment.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.app.coupon.AddCouponPresenterImpl_;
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

public final class AddCouponActivity_ extends AddCouponActivity
        implements BeanHolder, HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the current notifier so it can be restored once the base
        // onCreate is done. Listener registration inside init_ therefore lands on this instance's
        // notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before the base onCreate, so the presenter is already injected and observing the
        // lifecycle when the base class initialises.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Sets the layout after the previous notifier is restored; the setContentView override
        // below then fires onViewChanged.
        setContentView(R.layout.activity_add_coupon);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a view of the wrong type fails with ClassCastException where
        // the result is assigned.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        // Must come before initBeans, which calls methods on the presenter.
        setAddCouponPresenter(AddCouponPresenterImpl_.getInstance_(this, null));
        initBeans();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload notifies the listeners, so the fields are rebound whenever
        // the content is replaced.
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

    public static AddCouponActivity_.IntentBuilder_ intent(Context context) {
        return new AddCouponActivity_.IntentBuilder_(context);
    }

    public static AddCouponActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new AddCouponActivity_.IntentBuilder_(fragment);
    }

    @Override
    public <T> T getBean(Class<T> T) {
        // Looks up the bean by its class key and returns null when nothing was stored for that
        // class.
        return (T) beans_.get(T);
    }

    @Override
    public <T> void putBean(Class<T> T, T bean) {
        beans_.put(T, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null when the layout has no view with that id. The click listener is
        // attached only when applyButton was found.
        couponCodeLayout = hasViews.internalFindViewById(R.id.couponCodeLayout);
        applyButton = ((AppCompatButton) hasViews.internalFindViewById(R.id.applyButton));
        submitButton = ((AppCompatButton) hasViews.internalFindViewById(R.id.submitButton));
        scrollContainer = hasViews.internalFindViewById(R.id.scrollContainer);
        toolbar = hasViews.internalFindViewById(R.id.toolbar);
        if (applyButton != null) {
            applyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The enter and exit hooks bracket the click. The finally block makes sure the
                    // exit hook runs even if applyButtonClicked throws.
                    Callback.onClick_enter(view);
                    try {
                        applyButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
        // Called last, so initViews sees all the fields above already bound.
        initViews();
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<AddCouponActivity_.IntentBuilder_> {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AddCouponActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's host activity as the context and keeps the fragment, so the
            // result is delivered to the fragment rather than to the activity.
            super(fragment.getActivity(), AddCouponActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Tries the fragment first, then an Activity context, passing the last options. A
            // plain Context can only use startActivity, so the request code is dropped and no
            // result comes back.
            if (fragmentSupport_ != null) {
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
