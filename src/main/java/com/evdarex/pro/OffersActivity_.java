/*
 * Extends OffersActivity to inject its dependencies and bind its views while the activity starts.
 * In onCreate it installs its own view-change notifier and registers itself on it. It then sets
 * the user repository, sign-out provider, cards adapter and presenter, and calls initBeans, all
 * before the superclass onCreate runs. Each setContentView override notifies after the layout is
 * inflated, so onViewChanged can bind the view fields, attach the CTA click handler and call
 * initViews. IntentBuilder_ starts this activity from a context or a fragment.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evdarex.pro.adapter.OffersCardsAdapter_;
import com.evdarex.pro.app.offers.OffersPresenterImpl_;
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

public final class OffersActivity_
    extends OffersActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped for this activity's own one, so listeners registered
        // during init_ attach to it; the previous notifier is restored once super.onCreate
        // returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Injection runs before super.onCreate, so the superclass onCreate and initBeans already
        // see the repository, provider, adapter and presenter.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Calling the overridden setContentView fires onViewChanged, so views are bound and
        // initViews runs only after every dependency is in place.
        setContentView(R.layout.activity_offers);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        offersCardsAdapter = OffersCardsAdapter_.getInstance_(this, null);
        setOffersPresenter(OffersPresenterImpl_.getInstance_(this, null));
        // initBeans runs last because it may use any of the four dependencies set above.
        initBeans();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notification comes after the layout is inflated, so the lookups in onViewChanged can
        // find the views.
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

    public static OffersActivity_.IntentBuilder_ intent(Context context) {
        return new OffersActivity_.IntentBuilder_(context);
    }

    public static OffersActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new OffersActivity_.IntentBuilder_(fragment);
    }

    @Override
    public <T extends Object> T getBean(Class<T> beanClass) {
        // Unchecked cast of whatever was stored for the class; a class that was never put returns
        // null.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T extends Object> void putBean(Class<T> beanClass, T bean) {
        // One instance per class key; putting the same class again replaces the earlier bean.
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        bottomNavigationView = ((BottomNavigationView) hasViews.internalFindViewById(R.id.bottomNavigationView));
        offersCardsRecyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.offersCardsRecyclerView));
        offerAlertSubHeader = ((AppCompatTextView) hasViews.internalFindViewById(R.id.offerAlertSubHeader));
        offerAlertBody = ((AppCompatTextView) hasViews.internalFindViewById(R.id.offerAlertBody));
        progressIndicator = ((ViewGroup) hasViews.internalFindViewById(R.id.progressIndicator));
        coordinatorView = hasViews.internalFindViewById(R.id.coordinatorView);
        View view_paintProAlertCTA = hasViews.internalFindViewById(R.id.paintProAlertCTA);
        // The CTA is optional, so a layout without it gets no listener instead of a crash.
        if (view_paintProAlertCTA!= null) {
            view_paintProAlertCTA.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Callback enter and exit bracket the click; exit is also called before a
                    // thrown error is rethrown, so every enter has a matching exit.
                    Callback.onClick_enter(view);
                    try {
                        OffersActivity_.this.paintProAlertCTAClicked();
                        Callback.onClick_exit();
                    } catch (Throwable e) {
                        Callback.onClick_exit();
                        throw e;
                    }
                }
            }
            );
        }
        // initViews runs after every view field above is assigned, so it can use them all.
        initViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<OffersActivity_.IntentBuilder_>
    {

        private Fragment fragment;

        public IntentBuilder_(Context context) {
            super(context, OffersActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), OffersActivity_.class);
            // The fragment is kept so that startForResult can deliver the result to it and not to
            // its host activity.
            this.fragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment takes precedence. Otherwise an Activity context starts the activity for a
            // result with the stored options. Any other context uses plain startActivity, which
            // ignores requestCode.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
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
