/*
 * Binds the interior paint calculator layout, rooted in a RelativeLayout, to four
 * PaintCalculatorQuantitySelectorView_ fields and a nested
 * IncludeInteriorPaintCalculatorShareLayoutBinding for its included share section. Inflation
 * always runs through bind. bind finds each child by id in a fixed order, wraps the include in its
 * own binding and then calls the private constructor. The root is held twice, as the private
 * rootView_ behind getRoot and as the public rootView field, and both are the same instance.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;
import com.evdarex.pro.view.PaintCalculatorQuantitySelectorView_;

public final class FragmentPaintCalculatorInteriorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final PaintCalculatorQuantitySelectorView_ numberOfDoorsPaddle;

    @NonNull
    public final PaintCalculatorQuantitySelectorView_ numberOfWindowsPaddle;

    /**
     * Not found by id; bind fills it with the cast root, so it is the same view that getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * A binding over the included layout, not a View; its children are read through its own
     * fields.
     */
    @NonNull
    public final IncludeInteriorPaintCalculatorShareLayoutBinding shareLayoutContainer;

    @NonNull
    public final PaintCalculatorQuantitySelectorView_ totalHeightPaddle;

    @NonNull
    public final PaintCalculatorQuantitySelectorView_ totalWidthPaddle;

    private FragmentPaintCalculatorInteriorBinding(@NonNull RelativeLayout rootView_,
            @NonNull PaintCalculatorQuantitySelectorView_ numberOfDoorsPaddle,
            @NonNull PaintCalculatorQuantitySelectorView_ numberOfWindowsPaddle,
            @NonNull RelativeLayout rootView,
            @NonNull IncludeInteriorPaintCalculatorShareLayoutBinding shareLayoutContainer,
            @NonNull PaintCalculatorQuantitySelectorView_ totalHeightPaddle,
            @NonNull PaintCalculatorQuantitySelectorView_ totalWidthPaddle) {
        this.rootView_ = rootView_;
        this.numberOfDoorsPaddle = numberOfDoorsPaddle;
        this.numberOfWindowsPaddle = numberOfWindowsPaddle;
        this.rootView = rootView;
        this.shareLayoutContainer = shareLayoutContainer;
        this.totalHeightPaddle = totalHeightPaddle;
        this.totalWidthPaddle = totalWidthPaddle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentPaintCalculatorInteriorBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaintCalculatorInteriorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root that bind expects;
        // the parent only provides layout params.
        View root = inflater.inflate(R.layout.fragment_paint_calculator_interior, parent, false);
        // attachToParent true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaintCalculatorInteriorBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below.
        int id;
        // Before each lookup, id takes the next view's id, so at a break it still names the view
        // that was not found.
        missingId: {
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

            // Throws ClassCastException if the root is not a RelativeLayout; it runs between
            // lookups, so the two selector ids above are checked first.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.shareLayoutContainer;
            View shareLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (shareLayoutContainer == null) {
                break missingId;
            }
            // The nested bind works on the included subtree, so that layout's own views are
            // checked here, before the height and width selectors.
            IncludeInteriorPaintCalculatorShareLayoutBinding binding_shareLayoutContainer = IncludeInteriorPaintCalculatorShareLayoutBinding.bind(shareLayoutContainer);

            id = R.id.totalHeightPaddle;
            PaintCalculatorQuantitySelectorView_ totalHeightPaddle = ViewBindings.findChildViewById(rootView, id);
            if (totalHeightPaddle == null) {
                break missingId;
            }

            id = R.id.totalWidthPaddle;
            PaintCalculatorQuantitySelectorView_ totalWidthPaddle = ViewBindings.findChildViewById(rootView, id);
            if (totalWidthPaddle == null) {
                break missingId;
            }

            return new FragmentPaintCalculatorInteriorBinding((RelativeLayout) rootView,
                    numberOfDoorsPaddle, numberOfWindowsPaddle, rootView_,
                    binding_shareLayoutContainer, totalHeightPaddle, totalWidthPaddle);
        }
        // Turns the remembered id into its package:type/entry name so the message identifies the
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
