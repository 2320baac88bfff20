/*
 * Shows promotions as cards in a RecyclerView, each sized from the screen width and a spacing
 * dimension resource. Clicks are handled in the view holder, which resolves the adapter position
 * at click time and passes that promotion to the listener. The listener and the promotion list
 * both come from setData, and the holder reads them through the enclosing adapter.
 */
package com.evdarex.pro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.pro.R;
import com.evdarex.pro.model.promotion.Promotion;
import com.evdarex.pro.util.Utility;
import com.evdarex.pro.view.procard.BaseProCardView;
import com.evdarex.pro.view.promocard.PromoCardViewImpl;
import com.evdarex.pro.view.promocard.PromoCardViewImpl_;
import com.evdarex.pro.view.proofferscard.PromoCardListener;

import java.util.List;

public class PromoCardsAdapter extends RecyclerView.Adapter<PromoCardsAdapter.CardViewHolder> {

    Context context;

    private List<Promotion> promotions;
    private PromoCardListener promoCardListener;

    /**
     * Stores the list reference and the listener with no change notification, so the caller
     * refreshes the RecyclerView afterwards.
     */
    public void setData(List<Promotion> promotions, PromoCardListener promoCardListener) {
        this.promotions = promotions;
        this.promoCardListener = promoCardListener;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PromoCardViewImpl view = PromoCardViewImpl_.build(context);
        setViewDimensionsAndSpacings(view);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        PromoCardViewImpl view = ((PromoCardViewImpl) holder.getView());
        view.bindForPromotion(promotions.get(position), promoCardListener);
        setMargins(position, view);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero cards, so the adapter can be attached before data arrives.
        return promotions != null ? promotions.size() : 0;
    }

    private void setViewDimensionsAndSpacings(BaseProCardView view) {
        int windowWidth = Utility.getScreenWidth(context);
        int cardSpacing = context.getResources().getDimensionPixelSize(R.dimen.activity_spacing_3_4x);
        // The item count is read when each holder is created. One promotion spans the width less
        // one spacing on each side; more promotions leave room for the next card to show. With a
        // 1080 px screen and 24 px spacing, a single card is 1032 by 580 and several cards are 936
        // by 526 (height is width times 9/16).
        int viewWidth = (getItemCount() == 1) ? (windowWidth - 2 * cardSpacing) : (windowWidth - 6 * cardSpacing);
        int viewHeight = viewWidth * 9 / 16;

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(viewWidth, viewHeight);
        }
        // Only FrameLayout params get the computed size; any other params class leaves the size
        // unchanged, but the corner radius below is still applied.
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            layoutParams.width = viewWidth;
            layoutParams.height = viewHeight;

            view.setLayoutParams(layoutParams);
        }
        view.setRadius(25);
    }

    private void setMargins(int position, BaseProCardView view) {
        // Returns early on an empty list, so the first and last checks never run with a count of
        // 0.
        if (getItemCount() == 0) {
            return;
        }
        boolean first = (position == 0);
        boolean last = (position == getItemCount() - 1);

        ViewGroup.MarginLayoutParams layoutParams = null;
        if (view.getLayoutParams() == null) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        } else if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        }

        if (layoutParams != null) {
            int cardSpacing = context.getResources().getDimensionPixelSize(R.dimen.activity_spacing_3_4x);
            if (first) {
                // Outer edges get the full spacing and inner edges a quarter of it; with 24 px
                // spacing the first card gets 24 on the left and 6 on the right, so two
                // neighbouring cards sit 12 px apart.
                layoutParams.setMargins(cardSpacing, 0, cardSpacing / 4, 0);
            } else if (last) {
                layoutParams.setMargins(cardSpacing / 4, 0, cardSpacing, 0);
            } else {
                layoutParams.setMargins(cardSpacing / 4, 0, cardSpacing / 4, 0);
            }
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A non-static inner class, so the click handler can read the adapter's current list and
     * listener.
     */
    class CardViewHolder extends RecyclerView.ViewHolder {

        private View view;

        CardViewHolder(View view) {
            super(view);
            this.view = view;
            this.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up when the click happens rather than when binding,
                    // so a holder that has moved reports its current slot; NO_POSITION during a
                    // pending layout change makes the click do nothing.
                    int position = getAdapterPosition();
                    if (promoCardListener != null && position != RecyclerView.NO_POSITION) {
                        promoCardListener.onPromoClicked(promotions.get(position), position);
                    }
                }
            });
        }

        public View getView() {
            return view;
        }
    }
}
