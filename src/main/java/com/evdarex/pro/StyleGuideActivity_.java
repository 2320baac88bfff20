/*
 * Extends StyleGuideActivity to run the AndroidAnnotations wiring for it. onCreate swaps in this
 * activity's OnViewChangedNotifier while init_ and the superclass setup run, then puts the
 * previous notifier back. init_ registers this activity as a view listener and sets the user
 * repository and sign-out provider. Every setContentView overload then notifies listeners, which
 * calls onViewChanged. onViewChanged looks up each view field by id, attaches the alert-button
 * click handler and finally calls initViews. IntentBuilder_ starts the activity from a Context or
 * a support Fragment.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.view.CustomTextInputEditText;
import com.evdarex.pro.view.ProductAttributeButton;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StyleGuideActivity_ extends StyleGuideActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Collects view-changed listeners registered while this activity is being created, and is
     * fired after each setContentView.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans stored by class. getBean returns null for a class that was never put.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier installs a static current notifier and returns the old one. Listener
        // registration during init_ and super.onCreate goes to whatever notifier is current, so
        // the swap must happen before both.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Putting the previous notifier back stops later registrations, from other objects, from
        // landing on this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after super.onCreate so the base setup is done first. This call fires
        // onViewChanged, so view fields stay null and initViews does not run before it.
        setContentView(R.layout.activity_styleguide);
    }

    private void init_(Bundle savedInstanceState) {
        // Registers this activity on the notifier installed in onCreate, which is what later
        // routes notifyViewChanged into onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies, so any way of setting content rebinds the fields. Calling
        // setContentView a second time binds the fields again and reruns initViews.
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

    public static StyleGuideActivity_.IntentBuilder_ intent(Context context) {
        return new StyleGuideActivity_.IntentBuilder_(context);
    }

    public static StyleGuideActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new StyleGuideActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A layout without one of these ids leaves that field null, and initViews then fails at
        // its first use of it.
        textInputContainer = (com.google.android.material.textfield.TextInputLayout) hasViews.internalFindViewById(R.id.textInputContainer);
        textInputView = (com.google.android.material.textfield.TextInputEditText) hasViews.internalFindViewById(R.id.textInputView);
        inputContainer = (com.google.android.material.textfield.TextInputLayout) hasViews.internalFindViewById(R.id.inputContainer);
        inputView = (CustomTextInputEditText) hasViews.internalFindViewById(R.id.inputView);
        defaultProductAttributeButton = (ProductAttributeButton) hasViews.internalFindViewById(R.id.defaultProductAttributeButton);
        selectedProductAttributeButton = (ProductAttributeButton) hasViews.internalFindViewById(R.id.selectedProductAttributeButton);
        disabledProductAttributeButton = (ProductAttributeButton) hasViews.internalFindViewById(R.id.disabledProductAttributeButton);
        textInputLayoutWithError = (com.google.android.material.textfield.TextInputLayout) hasViews.internalFindViewById(R.id.textInputLayoutWithError);
        {
            View view = hasViews.internalFindViewById(R.id.showAlertButton);
            // With no showAlertButton in the layout, no click handler is attached and
            // alertButtonClicked is never reached.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        // Dynatrace Callback enter and exit calls wrap the handler. The finally
                        // block ensures onClick_exit runs even if alertButtonClicked throws.
                        Callback.onClick_enter(view);
                        try {
                            StyleGuideActivity_.this.alertButtonClicked();
                        } finally {
                            Callback.onClick_exit();
                        }
                    }

                }
                );
            }
        }
        // Called only after every field above is assigned, so initViews sees bound views.
        initViews();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked. If the requested type is wrong, the failure shows up as a
        // ClassCastException where the result is assigned.
        return ((T) findViewById(id));
    }

    @Override
    public<T >T getBean(Class<T> clazz) {
        return (T) beans_.get(clazz);
    }

    @Override
    public<T >void putBean(Class<T> clazz, T t) {
        beans_.put(clazz, t);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<StyleGuideActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, StyleGuideActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Takes the fragment's activity as the context. The fragment is kept so that a result
            // goes back to it rather than to the activity.
            super(fragment.getActivity(), StyleGuideActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // With a fragment, the fragment starts the activity and receives the result. With an
            // Activity context, ActivityCompat starts it and applies lastOptions. With any other
            // context, it uses a plain startActivity, so requestCode is ignored and no result
            // comes back.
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
