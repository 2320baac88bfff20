/*
 * Subclass of CompletedOrdersActivity that wires its collaborators, binds its views and supplies a
 * launcher, using the AndroidAnnotations runtime. onCreate installs this activity's
 * OnViewChangedNotifier and runs init_, which assigns the user repository, sign-out provider,
 * search history adapter and presenter and then calls initBeans. It then runs the parent onCreate,
 * restores the previous notifier and inflates the layout. Inflating triggers onViewChanged, which
 * looks up the view fields, attaches the click handlers and finally calls initViews, so initBeans
 * runs before these view fields are assigned. IntentBuilder_ starts the screen from a Context or a
 * support Fragment.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.evdarex.pro.adapter.SearchHistoryAdapter_;
import com.evdarex.pro.app.purchasehistory.CompletedOrdersPresenterImpl_;
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CompletedOrdersActivity_
    extends CompletedOrdersActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Holds the listeners registered while it is the installed notifier, including this activity
     * from init_, and notifies each of them whenever a setContentView override runs.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Per-instance bean registry for BeanHolder, keyed by class: one entry per class, so putBean
     * with an existing class replaces the earlier bean.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installing this notifier before init_ makes registerOnViewChangedListener attach to this
        // activity's notifier; the previous one is kept so it can be put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // init_ runs first so the injected fields are already set when the parent onCreate
        // executes.
        super.onCreate(savedInstanceState);
        // Restored before setContentView, so only listeners registered during init_ and the parent
        // onCreate are attached to this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating here fires notifyViewChanged through the override below, which runs
        // onViewChanged and, through it, initViews.
        setContentView(R.layout.activity_completed_orders);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Serves the lookups in onViewChanged through HasViews; returns null when the id is absent
        // from the inflated layout, which is why the null checks there are needed.
        return findViewById(id);
    }

    /**
     * Each dependency comes from getInstance_ with this activity as context, and initBeans is
     * called last so it sees all of them set; the bundle is not read.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        this.searchHistoryAdapter = SearchHistoryAdapter_.getInstance_(this, null);
        setCompletedOrdersPresenter(CompletedOrdersPresenterImpl_.getInstance_(this, null));
        initBeans();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every overload notifies after the parent call, so replacing the content again rebinds
        // all view fields, re-attaches the click handlers and runs initViews once more.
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

    public static CompletedOrdersActivity_.IntentBuilder_ intent(Context context) {
        return new CompletedOrdersActivity_.IntentBuilder_(context);
    }

    /**
     * Launching from a Fragment makes startForResult deliver the result to that fragment rather
     * than to its activity.
     */
    public static CompletedOrdersActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new CompletedOrdersActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public<T >T getBean(Class<T> clazz) {
        // Unchecked cast; returns null for a class that was never put, and a bean of the wrong
        // type only fails with ClassCastException at the caller's assignment.
        return ((T) beans_.get(clazz));
    }

    @Override
    public<T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields are assigned from the current layout; any id the layout lacks leaves its field
        // null.
        rootView = hasViews.internalFindViewById(R.id.rootView);
        subbar = hasViews.internalFindViewById(R.id.subbar);
        bottomNavigationView = ((BottomNavigationView) hasViews.internalFindViewById(R.id.bottomNavigationView));
        tabLayoutContainer = hasViews.internalFindViewById(R.id.tabLayoutContainer);
        tabLayout = ((TabLayout) hasViews.internalFindViewById(R.id.tabLayout));
        sortButton = ((AppCompatImageButton) hasViews.internalFindViewById(R.id.sortButton));
        dateFilterButton = ((AppCompatImageButton) hasViews.internalFindViewById(R.id.dateFilterButton));
        currentDateFilterContainer = hasViews.internalFindViewById(R.id.currentDateFilterContainer);
        currentDateFilterTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.currentDateFilterTextView));
        pager = ((ViewPager) hasViews.internalFindViewById(R.id.pager));
        progressBar = ((ContentLoadingProgressBar) hasViews.internalFindViewById(R.id.progressBar));
        noOrdersMessageContainer = hasViews.internalFindViewById(R.id.noOrdersMessageContainer);
        noSearchResultsMessageContainer = hasViews.internalFindViewById(R.id.noSearchResultsMessageContainer);
        searchHistoryRecyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.searchHistoryRecyclerView));
        noSearchHistoryMessageContainer = hasViews.internalFindViewById(R.id.noSearchHistoryMessageContainer);
        noPastPurchasesHeaderTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.noPastPurchasesHeaderTextView));
        noPastPurchasesMessageTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.noPastPurchasesMessageTextView));
        thirtyDaysBanner = ((RelativeLayout) hasViews.internalFindViewById(R.id.thirtyDaysBanner));
        // The banner close and remove-date-filter buttons are needed only for their listeners, so
        // they stay local variables.
        View view_banner_close_button = hasViews.internalFindViewById(R.id.banner_close_button);
        View view_removeDateFilterButton = hasViews.internalFindViewById(R.id.removeDateFilterButton);
        if (sortButton!= null) {
            // Callback enter and exit bracket the handler in try/finally, so the exit is recorded
            // even when the handler throws.
            sortButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        sortButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        if (view_banner_close_button!= null) {
            view_banner_close_button.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        // The banner close button is routed to removeButtonClicked.
                        removeButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        if (dateFilterButton!= null) {
            dateFilterButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        dateFilterButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        if (view_removeDateFilterButton!= null) {
            view_removeDateFilterButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        removeDateFilterButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        // Called last so initViews can use every field bound above.
        initViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<CompletedOrdersActivity_.IntentBuilder_>
    {

        /**
         * Set only by the Fragment constructor; null means the launch goes through the context.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, CompletedOrdersActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity serves as context; getActivity() returns null for a fragment
            // that is not attached, so the builder should be created while it is attached.
            super(fragment.getActivity(), CompletedOrdersActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Three launch paths: a fragment gets the result itself; an Activity context is
            // started with lastOptions; any other context, such as an application context, falls
            // back to plain startActivity, so requestCode is dropped and no result comes back.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity)(context)), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            // Returned on every path and bound to the builder's context.
            return new PostActivityStarter(context);
        }

    }

}
