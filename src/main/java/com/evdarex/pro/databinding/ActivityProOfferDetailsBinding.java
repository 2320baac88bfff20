/*
 * Binds the offer-details screen layout to typed references for its twelve named child views. The
 * screen is reached either by inflating R.layout.activity_pro_offer_details through inflate or by
 * wrapping an existing view hierarchy through bind. Both paths end in bind. bind looks up every
 * child once, fails on the first one that is missing, and only then builds the object. After
 * construction the fields are final and non-null.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evdarex.pro.R;
import com.evdarex.pro.view.promocard.PromoCardViewImpl_;

public final class ActivityProOfferDetailsBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final FrameLayout bottomNavigationContainer;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final AppCompatButton callCustomerServiceCTAButton;

    @NonNull
    public final AppCompatButton copyCouponCodeButton;

    @NonNull
    public final LinearLayout couponContainer;

    @NonNull
    public final LinearLayout errorContainer;

    @NonNull
    public final PromoCardViewImpl_ promoCardView;

    @NonNull
    public final AppCompatTextView promoCtaTextView;

    @NonNull
    public final AppCompatTextView promotionLegalTextView;

    /**
     * A nested LinearLayout found under the id R.id.rootView. Despite the name it is not the root.
     * Code that needs the top of the hierarchy must use getRoot, not this field.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatButton tryAgainButtonForCouponDataLoad;

    @NonNull
    public final AppCompatButton tryAgainButtonForPromoDataLoad;

    /**
     * Private, so instances come only from bind, which calls it only after every child lookup has
     * succeeded. That is what keeps each field non-null.
     */
    private ActivityProOfferDetailsBinding(@NonNull RelativeLayout rootView_,
            @NonNull FrameLayout bottomNavigationContainer,
            @NonNull BottomNavigationView bottomNavigationView,
            @NonNull AppCompatButton callCustomerServiceCTAButton,
            @NonNull AppCompatButton copyCouponCodeButton, @NonNull LinearLayout couponContainer,
            @NonNull LinearLayout errorContainer, @NonNull PromoCardViewImpl_ promoCardView,
            @NonNull AppCompatTextView promoCtaTextView,
            @NonNull AppCompatTextView promotionLegalTextView, @NonNull LinearLayout rootView,
            @NonNull AppCompatButton tryAgainButtonForCouponDataLoad,
            @NonNull AppCompatButton tryAgainButtonForPromoDataLoad) {
        this.rootView_ = rootView_;
        this.bottomNavigationContainer = bottomNavigationContainer;
        this.bottomNavigationView = bottomNavigationView;
        this.callCustomerServiceCTAButton = callCustomerServiceCTAButton;
        this.copyCouponCodeButton = copyCouponCodeButton;
        this.couponContainer = couponContainer;
        this.errorContainer = errorContainer;
        this.promoCardView = promoCardView;
        this.promoCtaTextView = promoCtaTextView;
        this.promotionLegalTextView = promotionLegalTextView;
        this.rootView = rootView;
        this.tryAgainButtonForCouponDataLoad = tryAgainButtonForCouponDataLoad;
        this.tryAgainButtonForPromoDataLoad = tryAgainButtonForPromoDataLoad;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityProOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater gets no layout params from a container, and the root is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here, so the inflater returns the inflated root itself rather
        // than the parent, while parent can still supply layout params. Attaching is then done
        // explicitly on the next lines. Passing true requires a non-null parent, because addView
        // is called on it.
        View root = inflater.inflate(R.layout.activity_pro_offer_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProOfferDetailsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and is reported by its resource name.
        int id;
        // Each step assigns id before its lookup. When a break leaves the block, id still holds
        // the id that was not found, and the code below reports that one.
        missingId: {
            id = R.id.bottomNavigationContainer;
            // ViewBindings.findChildViewById searches the views beneath rootView, not rootView
            // itself, and returns null when no match exists.
            FrameLayout bottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationContainer == null) {
                break missingId;
            }

            id = R.id.bottomNavigationView;
            BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) {
                break missingId;
            }

            id = R.id.callCustomerServiceCTAButton;
            AppCompatButton callCustomerServiceCTAButton = ViewBindings.findChildViewById(rootView, id);
            if (callCustomerServiceCTAButton == null) {
                break missingId;
            }

            id = R.id.copyCouponCodeButton;
            AppCompatButton copyCouponCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (copyCouponCodeButton == null) {
                break missingId;
            }

            id = R.id.couponContainer;
            LinearLayout couponContainer = ViewBindings.findChildViewById(rootView, id);
            if (couponContainer == null) {
                break missingId;
            }

            id = R.id.errorContainer;
            LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContainer == null) {
                break missingId;
            }

            id = R.id.promoCardView;
            PromoCardViewImpl_ promoCardView = ViewBindings.findChildViewById(rootView, id);
            if (promoCardView == null) {
                break missingId;
            }

            id = R.id.promoCtaTextView;
            AppCompatTextView promoCtaTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoCtaTextView == null) {
                break missingId;
            }

            id = R.id.promotionLegalTextView;
            AppCompatTextView promotionLegalTextView = ViewBindings.findChildViewById(rootView, id);
            if (promotionLegalTextView == null) {
                break missingId;
            }

            id = R.id.rootView;
            // This local is the nested LinearLayout with id R.id.rootView. It fills the
            // constructor's rootView parameter, while the outer view passed to bind fills
            // rootView_.
            LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
            if (rootView_ == null) {
                break missingId;
            }

            id = R.id.tryAgainButtonForCouponDataLoad;
            AppCompatButton tryAgainButtonForCouponDataLoad = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainButtonForCouponDataLoad == null) {
                break missingId;
            }

            id = R.id.tryAgainButtonForPromoDataLoad;
            AppCompatButton tryAgainButtonForPromoDataLoad = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainButtonForPromoDataLoad == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a RelativeLayout. Any other type
            // throws ClassCastException here, after all twelve lookups have passed.
            return new ActivityProOfferDetailsBinding((RelativeLayout) rootView, bottomNavigationContainer,
                    bottomNavigationView, callCustomerServiceCTAButton, copyCouponCodeButton,
                    couponContainer, errorContainer, promoCardView, promoCtaTextView,
                    promotionLegalTextView, rootView_, tryAgainButtonForCouponDataLoad,
                    tryAgainButtonForPromoDataLoad);
        }
        // getResourceName gives the full package:type/entry name. For example, if couponContainer
        // is absent, the message ends in id/couponContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
