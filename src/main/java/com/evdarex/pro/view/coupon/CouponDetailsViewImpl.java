/*
 * Renders a coupon card and passes bind calls and remove-button taps to a presenter, which calls
 * back into the show, reset and button methods here. A host calls one of the bind methods. The
 * presenter then stores the coupon and listener, shows the remove button and chooses which text
 * lines to fill. A tap on the remove button reaches the listener through the presenter.
 */
package com.evdarex.pro.view.coupon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import com.evdarex.cart.model.CouponDTO;
import com.evdarex.pro.R;
import com.evdarex.pro.view.inputcard.BaseInputCardView;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_coupon_details)
public class CouponDetailsViewImpl extends BaseInputCardView implements CouponDetailsView {

    @ViewById
    AppCompatImageView removeCouponButton;

    @ViewById
    AppCompatTextView headerTextView;

    @ViewById
    AppCompatTextView line1TextView;

    @ViewById
    AppCompatTextView line2TextView;

    @ViewById
    AppCompatTextView line3TextView;

    @ViewById
    AppCompatImageView iconImageView;

    @ViewById
    ViewGroup errorStateContainer;

    @ViewById
    ContentLoadingProgressBar progressBar;

    /**
     * Assigned through setCouponDetailsViewPresenter during construction. Every bind, reset and
     * click path uses it, so it must be set before any of them run.
     */
    private CouponDetailsViewPresenter presenter;

    public CouponDetailsViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCouponDetailsViewPresenter(CouponDetailsViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showRemoveCouponCTA() {
        removeCouponButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRemoveCouponCTA() {
        removeCouponButton.setVisibility(View.GONE);
    }

    @Override
    public void showCouponStateWithoutDetails() {
        // Fills line1TextView and line2TextView with the generic applied texts. The header and
        // line3TextView keep whatever visibility they already had.
        setLine1Text(getResources().getString(R.string.coupon_applied_heading));
        setLine2Text(getResources().getString(R.string.coupon_applied_sub_heading));
        iconImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCouponStateWithoutDetailsForListPriceDiscounts() {
        // Uses three lines: the heading, a list-price note, then the subheading moved down to
        // line3TextView.
        setLine1Text(getResources().getString(R.string.coupon_applied_heading));
        setLine2Text(getResources().getString(R.string.coupon_applied_to_list_price));
        setLine3Text(getResources().getString(R.string.coupon_applied_sub_heading));
        iconImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCouponDetails(String couponCode, String couponDescription) {
        setLine1Text(couponCode);
        setLine2Text(couponDescription);
        iconImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void resetView() {
        // Returns the card to its add-coupon prompt. line1TextView is reused for the prompt text,
        // and its visibility is left as the last setter made it.
        headerTextView.setVisibility(View.GONE);
        line2TextView.setVisibility(View.GONE);
        line3TextView.setVisibility(View.GONE);
        line1TextView.setText(getResources().getString(R.string.add_coupon));

        hideRemoveCouponCTA();

        iconImageView.setVisibility(View.GONE);
    }

    @AfterInject
    void initBeans() {
        presenter.setCouponDetailsView(this);
    }

    @Click(R.id.removeCouponButton)
    void removeCouponButtonClicked() {
        presenter.onRemoveCouponButtonClicked();
    }

    @Override
    public void setHeaderText(CharSequence text) {
        headerTextView.setVisibility(VISIBLE);
        headerTextView.setText(text);
    }

    @Override
    public void setTextAppearanceForHeaderTextView(int style) {

    }

    @Override
    public void setLine1Text(CharSequence text) {
        line1TextView.setVisibility(VISIBLE);
        line1TextView.setText(text);
    }

    public void setLine2Text(CharSequence text) {
        line2TextView.setVisibility(VISIBLE);
        line2TextView.setText(text);
    }

    public void setLine3Text(CharSequence text) {
        line3TextView.setVisibility(VISIBLE);
        line3TextView.setText(text);
    }

    /**
     * Needs a non-null coupon, because the presenter reads its code and description right away.
     */
    public void bindForCoupon(CouponDTO coupon, CouponDetailsViewListener listener) {
        presenter.bindForCoupon(coupon, listener);
    }

    public void bindForCouponWithoutDetails(CouponDetailsViewListener listener) {
        presenter.bindForCouponWithoutDetails(listener);
    }

    public void bindForCouponWithoutDetailsWithListPriceDiscounts(CouponDetailsViewListener listener) { presenter.bindForCouponWithoutDetailsWithListPriceDiscounts(listener); }

    public void removeCouponInformation() {
        presenter.removeCouponInformation();
    }

    @Override
    public void setCTADrawable(Drawable drawable) {

    }
}
