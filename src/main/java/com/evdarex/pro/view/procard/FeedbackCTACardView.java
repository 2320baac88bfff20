/*
 * Pro-screen card with one feedback button whose text comes from remote-config messaging, falling
 * back to a string resource. A tap passes through the GatedFeatureHandler for the
 * share-your-feedback context. The ProCardListener set in bind is called only from inside that
 * handler's callback. Dependencies are injected in initViews, so the click handler relies on
 * initViews having run first.
 */
package com.evdarex.pro.view.procard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.evdarex.pro.R;
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.model.DynamicMessagingWrapper;
import com.evdarex.pro.registration.feature.gating.GatedFeatureContext;
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;
import com.evdarex.pro.repository.procards.ProCardType;
import com.evdarex.pro.util.RemoteConfigHelper;
import com.evdarex.pro.view.productcard.ProductCardListener;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import javax.inject.Inject;

@EViewGroup(R.layout.view_feedback_rating_cta)
public class FeedbackCTACardView extends BaseProCardView implements ProCardView {

    Context context;

    private ProCardListener proCardListener;

    @ViewById(R.id.opinionLabCTAButton)
    AppCompatButton opinionLabCTAButton;

    @Inject
    GatedFeatureHandler gatedFeatureHandler;

    @Inject
    RemoteConfigHelper remoteConfigHelper;

    public FeedbackCTACardView(final Context context) {
        super(context);
        this.context = context;
    }

    public FeedbackCTACardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Click(R.id.opinionLabCTAButton)
    void opinionLabCTAClicked() {
        // Cards that were never bound ignore taps; the handler decides whether the callback runs,
        // and the lambda returns null to satisfy the callback's return type.
        if (proCardListener != null) {
            gatedFeatureHandler.handle(context, GatedFeatureContext.SHARE_YOUR_FEEDBACK, () -> {
                proCardListener.onFeedbackCTACardClicked();
                return null;
            });
        }
    }

    void initViews() {
        ApplicationComponentKt.appComponent(context).inject(this);

        String ctaText;

        DynamicMessagingWrapper opinionlabMessaging = remoteConfigHelper.getOpinionlabMessaging();

        // The fallback applies when the messaging is absent or its CTA text is empty; for example,
        // an empty remote value shows the resource text instead.
        if (opinionlabMessaging == null || opinionlabMessaging.getCtaText().isEmpty()) {
            ctaText = context.getString(R.string.opinionlab_cta);
        } else {
            ctaText = opinionlabMessaging.getCtaText();
        }

        opinionLabCTAButton.setText(ctaText);
        // Elevation 0, the default corner radius, activity_spacing on the left and right, and no
        // top or bottom margin.
        initLayoutParams(0,
                         getResources().getDimensionPixelOffset(R.dimen.default_corner_radius),
                         getResources().getDimensionPixelOffset(R.dimen.activity_spacing),
                         0,
                         getResources().getDimensionPixelOffset(R.dimen.activity_spacing),
                         0);
    }


    @Override
    public void bind(final ProCardType proCardType, final ProCardListener proCardListener, final ProductCardListener productCardListener) {
        this.proCardListener = proCardListener;
    }

    @Override
    public View getView() {
        return this;
    }

}
