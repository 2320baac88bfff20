/*
 * Login prompt card. initViews styles the card, injects RemoteConfigHelper and fills the title and
 * subtitle from the anonymous sign-in messaging in remote config, using string resources as a
 * fallback. Two click handlers forward to the listener stored by bind: needALoginCTAClicked to
 * onProLoginCardInfoButtonClicked and signInButtonClicked to onProLoginCardLoginCTAButtonClicked.
 */
package com.evdarex.pro.view.procard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.evdarex.pro.R;
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.model.DynamicMessagingWrapper;
import com.evdarex.pro.repository.procards.ProCardType;
import com.evdarex.pro.util.RemoteConfigHelper;
import com.evdarex.pro.view.productcard.ProductCardListener;

import javax.inject.Inject;

public class ProCardViewLogin extends BaseProCardView implements ProCardView {
    Context context;

    AppCompatTextView titleTextView;
    AppCompatTextView subTitleTextView;
    AppCompatImageView mainImageView;

    @Inject
    RemoteConfigHelper remoteConfigHelper;

    private ProCardListener proCardListener;

    public ProCardViewLogin(Context context) {
        super(context);
        this.context=context;

    }

    public ProCardViewLogin(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;

    }

    @Override
    public void bind(ProCardType type, ProCardListener proCardListener, ProductCardListener productCardListener) {
        this.proCardListener = proCardListener;
    }

    void initViews() {
        int padding = getResources().getDimensionPixelOffset(R.dimen.activity_spacing_1_4x);
        initLayoutParams(padding, padding, true);
        setCardBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.darkGray, null));

        // Must run before remoteConfigHelper is read on the next line.
        ApplicationComponentKt.appComponent(context).inject(this);

        DynamicMessagingWrapper dynamicMessagingWrapper =  remoteConfigHelper.getAnonymousSignInMessaging();

        // Config text is used only when the wrapper exists and the header is non-empty. For
        // example, a header of "" or a null wrapper gives the resource title. The subtitle below
        // follows the same rule with the description text.
        String cardTitle = dynamicMessagingWrapper != null && !dynamicMessagingWrapper.getHeaderText().isEmpty() ? dynamicMessagingWrapper.getHeaderText() : getResources().getString(R.string.tools_log_in_card_title_text);
        titleTextView.setText(cardTitle);

        String cardSubTitle = dynamicMessagingWrapper != null && !dynamicMessagingWrapper.getDescriptionText().isEmpty() ? dynamicMessagingWrapper.getDescriptionText() : getResources().getString(R.string.log_in_card_sub_title_text);
        subTitleTextView.setText(cardSubTitle);

    }

    void needALoginCTAClicked() {
        // Clicks before bind are dropped, because the listener is still null.
        if (proCardListener != null) {
            proCardListener.onProLoginCardInfoButtonClicked();
        }
    }

    void signInButtonClicked() {
        if (proCardListener != null) {
            proCardListener.onProLoginCardLoginCTAButtonClicked();
        }
    }

    @Override
    public View getView() {
        return this;
    }
}
