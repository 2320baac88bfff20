/*
 * Builds the exit survey invite on the shared invite layout with the standard body and button
 * layouts. The buttons get exit-survey accept and decline wording, the title and body get
 * exit-survey text, and full screen is never allowed.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.view;

import android.widget.Button;

import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.ui.drawables.InviteButtonBackground;
import com.calbeno.xm.sdk.common.utils.DimensionConverter;
import com.calbeno.xm.sdk.common.utils.Util;
import com.calbeno.xm.sdk.predictive.R;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;

/**
 * <p>This class provides the implementation for the exit survey
 * invite dialog</p>
 */
public class ExitSurveyInviteView extends InviteLayoutView
{
    // == constructor ==
    public ExitSurveyInviteView(AbstractInviteActivityDelegate inActivityDelegate)
    {
        super(inActivityDelegate);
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

        // The right button becomes decline, drawn with the negative background and base-colored
        // text; the cast requires the layout's button view to be a Button.
        if (rightButton != null)
        {
            Button declineButton = (Button) rightButton;
            declineButton.setText(stringsProvider.getExitSurveyDeclineButtonText());
            declineButton.setBackground(InviteButtonBackground.enabledNegativeButton(delegate, converter, baseColor));
            declineButton.setTextColor(baseColor);
        }

        // The left button becomes accept, drawn with the positive background built from the base
        // color and white text.
        if (leftButton != null)
        {
            Button yesButton = (Button) leftButton;
            yesButton.setText(stringsProvider.getExitSurveyAcceptButtonText());
            yesButton.setBackground(InviteButtonBackground.enabledPositiveButton(delegate, converter, baseColor));
            yesButton.setTextColor(Util.getColorFromResource(delegate, R.color.EXP_white));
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
        return R.layout.exp_invite_body_standard;
    }

    @Override
    protected int getButtonsResourceId()
    {
        return R.layout.exp_invite_buttons_standard;
    }

    @Override
    protected void addInviteBody(IConfiguration inConfiguration)
    {
        // The exit-survey title and text are applied after the base body setup has run.
        super.addInviteBody(inConfiguration);
        titleText.setText(stringsProvider.getExitSurveyInviteTitle());
        bodyText.setText(stringsProvider.getExitSurveyInviteText());
    }
}
