/*
 * Wires ProActivity to its adapters, providers, presenter and views through AndroidAnnotations.
 * onCreate makes this instance's notifier current while init_ registers the activity and assigns
 * its dependencies. It then calls super.onCreate, restores the earlier notifier and sets
 * activity_pro as the content. Setting the content fires the notifier, so onViewChanged binds
 * sixteen view fields and then runs initViews. getBean and putBean keep a map keyed by class.
 * IntentBuilder_ builds intents for this subclass from a Context or a Fragment and picks how to
 * start it for a result.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evdarex.pro.adapter.ProCardsAdapter_;
import com.evdarex.pro.adapter.ProductCardsAdapter_;
import com.evdarex.pro.adapter.SearchHistoryAdapter_;
import com.evdarex.pro.app.pro.ProPresenterImpl_;
import com.evdarex.pro.provider.bid.AppProfileProvider_;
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

public final class ProActivity_
    extends ProActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{


    /**
     * Fired by each setContentView overload; it is current only while init_ and super.onCreate
     * run.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Beans are keyed by class, so putting the same class again overwrites the earlier bean.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The earlier notifier is restored after super.onCreate, which keeps the swap within this
        // setup.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This fires onViewChanged, so the view fields are filled only after super.onCreate has
        // finished.
        setContentView(com.evdarex.pro.R.layout.activity_pro);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with the notifier that is current, which onCreate has just set to
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        // The adapters and the profile provider are assigned directly to fields, while the
        // repository, sign-out provider and presenter go through setters. The presenter is set
        // after all of them.
        proCardsAdapter = ProCardsAdapter_.getInstance_(this, null);
        productCardsAdapter = ProductCardsAdapter_.getInstance_(this, null);
        searchHistoryAdapter = SearchHistoryAdapter_.getInstance_(this, null);
        profileProvider = AppProfileProvider_.getInstance_(this, null);
        setProPresenter(ProPresenterImpl_.getInstance_(this, null));
        // initBeans runs after every dependency above has been assigned.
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

    public static ProActivity_ .IntentBuilder_ intent(Context context) {
        return new ProActivity_ .IntentBuilder_(context);
    }

    public static ProActivity_ .IntentBuilder_ intent(Fragment supportFragment) {
        return new ProActivity_ .IntentBuilder_(supportFragment);
    }

    public <T> T getBean(Class<T> beanClass) {
        // The cast is unchecked, and a class that was never put yields null.
        return ((T) beans_ .get(beanClass));
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_ .put(beanClass, bean);
    }

    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null when activity_pro lacks the id, so a missing view leaves its
        // field null instead of failing here.
        nestedScrollView = ((ViewGroup) hasViews.internalFindViewById(com.evdarex.pro.R.id.nestedScrollView));
        bottomNavigationView = ((BottomNavigationView) hasViews.internalFindViewById(com.evdarex.pro.R.id.bottomNavigationView));
        proCardsRecyclerView = ((RecyclerView) hasViews.internalFindViewById(com.evdarex.pro.R.id.proCardsRecyclerView));
        progressBar = ((ContentLoadingProgressBar) hasViews.internalFindViewById(com.evdarex.pro.R.id.progressBar));
        appBarLayout = ((AppBarLayout) hasViews.internalFindViewById(com.evdarex.pro.R.id.appBarLayout));
        toolbar = ((Toolbar) hasViews.internalFindViewById(com.evdarex.pro.R.id.toolbar));
        anonymousUserAppBarLayout = ((AppBarLayout) hasViews.internalFindViewById(com.evdarex.pro.R.id.anonymousUserAppBarLayout));
        anonymousUserToolbar = ((Toolbar) hasViews.internalFindViewById(com.evdarex.pro.R.id.anonymousUserToolbar));
        anonymousUserToolbarBorder = ((ViewGroup) hasViews.internalFindViewById(com.evdarex.pro.R.id.anonymousUserToolbarBorder));
        headerImage = ((AppCompatImageView) hasViews.internalFindViewById(com.evdarex.pro.R.id.headerImage));
        noSearchResultsMessageContainer = ((ViewGroup) hasViews.internalFindViewById(com.evdarex.pro.R.id.noSearchResultsMessageContainer));
        noSearchHistoryTextView = ((AppCompatTextView) hasViews.internalFindViewById(com.evdarex.pro.R.id.noSearchHistoryTextView));
        searchResultsRecyclerView = ((RecyclerView) hasViews.internalFindViewById(com.evdarex.pro.R.id.searchResultsRecyclerView));
        searchHistoryRecyclerView = ((RecyclerView) hasViews.internalFindViewById(com.evdarex.pro.R.id.searchHistoryRecyclerView));
        // No explicit cast is written: the generic return type is taken from the field's declared
        // type, and a mismatch still throws ClassCastException on this line.
        coordinatorView = hasViews.internalFindViewById(com.evdarex.pro.R.id.coordinatorView);
        unlinked_layout = hasViews.internalFindViewById(com.evdarex.pro.R.id.unlinked_layout);
        // initViews runs only after all sixteen fields have been assigned, so it can use any of
        // them.
        initViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ProActivity_ .IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ProActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity serves as the context, so the fragment needs to be
            // attached.
            super(fragment.getActivity(), ProActivity_ .class);
            fragmentSupport_ = fragment;
        }

        public PostActivityStarter startForResult(int requestCode) {
            // The fragment route returns the result to the fragment, and an Activity context
            // forwards lastOptions. Any other context starts the activity without requestCode, so
            // no result is delivered.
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
