/*
 * Builds the paint calculator screen. onCreate makes this activity's notifier current, sets the
 * user repository and sign-out provider, runs initBeans, calls the parent onCreate, restores the
 * prior notifier and sets the layout. Setting the layout triggers onViewChanged, which finds the
 * bottom navigation, tabs, pager and app bar and then calls initViews. The pager and tabs are
 * therefore configured only once the layout exists. IntentBuilder_ starts the screen from a
 * Context or a support Fragment.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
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

public final class PaintCalculatorActivity_ extends PaintCalculatorActivity
        implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Current only while init_ and the parent onCreate run, so any listener that registers in that
     * window attaches to this activity.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so dependencies are set before the parent's creation logic
        // runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the earlier notifier stops listeners created later from joining this one.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Goes through the override below, which notifies onViewChangedNotifier_ and so runs
        // onViewChanged.
        setContentView(R.layout.activity_paint_calculator);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        // initBeans follows the two setters. If component injection also sets those members, its
        // values replace the ones set here.
        initBeans();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each call rebinds every view field and calls initViews again, which builds a new adapter
        // and new fragments each time.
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

    public static PaintCalculatorActivity_.IntentBuilder_ intent(Context context) {
        return new PaintCalculatorActivity_.IntentBuilder_(context);
    }

    public static PaintCalculatorActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new PaintCalculatorActivity_.IntentBuilder_(supportFragment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Yields null for a class that was never put.
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The casts are unchecked, and a missing id leaves the field null. initViews needs pager
        // and tabLayout present in the layout.
        bottomNavigationView = (BottomNavigationView) hasViews.internalFindViewById(R.id.bottomNavigationView);
        tabLayout = (TabLayout) hasViews.internalFindViewById(R.id.tabLayout);
        pager = (ViewPager) hasViews.internalFindViewById(R.id.pager);
        appBarLayout = (AppBarLayout) hasViews.internalFindViewById(R.id.appBarLayout);
        // Called only after every view is found, because initViews reads pager, tabLayout,
        // bottomNavigationView and appBarLayout.
        initViews();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<PaintCalculatorActivity_.IntentBuilder_> {

        /**
         * Non-null only when the builder was made from a Fragment, which routes the result back to
         * that fragment.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PaintCalculatorActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), PaintCalculatorActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // With no fragment, an Activity context starts for a result using lastOptions. Any
            // other context starts normally and drops requestCode.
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
