/*
 * Feeds a list of offers into a RecyclerView, one OfferCardView per row, each bound with the offer
 * at its position and a shared listener. Cards are built from the @RootContext field, which the
 * OffersCardsAdapter_ subclass fills in.
 */
package com.evdarex.pro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.pro.model.Offer;
import com.evdarex.pro.view.OfferCardView;
import com.evdarex.pro.view.OfferCardView_;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import java.util.List;

@EBean
public class OffersCardsAdapter extends RecyclerView.Adapter<OffersCardsAdapter.OfferCardViewHolder> {

    private OfferCardView.OfferCardListener offerCardListener;

    private List<Offer> offers;

    @RootContext
    Context context;

    /**
     * Only stores both references and does not notify observers, so a list already on screen is
     * not redrawn until the caller calls a notify method.
     */
    public void setData(List<Offer> offers, OfferCardView.OfferCardListener offerCardListener) {
        this.offers = offers;
        this.offerCardListener = offerCardListener;
    }

    @NonNull
    @Override
    public OfferCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Views are built from the root context rather than from parent, and no LayoutParams are
        // set here.
        OfferCardView offerCardView = OfferCardView_.build(context);
        return new OfferCardViewHolder(offerCardView);
    }

    @Override
    public void onBindViewHolder(@NonNull OfferCardViewHolder holder, int position) {
        ((OfferCardView) holder.getView()).bind(offers.get(position), offerCardListener);
    }

    @Override
    public int getItemCount() {
        return offers != null ?
               offers.size() :
               0;
    }

    /**
     * Ids equal positions, so an id follows the slot rather than the offer in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class OfferCardViewHolder extends RecyclerView.ViewHolder {
        private final View view;

        public OfferCardViewHolder(View itemView) {
            super(itemView);

            this.view = itemView;
        }


        public View getView() {
            return this.view;
        }
    }
}
