/*
 * Extends AddPaymentMethodActivity with dependency setup, view binding, click wiring and an intent
 * builder, using AndroidAnnotations' HasViews and OnViewChangedNotifier. onCreate runs init_ while
 * this instance's notifier is current: init_ fills the preferences and singletons and sets the
 * presenter before calling initBeans. setContentView then inflates the layout, and the overridden
 * setContentView notifies onViewChanged. onViewChanged looks up each view field, attaches the
 * click listeners and finally calls initViews. This order means initViews can rely on both the
 * dependencies and the bound views. IntentBuilder_ starts this activity from an activity, a
 * context or either kind of fragment.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import com.evdarex.pro.analytics.Analytics_;
import com.evdarex.pro.app.payment.AddPaymentMethodPresenterImpl_;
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


public final class AddPaymentMethodActivity_ extends AddPaymentMethodActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Notified by every setContentView override so that onViewChanged runs after each layout
     * change.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Holds one instance per class key; a second putBean for the same class replaces the first.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        // This instance's notifier is installed as the current notifier only for init_ and super.onCreate, then
        // the previous value is restored; if either throws, the swap is not undone.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Although the previous notifier is already restored here, the overridden setContentView
        // notifies onViewChangedNotifier_ directly, so onViewChanged still runs.
        setContentView(R.layout.activity_add_payment_method);
    }

    /**
     * The presenter must be set before initBeans, which calls setView and setServiceDetails on it.
     */
    private void init_(final Bundle bundle) {
        accountPreferences = new AccountPreferences_(this);
        appPreferences = new AppPreferences_(this);
        // Registers with whichever notifier is current, which onCreate has made
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        application = ProBuyPlusApplication_.getInstance();
        analytics = Analytics_.getInstance_(this, null);
        appUpdateChecker = AppUpdateChecker_.getInstance_(this, null);

        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        setAddPaymentMethodPresenter(AddPaymentMethodPresenterImpl_.getInstance_(this, null));
        initBeans();
    }

    @SuppressWarnings("unchecked")
    public <T> void putBean(Class<T> beanClass, T instance) {
        beans_.put(beanClass, instance);
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    @Override
    public void setContentView(final int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(final View view, final ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(final View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(final HasViews hasViews) {
        // A lookup yields null when the layout has no view with that id, which is why each
        // listener below is attached only after a null check.
        rootView = hasViews.internalFindViewById(R.id.rootView);
        cardNumberLayout = hasViews.internalFindViewById(R.id.cardNumberLayout);
        creditCardIconMasterCard = hasViews.internalFindViewById(R.id.creditCardIconMasterCard);
        creditCardIconVisa = hasViews.internalFindViewById(R.id.creditCardIconVisa);
        creditCardIconAmex = hasViews.internalFindViewById(R.id.creditCardIconAmex);
        creditCardIconDiscover = hasViews.internalFindViewById(R.id.creditCardIconDiscover);
        cardHolderNameLayout = hasViews.internalFindViewById(R.id.cardHolderNameLayout);
        expirationMonthSpinner = hasViews.internalFindViewById(R.id.expirationMonthSpinner);
        expirationYearSpinner = hasViews.internalFindViewById(R.id.expirationYearSpinner);
        securityCodeLayout = hasViews.internalFindViewById(R.id.securityCodeLayout);
        billingContactInformationView = hasViews.internalFindViewById(R.id.billingContactInformationView);
        saveCreditCardCheckbox = hasViews.internalFindViewById(R.id.saveCreditCardCheckbox);
        submitButton = hasViews.internalFindViewById(R.id.submitButton);
        // Kept as a local because it needs only a click listener and no field.
        View creditCardSecurityCodeHelpButton = hasViews.internalFindViewById(R.id.creditCardSecurityCodeHelpButton);
        if (billingContactInformationView != null) {
            billingContactInformationView.setOnClickListener(new View.OnClickListener() {
                // Each click handler below is wrapped by Callback.onClick_enter and onClick_exit
                // around the call to the activity method.
                public void onClick(View view) {
                    // Callback.onClick_exit runs whether the handler returns or throws, and the Throwable is
                    // rethrown unchanged.
                    Callback.onClick_enter(view);
                    try {
                        AddPaymentMethodActivity_.this.billingContactInformationViewClicked();
                        Callback.onClick_exit();
                    } catch (Throwable th) {
                        Callback.onClick_exit();
                        throw th;
                    }
                }
            });
        }
        if (creditCardSecurityCodeHelpButton != null) {
            creditCardSecurityCodeHelpButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        AddPaymentMethodActivity_.this.securityCodeHelpButtonClicked();
                        Callback.onClick_exit();
                    } catch (Throwable th) {
                        Callback.onClick_exit();
                        throw th;
                    }
                }
            });
        }
        // Copies the field into a local before the null check and the listener attachment.
        AppCompatButton appCompatButton = submitButton;
        if (appCompatButton != null) {
            appCompatButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        AddPaymentMethodActivity_.this.submitButtonClicked();
                        Callback.onClick_exit();
                    } catch (Throwable th) {
                        Callback.onClick_exit();
                        throw th;
                    }
                }
            });
        }
        // Called last so that every field above, including rootView, is assigned before initViews
        // uses it.
        initViews();
    }

    @Override
    public void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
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
    public void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }

    /**
     * Entry points for building a launch intent; the fragment variants also record the fragment so
     * that results return to it.
     */
    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<IntentBuilder_> {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AddPaymentMethodActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity serves as the context, so the fragment must be attached
            // when the builder is created.
            super(fragment.getActivity(), AddPaymentMethodActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), AddPaymentMethodActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else if (fragment_ != null) {
                fragment_.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
            }
            return new PostActivityStarter(context);
        }
    }
}
