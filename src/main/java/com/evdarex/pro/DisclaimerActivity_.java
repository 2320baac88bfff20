/*
 * Extends DisclaimerActivity with view binding, dependency setup and a launch builder. onCreate
 * installs this activity's notifier, and init_ registers the activity and sets its user repository
 * and sign-out provider. Then the parent's onCreate reads the disclaimer resource id from the
 * intent. After the prior notifier is restored, the disclaimer layout is inflated, setContentView
 * fires notifyViewChanged, and onViewChanged binds disclaimerText before calling initViews.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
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

public final class DisclaimerActivity_
    extends DisclaimerActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Only this activity is registered on it, through init_.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier that was current is saved so it can be reinstated after setup.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Putting back the earlier notifier keeps later registrations off this activity's
        // notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating last means the extras have been read, so initViews can apply the resource id.
        setContentView(com.evdarex.pro.R.layout.activity_disclaimer);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static DisclaimerActivity_ .IntentBuilder_ intent(Context context) {
        return new DisclaimerActivity_ .IntentBuilder_(context);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
    }

    public static IntentBuilder_ intent(Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notification follows attachment of the content, so the lookup in onViewChanged sees the
        // new views.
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

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Yields null for a class that was never put.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The cast assumes the view at this id is an AppCompatTextView.
        disclaimerText = ((AppCompatTextView) hasViews.internalFindViewById(com.evdarex.pro.R.id.disclaimerText));
        // Called after binding so the text view exists when the text is applied.
        initViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        /**
         * Non-null only when the builder was made from a fragment.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DisclaimerActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The context comes from the fragment's host activity, so the fragment needs to be
            // attached.
            super(fragment.getActivity(), DisclaimerActivity_ .class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // With a fragment, the result returns to that fragment.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    // Without an activity there is nowhere to return a result, so the request code
                    // is ignored.
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
