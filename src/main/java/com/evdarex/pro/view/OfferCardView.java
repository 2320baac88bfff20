/*
 * A card showing one Offer. bind fills the title, text, code and expiry labels, has Picasso load
 * the offer image, and keeps the offer and listener so the call-to-action can report offer.url.
 * initViews sets a bottom margin on the card's layout params.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.evdarex.pro.R;
import com.evdarex.pro.model.Offer;
import com.squareup.picasso.Picasso;

public class OfferCardView extends CardView {
    AppCompatImageView image;
    AppCompatTextView title;
    AppCompatTextView text;
    AppCompatTextView code;
    AppCompatTextView expirationDate;

    private Offer offer;
    private OfferCardListener listener;

    public OfferCardView(Context context) {
        super(context);
    }

    public OfferCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Needs the child views bound first; otherwise the setText calls hit null fields.
     */
    public void bind(Offer offer, OfferCardListener listener) {
        this.offer = offer;
        this.listener = listener;

        title.setText(offer.title);
        text.setText(offer.text);
        code.setText(offer.code);
        expirationDate.setText(offer.expires);
        Picasso.get().load(offer.image).into(image);
    }

    void initViews() {
        // The cast throws ClassCastException if the parent assigned another params type; with none
        // assigned yet, match-parent width and wrap-content height are used.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.setMargins(0, 0, 0,  getResources().getDimensionPixelSize(R.dimen.pro_card_bottom_margin));
        setLayoutParams(layoutParams);
    }

    void ctaClicked() {
        // Clicks that arrive before bind, or with no listener set, are dropped.
        if (listener != null && offer != null) {
            listener.onOfferCTAClicked(offer.url);
        }
    }

    public interface OfferCardListener {
        void onOfferCTAClicked(String url);
    }
}
