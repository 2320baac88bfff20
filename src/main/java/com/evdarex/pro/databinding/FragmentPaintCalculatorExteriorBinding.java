/*
 * Binds the exterior paint calculator layout, whose root is a RelativeLayout, to typed fields for
 * its labels, image, button, holder LinearLayout, four PaintCalculatorQuantitySelectorView_ views
 * and a nested IncludeExteriorPaintCalculatorShareLayoutBinding. The inflate overloads build the
 * tree and pass it to bind. bind checks each id in order, wraps the included share layout in its
 * own binding, and only then calls the private constructor. The root is stored twice, privately
 * for getRoot and publicly as rootView, and both hold the same object. Any lookup that returns
 * null aborts bind with an exception that names the missing id.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;
import com.evdarex.pro.view.PaintCalculatorQuantitySelectorView_;

public final class FragmentPaintCalculatorExteriorBinding implements ViewBinding {
    /**
     * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
     * bind assigns the same view.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final AppCompatImageView caretIndicator;

    @NonNull
    public final LinearLayout gallonsHolderView;

    @NonNull
    public final AppCompatTextView gallonsPerCoatForWalls;

    @NonNull
    public final AppCompatTextView labelForGallonsPerCoatForWalls;

    @NonNull
    public final PaintCalculatorQuantitySelectorView_ numberOfDoorsPaddle;

    @NonNull
    public final PaintCalculatorQuantitySelectorView_ numberOfWindowsPaddle;

    /**
     * Same object as rootView_, exposed publicly; it is not looked up by id but taken from the
     * cast root passed to bind.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton saveThisButton;

    /**
     * Holds a nested binding rather than a View, so the included layout's children are read
     * through that object's own fields.
     */
    @NonNull
    public final IncludeExteriorPaintCalculatorShareLayoutBinding shareLayoutContainer;

    @NonNull
    public final AppCompatTextView squareFeetForWalls;

    @NonNull
    public final PaintCalculatorQuantitySelectorView_ totalDistancePaddle;

    @NonNull
    public final PaintCalculatorQuantitySelectorView_ totalHeightPaddle;

    @NonNull
    public final AppCompatTextView wallsLabel;

    private FragmentPaintCalculatorExteriorBinding(@NonNull RelativeLayout rootView_,
            @NonNull AppCompatImageView caretIndicator,
            @NonNull LinearLayout gallonsHolderView,
            @NonNull AppCompatTextView gallonsPerCoatForWalls,
            @NonNull AppCompatTextView labelForGallonsPerCoatForWalls,
            @NonNull PaintCalculatorQuantitySelectorView_ numberOfDoorsPaddle,
            @NonNull PaintCalculatorQuantitySelectorView_ numberOfWindowsPaddle,
            @NonNull RelativeLayout rootView, @NonNull AppCompatButton saveThisButton,
            @NonNull IncludeExteriorPaintCalculatorShareLayoutBinding shareLayoutContainer,
            @NonNull AppCompatTextView squareFeetForWalls,
            @NonNull PaintCalculatorQuantitySelectorView_ totalDistancePaddle,
            @NonNull PaintCalculatorQuantitySelectorView_ totalHeightPaddle,
            @NonNull AppCompatTextView wallsLabel) {
        this.rootView_ = rootView_;
        this.caretIndicator = caretIndicator;
        this.gallonsHolderView = gallonsHolderView;
        this.gallonsPerCoatForWalls = gallonsPerCoatForWalls;
        this.labelForGallonsPerCoatForWalls = labelForGallonsPerCoatForWalls;
        this.numberOfDoorsPaddle = numberOfDoorsPaddle;
        this.numberOfWindowsPaddle = numberOfWindowsPaddle;
        this.rootView = rootView;
        this.saveThisButton = saveThisButton;
        this.shareLayoutContainer = shareLayoutContainer;
        this.squareFeetForWalls = squareFeetForWalls;
        this.totalDistancePaddle = totalDistancePaddle;
        this.totalHeightPaddle = totalHeightPaddle;
        this.wallsLabel = wallsLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentPaintCalculatorExteriorBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, layout attributes on the layout root are not turned into layout params
        // at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaintCalculatorExteriorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to LayoutInflater: passing false makes inflate return the
        // layout root, which bind needs, while a given parent still supplies matching layout
        // params.
        View root = inflater.inflate(R.layout.fragment_paint_calculator_exterior, parent, false);
        // A true flag with a null parent fails at addView, so callers must pass a parent whenever
        // they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaintCalculatorExteriorBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below.
        int id;
        // id is reassigned before each lookup, so the throw below reports exactly the view that
        // was absent; if several are absent, only the first in this order is named.
        missingId: {
            id = R.id.caretIndicator;
            AppCompatImageView caretIndicator = ViewBindings.findChildViewById(rootView, id);
            if (caretIndicator == null) {
                break missingId;
            }

            id = R.id.gallonsHolderView;
            LinearLayout gallonsHolderView = ViewBindings.findChildViewById(rootView, id);
            if (gallonsHolderView == null) {
                break missingId;
            }

            id = R.id.gallonsPerCoatForWalls;
            AppCompatTextView gallonsPerCoatForWalls = ViewBindings.findChildViewById(rootView, id);
            if (gallonsPerCoatForWalls == null) {
                break missingId;
            }

            id = R.id.labelForGallonsPerCoatForWalls;
            AppCompatTextView labelForGallonsPerCoatForWalls = ViewBindings.findChildViewById(rootView, id);
            if (labelForGallonsPerCoatForWalls == null) {
                break missingId;
            }

            id = R.id.numberOfDoorsPaddle;
            PaintCalculatorQuantitySelectorView_ numberOfDoorsPaddle = ViewBindings.findChildViewById(rootView, id);
            if (numberOfDoorsPaddle == null) {
                break missingId;
            }

            id = R.id.numberOfWindowsPaddle;
            PaintCalculatorQuantitySelectorView_ numberOfWindowsPaddle = ViewBindings.findChildViewById(rootView, id);
            if (numberOfWindowsPaddle == null) {
                break missingId;
            }

            // This cast becomes the public rootView argument; if the root is not a RelativeLayout
            // it throws ClassCastException here, before the remaining lookups run.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.saveThisButton;
            AppCompatButton saveThisButton = ViewBindings.findChildViewById(rootView, id);
            if (saveThisButton == null) {
                break missingId;
            }

            id = R.id.shareLayoutContainer;
            // Taken as a plain View because the include is wrapped by its own binding class rather
            // than stored as a widget.
            View shareLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (shareLayoutContainer == null) {
                break missingId;
            }
            // Runs the nested binding's own lookups on the included subtree before the remaining
            // ids here are checked.
            IncludeExteriorPaintCalculatorShareLayoutBinding binding_shareLayoutContainer = IncludeExteriorPaintCalculatorShareLayoutBinding.bind(shareLayoutContainer);

            id = R.id.squareFeetForWalls;
            AppCompatTextView squareFeetForWalls = ViewBindings.findChildViewById(rootView, id);
            if (squareFeetForWalls == null) {
                break missingId;
            }

            id = R.id.totalDistancePaddle;
            PaintCalculatorQuantitySelectorView_ totalDistancePaddle = ViewBindings.findChildViewById(rootView, id);
            if (totalDistancePaddle == null) {
                break missingId;
            }

            id = R.id.totalHeightPaddle;
            PaintCalculatorQuantitySelectorView_ totalHeightPaddle = ViewBindings.findChildViewById(rootView, id);
            if (totalHeightPaddle == null) {
                break missingId;
            }

            id = R.id.wallsLabel;
            AppCompatTextView wallsLabel = ViewBindings.findChildViewById(rootView, id);
            if (wallsLabel == null) {
                break missingId;
            }

            // rootView is cast again for rootView_, and the local rootView_ is passed for the
            // public rootView, so getRoot and the rootView field return the same instance.
            return new FragmentPaintCalculatorExteriorBinding((RelativeLayout) rootView, caretIndicator,
                    gallonsHolderView, gallonsPerCoatForWalls, labelForGallonsPerCoatForWalls,
                    numberOfDoorsPaddle, numberOfWindowsPaddle, rootView_, saveThisButton,
                    binding_shareLayoutContainer, squareFeetForWalls, totalDistancePaddle,
                    totalHeightPaddle, wallsLabel);
        }
        // Converts the last tried id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
