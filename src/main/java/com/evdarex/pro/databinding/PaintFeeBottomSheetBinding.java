/*
 * Binds a bottom sheet layout rooted in a LinearLayout that holds three TextViews, found under the
 * ids closePaintFeeBottomSheetIcon, learnMorePaintFeeButton and paintFeeBottomSheetContainer.
 * Callers inflate it detached, optionally adding it to a parent, or call bind on an existing view.
 * bind finds all three children by id and throws with the name of the first missing one, so a
 * returned binding never holds a null view.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class PaintFeeBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView closePaintFeeBottomSheetIcon;

    @NonNull
    public final TextView learnMorePaintFeeButton;

    @NonNull
    public final TextView paintFeeBottomSheetContainer;

    private PaintFeeBottomSheetBinding(@NonNull LinearLayout rootView,
            @NonNull TextView closePaintFeeBottomSheetIcon, @NonNull TextView learnMorePaintFeeButton,
            @NonNull TextView paintFeeBottomSheetContainer) {
        this.rootView = rootView;
        this.closePaintFeeBottomSheetIcon = closePaintFeeBottomSheetIcon;
        this.learnMorePaintFeeButton = learnMorePaintFeeButton;
        this.paintFeeBottomSheetContainer = paintFeeBottomSheetContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaintFeeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaintFeeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own LinearLayout, which bind
        // casts, rather than the parent.
        View root = inflater.inflate(R.layout.paint_fee_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaintFeeBottomSheetBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the message after the block names the missing view. If
        // learnMorePaintFeeButton is absent, control breaks with id equal to
        // R.id.learnMorePaintFeeButton, and the close icon found earlier is discarded.
        int id;
        missingId: {
            id = R.id.closePaintFeeBottomSheetIcon;
            TextView closePaintFeeBottomSheetIcon = ViewBindings.findChildViewById(rootView, id);
            if (closePaintFeeBottomSheetIcon == null) {
                break missingId;
            }
            id = R.id.learnMorePaintFeeButton;
            TextView learnMorePaintFeeButton = ViewBindings.findChildViewById(rootView, id);
            if (learnMorePaintFeeButton == null) {
                break missingId;
            }
            id = R.id.paintFeeBottomSheetContainer;
            TextView paintFeeBottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
            if (paintFeeBottomSheetContainer == null) {
                break missingId;
            }
            // The root is cast only here, after all lookups. A missing child is therefore reported
            // before a root that is not a LinearLayout could raise ClassCastException.
            return new PaintFeeBottomSheetBinding((LinearLayout) rootView, closePaintFeeBottomSheetIcon,
                    learnMorePaintFeeButton, paintFeeBottomSheetContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
