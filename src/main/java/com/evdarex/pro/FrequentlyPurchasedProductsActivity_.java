/*
 * Concrete activity that wires FrequentlyPurchasedProductsActivity to its beans and views. In
 * onCreate it registers itself for view-change notices, sets the user repository, sign-out
 * provider and presenter, and runs initBeans, all before the base onCreate. setContentView then
 * fires the notifier, and onViewChanged binds each view field, attaches the sort click handler and
 * only afterwards calls initViews. A nested IntentBuilder_ starts the screen from a Context or a
 * Fragment.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.evdarex.pro.app.frequentlypurchased.FrequentlyPurchasedProductsPresenterImpl_;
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

public final class FrequentlyPurchasedProductsActivity_
    extends FrequentlyPurchasedProductsActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Each activity has its own notifier; it is the one that dispatches to onViewChanged after
     * setContentView.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans stored by class. getBean returns null for a class that was never put.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The shared notifier is swapped in only during setup, so that
        // registerOnViewChangedListener in init_ attaches this activity to its own notifier. The
        // previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Beans are set before super.onCreate so that base-class setup already sees them. The
        // presenter is set before initBeans, which calls setView on it.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Content is set after the notifier is restored. This still works because the
        // setContentView overrides notify the field directly.
        setContentView(R.layout.activity_frequently_purchased_products);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The null second argument is passed as is to each getInstance_ call.
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        setFrequentlyPurchasedProductsPresenter(FrequentlyPurchasedProductsPresenterImpl_.getInstance_(this, null));
        initBeans();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // All three overloads notify, so views are rebound however the content is set.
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

    public static FrequentlyPurchasedProductsActivity_.IntentBuilder_ intent(Context context) {
        return new FrequentlyPurchasedProductsActivity_.IntentBuilder_(context);
    }

    public static FrequentlyPurchasedProductsActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new FrequentlyPurchasedProductsActivity_.IntentBuilder_(fragment);
    }

    @Override
    public<T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any view missing from the layout stays null. That is why the sort button listener is
        // guarded, and why the progress-bar methods check for null.
        bottomNavigationView = ((BottomNavigationView) hasViews.internalFindViewById(R.id.bottomNavigationView));
        tabLayoutContainer = ((ConstraintLayout) hasViews.internalFindViewById(R.id.tabLayoutContainer));
        tabLayout = ((TabLayout) hasViews.internalFindViewById(R.id.tabLayout));
        sortButton = ((AppCompatImageButton) hasViews.internalFindViewById(R.id.sortButton));
        pager = ((ViewPager) hasViews.internalFindViewById(R.id.pager));
        progressBar = ((ContentLoadingProgressBar) hasViews.internalFindViewById(R.id.progressBar));
        coordinatorView = hasViews.internalFindViewById(R.id.coordinatorView);
        if (sortButton != null) {
            sortButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        FrequentlyPurchasedProductsActivity_.this.sortButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        // initViews runs only after every view field is bound, because it reads the sort button's
        // tag and uses the pager and tab layout.
        initViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<FrequentlyPurchasedProductsActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, FrequentlyPurchasedProductsActivity_.class);
        }

        /**
         * The fragment's activity is used as the intent context, and the fragment is kept so
         * results return to it.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), FrequentlyPurchasedProductsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // With a fragment, the result goes to that fragment. With an Activity context,
            // ActivityCompat starts the screen with the last options set. Any other context just
            // starts the activity, so the request code has no effect.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
