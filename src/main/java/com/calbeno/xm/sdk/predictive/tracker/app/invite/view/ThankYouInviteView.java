/*
 * Shows a thank-you screen that closes itself after a fixed delay. Setup fills a single close
 * button, the thank-you title and reach-out body, and a header image with a default file name. The
 * footer setup also starts a four-second CountDownTimer whose finish closes the activity and, for
 * notification types other than exit invite and in-session, broadcasts a request to begin
 * recording. Once rendered, any soft keyboard is hidden.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.ui.drawables.InviteButtonBackground;
import com.calbeno.xm.sdk.common.utils.DimensionConverter;
import com.calbeno.xm.sdk.common.utils.Util;
import com.calbeno.xm.sdk.predictive.R;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;

import java.util.Objects;

/**
 * <p>This class provides the implementation for the Thank You Invite
 * dialog</p>
 */
public class ThankYouInviteView extends AbstractInviteBaseView
{

    /**
     * Delay before the dialog closes; the timer multiplies it by 1000, so 4 gives 4000 ms.
     */
    private final int closeDelaySeconds = 4;

    public ThankYouInviteView(AbstractInviteActivityDelegate inActivityDelegate)
    {
        super(inActivityDelegate);
    }

    private boolean shouldRequestRecording()
    {
        IConfiguration.NotificationType notificationType = configuration.getNotificationType();
        // Recording is requested for every type except EXIT_INVITE and IN_SESSION, which includes
        // a null type.
        return notificationType != IConfiguration.NotificationType.EXIT_INVITE
               && notificationType != IConfiguration.NotificationType.IN_SESSION;
    }

    private void requestBeginRecording()
    {
        // The broadcast goes through the core context's dispatcher, with the respondent type
        // marked as predictive.
        Intent beginBroadcastIntent = new Intent("com.calbeno.xm.dba.requestBeginRecording");
        beginBroadcastIntent.putExtra("RespondentType", "PREDICTIVE");
        CoreContext.getInstance().getBroadcastIntentDispatcher().sendBroadcast(beginBroadcastIntent);
    }

    // === Overridden functions from AbstractInviteBaseView ===
    @Override
    protected boolean canFullScreen()
    {
        // Full screen is allowed for all notification types except EXIT_SURVEY.
        return configuration.getNotificationType() != IConfiguration.NotificationType.EXIT_SURVEY;
    }

    @Override
    protected void setupButtons(DimensionConverter converter)
    {
        super.setupButtons(converter);

        // Only the left button is configured; it closes the window and is enabled and given focus.
        Button closeWindowButton = (Button) leftButton;
        closeWindowButton.setText(stringsProvider.getCloseThisWindowText());
        closeWindowButton.setBackground(InviteButtonBackground.enabledPositiveButton(delegate, converter, baseColor));
        closeWindowButton.setTextColor(Util.getColorFromResource(delegate, R.color.EXP_white));
        closeWindowButton.setEnabled(true);
        closeWindowButton.requestFocus();
    }

    @Override
    protected String getScreenDescription()
    {
        return stringsProvider.getThankYouScreenDescription();
    }

    @Override
    protected int getBodyResourceId()
    {
        return R.layout.exp_invite_body_contact;
    }

    @Override
    protected int getButtonsResourceId()
    {
        return R.layout.exp_invite_buttons_submit;
    }

    @Override
    protected void addInviteBody(IConfiguration inConfiguration)
    {
        super.addInviteBody(inConfiguration);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(stringsProvider.getThankYouText());
        bodyText.setText(stringsProvider.getReachOutText());
        // Sending accessibility focus to the description container lets a screen reader move to
        // the thank-you text once it is set.
        descriptionContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    @Override
    protected void setupFooter()
    {
        super.setupFooter();
        footerTermsText.setVisibility(View.GONE);

        // The timer ticks every second with nothing to do; only onFinish matters, four seconds
        // after the footer is set up.
        new CountDownTimer(closeDelaySeconds * 1000, 1000)
        {
            public void onTick(long millisUntilFinished)
            {
                // do nothing
            }

            public void onFinish()
            {
                // The activity is finished before the recording broadcast is sent.
                delegate.finish();

                if (shouldRequestRecording())
                {
                    requestBeginRecording();
                }
            }
        }.start();
    }

    @Override
    protected void setupHeader(IConfiguration inConfiguration)
    {
        String headerImagePath = inConfiguration.getInvite().getHeader();
        // A null or empty header path falls back to a default file name.
        if (headerImagePath == null || headerImagePath.length() == 0)
        {
            headerImagePath = "exp_custom_header.png";
        }

        ClassLoader loader = Objects.requireNonNull(getClass().getClassLoader());
        Bitmap headerBitmap = AbstractInviteBaseView.loadBitmap(headerImagePath, loader, delegate);

        // When no bitmap can be loaded, the header is hidden rather than left blank.
        if (headerBitmap == null)
        {
            header.setVisibility(View.GONE);
        }
        else
        {
            header.setVisibility(View.VISIBLE);
            header.setImageBitmap(headerBitmap);
        }
    }

    @Override
    protected void onAfterRender()
    {
        View focusedView = delegate.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) delegate.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
        {
            // With no focused view, a null window token is passed.
            IBinder focusWindow = (focusedView != null) ? focusedView.getWindowToken() : null;
            imm.hideSoftInputFromWindow(focusWindow, 0);
        }
    }
}
