/*
 * Supplies product cards to a RecyclerView, with the layout picked by a card type that the caller
 * sets and by the kind of product at each position. setData and setCardType set the state, and the
 * framework then calls getItemViewType, onCreateViewHolder and onBindViewHolder in turn. In
 * portrait mode a per-item view type picks an empty, call-to-action or portrait card, and the card
 * is then sized from the screen width. Binding checks the product's class in the same order as
 * getItemViewType, so each position gets the view built for it.
 */
package com.evdarex.pro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvinor.utils.StringUtils;
import com.evdarex.legacy.product.entity.product.CTAProduct;
import com.evdarex.legacy.product.entity.product.EmptyProduct;
import com.evdarex.legacy.product.entity.product.Product;
import com.evdarex.pro.R;
import com.evdarex.pro.model.product.SearchResultProduct;
import com.evdarex.pro.util.Utility;
import com.evdarex.pro.view.procard.BaseProCardView;
import com.evdarex.pro.view.productcard.EmptyProductThumbnailCardView;
import com.evdarex.pro.view.productcard.EmptyProductThumbnailCardView_;
import com.evdarex.pro.view.productcard.ImageViewProductCard;
import com.evdarex.pro.view.productcard.ImageViewProductCard_;
import com.evdarex.pro.view.productcard.LandscapeProductThumbnailCardViewImpl;
import com.evdarex.pro.view.productcard.LandscapeProductThumbnailCardViewImpl_;
import com.evdarex.pro.view.productcard.PortraitProductThumbnailCardView;
import com.evdarex.pro.view.productcard.PortraitProductThumbnailCardView_;
import com.evdarex.pro.view.productcard.ProductCardListener;
import com.evdarex.pro.view.productcard.ProductThumbnailCardView;
import com.evdarex.pro.view.productcard.SearchResultProductCardViewImpl;
import com.evdarex.pro.view.productcard.SearchResultProductCardViewImpl_;

import java.util.List;

/**
 * <p>
 * An adapter for the RecyclerView that displays Product Cards
 */
public class ProductCardsAdapter extends RecyclerView.Adapter<ProductCardsAdapter.CardViewHolder> {

    /**
     * Values for setCardType: 1 and 2 pick the two landscape layouts, and 0 or any other value
     * falls to the portrait branch in onCreateViewHolder.
     */
    public static final int CARD_TYPE_PORTRAIT_PRODUCT = 0;
    public static final int CARD_TYPE_LANDSCAPE_PRODUCT = 1;
    public static final int CARD_TYPE_LANDSCAPE_SEARCH_RESULT = 2;

    /**
     * Package-visible so that the factory subclass can assign it; every view build and size lookup
     * reads it, so it must be set before the list creates holders.
     */
    Context context;

    private List<Product> products;
    private String searchTerm;

