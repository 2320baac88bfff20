/*
 * Extends LoginActivity with view lookup and bean storage through AndroidAnnotations. onCreate
 * makes this object's notifier current, registers the activity, sets the user repository and
 * sign-out provider, and injects beans. It then runs the parent onCreate and restores the previous
 * notifier. When the parent sets its content view, the overridden setContentView fires the
 * notifier. onViewChanged then assigns the toolbar, app bar, navigation, coordinator, scroll
 * container and header image fields, and calls initViews. IntentBuilder_ starts the screen from a
 * context or a fragment.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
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

public final class LoginActivity_
    extends LoginActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must precede init_ because registration adds to the current notifier. Restoring
        // it afterwards leaves the previous notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        // initBeans injects through the application component before super.onCreate, so
        // loginViewModel is already set when the parent's onCreate runs.
        initBeans();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies after the content is set, so the lookups in
        // onViewChanged find views of the new content. LoginActivity uses the View variant.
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

    public static LoginActivity_.IntentBuilder_ intent(Context context) {
        return new LoginActivity_.IntentBuilder_(context);
    }

    public static LoginActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new LoginActivity_.IntentBuilder_(fragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup is cast to the field's type, so an id bound to a different view class throws
        // ClassCastException. A missing id leaves the field null.
        toolbar = ((Toolbar) hasViews.internalFindViewById(com.evdarex.pro.R.id.toolbar));
        appBarLayout = ((AppBarLayout) hasViews.internalFindViewById(com.evdarex.pro.R.id.appBarLayout));
        bottomNavigationView = ((BottomNavigationView) hasViews.internalFindViewById(com.evdarex.pro.R.id.bottomNavigationView));
        coordinatorView = ((View) hasViews.internalFindViewById(com.evdarex.pro.R.id.coordinatorView));
        signInLayoutContainer = ((NestedScrollView) hasViews.internalFindViewById(com.evdarex.pro.R.id.signInLayoutContainer));
        headerImage = ((ImageView) hasViews.internalFindViewById(com.evdarex.pro.R.id.headerImage));
        // initViews runs last because it uses toolbar, coordinatorView and bottomNavigationView,
        // which are assigned just above.
        initViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<LoginActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, LoginActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), LoginActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // An intent built from a fragment starts through that fragment. Otherwise an Activity
            // context starts it for result with the stored options, and any other context starts
            // it plainly without a result.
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
