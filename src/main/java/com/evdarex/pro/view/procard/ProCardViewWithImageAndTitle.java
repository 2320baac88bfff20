/*
 * Card view showing a title, an image and a share icon, filled either from XML attributes or from
 * a ProAdvantagesCardData. The attribute constructor reads the title, drawable and share
 * visibility into fields. initViews runs once the layout's child views are bound and pushes those
 * values onto the views. bind later overwrites the title, image and share visibility from the
 * data, and installs a card-wide click listener that reports the data to the listener stored by
 * the latest bind.
 */
package com.evdarex.pro.view.procard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;
import com.evdarex.pro.model.procard.ProAdvantagesCardData;
import com.evdarex.pro.model.procard.ProAdvantagesCardLinkUrl;
import com.squareup.picasso.Picasso;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_pro_card_with_image_and_title)
public class ProCardViewWithImageAndTitle extends LinearLayout {
    @ViewById(R.id.cardImageView)
    AppCompatImageView cardImageView;

    @ViewById(R.id.cardTextView)
    AppCompatTextView cardTextView;

    @ViewById(R.id.shareButton)
    AppCompatImageView shareButton;

    /**
     * These fields hold attribute values until the child views exist. With the one-argument
     * constructor they keep their defaults: titleText 0, drawable null and shareIconVisibility 0,
     * which equals View.VISIBLE.
     */
    private Drawable drawable;
    private int titleText;
    private int shareIconVisibility;
    private ProCardView.ProCardListener listener;

    public ProCardViewWithImageAndTitle(Context context) {
        super(context);
    }

    public ProCardViewWithImageAndTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Styleable indices are read as 1 for the title resource, 0 for the drawable and 2 for a
        // boolean share flag that defaults to true. recycle sits in finally so the array is
        // returned even if a read throws.
        TypedArray arr = context.getApplicationContext().obtainStyledAttributes(attrs, R.styleable.ProCardViewWithImageAndTitle, 0, 0);
        try {
            titleText = arr.getResourceId(1, 0);
            drawable = arr.getDrawable(0);
            shareIconVisibility = arr.getBoolean(2,true) ? VISIBLE : GONE;
        } finally {
            arr.recycle();
        }
    }

    @AfterViews
    void initViews() {
        // getResourceId returns the default 0 when the attribute is absent, so in that case the
        // layout's own text stays.
        if (titleText > 0) {
            cardTextView.setText(titleText);
        }

        if (drawable != null) {
            cardImageView.setImageDrawable(drawable);
        }

        shareButton.setVisibility(shareIconVisibility);
    }

    public void bind(ProAdvantagesCardData cardData, String screenDensity, ProCardView.ProCardListener listener) {
        this.listener = listener;


        cardTextView.setText(cardData.getTitleText());
        // The returned path must be non-null because isEmpty is called on it. An empty path shows
        // the placeholder directly instead of starting a load, and Picasso shows the same
        // placeholder while loading and on failure.
        String resourcePath = cardData.getImageURLForScreenDensity(screenDensity);
        if (!resourcePath.isEmpty()) {
            Picasso.get().load(resourcePath)
                    .placeholder(R.drawable.pro_advantages_placeholder)
                    .error(R.drawable.pro_advantages_placeholder)
                    .into(cardImageView);
        } else {
            cardImageView.setImageResource(R.drawable.pro_advantages_placeholder);
        }


        ProAdvantagesCardLinkUrl proAdvantagesCardLinkUrl = cardData.getLinkURL();

        // A tag equal to color_snap, ignoring case, shows share whatever the link is; otherwise
        // only an external link shows it. getTag must be non-null.
        if(cardData.getTag().equalsIgnoreCase("color_snap")){
            shareButton.setVisibility(VISIBLE);
        }else if (proAdvantagesCardLinkUrl != null && proAdvantagesCardLinkUrl.isExternal()) {
            shareButton.setVisibility(VISIBLE);
        } else {
            shareButton.setVisibility(GONE);
        }

        // Each bind replaces the click listener. The listener field is read at click time, while
        // cardData is the one captured by this bind; a null listener makes clicks do nothing.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ProCardViewWithImageAndTitle.this.listener != null) {
                    ProCardViewWithImageAndTitle.this.listener.onProAdvantageCardClicked(cardData);
                }
            }
        });
    }
}
