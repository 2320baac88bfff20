/*
 * Subclass of QADashboardActivity that injects the parent's repositories, looks up its views and
 * routes their click, check and selection events to the parent's handler methods. onCreate makes
 * this instance's notifier the current one, runs init_ to register as a view listener and set the
 * repositories and beans, calls the parent's onCreate, restores the earlier notifier and then sets
 * the layout. Each setContentView variant fires the notifier, which calls onViewChanged to assign
 * the view fields, attach listeners and finally call initViews. Beans are kept in a class-keyed
 * map, and IntentBuilder_ starts this activity from a Context or a Fragment.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.dynatrace.android.callback.Callback;
import com.evdarex.dictionary.RevTraxServiceType;
import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_;
import com.evdarex.pro.repository.cart.CartRepositoryImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class QADashboardActivity_ extends QADashboardActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Each activity instance has its own notifier. init_ registers this activity with whichever
     * notifier is current, so the registration lands here only because onCreate swaps this one in
     * first.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Holds one bean per class key. A second putBean with the same class replaces the first, and
     * getBean for a class never put returns null.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier installs this instance's notifier as the static current one and returns
        // the one it replaced. The swap has to come before init_, or registerOnViewChangedListener
        // would attach this activity to some other notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the repository setters and initBeans have already
        // run by the time the parent's onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts the earlier notifier back, so the static current notifier is left as it was before
        // this activity's onCreate.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The overridden setContentView notifies the onViewChangedNotifier_ field directly rather
        // than the static current one, so calling it after the restore still reaches onViewChanged
        // and binds the views.
        setContentView(R.layout.activity_qa_dashboard);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked. A view of another type throws ClassCastException where the result
        // is assigned, and an id absent from the layout yields null.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Each repository comes from its getInstance_ with this activity as context and null as
        // the second argument. The three setters run before initBeans.
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        setCartRepository(CartRepositoryImpl_.getInstance_(this, null));
        initBeans();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    /**
     * Entry point for starting this activity from a Context. The builder sets the target class to
     * QADashboardActivity_, not the parent class.
     */
    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    /**
     * Starts from a support Fragment, so that startForResult can deliver the result back to that
     * fragment.
     */
    public static IntentBuilder_ intent(Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public<T> T getBean(Class<T> beanClass) {
        // Looks the bean up by exact class key, with no subtype matching, and casts it unchecked.
        // A missing key returns null.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Every lookup may return null if the layout lacks that id. Fields are assigned
        // regardless, and the code below attaches listeners only to views that are not null.
        rootView = ((ViewGroup) hasViews.internalFindViewById(R.id.rootView));
        servicesEndpointSpinner = ((Spinner) hasViews.internalFindViewById(R.id.servicesEndpointSpinner));
        revTraxServicesEndpointSpinner = ((Spinner) hasViews.internalFindViewById(R.id.revTraxServicesEndpointSpinner));
        requiredAppVersionNumberTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.requiredAppVersionNumberTextView));
        recommendedAppVersionNumberTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.recommendedAppVersionNumberTextView));
        remoteConfigLastFetchStatusTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.remoteConfigLastFetchStatusTextView));
        disableAppVersionChecksCheckbox = ((AppCompatCheckBox) hasViews.internalFindViewById(R.id.disableAppVersionChecksCheckbox));
        enableEnhancedOrderHistoryCheckbox = ((AppCompatCheckBox) hasViews.internalFindViewById(R.id.enableEnhancedOrderHistoryCheckbox));
        enableAirshipMessageCenterCheckbox = ((AppCompatCheckBox) hasViews.internalFindViewById(R.id.enableAirshipMessageCenterCheckbox));
        enableMaskPiiSim = ((AppCompatCheckBox) hasViews.internalFindViewById(R.id.enableMaskPiiSim));
        enableGovImposedFeeCheckbox = ((AppCompatCheckBox) hasViews.internalFindViewById(R.id.enableGovImposedFeeCheckbox));
        enableGovImposedFeeOrderSummaryCheckbox = ((AppCompatCheckBox) hasViews.internalFindViewById(R.id.enableGovImposedFeeOrderSummaryCheckbox));
        enableCalbenoSurveyCheckbox = ((AppCompatCheckBox) hasViews.internalFindViewById(R.id.enableCalbenoSurveyCheckbox));
        deliveryDebugInfoCheckbox = ((AppCompatCheckBox) hasViews.internalFindViewById(R.id.deliveryDebugInfoCheckbox));
        enableCartCalculateServiceErrorCallCheckbox = ((AppCompatCheckBox) hasViews.internalFindViewById(R.id.enableCartCalculateServiceErrorCallCheckbox));
        buildTypeTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.buildTypeTextView));
        deviceCategoryIdentifier = ((AppCompatTextView) hasViews.internalFindViewById(R.id.deviceCategoryIdentifier));
        forceServiceFailureButton = ((AppCompatButton) hasViews.internalFindViewById(R.id.forceServiceFailureButton));
        invalidateAuthenticationButton = ((AppCompatButton) hasViews.internalFindViewById(R.id.invalidateAuthenticationButton));
        invalidateKeystoreButton = ((AppCompatButton) hasViews.internalFindViewById(R.id.invalidateKeystoreButton));
        // These five buttons are not kept in fields. They are looked up only so that their click
        // listeners can be attached.
        View view_resetAppVersionTimestampButton = hasViews.internalFindViewById(R.id.resetAppVersionTimestampButton);
        View view_clearAppReviewRequestFlagsButton = hasViews.internalFindViewById(R.id.clearAppReviewRequestFlagsButton);
        View view_clearUnlockCheckoutTimestamp = hasViews.internalFindViewById(R.id.clearUnlockCheckoutTimestamp);
        View view_clearCartAndTempDataButton = hasViews.internalFindViewById(R.id.clearCartAndTempDataButton);
        View view_styleGuideActivityButton = hasViews.internalFindViewById(R.id.styleGuideActivityButton);
        if (view_resetAppVersionTimestampButton != null) {
            view_resetAppVersionTimestampButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The Callback enter and exit hooks bracket the handler. finally makes sure
                    // exit runs even if the handler throws, and the exception still propagates
                    // afterwards.
                    Callback.onClick_enter(view);
                    try {
                        QADashboardActivity_.this.resetAppVersionTimestampButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        if (view_clearAppReviewRequestFlagsButton != null) {
            view_clearAppReviewRequestFlagsButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        QADashboardActivity_.this.clearAppReviewRequestFlagsButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        if (view_clearUnlockCheckoutTimestamp != null) {
            view_clearUnlockCheckoutTimestamp.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        QADashboardActivity_.this.clearUnlockCheckoutTimestamp();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        if (view_clearCartAndTempDataButton != null) {
            view_clearCartAndTempDataButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        QADashboardActivity_.this.clearCartAndTempDataButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        if (view_styleGuideActivityButton != null) {
            view_styleGuideActivityButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        QADashboardActivity_.this.styleGuideActivityButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        // Buttons held in fields follow the same pattern as the local ones: a null check, then a
        // click listener bracketed by the Callback hooks.
        if (forceServiceFailureButton!= null) {
            forceServiceFailureButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        QADashboardActivity_.this.forceServiceFailureButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        if (invalidateKeystoreButton!= null) {
            invalidateKeystoreButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        QADashboardActivity_.this.invalidateKeystoreButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        // Clicks on invalidateAuthenticationButton go to invalidateJwtButtonClicked. The handler
        // name does not match the field name.
        if (invalidateAuthenticationButton!= null) {
            invalidateAuthenticationButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        QADashboardActivity_.this.invalidateJwtButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        // Check listeners have no Callback hooks. Android fires onCheckedChanged on programmatic
        // setChecked calls as well as on taps whenever the state actually changes. Because
        // initViews runs after these listeners are attached, any state it sets on a box reaches
        // the handler.
        if (disableAppVersionChecksCheckbox!= null) {
            disableAppVersionChecksCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                    QADashboardActivity_.this.disableAppVersionChecksCheckboxClicked(buttonView, b);
                }

            });
        }
        // Some handlers receive both the CompoundButton and the new state, while others, such as
        // this one, receive only the boolean.
        if (enableCalbenoSurveyCheckbox!= null) {
            enableCalbenoSurveyCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                    QADashboardActivity_.this.enableCalbenoSurveyCheckboxClicked(b);
                }

            });
        }
        if (enableEnhancedOrderHistoryCheckbox!= null) {
            enableEnhancedOrderHistoryCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                    QADashboardActivity_.this.enableEnhancedOrderHistoryCheckboxClicked(buttonView, b);
                }

            });
        }
        if (enableAirshipMessageCenterCheckbox!= null) {
            enableAirshipMessageCenterCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                    QADashboardActivity_.this.enableAirshipMessageCenterCheckboxClicked(b);
                }

            });
        }
        // The mask-PII checkbox calls enableMaskPiiSimulation, whose name does not follow the
        // Clicked pattern of the others, and passes only the new checked state.
        if (enableMaskPiiSim!= null) {
            enableMaskPiiSim.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                    QADashboardActivity_.this.enableMaskPiiSimulation(b);
                }

            });
        }
        if (enableGovImposedFeeCheckbox!= null) {
            enableGovImposedFeeCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                    QADashboardActivity_.this.enableGovImposedFeeCheckboxClicked(buttonView, b);
                }

            });
        }
        if (enableGovImposedFeeOrderSummaryCheckbox!= null) {
            enableGovImposedFeeOrderSummaryCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                    QADashboardActivity_.this.enableGovImposedFeeOrderSummaryCheckboxClicked(buttonView, b);
                }

            });
        }
        if (enableCartCalculateServiceErrorCallCheckbox!= null) {
            enableCartCalculateServiceErrorCallCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                    QADashboardActivity_.this.enableCartCalculateServiceErrorCallClicked(buttonView, b);
                }

            });
        }
        // This is the last of the nine checkbox bindings. Each one is attached only if its view
        // was found.
        if (deliveryDebugInfoCheckbox!= null) {
            deliveryDebugInfoCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                    QADashboardActivity_.this.deliveryDebugInfoCheckboxClicked(buttonView, b);
                }

            });
        }
        // Android Spinners can report a selection on their first layout or on setSelection without
        // any user action, so servicesEndpointSpinnerChanged may run with true before the user
        // touches it.
        if (servicesEndpointSpinner!= null) {
            servicesEndpointSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Selection events pass the view and position i to the enter hook. The row id
                    // l is ignored.
                    Callback.onItemSelected_enter(view, i);
                    try {
                        // The adapter item is cast to EvdarexServiceType, so this spinner's
                        // adapter must hold only that type. Any other item throws
                        // ClassCastException here.
                        QADashboardActivity_.this.servicesEndpointSpinnerChanged(true, ((EvdarexServiceType) adapterView.getAdapter().getItem(i)));
                    } finally {
                        Callback.onItemSelected_exit();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    // When nothing is selected, the handler receives false and a null service
                    // type, so servicesEndpointSpinnerChanged must accept null.
                    QADashboardActivity_.this.servicesEndpointSpinnerChanged(false, null);
                }

            });
        }
        // This spinner mirrors the services spinner but casts its items to RevTraxServiceType, and
        // its handler likewise receives false with null when nothing is selected.
        if (revTraxServicesEndpointSpinner!= null) {
            revTraxServicesEndpointSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    Callback.onItemSelected_enter(view, i);
                    try {
                        QADashboardActivity_.this.revTraxServicesEndpointSpinnerChanged(true, ((RevTraxServiceType) adapterView.getAdapter().getItem(i)));
                    } finally {
                        Callback.onItemSelected_exit();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    QADashboardActivity_.this.revTraxServicesEndpointSpinnerChanged(false, null);
                }

            });
        }
        // initViews runs last, after every field is assigned and every listener is attached, so it
        // can read any bound view.
        initViews();
    }

    /**
     * Fluent builder for the Intent that opens this activity. startForResult chooses how to launch
     * it based on how the builder was created.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        /**
         * This field is set only by the Fragment constructor and stays null when the builder is
         * created from a Context.
         */
        private Fragment fragment;

        public IntentBuilder_(Context context) {
            super(context, QADashboardActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // getActivity() returns null for a fragment that is not attached to an activity, and
            // that null becomes the builder's context.
            super(fragment.getActivity(), QADashboardActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Fragment first: if the builder came from a Fragment, the fragment starts the
            // activity, so its own onActivityResult gets the requestCode back. For example,
            // intent(someFragment).startForResult(5) takes this branch even though a context is
            // also set.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    // An Activity context uses ActivityCompat, which passes lastOptions along with
                    // the requestCode.
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    // A context that is not an Activity cannot receive results, so the activity is
                    // started plainly. The requestCode and lastOptions are not passed in this
                    // branch.
                    context.startActivity(intent);
                }
            }
            // A new PostActivityStarter is returned on every branch, and it is built from the
            // context even when the fragment did the launch.
            return new PostActivityStarter(context);
        }

    }

}
