/*
 * Adds view binding, setup and launching to ForgotPasswordActivity. In onCreate, this activity's
 * notifier becomes current while init_ registers the activity and sets the user repository and
 * sign-out provider. init_ then runs initBeans, which injects the presenter, and the parent's
 * onCreate stores any email extra. With the previous notifier back, the layout is inflated and
 * notifyViewChanged calls onViewChanged. It binds the email field, its layout, the submit button
 * and the toolbar, routes submit clicks to submitButtonClicked, and finally calls initViews.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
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

public final class ForgotPasswordActivity_
    extends ForgotPasswordActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Receives only this activity as listener, registered during init_.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Whatever notifier was active before is held so it can be swapped back after setup.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // By now the presenter is injected and attached, and the parent's onCreate stores the
        // email extra.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating after the parent's onCreate lets initViews prefill the field with the stored
        // email.
        setContentView(com.evdarex.pro.R.layout.activity_forgot_password);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static ForgotPasswordActivity_ .IntentBuilder_ intent(Context context) {
        return new ForgotPasswordActivity_ .IntentBuilder_(context);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        // Runs before any view is bound, which works because initBeans touches no view fields.
        initBeans();
    }

    public static IntentBuilder_ intent(Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notify call after each content change rebinds the fields against the current views.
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
        // The cast is unchecked; a class never put returns null.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        // An existing entry for the class is overwritten.
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup that misses returns null and leaves the field null.
        emailTextInputView = ((TextInputEditText) hasViews.internalFindViewById(com.evdarex.pro.R.id.emailTextInputView));
        emailTextInputLayout = ((TextInputLayout) hasViews.internalFindViewById(com.evdarex.pro.R.id.emailTextInputLayout));
        submitButton = ((AppCompatButton) hasViews.internalFindViewById(com.evdarex.pro.R.id.submitButton));
        toolbar = ((Toolbar) hasViews.internalFindViewById(com.evdarex.pro.R.id.toolbar));
        // Without a submit button in the layout, no click listener is set.
        if (submitButton!= null) {
            submitButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // The exit call sits in finally so it is recorded even if submitButtonClicked
                    // throws.
                    Callback.onClick_enter(view);
                    try {
                        ForgotPasswordActivity_ .this.submitButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        // Called only after all four fields and the click listener are set, because initViews uses
        // the toolbar and the email field.
        initViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        /**
         * When set, startForResult sends the request through this fragment.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ForgotPasswordActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's getActivity() supplies the context, so the fragment must be attached
            // when the builder is made.
            super(fragment.getActivity(), ForgotPasswordActivity_ .class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                // Activity contexts start for a result and pass along lastOptions.
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    // Other contexts start without a result, discarding requestCode.
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
