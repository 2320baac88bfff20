/*
 * Pro card that shows order-history messaging from remote config and routes clicks through a
 * feature gate. initViews runs after the child views are bound: it injects dependencies, fills the
 * icon and subheader from the remote messaging wrapper, and makes a click anywhere on the card go
 * through setGatedListener. bind only stores the listener. The reorder button and the card click
 * both call setGatedListener, which forwards to onCompletedOrderCardClicked once the gate handler
 * runs the callback.
 */
package com.evdarex.pro.view.procard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.featureFlags.featureflags.EnhancedOrderHistoryFeatureFlag;
import com.evdarex.pro.R;
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.model.DynamicMessagingWrapper;
import com.evdarex.pro.registration.feature.gating.GatedFeatureContext;
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;
import com.evdarex.pro.repository.procards.ProCardType;
import com.evdarex.pro.util.RemoteConfigHelper;
import com.evdarex.pro.view.productcard.ProductCardListener;
import com.squareup.picasso.Picasso;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import javax.inject.Inject;

@EViewGroup(R.layout.view_purchase_order_history_card)
public class PurchaseOrderHistoryCardView extends BaseProCardView implements ProCardView {

    @ViewById(R.id.purchaseHistoryIcon)
    AppCompatImageView purchaseHistoryIcon;

    @ViewById(R.id.purchaseHistorySubHeaderTextView)
    AppCompatTextView purchaseHistorySubHeaderTextView;

    @Inject
    RemoteConfigHelper remoteConfigHelper;

    @Inject
    EnhancedOrderHistoryFeatureFlag enhancedOrderHistoryFeature;

    @Inject
    GatedFeatureHandler gatedFeatureHandler;

    private ProCardView.ProCardListener proCardListener;
    /**
     * Used for injection and by the gate handler. It is set in the constructor, so it is present
     * before initViews runs during onFinishInflate.
     */
    Context context;

    public PurchaseOrderHistoryCardView(Context context) {
        super(context);
        this.context = context;
    }

    public PurchaseOrderHistoryCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void bind(ProCardType procardtype, ProCardView.ProCardListener listener, ProductCardListener productCardListener) {
        proCardListener = listener;
    }

    @AfterViews
    void initViews() {
        initLayoutParams(0, 0, 0, 0, 0, 0);
        // Injection must come before the remoteConfigHelper use below, which would otherwise be
        // null. A null wrapper leaves the layout's icon and text in place.
        ApplicationComponentKt.appComponent(context).inject(this);
        DynamicMessagingWrapper dynamicMessagingWrapper = remoteConfigHelper.getOrderHistoryMessaging();
        if(dynamicMessagingWrapper != null){
            handleWrapper(dynamicMessagingWrapper);
        }

        setOnClickListener((View v) -> setGatedListener());
    }

    /**
     * Clicks before bind, or with a null listener, do nothing. Whether the callback runs is
     * decided by gatedFeatureHandler; the callback has a return value, so the lambda returns null.
     */
    private void setGatedListener() {
        if (proCardListener != null) {
            gatedFeatureHandler.handle(context, GatedFeatureContext.ORDER_HISTORY, () -> {
                proCardListener.onCompletedOrderCardClicked();
                return null;
            });
        }
    }

    private void handleWrapper(DynamicMessagingWrapper dynamicMessagingWrapper) {

        // The image URL and the description must be non-null. An empty URL keeps the layout's
        // icon, and an empty description keeps its subheader text.
        String resourcePath = dynamicMessagingWrapper.getImageURLForScreenDensity(getScreenDensity());

        if (!resourcePath.isEmpty()) {
            Picasso.get().load(resourcePath)
                    .into(purchaseHistoryIcon);
        }

        if (!dynamicMessagingWrapper.getImageDescriptionText().isEmpty()) {
            purchaseHistorySubHeaderTextView.setText(dynamicMessagingWrapper.getImageDescriptionText());
        }
    }

    @Click(R.id.reorderCTAButton)
    void reorderButtonClicked() {
        setGatedListener();
    }

    /**
     * Maps densityDpi to a bucket name for the image URL: 120, 160, 260 and 280 give mdpi; 480
     * gives xhdpi; 560 and 640 give xxhdpi. Every other value, for example 240 or 320, falls
     * through to the default hdpi.
     */
    private String getScreenDensity() {
        int screenDensityInt = getContext().getResources().getDisplayMetrics().densityDpi;

        switch (screenDensityInt) {
            case 120:
            case 160:
            case 260:
            case 280:
                return "mdpi";
            case 480:
                return "xhdpi";
            case 560:
                return "xxhdpi";
            case 640:
                return "xxhdpi";
            default:
                return "hdpi";
        }
    }
}
