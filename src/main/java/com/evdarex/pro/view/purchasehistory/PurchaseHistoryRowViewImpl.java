/*
 * Row view for one purchase history order. Its presenter is chosen through
 * setPurchaseHistoryRowViewPresenter before initBeans and receives a standalone flag read from XML
 * attributes. Bind calls go to the presenter, which calls the show and hide methods back to fill
 * the order number, PO or job name, store, date, status badge, warning icon and messages. The job
 * name and order number views are masked once inflation finishes. A tapped phone number travels
 * from the span to the presenter, which can call openDialIntent.
 */
package com.evdarex.pro.view.purchasehistory;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.baseOrder.model.OrderStatusType;
import com.evdarex.pro.R;
import com.evdarex.pro.model.purchasehistory.PendingOrder;
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;
import com.evdarex.utils.MaskingModifierKt;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup
public class PurchaseHistoryRowViewImpl extends RelativeLayout implements PurchaseHistoryRowView {

    @ViewById
    ViewGroup rootView;
    @ViewById
    AppCompatTextView jobNameTextView;
    @ViewById
    AppCompatTextView orderNumberTextView;
    @ViewById
    AppCompatTextView storeDetailsTextView;
    @ViewById
    AppCompatTextView moreInformationTextView;
    @ViewById
    AppCompatTextView orderItemCountTextView;
    @ViewById
    AppCompatTextView orderDateTextView;
    @ViewById
    AppCompatTextView orderStatusTextView;
    @ViewById
    AppCompatImageView orderWarningImageView;

    /**
     * Set only by the XML constructor; rows built in code keep false. It reaches the presenter
     * through initBeans.
     */
    private boolean isStandalone;

    private PurchaseHistoryRowViewPresenter purchaseHistoryRowViewPresenter;

    public PurchaseHistoryRowViewImpl(Context context) {

        super(context);
    }

    public PurchaseHistoryRowViewImpl(Context context, AttributeSet attrs) {

        super(context, attrs);

        // Index 0 below is the first attribute of the PurchaseHistoryRowViewImpl styleable; it
        // defaults to false when the attribute is not set.
        final TypedArray array = (context.getTheme()).obtainStyledAttributes(attrs, R.styleable.PurchaseHistoryRowViewImpl, 0, 0);

        try {

            isStandalone = array.getBoolean(0, false);
        } finally {
            // The typed array is recycled in finally so it is released even if reading the
            // attribute throws.
            array.recycle();
        }
    }

