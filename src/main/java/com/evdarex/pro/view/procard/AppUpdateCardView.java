/*
 * Pro-screen card prompting an app update, whose title, message and button text come from
 * remote-config messaging when present, falling back per field to string resources. Taps on the
 * button go to the ProCardListener stored by bind. initViews must run after the child views are
 * bound, and it injects RemoteConfigHelper itself before reading it.
 */
package com.evdarex.pro.view.procard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.model.DynamicMessagingWrapper;
import com.evdarex.pro.repository.procards.ProCardType;
import com.evdarex.pro.util.RemoteConfigHelper;
import com.evdarex.pro.view.productcard.ProductCardListener;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import javax.inject.Inject;

@EViewGroup(R.layout.view_app_update_card)
public class AppUpdateCardView extends BaseProCardView implements ProCardView {

    /**
     * The constructor's context, kept so initViews can reach the application component for
     * injection.
     */
    Context context;

    @Inject
    RemoteConfigHelper remoteConfigHelper;

    @ViewById(R.id.upgradeTitle)
    AppCompatTextView upgradeTitle;

    @ViewById(R.id.upgradeMessage)
    AppCompatTextView upgradeMessage;

    @ViewById(R.id.updateNowButton)
    AppCompatButton updateNowButton;

    private ProCardListener proCardListener;

    public AppUpdateCardView(final Context context) {
        super(context);
        this.context = context;
    }

    public AppUpdateCardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Click(R.id.updateNowButton)
    void appUpdateCTAClicked() {
        proCardListener.onUpdateCTAClicked();
    }

    void initViews() {
        // Injection happens here rather than in the constructor, so remoteConfigHelper is null
        // until initViews runs.
        ApplicationComponentKt.appComponent(context).inject(this);
        // Three-argument overload: elevation from activity_spacing, radius from the 1/4x spacing,
        // side margins on.
        initLayoutParams(getResources().getDimensionPixelOffset(R.dimen.activity_spacing),
                getResources().getDimensionPixelOffset(R.dimen.activity_spacing_1_4x),
                true);

        // A null result means there is no remote messaging, and all three texts then come from
        // resources.
        DynamicMessagingWrapper requiredUpdateMessaging = remoteConfigHelper.getRequiredUpdateMessaging();

        if (requiredUpdateMessaging == null) {
            upgradeTitle.setText(R.string.app_update_card_title);
            upgradeMessage.setText(R.string.app_update_card_copy);
            updateNowButton.setText(R.string.update_now);
        } else {
            // Each field falls back on its own; for example, an empty remote header with a
            // non-empty CTA text gives the default title and the remote button text.
            if (requiredUpdateMessaging.getHeaderText().isEmpty()) {
                upgradeTitle.setText(R.string.app_update_card_title);
            } else {
                upgradeTitle.setText(requiredUpdateMessaging.getHeaderText());
            }

            if (requiredUpdateMessaging.getDescriptionText().isEmpty()) {
                upgradeMessage.setText(R.string.app_update_card_copy);
            } else {
                upgradeMessage.setText(requiredUpdateMessaging.getDescriptionText());
            }

            if (requiredUpdateMessaging.getCtaText().isEmpty()) {
                updateNowButton.setText(R.string.update_now);
            } else {
                updateNowButton.setText(requiredUpdateMessaging.getCtaText());
            }
        }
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
