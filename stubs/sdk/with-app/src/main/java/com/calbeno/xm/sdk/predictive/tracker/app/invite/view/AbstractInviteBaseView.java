// A stand-in for the survey SDK's AbstractInviteBaseView (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.predictive.tracker.app.invite.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.utils.DimensionConverter;
import com.calbeno.xm.sdk.common.utils.StringsProvider;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;

import java.io.IOException;
import java.io.InputStream;

/**
 * One screen of the invite flow and its parts (header, texts, buttons, footer). The stand-in
 * never shows an invite: rendering builds nothing, so the parts stay unset.
 */
public abstract class AbstractInviteBaseView {

    protected final AbstractInviteActivityDelegate delegate;
    protected final IConfiguration configuration;
    protected final StringsProvider stringsProvider;
    protected int baseColor;
    protected ImageView header;
    protected TextView titleText;
    protected TextView bodyText;
    protected View descriptionContainer;
    protected TextView footerTermsText;
    protected TextView smallPrint;
    protected View leftButton;
    protected View rightButton;

    protected AbstractInviteBaseView(AbstractInviteActivityDelegate delegate) {
        this.delegate = delegate;
        this.configuration = TrackingContext.getInstance().getConfiguration();
        this.stringsProvider = TrackingContext.getInstance().getStringsProvider();
    }

    protected abstract boolean canFullScreen();

    protected abstract String getScreenDescription();

    protected abstract int getBodyResourceId();

    protected abstract int getButtonsResourceId();

    /** Shows the screen; the stand-in shows nothing. */
    public void render(boolean firstScreen) {
    }

    public void onPostResume() {
    }

    public void onDestroy() {
    }

    protected void refreshContents() {
    }

    protected void resizeScreenForTablet() {
    }

    protected void setupHeader(IConfiguration inConfiguration) {
    }

    protected void addInviteBody(IConfiguration inConfiguration) {
    }

    protected void setupButtons(DimensionConverter converter) {
    }

    protected void setupFooter() {
    }

    protected void onAfterRender() {
    }

    /** The image of that name from the SDK's resources, or null when there is none. */
    protected static Bitmap loadBitmap(String imagePath, ClassLoader loader, Context context) {
        try (InputStream stream = loader.getResourceAsStream(imagePath)) {
            return stream == null ? null : BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            return null;
        }
    }
}
