/*
 * Shows a grid of advantage tiles read from remote config. Once the layout is in place, initViews
 * injects the RemoteConfigHelper, styles the card and adds one ProCardViewWithImageAndTitle per
 * configured entry to the flex container. Each tile gets a flex basis for phone or tablet, the
 * density bucket name and the listener stored at that moment. The listener can come from the
 * second constructor or later from bind.
 */
package com.evdarex.pro.view.procard;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.evdarex.pro.R;
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.model.procard.ProAdvantagesCardData;
import com.evdarex.pro.model.procard.ProAdvantagesData;
import com.evdarex.pro.repository.procards.ProCardType;
import com.evdarex.pro.util.RemoteConfigHelper;
import com.evdarex.pro.view.productcard.ProductCardListener;

import javax.inject.Inject;

public class ProAdvantagesCardView extends BaseProCardView implements ProCardView {
    private static final String LOG_TAG = ProAdvantagesCardView.class.getName();

    /**
     * Assigned from the inflated layout before initViews runs and must be set when the config has
     * any entries.
     */
    FlexboxLayout proCardContainer;

    Context context;

    @Inject
    RemoteConfigHelper remoteConfigHelper;

    private ProCardListener proCardListener;

    public ProAdvantagesCardView(Context context) {
        super(context);
        this.context = context;
    }

    public ProAdvantagesCardView(Context context, ProCardListener proCardListener) {
        super(context);
        this.proCardListener = proCardListener;
        this.context = context;
    }

    @Override
    public void bind(ProCardType type, ProCardListener proCardListener, ProductCardListener listener) {
        // Tiles created before this call keep the listener they were built with, so calling bind
        // later does not reach them.
        this.proCardListener = proCardListener;
    }

    void initViews() {
        // Injection must precede the remoteConfigHelper read below. context is already set because
        // this runs during onFinishInflate, after the constructor.
        ApplicationComponentKt.appComponent(context).inject(this);

        int padding = getResources().getDimensionPixelSize(R.dimen.pro_card_bottom_margin);
        initLayoutParams(0, 0, padding, 0, padding, 0);
        setCardBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.darkGray, null));

        // Tiles are added in config order. An empty list, or no data (an unset parameter), leaves
        // the container empty.
        ProAdvantagesData proAdvantages = remoteConfigHelper.getProAdvantages();
        if (proAdvantages == null) return;
        for (ProAdvantagesCardData item : proAdvantages.getCards()) {
            proCardContainer.addView(getProCardViewWithImageAndTitle(item));
        }
    }

    private ProCardViewWithImageAndTitle getProCardViewWithImageAndTitle(ProAdvantagesCardData cardData) {
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Flex basis sets tiles per row: tablets use a quarter of the width, so four per row, and
        // phones use half. For example, five entries on a phone give rows of two, two and one.
        // Tablets whose model name contains "SM" use 0.2495, so four tiles take 0.998 of the row.
        if (getResources().getBoolean(R.bool.isTablet) && Build.MODEL.contains("SM")) {
            layoutParams.setFlexBasisPercent(0.2495F);
        } else if (getResources().getBoolean(R.bool.isTablet)) {
            layoutParams.setFlexBasisPercent(0.25F);
        } else {
            layoutParams.setFlexBasisPercent(0.50F);
        }
        ProCardViewWithImageAndTitle proCardViewWithImageAndTitle = ProCardViewWithImageAndTitle_.build(getContext());
        proCardViewWithImageAndTitle.setLayoutParams(layoutParams);
        proCardViewWithImageAndTitle.bind(cardData, getScreenDensity(), proCardListener);

        return proCardViewWithImageAndTitle;
    }

    // Maps the device density to the image bucket name used for the card images
    private String getScreenDensity() {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // Listed densities map to three buckets, and any other value falls to "hdpi". For example,
        // DENSITY_420 gives "xxhdpi", DENSITY_LOW gives "mdpi", and DENSITY_HIGH reaches the
        // default.
        switch (metrics.densityDpi) {
            case DisplayMetrics.DENSITY_MEDIUM:
            case DisplayMetrics.DENSITY_LOW:
                return "mdpi";
            case DisplayMetrics.DENSITY_XHIGH:
            case DisplayMetrics.DENSITY_260:
            case DisplayMetrics.DENSITY_280:
            case DisplayMetrics.DENSITY_300:
                return "xhdpi";
            case DisplayMetrics.DENSITY_340:
            case DisplayMetrics.DENSITY_360:
            case DisplayMetrics.DENSITY_400:
            case DisplayMetrics.DENSITY_420:
            case DisplayMetrics.DENSITY_XXHIGH:
            case DisplayMetrics.DENSITY_560:
            case DisplayMetrics.DENSITY_XXXHIGH:
                return "xxhdpi";
            default:
                return "hdpi";
        }
    }

    @Override
    public View getView() {
        return this;
    }

}
