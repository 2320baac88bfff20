/*
 * Builds the contact invite dialog on the shared invite layout, using the contact body and button
 * layouts, caption, title and body text from the strings provider, and a hidden small print. It
 * also registers itself as a global layout listener on the activity's root view, so that after
 * layout passes the two buttons are given the same height; onDestroy unregisters it from that same
 * rootView.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.ErrorEvent;
import com.calbeno.xm.sdk.common.utils.DimensionConverter;
import com.calbeno.xm.sdk.predictive.R;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;

/**
 * <p>This class provides the implementation for the Contact
 * Invite dialog</p>
 */
public class ContactInviteView extends InviteLayoutView implements ViewTreeObserver.OnGlobalLayoutListener
{
    /**
     * Caption views under the two buttons; each stays null when the buttons layout has no view
     * with its id.
     */
    protected TextView smsCaptionView;
    protected TextView emailCaptionView;

    /**
     * Root view the layout listener was added to; it is null when attaching failed, which tells
     * onDestroy there is nothing to remove.
     */
    protected View rootView;

    // == constructor ==
    public ContactInviteView(AbstractInviteActivityDelegate inActivityDelegate)
    {
        super(inActivityDelegate);
        // Registered in the constructor after super has run, so layout passes of this dialog reach
        // onGlobalLayout from the start.
        attachLayoutListener(inActivityDelegate);
    }

    // === Overridden functions from AbstractInviteBaseView ===
    @Override
    protected boolean canFullScreen()
    {
        return false;
    }

    @Override
    protected void setupButtons(DimensionConverter converter)
    {
        super.setupButtons(converter);

        smsCaptionView = delegate.findViewById(R.id.EXP_button_sms_caption);
        // findViewById returns null when the layout lacks the id, so each caption is set only when
        // its view is present.
        if (smsCaptionView != null)
        {
            smsCaptionView.setText(stringsProvider.getTextMeSurveyText());
        }

        emailCaptionView = delegate.findViewById(R.id.EXP_button_email_caption);
        if (emailCaptionView != null)
        {
            emailCaptionView.setText(stringsProvider.getEmailMeSurveyText());
        }

    }

    @Override
    protected String getScreenDescription()
    {
        return stringsProvider.getSurveyInvitationScreenDescription();
    }

    @Override
    protected int getBodyResourceId()
    {
        return R.layout.exp_invite_body_contact;
    }

    @Override
    protected int getButtonsResourceId()
    {
        return R.layout.exp_invite_buttons_contact;
    }

    @Override
    protected void addInviteBody(IConfiguration inConfiguration)
    {
        super.addInviteBody(inConfiguration);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(stringsProvider.getContactInviteTitle());
        bodyText.setText(stringsProvider.getContactInviteText());
    }

    @Override
    protected void setupFooter()
    {
        super.setupFooter();
        smallPrint.setVisibility(View.GONE);
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // The listener is removed only when attaching succeeded, so the root view's observer stops
        // calling this view after it is destroyed.
        if (rootView != null)
        {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout()
    {
        adjustButtonHeights();
    }

    /**
     * Raises the shorter button to the taller one's height: left 120px and right 96px sets right
     * to 120. Setting layout params requests another layout and so another call, but once the
     * heights match neither branch runs and the loop settles.
     */
    private void adjustButtonHeights()
    {
        ViewGroup.LayoutParams params;
        if (leftButton.getHeight() > rightButton.getHeight())
        {
            params = rightButton.getLayoutParams();
            params.height = leftButton.getHeight();
            rightButton.setLayoutParams(params);
        }
        else if (rightButton.getHeight() > leftButton.getHeight())
        {
            params = leftButton.getLayoutParams();
            params.height = rightButton.getHeight();
            leftButton.setLayoutParams(params);
        }
    }

    private void attachLayoutListener(Activity delegate)
    {
        try
        {
            rootView = delegate.getWindow().getDecorView().getRootView();
           if (rootView != null)
           {
               rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
           }
        }
        catch (Exception e) {
            // A failure while reaching the root view or adding the listener is logged instead of
            // thrown, so construction still completes.
            EventLogger.logEvent(new ErrorEvent(e, true));
        }
    }
}
