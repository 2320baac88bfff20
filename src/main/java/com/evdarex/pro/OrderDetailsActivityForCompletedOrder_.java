/*
 * Wires up the completed-order details screen. onCreate makes this activity's view-change notifier
 * current, sets the collaborators, runs the parent onCreate, restores the old notifier and then
 * sets the layout. Setting any content view fires onViewChanged, which binds the layout's views to
 * the parent's fields, attaches the invoice-link click and calls initViews last. Beans are kept in
 * a per-activity map behind getBean and putBean. The nested IntentBuilder_ starts this screen from
 * a Context or a support Fragment.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evdarex.pro.adapter.PurchasedItemsAdapter_;
import com.evdarex.pro.app.purchasehistory.OrderDetailsPresenterForCompletedOrderImpl_;
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.view.account.AccountSummaryViewImpl;
import com.evdarex.pro.view.purchasehistory.completedorders.CompletedOrderRowViewImpl;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderDetailsActivityForCompletedOrder_ extends OrderDetailsActivityForCompletedOrder
        implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * This activity's own notifier. It is the global current notifier only while init_ and
     * super.onCreate run, so listeners that register in that window attach here.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Bean registry keyed by exact class. It holds one bean per class, and a second putBean for
     * the same class replaces the first.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap hands back the notifier that was current before. It must be put back afterwards
        // so later screens keep their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the repository, sign-out provider, adapter and
        // presenter are set before the parent's creation logic runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This runs after the notifier is restored, but the override below notifies
        // onViewChangedNotifier_ directly. Views are therefore bound and initViews runs at this
        // point.
        setContentView(R.layout.activity_order_details_for_completed_order);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a view of another type only fails with ClassCastException
        // where the caller uses it.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // Adds this activity to whichever notifier is current, which here is
        // onViewChangedNotifier_ because onCreate swapped it in.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        purchasedItemsAdapter = PurchasedItemsAdapter_.getInstance_(this, null);
        setOrderDetailsPresenterForCompletedOrder(OrderDetailsPresenterForCompletedOrderImpl_.getInstance_(this, null));
        // initBeans runs after the four assignments above, so they are already in place when it
        // executes.
        initBeans();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every content-view change re-runs onViewChanged, so all view fields are looked up again
        // and initViews runs again.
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

    public static OrderDetailsActivityForCompletedOrder_.IntentBuilder_ intent(Context context) {
        return new OrderDetailsActivityForCompletedOrder_.IntentBuilder_(context);
    }

    public static OrderDetailsActivityForCompletedOrder_.IntentBuilder_ intent(Fragment supportFragment) {
        return new OrderDetailsActivityForCompletedOrder_.IntentBuilder_(supportFragment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Returns null when nothing was put under exactly that class; a subclass key does not
        // match.
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any of these lookups can yield null if the layout lacks the id; only viewInvoiceLink is
        // checked before use.
        rootView = (ViewGroup) hasViews.internalFindViewById(R.id.rootView);
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        bottomNavigationView = (BottomNavigationView) hasViews.internalFindViewById(R.id.bottomNavigationView);
        orderDetailsView = (CompletedOrderRowViewImpl) hasViews.internalFindViewById(R.id.orderDetailsView);
        accountSummaryView = (AccountSummaryViewImpl) hasViews.internalFindViewById(R.id.accountSummaryView);
        orderDetailsProgressBar = (ContentLoadingProgressBar) hasViews.internalFindViewById(R.id.orderDetailsProgressBar);
        purchasedItemsContainer = (ViewGroup) hasViews.internalFindViewById(R.id.purchasedItemsContainer);
        purchasedItemsRecyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.purchasedItemsRecyclerView);
        scrollView = (ScrollView) hasViews.internalFindViewById(R.id.scrollView);
        invoiceLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.invoiceLayout);
        viewInvoiceLink = (AppCompatButton) hasViews.internalFindViewById(R.id.viewInvoiceLink);
        // With a layout that has no invoice link, this step is skipped and no click handler is
        // attached.
        if (viewInvoiceLink != null) {
            viewInvoiceLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The enter and exit hooks wrap the handler. Exit sits in finally, so it still
                    // runs if onViewInvoiceLinkClicked throws.
                    Callback.onClick_enter(view);
                    try {
                        onViewInvoiceLinkClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
        // Called last so that initViews sees every field above bound and the click listener
        // attached.
        initViews();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<OrderDetailsActivityForCompletedOrder_.IntentBuilder_> {

        /**
         * Set only by the Fragment constructor. When it is set, the result goes back to that
         * fragment instead of the activity.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, OrderDetailsActivityForCompletedOrder_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), OrderDetailsActivityForCompletedOrder_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // There are three routes: through the fragment, through an Activity context with
            // lastOptions, or a plain start for any other context, which ignores requestCode and
            // yields no result.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
