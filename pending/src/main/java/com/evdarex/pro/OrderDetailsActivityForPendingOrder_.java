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

import unnamed.as1;
import unnamed.bs1;
import unnamed.cl;
import unnamed.cr1;
import unnamed.hr1;
import unnamed.z6;
import unnamed.zr1;

/**
 * Wires injected fields and views before handing over to OrderDetailsActivityForPendingOrder; each
 * lifecycle override calls into cl first, then the superclass.
 */
public final class OrderDetailsActivityForPendingOrder_
    extends OrderDetailsActivityForPendingOrder
    implements zr1, as1
{

    /**
     * Each instance has its own notifier, so views from another activity never land in this one's
     * fields.
     */
    public final bs1 onViewChangedNotifier_ = new bs1();
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();

    /**
     * Runs before super.onCreate, so the base class sees every dependency already assigned.
     */
    private void init_(Bundle savedInstanceState) {
        accountPreferences = new AccountPreferences_(this);
        appPreferences = new AppPreferences_(this);
        bs1.b(this);
        application = ProBuyPlusApplication_.getInstance();
        analytics = Analytics_.getInstance_(this, null);
        appUpdateChecker = AppUpdateChecker_.getInstance_(this, null);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        pendingPurchasedItemsAdapter = PendingPurchasedItemsAdapter_.getInstance_(this, null);
        setOrderDetailsPresenterForPendingOrder(OrderDetailsPresenterForPendingOrderImpl_.getInstance_(this, null));
        // Must stay last, because bean setup may read any field assigned above.
        initBeans();
    }

    public static OrderDetailsActivityForPendingOrder_ .IntentBuilder_ intent(Context context) {
        return new OrderDetailsActivityForPendingOrder_ .IntentBuilder_(context);
    }

    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public<T extends View >T internalFindViewById(int id) {
        return((T) findViewById(id));
    }

    public void onCreate(Bundle savedInstanceState) {
        cl.e(this);
        // The shared static notifier is swapped for this instance's only while init_ and
        // super.onCreate run. It is then restored, so creating another activity is not affected.
        bs1 previousNotifier = bs1.b;
        bs1.b = onViewChangedNotifier_;
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        bs1.b = previousNotifier;
        // Called after the static notifier is restored. The overrides below pass this activity to
        // its own notifier once the views exist.
        setContentView(R.layout.activity_order_details_for_pending_order);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.a(((zr1) this));
    }

    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.a(((zr1) this));
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.a(((zr1) this));
    }

    /**
     * An id missing from the layout yields a null field. Views are bound before initViews, which
     * reads them.
     */
    public void onViewChanged(zr1 hasViews) {
        rootView = ((ViewGroup) hasViews.internalFindViewById(R.id.rootView));
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        bottomNavigationView = ((BottomNavigationView) hasViews.internalFindViewById(R.id.bottomNavigationView));
        orderDetailsView = ((PurchaseHistoryRowViewImpl) hasViews.internalFindViewById(R.id.orderDetailsView));
        accountSummaryView = ((AccountSummaryViewImpl) hasViews.internalFindViewById(R.id.accountSummaryView));
        purchasedItemsContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.purchasedItemsContainer));
        purchasedItemsRecyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.purchasedItemsRecyclerView));
        orderSummaryView = ((OrderSummaryViewImpl) hasViews.internalFindViewById(R.id.orderSummaryView));
        initViews();
    }

    public void onDestroy() {
        cl.g(this);
        super.onDestroy();
    }

    public void onPause() {
        cl.h(this);
        super.onPause();
    }

    public void onPostCreate(Bundle savedInstanceState) {
        cl.i(this);
        super.onPostCreate(savedInstanceState);
    }

    public void onPostResume() {
        cl.j(this);
        super.onPostResume();
    }

    public void onRestart() {
        cl.k(this);
        super.onRestart();
    }

    public void onResume() {
        cl.l(this);
        super.onResume();
    }

    public void onStart() {
        cl.m(this);
        super.onStart();
    }

    public void onStop() {
        cl.n(this);
        super.onStop();
    }

    public static OrderDetailsActivityForPendingOrder_ .IntentBuilder_ intent(Fragment fragment) {
        return new OrderDetailsActivityForPendingOrder_ .IntentBuilder_(fragment);
    }

    public static OrderDetailsActivityForPendingOrder_ .IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new OrderDetailsActivityForPendingOrder_ .IntentBuilder_(fragment);
    }

    public static class IntentBuilder_
        extends cr1<IntentBuilder_>
    {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, OrderDetailsActivityForPendingOrder_ .class);
        }

        /**
         * The fragment is kept so that startForResult launches from it and the result returns to
         * that fragment.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), OrderDetailsActivityForPendingOrder_ .class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), OrderDetailsActivityForPendingOrder_ .class);
            fragmentSupport_ = fragment;
        }

        /**
         * Picks the launcher in this order: support fragment, platform fragment, activity, then
         * any other context. In the last case startActivity is used and no result comes back.
         */
        public hr1 startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        z6.t(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new hr1(context);
        }

    }

}