    /**
     * Read only when a holder is created, so it should be set before the adapter is attached; a
     * later change affects only holders created after it.
     */
    private int cardType;
    private ProductCardListener listener;


    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setListener(ProductCardListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list reference as it is; nothing here notifies the RecyclerView, so the
     * caller triggers a refresh after calling this.
     */
    public void setData(List<Product> products, String searchTerm) {
        this.products = products;
        this.searchTerm = searchTerm;
    }

    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseProCardView view;
        switch (cardType) {
            case CARD_TYPE_LANDSCAPE_PRODUCT:
                LandscapeProductThumbnailCardViewImpl landscapeProductCardView = LandscapeProductThumbnailCardViewImpl_.build(context);
                return new CardViewHolder(landscapeProductCardView);
            case CARD_TYPE_LANDSCAPE_SEARCH_RESULT:
                SearchResultProductCardViewImpl searchResultProductCardView = SearchResultProductCardViewImpl_.build(context);
                return new CardViewHolder(searchResultProductCardView);
            default:
                // 1 and 2 are the values getItemViewType returns for EmptyProduct and CTAProduct;
                // anything else, including the default 0, gets a portrait product card.
                if (viewType == 1) {
                    view = EmptyProductThumbnailCardView_.build(context);
                } else if (viewType == 2) {
                    view = ImageViewProductCard_.build(context);
                } else {
                    view = PortraitProductThumbnailCardView_.build(context);
                }
                // Only the portrait-family cards get the screen-relative width and height; the
                // landscape cards keep the size of their own layout.
                setViewDimensionsAndSpacings(view);
                return new CardViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        // The checks run in the same order as getItemViewType, so an EmptyProduct or CTAProduct
        // row is cast to the view that was built for view type 1 or 2.
        if (products.get(position) instanceof EmptyProduct) {
            EmptyProductThumbnailCardView cardView = (EmptyProductThumbnailCardView) holder.getView();
            cardView.bind(listener);
            setMargins(position, cardView);
        } else if (products.get(position) instanceof CTAProduct) {
            ImageViewProductCard imageViewProductCard = (ImageViewProductCard) holder.getView();
            imageViewProductCard.bind(listener);
            setMargins(position, imageViewProductCard);
        } else if (products.get(position) instanceof SearchResultProduct) {
            ProductThumbnailCardView view = (ProductThumbnailCardView) holder.getView();
            // A null search term becomes an empty string before it reaches the card, so the card
            // always gets a non-null term.
            view.bindSearchResultProduct((SearchResultProduct) products.get(position), StringUtils.nullToEmpty(searchTerm), listener);
        } else {
            ProductThumbnailCardView view = ((ProductThumbnailCardView) holder.getView());
            view.bindProduct(products.get(position), listener);
            // Only portrait cards get position-based margins; landscape and search-result cards
            // keep the spacing from their layouts.
            if (view instanceof PortraitProductThumbnailCardView) {
                setMargins(position, (PortraitProductThumbnailCardView) view);
            }

        }
    }

    @Override
    public int getItemCount() {
        // Assumes setData has already supplied a list; this count also decides which position
        // setMargins treats as the last one.
        return products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1 marks an empty placeholder and 2 a call-to-action card; other products fall back to
        // the base adapter's default type, 0, which the portrait branch builds as a normal card.
        if (products.get(position) instanceof EmptyProduct) {
            return 1;
        } else if (products.get(position) instanceof CTAProduct) {
            return 2;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Width is two fifths of the screen on phones and two sevenths on tablets, and height is 4/3
     * of the width. A 1080 px phone gives 2*1080/5 = 432 wide by 576 high; a 1400 px tablet gives
     * 2800/7 = 400 wide by 533 high.
     */
    private void setViewDimensionsAndSpacings(BaseProCardView view) {
        boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
        int viewWidth = 2 * Utility.getScreenWidth(context) / (isTablet ? 7 : 5);
        int viewHeight = viewWidth * 4 / 3;

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(viewWidth, viewHeight);
        }
        // Params of any other layout class are left untouched, so the view keeps its own size;
        // when no params exist, new FrameLayout params carry the computed size.
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            layoutParams.width = viewWidth;
            layoutParams.height = viewHeight;

            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Margins are raw pixels (left, top, right, bottom): the first card gets a wider left edge and
     * the last a wider right edge. In a one-item list, position 0 is both first and last, and the
     * first-card values 24, 16, 12, 48 win.
     */
    private void setMargins(int position, BaseProCardView view) {
        boolean first = (position == 0);
        boolean last = (position == getItemCount() - 1);

        // Stays null when the existing params are not FrameLayout params, and in that case the
        // margins are not changed.
        FrameLayout.LayoutParams layoutParams = null;
        if (view.getLayoutParams() == null) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        } else if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        }

        if (layoutParams != null) {
            if (first) {
                layoutParams.setMargins(24, 16, 12, 48);
            } else if (last) {
                layoutParams.setMargins(12, 16, 16, 48);
            } else {
                layoutParams.setMargins(12, 16, 12, 48);
            }
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id follows the slot rather than the product in it.
        return position;
    }

    /**
     * Holds the card view so binding can cast it back to the type that onCreateViewHolder built.
     */
    static class CardViewHolder extends RecyclerView.ViewHolder {

        private View view;

        CardViewHolder(View view) {
            super(view);
            this.view = view;
            // Elevation is set once per holder from a dimension resource, so every recycled card
            // keeps the same shadow.
            this.view.setElevation(view.getContext().getResources().getDimension(R.dimen.card_elevation));
        }

        public View getView() {
            return view;
        }
    }
}
