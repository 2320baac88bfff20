/*
 * Pro card with Facebook and Twitter icons that forward taps to the ProCardListener. bind stores
 * the listener. initViews runs after the children are bound and only sets layout parameters. The
 * two click handlers call the matching listener methods.
 */
package com.evdarex.pro.view.procard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.evdarex.pro.R;
import com.evdarex.pro.repository.procards.ProCardType;
import com.evdarex.pro.view.productcard.ProductCardListener;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;

@EViewGroup(R.layout.view_social_links_card)
public class SocialLinksCardView extends BaseProCardView implements ProCardView {

    /**
     * Dereferenced without a null check in both click handlers, so bind has to run before either
     * icon can be tapped.
     */
    private ProCardView.ProCardListener proCardListener;

    public SocialLinksCardView(Context context) {
        super(context);
    }

    public SocialLinksCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void initViews() {
        initLayoutParams(0, 0, false);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void bind(ProCardType procardtype, ProCardView.ProCardListener listener, ProductCardListener productCardListener) {
        proCardListener = listener;
    }

    @Click({R.id.facebookImageView})
    void facebookCTAClicked() {
        proCardListener.onFacebookCTAClicked();
    }

    @Click({R.id.twitterImageView})
    void twitterCTAClicked() {
        proCardListener.onTwitterCTAClicked();
    }
}
