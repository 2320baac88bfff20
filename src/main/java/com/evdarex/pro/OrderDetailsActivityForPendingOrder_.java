/*
 * Subclass of OrderDetailsActivityForPendingOrder that injects its dependencies, binds its views
 * and offers an intent builder for launching it. During onCreate it makes its own
 * OnViewChangedNotifier current while init_ fills the preference, singleton, repository, adapter
 * and presenter fields. It then runs the superclass onCreate, restores the previous notifier and
 * inflates the pending-order layout. Inflation goes through the overridden setContentView, which
 * fires onViewChanged to look up each view by id and then call initViews. As a result, initViews
 * sees both the injected fields and the bound views.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evdarex.pro.adapter.PendingPurchasedItemsAdapter_;
import com.evdarex.pro.analytics.Analytics_;
import com.evdarex.pro.app.purchasehistory.OrderDetailsPresenterForPendingOrderImpl_;
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.util.AccountPreferences_;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.util.AppUpdateChecker_;
import com.evdarex.pro.view.account.AccountSummaryViewImpl;
import com.evdarex.pro.view.cart.OrderSummaryViewImpl;
import com.evdarex.pro.view.purchasehistory.PurchaseHistoryRowViewImpl;

import java.util.HashMap;
import java.util.Map;
import androidx.core.app.ActivityCompat;
import com.dynatrace.android.callback.Callback;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;


/**
 * Wires injected fields and views before handing over to OrderDetailsActivityForPendingOrder; each
 * lifecycle override calls into Callback first, then the superclass.
 */
public final class OrderDetailsActivityForPendingOrder_
    extends OrderDetailsActivityForPendingOrder
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier private to this activity; the registration in init_ lands here only because
     * onCreate makes it current first, and each setContentView overload fires it.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Class-keyed store behind getBean and putBean; a plain HashMap, so it is unsynchronized and
     * holds one bean per class.
     */
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();

    /**
     * savedInstanceState is not read here; registering this activity ties onViewChanged to
     * onViewChangedNotifier_, which onCreate has already made current.
     */
    private void init_(Bundle savedInstanceState) {
        accountPreferences = new AccountPreferences_(this);
        appPreferences = new AppPreferences_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Reads the static instance set in the application's onCreate; it is null until that has
        // run, or if setForTesting stored null.
        application = ProBuyPlusApplication_.getInstance();
        analytics = Analytics_.getInstance_(this, null);
        appUpdateChecker = AppUpdateChecker_.getInstance_(this, null);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        pendingPurchasedItemsAdapter = PendingPurchasedItemsAdapter_.getInstance_(this, null);
        setOrderDetailsPresenterForPendingOrder(OrderDetailsPresenterForPendingOrderImpl_.getInstance_(this, null));
        // Last step, so initBeans can rely on every field and setter filled above.
        initBeans();
    }

    /**
     * Launch entry point from any Context; the builder targets this subclass rather than the
     * superclass, so injection and view binding take place.
     */
    public static OrderDetailsActivityForPendingOrder_ .IntentBuilder_ intent(Context context) {
        return new OrderDetailsActivityForPendingOrder_ .IntentBuilder_(context);
    }

    /**
     * Unchecked cast: returns null when nothing was stored for beanClass, and a stored object of
     * another type fails with ClassCastException where the caller uses it.
     */
    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    /**
     * A second put for the same class replaces the earlier bean.
     */
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * The cast is unchecked; the result is null when the id is absent from the current layout, and
     * a different view type fails at the caller's assignment.
     */
    public<T extends View >T internalFindViewById(int id) {
        return((T) findViewById(id));
    }

    public void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        // Keeps this notifier current only for init_ and super.onCreate, so listeners registered
        // then attach here; the earlier notifier is restored before the layout is inflated.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating last means onViewChanged, and therefore initViews, runs after the superclass
        // onCreate has finished.
        setContentView(R.layout.activity_order_details_for_pending_order);
    }

    /**
     * Each overload notifies after the content is set, so any later setContentView call binds
     * every view field again and reruns initViews.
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
     * A field is set to null for an id missing from the layout, and a cast throws if the view has
     * a different type.
     */
    public void onViewChanged(HasViews hasViews) {
        rootView = ((ViewGroup) hasViews.internalFindViewById(R.id.rootView));
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        bottomNavigationView = ((BottomNavigationView) hasViews.internalFindViewById(R.id.bottomNavigationView));
        orderDetailsView = ((PurchaseHistoryRowViewImpl) hasViews.internalFindViewById(R.id.orderDetailsView));
        accountSummaryView = ((AccountSummaryViewImpl) hasViews.internalFindViewById(R.id.accountSummaryView));
        purchasedItemsContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.purchasedItemsContainer));
        purchasedItemsRecyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.purchasedItemsRecyclerView));
        orderSummaryView = ((OrderSummaryViewImpl) hasViews.internalFindViewById(R.id.orderSummaryView));
        // Runs after all lookups so initViews can use every bound field.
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
     * startForResult can launch through it.
     */
    public static OrderDetailsActivityForPendingOrder_ .IntentBuilder_ intent(Fragment fragment) {
        return new OrderDetailsActivityForPendingOrder_ .IntentBuilder_(fragment);
    }

    public static OrderDetailsActivityForPendingOrder_ .IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new OrderDetailsActivityForPendingOrder_ .IntentBuilder_(fragment);
    }

    /**
     * The constructor used decides which caller startForResult launches through, and therefore
     * which one receives the result.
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
            super(context, OrderDetailsActivityForPendingOrder_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), OrderDetailsActivityForPendingOrder_ .class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), OrderDetailsActivityForPendingOrder_ .class);
            fragmentSupport_ = fragment;
        }

        /**
         * Picks a launcher in this order: support fragment, then framework fragment, then an
         * Activity context. Any other Context just starts the activity, so requestCode is ignored
         * and no result comes back. For example, a builder made from a support fragment launches
         * through that fragment.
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
            // Returned on every path, including the plain startActivity one.
            return new PostActivityStarter(context);
        }

    }

}