    /**
     * The text views are bound only once the layout is inflated (the generated subclass inflates it
     * before calling this), so a row from XML masks them here rather than in its constructor.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        maskPii(jobNameTextView, orderNumberTextView);
    }

    private static void maskPii(AppCompatTextView jobNameTextView, AppCompatTextView orderNumberTextView) {

        // Both views are passed to the shared masking helper so their contents are treated as
        // personal data.
        MaskingModifierKt.maskPii(jobNameTextView);
        MaskingModifierKt.maskPii(orderNumberTextView);
    }

    @AfterInject
    void initBeans() {

        // Needs the presenter to be set already, and needs isStandalone, which the constructor has
        // read by this point.
        purchaseHistoryRowViewPresenter.setView(this, isStandalone);
    }

    @Override
    public void setPurchaseHistoryRowViewPresenter(PurchaseHistoryRowViewPresenter purchaseHistoryRowViewPresenter) {

        this.purchaseHistoryRowViewPresenter = purchaseHistoryRowViewPresenter;
    }


    public void bindForPurchaseHistoryItemsInPendingOrder(OrderHistoryTransactionDTO orderHistoryTransactionDTO) {

        purchaseHistoryRowViewPresenter.bindForPurchaseHistoryItemsInPendingOrder(orderHistoryTransactionDTO);
    }

    public void bindForPurchaseHistoryDetailForPendingOrder(
            OrderHistoryTransactionDTO orderHistoryTransactionDTO,
            String orderNumberPrefix) {

        purchaseHistoryRowViewPresenter.bindForPurchaseHistoryDetailForPendingOrder(orderHistoryTransactionDTO, orderNumberPrefix);
        // Order numbers on the detail screen are styled as a large heading, unlike the list rows.
        orderNumberTextView.setTextAppearance(getContext(), R.style.H1_Primary);
        // Runs after the presenter has filled the row, so that only the bottom padding changes.
        adjustBottomPaddingOnRootView();
    }

    public void bindForPendingOrder(PendingOrder pendingOrder) {

        purchaseHistoryRowViewPresenter.bindForPendingOrder(pendingOrder);
    }

    @Override
    public void showPONumber(String poNumber) {

        jobNameTextView.setText(poNumber);
    }

    @Override
    public void hidePONumber() {

        jobNameTextView.setVisibility(View.GONE);
    }

    @Override
    public void showMessageForEmptyPONumber() {

        // Placeholder text shown when the order has neither a job name nor a PO number.
        jobNameTextView.setText(getResources().getString(R.string.no_job_name_or_po_number));
    }

    @Override
    public void showOrderNumber(String orderNumber) {

        orderNumberTextView.setText(getResources().getString(R.string.order_number_value, orderNumber));
    }

    @Override
    public void showStoreDetails(String fulfillmentName, String orderLocationAddress) {

        storeDetailsTextView.setVisibility(View.VISIBLE);
        // The store_name resource formats the fulfillment name and the address into one line.
        storeDetailsTextView.setText(getResources().getString(R.string.store_name, fulfillmentName, orderLocationAddress));
    }

    @Override
    public void hideStoreDetails() {

        storeDetailsTextView.setVisibility(View.GONE);
    }

    @Override
    public void hideOrderStatus() {

        orderStatusTextView.setVisibility(View.GONE);
    }

    @Override
    public void showMessageForReadyOrderNotPickedUp() {
        moreInformationTextView.setVisibility(View.VISIBLE);
        moreInformationTextView.setText(getContext().getString(R.string.ready_for_pickup_more_information_message));
    }

    @Override
    public void showMessageForOrderIssue(final String formattedPhoneNumber) {

        moreInformationTextView.setVisibility(View.VISIBLE);

        // The number is appended to the end of the message text, so it is the last part of the
        // string.
        final String orderIssueMessage = getResources().getString(R.string.order_issue_more_information_message) + formattedPhoneNumber;
        SpannableString spannableString = new SpannableString(orderIssueMessage);

        // indexOf finds the first occurrence. For example, with 30 characters of message text and
        // a 14-character number, the span covers 30 up to 44; if the same digits appeared earlier
        // in the message, the span would start there instead.
        int spanStart = orderIssueMessage.indexOf(formattedPhoneNumber);
        int spanEnd = orderIssueMessage.indexOf(formattedPhoneNumber) + formattedPhoneNumber.length();

        // Tapping the span sends the number to the presenter, which decides whether to dial.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                purchaseHistoryRowViewPresenter.onStorePhoneNumberClicked(formattedPhoneNumber);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link colour from the parent class but removes the underline.
                ds.setUnderlineText(false);
            }
        };

        spannableString.setSpan(clickableSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        moreInformationTextView.append(spannableString);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan; without it the
        // span would not react.
        moreInformationTextView.setMovementMethod(LinkMovementMethod.getInstance());
        moreInformationTextView.setClickable(true);

        moreInformationTextView.setText(spannableString);
    }

    @Override
    public void openDialIntent(String formattedPhoneNumber) {

        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        // An empty number starts nothing; ACTION_DIAL only opens the dialer with the number filled
        // in and does not place a call.
        if (formattedPhoneNumber.isEmpty()) {

            return;
        }
        // Builds a tel: URI from the formatted number for the dialer.
        dialIntent.setData(Uri.parse("tel:" + formattedPhoneNumber));
        getContext().startActivity(dialIntent);
    }

    @Override
    public void setOrderStatus(OrderStatusType orderStatus) {

        // Text style, label and background all come from the status type, so each status has its
        // own badge look.
        orderStatusTextView.setTextAppearance(getContext(), orderStatus.getStyleResourceId());
        orderStatusTextView.setText(getContext().getString(orderStatus.getLabelResourceId()));
        orderStatusTextView.setBackgroundResource(orderStatus.getBackgroundDrawableResourceId());
        orderStatusTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setOrderStatus(OrderStatusType orderStatus, String status) {

        orderStatusTextView.setTextAppearance(getContext(), orderStatus.getStyleResourceId());
        // The given text replaces the status type's label, while style and background still come
        // from the type.
        orderStatusTextView.setText(status);
        orderStatusTextView.setBackgroundResource(orderStatus.getBackgroundDrawableResourceId());
        orderStatusTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTransactionDate(String transactionDate) {

        orderDateTextView.setText(transactionDate);
    }

    @Override
    public void showOrderWarning() {

        orderWarningImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideOrderWarning() {

        // INVISIBLE keeps the icon's space in the layout, so the row does not shift when the
        // warning toggles.
        orderWarningImageView.setVisibility(View.INVISIBLE);
    }

    /**
     * Keeps the top, start and end padding, and sets the bottom padding to zero.
     */
    private void adjustBottomPaddingOnRootView() {

        int paddingTopSize = rootView.getPaddingTop();
        int paddingRightSize = rootView.getPaddingEnd();
        int paddingLeftSize = rootView.getPaddingStart();

        rootView.setPadding(paddingLeftSize, paddingTopSize, paddingRightSize, 0);
    }
}
