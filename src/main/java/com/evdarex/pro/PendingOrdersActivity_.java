/*
 * Wires a PendingOrdersActivity subclass to its dependencies and views through AndroidAnnotations.
 * onCreate makes this instance's notifier current, runs init_ to register the activity as a
 * listener and assign the repository, sign-out provider, rows adapter and presenter, then calls
 * super.onCreate and restores the earlier notifier. The closing setContentView call fires the
 * notifier, and onViewChanged then binds the view fields and runs initViews. IntentBuilder_ builds
 * intents that target this subclass, starting from either a Context or a Fragment.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evdarex.pro.adapter.PurchaseHistoryRowsAdapter_;
import com.evdarex.pro.app.purchasehistory.PendingOrdersPresenterImpl_;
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

public final class PendingOrdersActivity_
    extends PendingOrdersActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{


    /**
     * This notifier belongs to this activity alone: it is made current while init_ registers the
     * listener, and every setContentView overload fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Holds beans stored through putBean, with one entry per class, so a second putBean for the
     * same class replaces the first.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier that was current before is saved here and put back after super.onCreate,
        // which limits the swap to this activity's setup.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Because this is the overridden setContentView, it fires onViewChanged, which fills the
        // view fields and runs initViews.
        setContentView(com.evdarex.pro.R.layout.activity_pending_orders);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // This static registration attaches to whichever notifier is current, and onCreate has
        // just made that onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        purchaseHistoryRowsAdapter = PurchaseHistoryRowsAdapter_.getInstance_(this, null);
        setPendingOrdersPresenter(PendingOrdersPresenterImpl_.getInstance_(this, null));
        // initBeans runs last, once all four dependencies above have been assigned.
        initBeans();
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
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

    public static PendingOrdersActivity_ .IntentBuilder_ intent(Context context) {
        return new PendingOrdersActivity_ .IntentBuilder_(context);
    }

    public static PendingOrdersActivity_ .IntentBuilder_ intent(Fragment supportFragment) {
        return new PendingOrdersActivity_ .IntentBuilder_(supportFragment);
    }

    public <T> T getBean(Class<T> beanClass) {
        // The cast is unchecked, and a class that was never put returns null because HashMap.get
        // does so for a missing key.
        return ((T) beans_ .get(beanClass));
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_ .put(beanClass, bean);
    }

    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id missing from activity_pending_orders, so any of
        // these fields can be null; initViews runs only after all five have been assigned.
        rootView = ((ViewGroup) hasViews.internalFindViewById(com.evdarex.pro.R.id.rootView));
        bottomNavigationView = ((BottomNavigationView) hasViews.internalFindViewById(com.evdarex.pro.R.id.bottomNavigationView));
        progressBar = ((ContentLoadingProgressBar) hasViews.internalFindViewById(com.evdarex.pro.R.id.progressBar));
        noOrdersMessageTextView = ((AppCompatTextView) hasViews.internalFindViewById(com.evdarex.pro.R.id.noOrdersMessageTextView));
        pendingOrdersRecyclerView = ((RecyclerView) hasViews.internalFindViewById(com.evdarex.pro.R.id.pendingOrdersRecyclerView));
        initViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<PendingOrdersActivity_ .IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PendingOrdersActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The context is the fragment's host activity, so the fragment must be attached when
            // the builder is made.
            super(fragment.getActivity(), PendingOrdersActivity_ .class);
            fragmentSupport_ = fragment;
        }

        public PostActivityStarter startForResult(int requestCode) {
            // Starting through the fragment sends the result back to that fragment. An Activity
            // context passes lastOptions along. Any other context cannot receive a result, so it
            // starts the activity plainly and requestCode goes unused.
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
