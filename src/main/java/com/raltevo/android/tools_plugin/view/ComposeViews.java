/*
 * Locates the Compose owner view behind an Android view and derives from it a clipped bounds
 * rectangle for the Compose root when that root sits above the window top. findComposeOwner
 * accepts an owner view directly or searches one level of an AbstractComposeView. wrapOwnerView
 * keeps the result in an OwnerViewRef, which getVisibleComposeBounds then reads.
 */
package com.raltevo.android.tools_plugin.view;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewRootForTest;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.model.factory.DeviceFactory;
import com.soltefen.mobile.view.ViewUtils;

public class ComposeViews {

    public static final Logger logger = LogFactory.getLogger(ComposeViews.class);

    public static ViewRootForTest toViewRootForTest(View view) {
        return view instanceof ViewRootForTest ? (ViewRootForTest) view : null;
    }

    public static boolean isComposeContainer(View view) {
        return view instanceof AbstractComposeView;
    }

    public static boolean isOwnerView(View view) {
        return view instanceof Owner;
    }

    /**
     * Only direct children are searched, and the first Owner among them wins; any other view
     * yields null.
     */
    public static View findComposeOwner(View view) {
        if (isOwnerView(view)) {
            return view;
        } else if (isComposeContainer(view)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (isOwnerView(group.getChildAt(i))) {
                    return group.getChildAt(i);
                }
            }
        }
        return null;
    }

    public static OwnerViewRef wrapOwnerView(View view) {
        View ownerView = findComposeOwner(view);
        if (ownerView == null) {
            return null;
        }
        return new OwnerViewRef(ownerView);
    }

    /**
     * Returns null unless every gate passes. The visible area must be at least 80% of the screen,
     * at least 20% of the root view's height must lie below the window's visible frame, the view
     * must be no taller than the screen, and the Compose root must exist with nonzero size. Even
     * then a rectangle is produced only when the root's window top is negative.
     */
    public static Rect getVisibleComposeBounds(OwnerViewRef ownerWrapper) {
        if (ownerWrapper == null) {
            logger.log('e', "ownerWrapper is NULL!");
            return null;
        }
        if (ownerWrapper.getOwner() == null || ownerWrapper.getView() == null) {
            logger.log('e', "ownerWrapper contains null WR, isOwner: " + (ownerWrapper.getOwner() == null) + " isViewNull: " + (ownerWrapper.getView() == null));
            return null;
        }
        final View view = ownerWrapper.getView();
        final Owner owner = ownerWrapper.getOwner();
        final Rect visibleBounds = ViewUtils.getVisibleBounds(view);
        DisplayMetrics displayMetrics = DeviceFactory.getDisplayMetrics(view.getContext());
        if (displayMetrics != null) {
            float visibleArea = visibleBounds.width() * visibleBounds.height();
            float screenArea = displayMetrics.widthPixels * displayMetrics.heightPixels;
            // Example: on a 1080x2400 screen a visible 1080x1800 region gives 1,944,000 /
            // 2,592,000 = 0.75, below 0.8, so the result is null. Null metrics skip this test but
            // still give null at the height check below.
            if (visibleArea / screenArea < 0.8) {
                return null;
            }
        }
        // Soft Keyboard
        Rect rootRect = new Rect();
        View rootView = view.getRootView();
        rootView.getWindowVisibleDisplayFrame(rootRect);
        // Example: root bottom 2400 and visible frame bottom 1500 give 900 / 2400 = 0.375, enough
        // to continue.
        float covered = (float) (rootView.getBottom() - rootRect.bottom) / rootView.getBottom();
        if (covered < .2) {
            return null;
        }
        if (displayMetrics == null || view.getHeight() > displayMetrics.heightPixels) {
            return null;
        }
        LayoutNode root = owner.getRoot();
        if (root == null) {
            return null;
        }
        if (root.getWidth() == 0 && root.getHeight() == 0) {
            return null;
        }
        androidx.compose.ui.geometry.Rect rect = LayoutCoordinatesKt.boundsInWindow(root.getCoordinates());
        int l = Math.round(rect.getLeft());
        int t = Math.round(rect.getTop());
        int r = Math.round(rect.getRight());
        Rect resultRect = null;
        if (t < 0) {
            // The rectangle runs from the window top down to b. Example: t = -300, rootRect.top =
            // 60 and view top 0 give b = |-300 - 60| = 360.
            int b = Math.abs(t - (rootRect.top + view.getTop()));
            logger.log('d', "Keyboard is up! end is at %s rootRect.top should be: %s", t, b);
            resultRect = new Rect(l, 0, r, b);
        }
        return resultRect;
    }
}
