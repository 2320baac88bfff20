/*
 * Extends ProOfferDetailsActivity with AndroidAnnotations wiring: onCreate resolves singleton
 * collaborators and calls initBeans, then inflates the layout. Every setContentView variant fires
 * onViewChangedNotifier_, whose one registered listener is this activity. onViewChanged then looks
 * up each view into the parent's fields, attaches click handlers that forward to parent methods,
 * and finishes with initViews. The beans_ map backs the BeanHolder contract. IntentBuilder_ starts
 * this activity from a Context or a Fragment, choosing how a result is routed back.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evdarex.pro.provider.bid.AppProfileProvider_;
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.view.promocard.PromoCardViewImpl;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProOfferDetailsActivity_
    extends ProOfferDetailsActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Receives this activity as its listener in init_, so that a later setContentView call reaches
     * onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans keyed by class; a second putBean with the same key replaces the first, and getBean
     * returns null for a key never stored.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier the current one, so the registerOnViewChangedListener
        // call inside init_ attaches to onViewChangedNotifier_ and not to whichever notifier was
        // active before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the parent's onCreate already sees the repository,
        // sign-out provider and profile provider set, and initBeans has already run.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the earlier notifier so that later registrations elsewhere do not attach to
        // this activity.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflation triggers the overridden setContentView, which leads to onViewChanged and
        // initViews, so views are bound only after super.onCreate has returned.
        setContentView(R.layout.activity_pro_offer_details);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when the layout has no view with that id, which is why onViewChanged checks
        // the buttons for null before adding listeners.
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        setUserRepository(UserRepositoryImpl_.getInstance_(this, null));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(this, null));
        // Assigned directly instead of through a setter; each collaborator comes from its class's
        // getInstance_ with this activity as context.
        profileProvider = AppProfileProvider_.getInstance_(this, null);
        initBeans();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload notifies after the super call, so the new views already
        // exist when onViewChanged looks them up.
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

    public static ProOfferDetailsActivity_.IntentBuilder_ intent(Context context) {
        return new ProOfferDetailsActivity_.IntentBuilder_(context);
    }

    public static ProOfferDetailsActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new ProOfferDetailsActivity_.IntentBuilder_(fragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        // Unchecked cast; it holds only because putBean stores each value under its own type's
        // key.
        return (T) beans_.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup is cast to the field's type, so a layout view of another class throws
        // ClassCastException here, while a missing id just leaves the field null.
        rootView = (ViewGroup) hasViews.internalFindViewById(R.id.rootView);
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        bottomNavigationView = ((BottomNavigationView) hasViews.internalFindViewById(R.id.bottomNavigationView));
        couponLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.couponContainer));
        promoCtaTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.promoCtaTextView));
        copyCouponCodeButton = ((AppCompatButton) hasViews.internalFindViewById(R.id.copyCouponCodeButton));
        promotionLegalTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.promotionLegalTextView));
        couponError = ((LinearLayout) hasViews.internalFindViewById(R.id.errorContainer));
        promoCardView = ((PromoCardViewImpl) hasViews.internalFindViewById(R.id.promoCardView));
        tryAgainButtonForPromoDataLoad = ((AppCompatButton) hasViews.internalFindViewById(R.id.tryAgainButtonForPromoDataLoad));
        tryAgainButtonForCouponDataLoad = ((AppCompatButton) hasViews.internalFindViewById(R.id.tryAgainButtonForCouponDataLoad));
        callCustomerServiceCTAButton = ((AppCompatButton) hasViews.internalFindViewById(R.id.callCustomerServiceCTAButton));
        if (copyCouponCodeButton!= null) {
            copyCouponCodeButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // The enter and exit calls bracket the handler, and the finally block makes
                    // sure exit runs even when the parent method throws.
                    Callback.onClick_enter(view);
                    try {
                        ProOfferDetailsActivity_.this.copyCouponCodeButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        if (tryAgainButtonForPromoDataLoad!= null) {
            tryAgainButtonForPromoDataLoad.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        ProOfferDetailsActivity_.this.retryButtonClickedForPromoDataLoad();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        if (tryAgainButtonForCouponDataLoad!= null) {
            tryAgainButtonForCouponDataLoad.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        ProOfferDetailsActivity_.this.retryButtonClickedForCouponDataLoad();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        if (callCustomerServiceCTAButton!= null) {
            callCustomerServiceCTAButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        ProOfferDetailsActivity_.this.callCustomerServiceCTAButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        // Called last, after every field and listener is set, so the parent's initViews can use
        // all bound views.
        initViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ProOfferDetailsActivity_.IntentBuilder_>
    {

        /**
         * Set only by the Fragment constructor; when it is non-null, startForResult delivers the
         * result to the fragment, not to its host activity.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ProOfferDetailsActivity_.class);
        }

        public IntentBuilder_(Fragment fragmentSupport) {
            // Takes its context from the fragment's host activity, so the fragment must be
            // attached when the builder is made.
            super(fragmentSupport.getActivity(), ProOfferDetailsActivity_.class);
            fragmentSupport_ = fragmentSupport;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    // Passes along any options set earlier on the builder (lastOptions) together
                    // with the request code.
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    // A context that is not an Activity cannot receive a result, so the request
                    // code is dropped and a plain start is made.
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
