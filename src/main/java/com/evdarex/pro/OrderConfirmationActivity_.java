/*
 * Subclass of OrderConfirmationActivity that assigns preferences, shared singletons and the
 * presenter before the parent's onCreate runs, then binds views and click handlers once a layout
 * is set. onCreate makes this instance's notifier the current one while init_ runs, so this
 * activity registers as its listener. It then restores the previous notifier and sets the layout.
 * Every setContentView overload fires that notifier, which calls onViewChanged to look up views,
 * attach four click listeners and call initViews. Each lifecycle override reports to Callback
 * before delegating to super, and the nested IntentBuilder_ builds launch intents from a Context
 * or either Fragment type.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.analytics.Analytics_;
import com.evdarex.pro.app.orderconfirmation.OrderConfirmationPresenterImpl_;
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.util.AccountPreferences_;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.util.AppUpdateChecker_;
import com.evdarex.pro.view.storelocator.StoreInfoViewImpl;

import java.util.HashMap;
import java.util.Map;
import androidx.core.app.ActivityCompat;
import com.dynatrace.android.callback.Callback;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;


public final class OrderConfirmationActivity_
    extends com.evdarex.pro.OrderConfirmationActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Sends view-changed events to every listener registered while it was the current notifier;
     * each setContentView overload fires it.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Holds beans keyed by class. getBean returns null for a class that was never put, and putBean
     * replaces any earlier bean stored under the same class.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?> ,Object>();

    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * Runs before super.onCreate, so these fields are already set when the parent's onCreate
     * executes. registerOnViewChangedListener attaches to whichever notifier is current, which
     * here is onViewChangedNotifier_. initBeans comes last so it sees the presenter, repositories
     * and preferences assigned above.
     */
    private void init_(Bundle savedInstanceState) {
        accountPreferences = new AccountPreferences_(this);
        appPreferences = new AppPreferences_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        application = ProBuyPlusApplication_.getInstance();
        analytics = Analytics_.getInstance_(this, null);
        appUpdateChecker = AppUpdateChecker_.getInstance_(this, null);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        setOrderConfirmationPresenter(OrderConfirmationPresenterImpl_.getInstance_(this, null));
        initBeans();
    }

    public static OrderConfirmationActivity_ .IntentBuilder_ intent(Context context) {
        return new OrderConfirmationActivity_ .IntentBuilder_(context);
    }

    public static OrderConfirmationActivity_ .IntentBuilder_ intent(Fragment fragment) {
        return new OrderConfirmationActivity_ .IntentBuilder_(fragment);
    }

    public static OrderConfirmationActivity_ .IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new OrderConfirmationActivity_ .IntentBuilder_(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        // replaceNotifier returns the notifier it displaced, so it can be put back once init_ has
        // registered this activity.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps later registrations by other components off this
        // activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call fires onViewChanged, so the view fields stay null until super.onCreate has
        // returned.
        setContentView(R.layout.activity_order_confirmation);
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

    @Override
    public void setContentView(int layoutResID) {
        // Notifying after super means the views are already inflated when onViewChanged looks them
        // up.
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The fields are assigned even when a lookup returns null. The three buttons are kept only
        // as locals, because they need nothing beyond a click listener.
        orderNumberTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.orderNumberTextView));
        deliveryRecipientDetailsTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.deliveryRecipientDetailsTextView));
        deliverySpecialRequirementsTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.deliverySpecialRequirementsTextView));
        pickupStoreInfoView = ((StoreInfoViewImpl) hasViews.internalFindViewById(R.id.pickupStoreInfoView));
        emailOrderConfirmationTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.emailOrderConfirmationTextView));
        orderTimeDelayTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.orderTimeDelayTextView));
        pickupInstructionsContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.pickupInstructionsContainer));
        View view_userFeedbackCTAButton = hasViews.internalFindViewById(R.id.userFeedbackCTAButton);
        View view_continueShoppingButton = hasViews.internalFindViewById(R.id.continueShoppingButton);
        View view_viewOrderButton = hasViews.internalFindViewById(R.id.viewOrderButton);
        // Each listener is attached only if its view exists, so a layout without one of these ids
        // skips that handler.
        if (view_userFeedbackCTAButton!= null) {
            view_userFeedbackCTAButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    // The enter and exit calls bracket the handler, and finally guarantees the
                    // exit even if the handler throws.
                    Callback.onClick_enter(v);
                    try {
                        OrderConfirmationActivity_.this.userFeedbackCTAButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        if (view_continueShoppingButton!= null) {
            view_continueShoppingButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    Callback.onClick_enter(v);
                    try {
                        OrderConfirmationActivity_.this.continueShoppingButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        if (view_viewOrderButton!= null) {
            view_viewOrderButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    Callback.onClick_enter(v);
                    try {
                        OrderConfirmationActivity_.this.viewOrderButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        // The store info view is both a stored field and a click target; tapping it calls
        // pickStoreClicked.
        if (pickupStoreInfoView!= null) {
            pickupStoreInfoView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    Callback.onClick_enter(v);
                    try {
                        OrderConfirmationActivity_.this.pickStoreClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        // Called last so initViews can rely on every view field and click listener already being
        // in place.
        initViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<OrderConfirmationActivity_ .IntentBuilder_>
    {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, OrderConfirmationActivity_.class);
        }

        /**
         * The fragment's activity serves as the context. The fragment itself is kept so
         * startForResult can deliver the result back to it.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), OrderConfirmationActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), OrderConfirmationActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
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
            // The returned starter wraps the same context the builder was created with.
            return new PostActivityStarter(context);
        }

    }

}
