/*
 * Renders the pro offers card as an Android view whose content is driven by
 * ProOffersCardViewPresenter through the ProOffersCardView callbacks: a single-promo or
 * multi-promo title, the promotion list, or the empty message. The child-view fields and the
 * adapter are filled by the subclass ProOffersCardViewImpl_, which calls initBeans from its
 * constructor and initViews once the layout is inflated. That order matters because initViews uses
 * the presenter that initBeans injects. Promotion clicks pass through gatedFeatureHandler before
 * reaching the listener stored by bind, and service errors go to that same listener.
 */
package com.evdarex.pro.view.proofferscard;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.pro.R;
import com.evdarex.pro.adapter.PromoCardsAdapter;
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.model.promotion.Promotion;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.registration.feature.gating.GatedFeatureContext;
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;
import com.evdarex.pro.repository.procards.ProCardType;
import com.evdarex.pro.view.procard.BaseProCardView;
import com.evdarex.pro.view.procard.ProCardView;
import com.evdarex.pro.view.productcard.ProductCardListener;

import java.util.List;

import javax.inject.Inject;

public class ProOffersCardViewImpl extends BaseProCardView implements ProOffersCardView, ProCardView {

    /**
     * The child-view fields from here through errorContainer are package-private so
     * ProOffersCardViewImpl_ can assign them in onViewChanged, and they stay null until the layout
     * has been inflated.
     */
    ContentLoadingProgressBar progressBar;

    ViewGroup rootView;

    ViewGroup contentContainer;

    ViewGroup contentContainerBackground;

    AppCompatTextView cardHeaderView;

    RecyclerView promosRecyclerView;

    AppCompatButton moreCTAButton;

    AppCompatTextView noPromosMessageTextView;

    ViewGroup progressBarContainer;

    ViewGroup errorContainer;

    @Inject
    ProOffersCardViewPresenter proOffersCardViewPresenter;

    @Inject
    GatedFeatureHandler gatedFeatureHandler;

    /**
     * Assigned by ProOffersCardViewImpl_.init_ and reused on every displayPromotions call, which
     * replaces its data.
     */
    PromoCardsAdapter promoCardsAdapter;

    /**
     * Null until bind runs; the click and error paths both check for null and drop the event when
     * no listener is set.
     */
    private ProCardView.ProCardListener proCardListener;
    private Context context;

    public ProOffersCardViewImpl(Context context) {
        super(context);
    }

    public ProOffersCardViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Injection must come first, because attachView is called on the presenter field that the
     * inject call fills.
     */
    void initBeans() {
        ApplicationComponentKt.appComponent(getContext()).inject(this);
        proOffersCardViewPresenter.attachView(this);
    }

    /**
     * The fetch is started last, so any presenter callback finds the recycler view already
     * configured.
     */
    void initViews() {
        initLayoutParams(0, 0, false);

        // Turning off nested scrolling stops the list from scrolling on its own inside an
        // enclosing scroller, and the fixed-size flag tells RecyclerView that adapter changes do
        // not resize it.
        promosRecyclerView.setNestedScrollingEnabled(false);
        promosRecyclerView.setHasFixedSize(true);

        proOffersCardViewPresenter.fetchProOffers();
    }

    /**
     * Only the listener is kept; the card type and the product card listener are ignored.
     */
    @Override
    public void bind(ProCardType proCardType, ProCardListener listener, ProductCardListener productCardListener) {
        this.proCardListener = listener;
    }

    @Override
    public void showTitleForSinglePromo() {
        cardHeaderView.setText(R.string.single_offer_title);
    }

    @Override
    public void showTitleForMultiplePromos() {
        cardHeaderView.setText(R.string.multiple_offers_title);
    }

    @Override
    public void displayPromotions(List<Promotion> promotions) {
        // Re-shows rootView in case an earlier empty result hid it.
        rootView.setVisibility(View.VISIBLE);
        noPromosMessageTextView.setVisibility(View.GONE);

        // The layout depends on the list size: one promotion gets a default, vertical manager,
        // while two or more, e.g. three, get a horizontal, non-reversed row. The presenter never
        // sends an empty list here.
        final LinearLayoutManager linearLayoutManager = promotions.size() == 1 ?
                new LinearLayoutManager(getContext()) : new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        promosRecyclerView.setLayoutManager(linearLayoutManager);
        promosRecyclerView.setVisibility(View.VISIBLE);

        // Each click is logged with its position; the gate runs only when a listener exists, and
        // the listener is called only if the handler runs the lambda, which returns null to fit
        // the callback's type.
        promoCardsAdapter.setData(promotions, (clickedPromo, position) -> {
            Log.d("View", "Promotion clicked: " + position);
            if (proCardListener != null) {
                gatedFeatureHandler.handle(getContext(), GatedFeatureContext.SPECIAL_OFFERS, () -> {
                    proCardListener.onPromotionClicked(clickedPromo, position);
                    return null;
                });
            }
        });

        promosRecyclerView.setAdapter(promoCardsAdapter);
    }

    @Override
    public void displayMessageWhenNoPromotionsAreAvailable() {
        // Reverses the visibility set by displayPromotions so that only the no-promos message is
        // shown.
        rootView.setVisibility(View.GONE);
        promosRecyclerView.setVisibility(View.GONE);
        noPromosMessageTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServiceError(ServiceError serviceError) {
        // Errors go to the listener set in bind, when there is one.
        if (proCardListener != null) {
            proCardListener.onProCardServiceError(serviceError);
        }
    }

    /**
     * Mandatory implementations
     */
    @Override
    public View getView() {
        // The card is itself the View, so it returns this.
        return this;
    }

}
