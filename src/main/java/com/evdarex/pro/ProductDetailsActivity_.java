/*
 * Extends ProductDetailsActivity to fill its dependency fields, bind its views and attach click
 * handlers, and reports every lifecycle callback to Callback. In onCreate, init_ assigns
 * preferences, singletons and presenter setters, then runs initBeans, all before super.onCreate.
 * Only after that is the layout set. Each setContentView overload then fires
 * onViewChangedNotifier_, which calls back into onViewChanged to look up views, wire listeners and
 * call initViews. IntentBuilder_ starts this activity from a Context, a platform Fragment or a
 * support Fragment. The beans_ map is a separate per-instance store keyed by class.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.evdarex.pro.analytics.Analytics_;
import com.evdarex.pro.app.productdetails.ProductDetailsPresenterImpl_;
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


/**
 * Subclass of ProductDetailsActivity that fills its injected fields, binds its views, wires click
 * handlers and reports each lifecycle callback to Callback before handing it to the
 * superclass.
 */
public final class ProductDetailsActivity_
    extends ProductDetailsActivity
    implements HasViews, OnViewChangedListener
{


    /**
     * Owned by this instance. onCreate makes it the current notifier while init_ runs, so the
     * static registerOnViewChangedListener call records this activity on it. Every setContentView
     * overload then fires it.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Read and written only through getBean and putBean. Because it is a HashMap, putting the same
     * class twice keeps only the later bean.
     */
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    /**
     * Unchecked cast of the stored value. A class that was never put yields null rather than an
     * exception.
     */
    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * Plain fields are assigned directly and the other three dependencies go through setters.
     * initBeans is called last so it sees every dependency assigned above, for example a presenter
     * it hands this view to.
     */
    private void init_(Bundle savedInstanceState) {
        accountPreferences = new AccountPreferences_(this);
        appPreferences = new AppPreferences_(this);
        // The static call registers on whichever notifier is current, which is
        // onViewChangedNotifier_ because onCreate swapped it in just before calling init_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        application = ProBuyPlusApplication_.getInstance();
        analytics = Analytics_.getInstance_(this, null);
        appUpdateChecker = AppUpdateChecker_.getInstance_(this, null);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        setProductDetailsPresenter(ProductDetailsPresenterImpl_.getInstance_(this, null));
        initBeans();
    }

    /**
     * The three intent overloads differ only in what starts the activity; see
     * IntentBuilder_.startForResult for how each source is used.
     */
    public static ProductDetailsActivity_.IntentBuilder_ intent(Context context) {
        return new ProductDetailsActivity_.IntentBuilder_(context);
    }

    public static ProductDetailsActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new ProductDetailsActivity_.IntentBuilder_(fragment);
    }

    public static ProductDetailsActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragmentSupport) {
        return new ProductDetailsActivity_.IntentBuilder_(fragmentSupport);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        // Make this activity's notifier current while injecting dependencies
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores whatever notifier was current before onCreate, so registration stays scoped to
        // this activity's setup.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, so the view fields are still null while the
        // superclass onCreate runs; they are filled when this call fires the notifier.
        setContentView(R.layout.activity_product_details);
    }

    /**
     * All three overloads notify only after super has installed the hierarchy, so onViewChanged
     * can find the views. Calling any overload again repeats the lookups and attaches new
     * listeners.
     */
    @Override
    public void setContentView(int layoutResID) {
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

    /**
     * Each lookup yields null when the current layout has no view with that id. Listeners are
     * attached only to views that were found. Five views are kept only as locals because they are
     * needed just to attach a listener.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        rootView = hasViews.internalFindViewById(R.id.rootView);
        progressBar = hasViews.internalFindViewById(R.id.progressBar);
        toolbar = hasViews.internalFindViewById(R.id.toolbar);
        productQuantitiesViewContainer = hasViews.internalFindViewById(R.id.productQuantitiesViewContainer);
        contentContainer = hasViews.internalFindViewById(R.id.contentContainer);
        productNameTextView = hasViews.internalFindViewById(R.id.productNameTextView);
        productMediaView = hasViews.internalFindViewById(R.id.productMediaView);
        colorSelectorView = hasViews.internalFindViewById(R.id.colorSelectorView);
        productContainersView = hasViews.internalFindViewById(R.id.productContainersView);
        storeInfoView = hasViews.internalFindViewById(R.id.storeInfoView);
        productOptionsView = hasViews.internalFindViewById(R.id.productOptionsView);
        productDescriptionContainer = hasViews.internalFindViewById(R.id.productDescriptionContainer);
        productDescriptionTextView = hasViews.internalFindViewById(R.id.productDescriptionTextView);
        productDetailsContainer = hasViews.internalFindViewById(R.id.productDetailsContainer);
        productCertificateContainer = hasViews.internalFindViewById(R.id.productCertificateContainer);
        dataSheetLinksView = hasViews.internalFindViewById(R.id.dataSheetLinksView);
        cartTotalTextView = hasViews.internalFindViewById(R.id.cartTotalTextView);
        productNumberTextView = hasViews.internalFindViewById(R.id.productNumberTextView);
        salesNumberTextView = hasViews.internalFindViewById(R.id.salesNumberTextView);
        tintableProductDisclaimerTextView = hasViews.internalFindViewById(R.id.tintableProductDisclaimerTextView);
        multiComponentProductMessageTextView = hasViews.internalFindViewById(R.id.multiComponentProductMessageTextView);
        addToCartProgressIndicatorView = hasViews.internalFindViewById(R.id.addToCartProgressIndicatorView);
        addToCartSuccessStateView = hasViews.internalFindViewById(R.id.addToCartSuccessStateView);
        addToCartContainer = hasViews.internalFindViewById(R.id.addToCartContainer);
        addToCartButton = hasViews.internalFindViewById(R.id.addToCartButton);
        addToCartSuccessStateContainer = hasViews.internalFindViewById(R.id.addToCartSuccessStateContainer);
        onlinePurchaseabilityMessageTextView = hasViews.internalFindViewById(R.id.onlinePurchaseabilityMessageTextView);
        noPriceAvailableMessagingTextView = hasViews.internalFindViewById(R.id.noPriceAvailableMessagingTextView);
        unavailableMessageTextView = hasViews.internalFindViewById(R.id.unavailableMessageTextView);
        optionsSectionHeaderTextView = hasViews.internalFindViewById(R.id.optionsSectionHeaderTextView);
        View view_keepShoppingButton = hasViews.internalFindViewById(R.id.keepShoppingButton);
        View view_goToCartButton = hasViews.internalFindViewById(R.id.goToCartButton);
        View view_high_performance_protection_icon = hasViews.internalFindViewById(R.id.greengaurd);
        View view_pick_store_button = hasViews.internalFindViewById(R.id.pickupStoreTextView);
        // Every click wrapper reports enter to Callback, runs the superclass handler, and reports
        // exit in a finally block so exit is recorded even if the handler throws.
        if (addToCartButton!= null) {
            addToCartButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                  Callback.onClick_enter(view);
                  try {
                    ProductDetailsActivity_.this.addToCartButtonClicked();
                  } finally {
                    Callback.onClick_exit();
                  }
                }

            });
        }
        if (view_keepShoppingButton!= null) {
            view_keepShoppingButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                  Callback.onClick_enter(view);
                  try {
                    ProductDetailsActivity_.this.keepShoppingButtonClicked();
                  } finally {
                    Callback.onClick_exit();
                  }
                }

            });
        }
        if (view_goToCartButton!= null) {
            view_goToCartButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                  Callback.onClick_enter(view);
                  try {
                    ProductDetailsActivity_.this.goToCartButtonClicked();
                  } finally {
                    Callback.onClick_exit();
                  }
                }

            });
        }
        if (view_high_performance_protection_icon!= null) {
            view_high_performance_protection_icon.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                  Callback.onClick_enter(view);
                  try {
                    ProductDetailsActivity_.this.greenguardIconClicked();
                  } finally {
                    Callback.onClick_exit();
                  }
                }

            });
        }
        // Both this view and storeInfoView below route to pickStoreClicked, so tapping either
        // starts the same store-picking action.
        if (view_pick_store_button!= null) {
            view_pick_store_button.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                  Callback.onClick_enter(view);
                  try {
                    ProductDetailsActivity_.this.pickStoreClicked();
                  } finally {
                    Callback.onClick_exit();
                  }
                }

            });
        }
        if (storeInfoView!= null) {
            storeInfoView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                  Callback.onClick_enter(view);
                  try {
                    ProductDetailsActivity_.this.pickStoreClicked();
                  } finally {
                    Callback.onClick_exit();
                  }
                }

            });
        }
        // Runs after every lookup and listener, so initViews can rely on the bound fields.
        initViews();
    }

    /**
     * Each lifecycle override reports to Callback first and then defers to the superclass, so the
     * report precedes the superclass's own work.
     */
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
     * Unchecked cast chosen by the caller's target type. A mismatched view type fails with
     * ClassCastException at the assignment, and a missing id returns null.
     */
    @Override
    public<T extends View >T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Holds at most one of the two fragment fields, depending on the constructor used. Fragment
     * constructors take the context from fragment.getActivity().
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<ProductDetailsActivity_.IntentBuilder_>
    {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ProductDetailsActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), ProductDetailsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ProductDetailsActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * The source is chosen in this order: support fragment, then platform fragment, then an
         * Activity context. A non-Activity context cannot receive a result, so the request code is
         * dropped and the activity is started plainly. The support-fragment branch passes no
         * lastOptions.
         */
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
            // The returned starter is bound to the builder's context, not to any fragment.
            return new PostActivityStarter(context);
        }

    }

}
