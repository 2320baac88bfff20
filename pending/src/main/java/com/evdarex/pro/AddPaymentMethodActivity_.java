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

import unnamed.as1;
import unnamed.bs1;
import unnamed.cl;
import unnamed.cr1;
import unnamed.dl;
import unnamed.hr1;
import unnamed.z6;
import unnamed.zr1;

/**
 * Binds the layout views and presenter into AddPaymentMethodActivity and wires its click handlers.
 */
public final class AddPaymentMethodActivity_ extends AddPaymentMethodActivity
        implements zr1, as1 {

    public final bs1 onViewChangedNotifier_ = new bs1();
    /**
     * One instance per class; putBean replaces an earlier entry and getBean returns null for a
     * class never put.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        cl.e(this);
        // This instance's notifier is installed in bs1.b only for init_ and super.onCreate, then
        // the previous value is restored; if either throws, the swap is not undone.
        bs1 previousNotifier = bs1.b;
        bs1.b = onViewChangedNotifier_;
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        bs1.b = previousNotifier;
        // setContentView runs after the restore and triggers onViewChanged, so the views are bound
        // only here, after initBeans has already run.
        setContentView(R.layout.activity_add_payment_method);
    }

    /**
     * Order matters: appPreferences must be set before initBeans reads it, and the presenter must
     * be set before initBeans calls setView on it.
     */
    private void init_(final Bundle bundle) {
        accountPreferences = new AccountPreferences_(this);
        appPreferences = new AppPreferences_(this);
        bs1.b(this);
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
        // Each setContentView variant rebinds the view fields through the notifier after the new
        // content is in place.
        onViewChangedNotifier_.a(this);
    }

    @Override
    public void setContentView(final View view, final ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.a(this);
    }

    @Override
    public void setContentView(final View view) {
        super.setContentView(view);
        onViewChangedNotifier_.a(this);
    }

    @Override
    public void onViewChanged(final zr1 hasViews) {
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
        View creditCardSecurityCodeHelpButton = hasViews.internalFindViewById(R.id.creditCardSecurityCodeHelpButton);
        if (billingContactInformationView != null) {
            billingContactInformationView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // dl.i runs whether the handler returns or throws, and the Throwable is
                    // rethrown unchanged.
                    dl.c
                            Clicked_t=((dl.c) null).Clicked;
                    dl.g(Clicked_t,view);
                    try {
                        AddPaymentMethodActivity_.this.billingContactInformationViewClicked();
                        dl.i(Clicked_t);
                    } catch (Throwable th) {
                        dl.i(Clicked_t);
                        throw th;
                    }
                }
            });
        }
        if (creditCardSecurityCodeHelpButton != null) {
            creditCardSecurityCodeHelpButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dl.c
                            Clicked_t=((dl.c) null).Clicked;
                    dl.g(Clicked_t,view);
                    try {
                        AddPaymentMethodActivity_.this.securityCodeHelpButtonClicked();
                        dl.i(Clicked_t);
                    } catch (Throwable th) {
                        dl.i(Clicked_t);
                        throw th;
                    }
                }
            });
        }
        AppCompatButton appCompatButton = submitButton;
        if (appCompatButton != null) {
            appCompatButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dl.c
                            Clicked_t=((dl.c) null).Clicked;
                    dl.g(Clicked_t,view);
                    try {
                        AddPaymentMethodActivity_.this.submitButtonClicked();
                        dl.i(Clicked_t);
                    } catch (Throwable th) {
                        dl.i(Clicked_t);
                        throw th;
                    }
                }
            });
        }
        // Runs last so initViews sees every field and listener already bound.
        initViews();
    }

    @Override
    public void onDestroy() {
        cl.g(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        cl.h(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        cl.i(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        cl.j(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        cl.k(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        cl.l(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        cl.m(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        cl.n(this);
        super.onStop();
    }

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
            extends cr1<IntentBuilder_> {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AddPaymentMethodActivity_.class);
        }

        /**
         * getActivity() is null for a fragment not yet attached, so the builder is then
         * constructed with a null context.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), AddPaymentMethodActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), AddPaymentMethodActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public hr1 startForResult(int requestCode) {
            // A support fragment takes priority over a framework fragment, which takes priority
            // over the context; the support fragment path passes no lastOptions.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else if (fragment_ != null) {
                fragment_.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                if (context instanceof Activity) {
                    z6.t((Activity) context, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
            }
            return new hr1(context);
        }
    }
}
