/*
 * Pro-screen card that shows an account-linking message and forwards taps on its learn-more button
 * to the ProCardListener given in bind. bind only stores the listener. initViews only sets margins
 * and runs once the layout has been inflated.
 */
package com.evdarex.pro.view.procard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.evdarex.pro.R;
import com.evdarex.pro.repository.procards.ProCardType;
import com.evdarex.pro.view.productcard.ProductCardListener;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;

@EViewGroup(R.layout.view_pro_screen_account_link_card)
public class AccountLinkingInformationCardView extends BaseProCardView implements ProCardView {

    private ProCardListener proCardListener;

    public AccountLinkingInformationCardView(final Context context) {
        super(context);
    }

    public AccountLinkingInformationCardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Needs bind to have been called first, because proCardListener stays null until then.
     */
    @Click(R.id.learnMoreButton)
    void onLearnMoreClicked() {
        proCardListener.onAccountLinkingCTAClicked();
    }


    /**
     * The 1/4x spacing is passed as both elevation and radius, and the pro card bottom margin is
     * used for all four margins.
     */
    void initViews() {
        int margin = getResources().getDimensionPixelOffset(R.dimen.activity_spacing_1_4x);
        int bottomMargin = getResources().getDimensionPixelSize(R.dimen.pro_card_bottom_margin);

        initLayoutParams(margin,
                         margin,
                         bottomMargin,
                         bottomMargin,
                         bottomMargin,
                         bottomMargin);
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
