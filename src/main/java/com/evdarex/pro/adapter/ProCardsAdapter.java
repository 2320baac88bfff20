/*
 * Drives a RecyclerView of cards whose order and kinds come from a list of ProCardType values.
 * Each card type's integer code doubles as the view type: getItemViewType reports it, and
 * onCreateViewHolder turns it back into a ProCardType to pick which card view to build. Binding
 * hands each card its ProCardType and both listeners, so setData must supply them before the list
 * is shown. The root context used to build every card is injected through the ProCardsAdapter_
 * subclass.
 */
package com.evdarex.pro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.pro.repository.procards.ProCardType;
import com.evdarex.pro.view.enhancedrecentorderview.EnhancedRecentOrderCardView;
import com.evdarex.pro.view.horizontallistcard.HorizontalListCardViewImpl_;
import com.evdarex.pro.view.procard.AccountLinkingInformationCardView_;
import com.evdarex.pro.view.procard.AppUpdateCardView_;
import com.evdarex.pro.view.procard.BidsCardView_;
import com.evdarex.pro.view.procard.FeedbackCTACardView_;
import com.evdarex.pro.view.procard.PaintCalculatorCardView_;
import com.evdarex.pro.view.procard.ProAdvantagesCardView_;
import com.evdarex.pro.view.procard.ProCardView;
import com.evdarex.pro.view.procard.ProCardViewLogin_;
import com.evdarex.pro.view.procard.PurchaseOrderHistoryCardView_;
import com.evdarex.pro.view.procard.SocialLinksCardView_;
import com.evdarex.pro.view.procard.TopSuppliersCardView_;
import com.evdarex.pro.view.productcard.ProductCardListener;
import com.evdarex.pro.view.productcategorycardview.ProductCategoryCardView;
import com.evdarex.pro.view.proofferscard.ProOffersCardViewImpl_;
import com.evdarex.pro.view.purchasehistory.pendingorders.PendingOrdersCardViewImpl_;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import java.util.List;

@EBean
public class ProCardsAdapter extends RecyclerView.Adapter<ProCardsAdapter.ProCardViewHolder> {

    private ProCardView.ProCardListener proCardListener;
    private ProductCardListener productCardListener;

    private List<ProCardType> cardsData;

    @RootContext
    Context context;

    /**
     * Stores references only and does not notify observers. proCardListener must be set here
     * before any ADVANTAGES_CARD row is created, because that card receives the listener when
     * built as well as when bound.
     */
    public void setData(List<ProCardType> cardsData, ProCardView.ProCardListener proCardListener, ProductCardListener productCardListener) {
        this.cardsData = cardsData;
        this.proCardListener = proCardListener;
        this.productCardListener = productCardListener;
    }

    @Override
    public ProCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ProCardType.valueOf must map back from the same integer that getType produces in
        // getItemViewType; otherwise the switch receives a different card type.
        ProCardType cardType = ProCardType.valueOf(viewType);

        switch (cardType) {
            case SOCIAL_LINKS_CARD: {
                ProCardView socialLinksCardView = SocialLinksCardView_.build(context);
                return new ProCardViewHolder(socialLinksCardView);
            }
            case LOGIN_CARD: {
                ProCardView proCardViewLogin = ProCardViewLogin_.build(context);
                return new ProCardViewHolder(proCardViewLogin);
            }
            case HORIZONTAL_LIST_CARD: {
                ProCardView horizontalListCardView = HorizontalListCardViewImpl_.build(context);
                return new ProCardViewHolder(horizontalListCardView);
            }
            // This card and the RECENT_ORDERS card are created with a plain constructor instead of
            // a build factory.
            case PRODUCT_CATEGORY: {
                ProductCategoryCardView productCategoryCardView = new ProductCategoryCardView(context);
                return new ProCardViewHolder(productCategoryCardView);
            }
            case ONLINE_ORDER_STATUS: {
                ProCardView pendingOrdersCardView = PendingOrdersCardViewImpl_.build(context);
                return new ProCardViewHolder(pendingOrdersCardView);
            }
            case PURCHASE_ORDER_HISTORY: {
                ProCardView orderHistoryCardView = PurchaseOrderHistoryCardView_.build(context);
                return new ProCardViewHolder(orderHistoryCardView);
            }
            case RECENT_ORDERS: {
                EnhancedRecentOrderCardView enhancedRecentOrderCardView = new EnhancedRecentOrderCardView(context);
                return new ProCardViewHolder(enhancedRecentOrderCardView);
            }
            case ACCOUNT_LINKING_INFORMATION_CARD: {
                ProCardView accountLinkingInformationCardView = AccountLinkingInformationCardView_.build(context);
                return new ProCardViewHolder(accountLinkingInformationCardView);
            }
            case ADVANTAGES_CARD: {
                // Unlike the other cards, this one gets proCardListener at construction, from
                // whatever setData last stored.
                ProCardView proAdvantagesCardView = ProAdvantagesCardView_.build(context, proCardListener);
                return new ProCardViewHolder(proAdvantagesCardView);
            }
            case APP_UPDATE_CARD: {
                ProCardView appUpdateCardView = AppUpdateCardView_.build(context);
                return new ProCardViewHolder(appUpdateCardView);
            }
            case FEEDBACK_CTA_CARD: {
                ProCardView feedbackCTACardView = FeedbackCTACardView_.build(context);
                return new ProCardViewHolder(feedbackCTACardView);
            }
            case PRO_OFFERS: {
                ProCardView proOffersCardView = ProOffersCardViewImpl_.build(context);
                return new ProCardViewHolder(proOffersCardView);
            }
            case BIDS_CARD: {
                ProCardView bidsCardView = BidsCardView_.build(context);
                return new ProCardViewHolder(bidsCardView);
            }
            case PAINT_CALCULATOR: {
                ProCardView paintCalculatorCardView = PaintCalculatorCardView_.build(context);
                return new ProCardViewHolder(paintCalculatorCardView);
            }
            case TOP_SUPPLIERS: {
                ProCardView topSuppliersCardView_ = TopSuppliersCardView_.build(context);
                return new ProCardViewHolder(topSuppliersCardView_);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * The holder stores the result of getView, so this cast back to ProCardView succeeds only when
     * a card's getView returns the card itself.
     */
    @Override
    public void onBindViewHolder(ProCardViewHolder holder, int position) {
        ((ProCardView) holder.getView()).bind(cardsData.get(position), proCardListener, productCardListener);
    }

    @Override
    public int getItemCount() {
        return cardsData != null ?
               cardsData.size() :
               0;
    }

    /**
     * Returns the card type's integer code, so rows of the same ProCardType share recycled holders
     * even at different positions.
     */
    @Override
    public int getItemViewType(int position) {
        ProCardType proCard = cardsData.get(position);
        return proCard.getType();
    }

    /**
     * Ids equal positions, so an id names the slot, not the card in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Wraps the card's getView result rather than the ProCardView object, so the item view is
     * whatever the card exposes.
     */
    static class ProCardViewHolder extends RecyclerView.ViewHolder {
        private final View view;

        ProCardViewHolder(ProCardView proCardView) {
            super(proCardView.getView());
            this.view = proCardView.getView();
        }

        public View getView() {
            return this.view;
        }
    }
}
