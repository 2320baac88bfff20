/*
 * Shared base for the standard, exit survey and contact invites. It supplies the tablet resize,
 * while the screen description, layout ids and full-screen choice must come from each subclass,
 * since the versions here throw AbstractMethodError.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.view;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.calbeno.xm.sdk.predictive.R;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;

/**
 * <p>This class serves as the shared base view implementation for the
 * standard, exit survey and contact invitations</p>
 */
public class InviteLayoutView extends AbstractInviteBaseView
{

    // == constructor ==
    public InviteLayoutView(AbstractInviteActivityDelegate inActivityDelegate)
    {
        super(inActivityDelegate);
    }

    @Override
    protected void resizeScreenForTablet()
    {
        View inviteArea = delegate.findViewById(R.id.EXP_invite_area);
        ViewGroup.LayoutParams inviteLayoutParams = inviteArea.getLayoutParams();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        delegate.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final float width = 0.8f;
        // The invite area width is 80% of the shorter screen side, truncated to int: a 1600x2560
        // display gives 1280 pixels in either orientation. The height is left unchanged.
        inviteLayoutParams.width = (int) (Math.min(displayMetrics.heightPixels, displayMetrics.widthPixels) * width);

        inviteArea.setLayoutParams(inviteLayoutParams);
        refreshContents();
    }

    @Override
    protected boolean canFullScreen()
    {
        // Reached only when a subclass does not override it; the same holds for the three methods
        // below.
        throw new AbstractMethodError();
    }

    @Override
    protected String getScreenDescription()
    {
        throw new AbstractMethodError();
    }

    @Override
    protected int getBodyResourceId()
    {
        throw new AbstractMethodError();
    }

    @Override
    protected int getButtonsResourceId()
    {
        throw new AbstractMethodError();
    }
}
