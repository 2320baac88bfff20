/*
 * Shows a promotion card. The bind methods read the screen density and pass the Promotion to the
 * injected presenter, which resolves text and URLs and calls back showPromoDetails or
 * showCouponPromoDetails. Those callbacks load images through Picasso and hide the header,
 * sub-header or barcode area when its value is empty. The subclass fills the view fields and
 * injected beans during construction, so initBeans must run before any bind call.
 */
package com.evdarex.pro.view.promocard;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.melvinor.utils.StringUtils;
import com.evdarex.pro.R;
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.model.promotion.Promotion;
import com.evdarex.pro.view.procard.BaseProCardView;
import com.evdarex.pro.view.proofferscard.PromoCardListener;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;
import javax.inject.Named;

public class PromoCardViewImpl extends BaseProCardView implements PromoCardView{
    /**
     * Filled by onViewChanged in PromoCardViewImpl_; null until the layout is inflated.
     */
    AppCompatImageView promoImageView;

    AppCompatTextView promoHeaderTextView;

    AppCompatTextView promoSubHeaderTextView;

    ViewGroup barcodeImageContainer;

    AppCompatImageView barcodeImageView;

    @Inject
    PromoCardPresenter promoCardPresenter;

    @Inject
    @Named("AemPicasso")
    Picasso picasso;

    PromoCardListener listener;

    public PromoCardViewImpl(Context context) {
        super(context);
    }

    public PromoCardViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Injects the presenter and Picasso, then attaches this view to the presenter; without the
     * second step the presenter's bind methods would hit a null view.
     */
    void initBeans() {
        ApplicationComponentKt.appComponent(getContext()).inject(this);
        promoCardPresenter.setPromoCardView(this);
    }

    void initViews() {
        initLayoutParams(0,0, false);
        setCardBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.gray, null));
    }

    public void bindForPromotion(Promotion promotion, PromoCardListener listener){
        this.listener = listener;

        // densityDpi, for example 480 on an xxhdpi screen, lets the presenter choose the matching
        // image.
        int deviceDensity = getContext().getResources().getDisplayMetrics().densityDpi;
        promoCardPresenter.bindForPromotion(promotion, deviceDensity);
    }

    public void bindForCouponPromotion(Promotion promotion, String barcodeImageUrl) {
        // Only the coupon variant swaps in the rounded gray background; the plain variant keeps
        // the card color set in initViews.
        setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.rounded_corners_with_gray_background, null));

        int deviceDensity = getContext().getResources().getDisplayMetrics().densityDpi;
        promoCardPresenter.bindForCouponPromotion(promotion, barcodeImageUrl, deviceDensity);
    }

    @Override
    public void showPromoDetails(String headerText, String subHeaderText, String promoImageUrl) {
        // A null or empty URL skips the image load and leaves promoImageView as it was.
        displayPromoDetails(headerText, subHeaderText, promoImageUrl, StringUtils.isNullOrEmpty(promoImageUrl));

        barcodeImageContainer.setVisibility(GONE);
    }

    @Override
    public void showCouponPromoDetails(String headerText, String subHeaderText, String promoImageUrl, String barcodeImageUrl) {
        Log.d("View", "Showing coupon promo details: " + headerText + ", " + subHeaderText + ", " + promoImageUrl);
        displayPromoDetails(headerText, subHeaderText, promoImageUrl, StringUtils.isNullOrEmpty(promoImageUrl));

        // An empty barcode URL hides the whole barcode container. Otherwise the barcode loads
        // through Picasso.get(), the library's shared instance, not the injected picasso.
        if(!barcodeImageUrl.isEmpty()){
            Picasso.get().load(barcodeImageUrl).into(barcodeImageView);
            barcodeImageContainer.setVisibility(VISIBLE);
        }else {
            barcodeImageContainer.setVisibility(GONE);
        }
    }

    private void displayPromoDetails(String headerText, String subHeaderText, String promoImageUrl, boolean imageNotAvailable){
        if(!imageNotAvailable){
            picasso.load(promoImageUrl).into(promoImageView);
        }

        if(!StringUtils.isNullOrEmpty(headerText)){
            promoHeaderTextView.setVisibility(VISIBLE);
            promoHeaderTextView.setText(headerText);
        }else {
            promoHeaderTextView.setVisibility(GONE);
        }

        if(!StringUtils.isNullOrEmpty(subHeaderText)){
            promoSubHeaderTextView.setVisibility(VISIBLE);
            promoSubHeaderTextView.setText(subHeaderText);
        }else {
            promoSubHeaderTextView.setVisibility(GONE);
        }
    }
}
