/*
 * Subclass of PhoneNumberActivity that injects its dependencies, binds its views and click
 * handlers, and offers an intent builder for launching it. onCreate makes this activity's
 * OnViewChangedNotifier current while init_ fills the fields and the presenter and runs initBeans,
 * which hands this activity to the presenter. It then restores the previous notifier and inflates
 * the phone-number layout. Inflation goes through the overridden setContentView, which fires
 * onViewChanged to bind the input, text and button views and attach the save and close handlers.
 * Last, onViewChanged calls initViews, which reads the intent extras and configures those views.
 * Each lifecycle override reports to Callback before calling the superclass.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdarex.pro.analytics.Analytics_;
import com.evdarex.pro.app.phonenumber.PhoneNumberPresenterImpl_;
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.util.AccountPreferences_;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.util.AppUpdateChecker_;

import java.util.HashMap;
import java.util.Map;
import androidx.core.app.ActivityCompat;
import com.dynatrace.android.callback.Callback;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;


public final class PhoneNumberActivity_
    extends PhoneNumberActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this activity; init_ registers the activity on it because onCreate makes
     * it current first, and every setContentView overload fires it.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Class-keyed bean store read by getBean and written by putBean; one entry per class, and a
     * later put replaces an earlier one.
     */
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();

    /**
     * savedInstanceState is not read; registering here attaches onViewChanged to
     * onViewChangedNotifier_, the notifier that is current at this point.
     */
    private void init_(Bundle savedInstanceState) {
        accountPreferences = new AccountPreferences_(this);
        appPreferences = new AppPreferences_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Static instance from the application's onCreate; it is null if that has not run yet.
        application = ProBuyPlusApplication_.getInstance();
        analytics = Analytics_.getInstance_(this, null);
        appUpdateChecker = AppUpdateChecker_.getInstance_(this, null);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        // Must come before initBeans, which calls presenter.setView(this); the presenter field
        // stays null until this setter runs.
        setAddPhoneNumberPresenter(PhoneNumberPresenterImpl_.getInstance_(this, null));
        initBeans();
    }

    /**
     * Launch entry point from any Context, targeting this subclass so that injection and view
     * binding take place.
     */
    public static PhoneNumberActivity_ .IntentBuilder_ intent(Context context) {
        return new PhoneNumberActivity_ .IntentBuilder_(context);
    }

    /**
     * Unchecked cast: null when no bean is stored for beanClass; a stored object of another type
     * fails with ClassCastException at the caller.
     */
    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * The unchecked cast returns null for an id absent from the layout; a different view type
     * fails at the caller's assignment.
     */
    public<T extends View >T internalFindViewById(int id) {
        return((T) findViewById(id));
    }

    public void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        // Makes this notifier current only during init_ and super.onCreate, then restores the
        // earlier one before the layout is inflated.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating after the superclass onCreate means initViews, reached through onViewChanged,
        // runs with every injected field already set.
        setContentView(R.layout.activity_phone_number);
    }

    /**
     * Each overload notifies after the content is set, so a later setContentView call binds the
     * views again and reruns initViews, which repeats its listener setup on those views.
     */
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    /**
     * A view field becomes null when its id is missing from the layout; the close button is kept
     * only in a local, which is used only to attach its click handler.
     */
    public void onViewChanged(HasViews hasViews) {
        contactPhoneNumberTextInputLayout = ((TextInputLayout) hasViews.internalFindViewById(R.id.contactPhoneNumberTextInputLayout));
        contactPhoneNumberEditText = ((TextInputEditText) hasViews.internalFindViewById(R.id.contactPhoneNumberEditText));
        instructionalTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.instructionalTextView));
        saveButton = ((AppCompatButton) hasViews.internalFindViewById(R.id.saveButton));
        View view_closeButton = hasViews.internalFindViewById(R.id.closeButton);
        {
            View view = saveButton;
            // This null check skips the handler when the layout has no saveButton. A click goes to
            // saveButtonClicked, which puts the typed number in the result intent, sets RESULT_OK
            // and finishes the activity.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        Callback.onClick_enter(view);
                        // Callback.onClick_exit runs on both the normal and the throwing path, so each Callback.onClick_enter call is
                        // paired. The throwable is rethrown unchanged.
                        try {
                            saveButtonClicked();
                            Callback.onClick_exit();
                        } catch (Throwable _e) {
                            Callback.onClick_exit();
                            throw _e;
                        }
                    }

                });
            }
        }
        // A close click goes to closeButtonClicked, which forwards to the presenter rather than
        // finishing here.
        if (view_closeButton!= null) {
            view_closeButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        closeButtonClicked();
                        Callback.onClick_exit();
                    } catch (Throwable _e) {
                        Callback.onClick_exit();
                        throw _e;
                    }
                }

            });
        }
        // Runs only after the views and click handlers are in place, so initViews can set hints,
        // text and listeners on bound views.
        initViews();
    }

    public void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    public void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    public void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    public void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    public void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    public void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }

    /**
     * Uses the framework fragment's host activity as the context and keeps the fragment so that
     * startForResult launches through it.
     */
    public static PhoneNumberActivity_ .IntentBuilder_ intent(Fragment fragment) {
        return new PhoneNumberActivity_ .IntentBuilder_(fragment);
    }

    public static PhoneNumberActivity_ .IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new PhoneNumberActivity_ .IntentBuilder_(fragment);
    }

    /**
     * The constructor chosen decides, in startForResult, which caller receives the phone-number
     * result.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        /**
         * At most one of these two fields is set, by the matching constructor; both stay null for
         * the Context constructor.
         */
        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PhoneNumberActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), PhoneNumberActivity_ .class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), PhoneNumberActivity_ .class);
            fragmentSupport_ = fragment;
        }

        /**
         * Order: support fragment, then framework fragment, then an Activity context. Any other
         * Context only starts the activity, so requestCode is dropped and the PHONE_NUMBER result
         * extra never reaches the caller; for example, a builder made from an application Context
         * gets no result.
         */
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Returned on every path, including the one without a result.
            return new PostActivityStarter(context);
        }

    }

}
