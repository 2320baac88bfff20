/*
 * Wires PickupPersonsActivity to its dependencies and its root view through AndroidAnnotations.
 * onCreate makes this instance's notifier current while init_ registers the activity and sets the
 * user repository and sign-out provider. It then calls super.onCreate, restores the earlier
 * notifier and sets the content view. That last call fires the notifier, so onViewChanged binds
 * rootView and runs initViews. IntentBuilder_ creates intents that target this subclass, from
 * either a Context or a Fragment.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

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

public final class PickupPersonsActivity_
    extends PickupPersonsActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{


    /**
     * This is the notifier that the setContentView overloads fire; it is current only during init_
     * and super.onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The earlier notifier is kept here so it can be put back once setup finishes.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call goes through the overridden setContentView, so the root view is bound only at
        // this point, after super.onCreate has returned.
        setContentView(com.evdarex.pro.R.layout.activity_pickup_persons);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // The listener attaches to the notifier that is current, which is onViewChangedNotifier_
        // at this moment.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        // Only these two dependencies are set, and no further setup step follows them.
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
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

    public static PickupPersonsActivity_ .IntentBuilder_ intent(Context context) {
        return new PickupPersonsActivity_ .IntentBuilder_(context);
    }

    public static PickupPersonsActivity_ .IntentBuilder_ intent(Fragment supportFragment) {
        return new PickupPersonsActivity_ .IntentBuilder_(supportFragment);
    }

    public <T> T getBean(Class<T> beanClass) {
        // The cast is unchecked and returns null for a class that was never put.
        return ((T) beans_ .get(beanClass));
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_ .put(beanClass, bean);
    }

    public void onViewChanged(HasViews hasViews) {
        // If activity_pickup_persons lacks rootView, the field is null, and initViews passes that
        // null on to the network check.
        rootView = ((ViewGroup) hasViews.internalFindViewById(com.evdarex.pro.R.id.rootView));
        initViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<PickupPersonsActivity_ .IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PickupPersonsActivity_ .class);
        }

        /**
         * This uses the fragment's host activity as the context, so the fragment has to be
         * attached.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), PickupPersonsActivity_ .class);
            fragmentSupport_ = fragment;
        }

        public PostActivityStarter startForResult(int requestCode) {
            // The fragment route delivers the result to the fragment, and an Activity context
            // passes along lastOptions. A non-Activity context starts the activity without a
            // request code, so no result comes back.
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
