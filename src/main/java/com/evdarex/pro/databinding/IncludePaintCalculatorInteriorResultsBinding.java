/*
 * Binds the views of the interior paint calculator results layout, which is inflated straight into
 * a caller-supplied parent instead of a root of its own. The parent becomes the binding's root.
 * bind searches it for a caret image, a save button, and ceiling and walls text views for square
 * feet and gallons per coat, each with its label. Two holder layouts are optional: they are looked
 * up without a null check and stay null when the view tree lacks them. Every other view is
 * required, and a missing one makes bind throw with that view's resource name.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class IncludePaintCalculatorInteriorResultsBinding implements ViewBinding {
    /**
     * Holds the parent passed to inflate, or whatever view bind was given, rather than a view from
     * the layout. No cast is made, so its type stays plain View.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView caretIndicator;

    /**
     * May be null. bind stores whatever findChildViewById returned without failing, so callers
     * must check before use.
     */
    @Nullable
    public final LinearLayout ceilingHolderView;

    @NonNull
    public final AppCompatTextView ceilingLabel;

    @NonNull
    public final AppCompatTextView gallonsPerCoatForCeiling;

    @NonNull
    public final AppCompatTextView gallonsPerCoatForWalls;

    @NonNull
    public final AppCompatTextView labelForGallonsPerCoatForCeiling;

    @NonNull
    public final AppCompatTextView labelForGallonsPerCoatForWalls;

    @NonNull
    public final AppCompatButton saveThisButton;

    @NonNull
    public final AppCompatTextView squareFeetForCeiling;

    @NonNull
    public final AppCompatTextView squareFeetForWalls;

    /**
     * Nullable for the same reason as ceilingHolderView. The two are looked up independently, so
     * one can be present while the other is null.
     */
    @Nullable
    public final LinearLayout wallsHolderView;

    @NonNull
    public final AppCompatTextView wallsLabel;

    private IncludePaintCalculatorInteriorResultsBinding(@NonNull View rootView,
            @NonNull AppCompatImageView caretIndicator, @Nullable LinearLayout ceilingHolderView,
            @NonNull AppCompatTextView ceilingLabel, @NonNull AppCompatTextView gallonsPerCoatForCeiling,
            @NonNull AppCompatTextView gallonsPerCoatForWalls,
            @NonNull AppCompatTextView labelForGallonsPerCoatForCeiling,
            @NonNull AppCompatTextView labelForGallonsPerCoatForWalls, @NonNull AppCompatButton saveThisButton,
            @NonNull AppCompatTextView squareFeetForCeiling, @NonNull AppCompatTextView squareFeetForWalls,
            @Nullable LinearLayout wallsHolderView, @NonNull AppCompatTextView wallsLabel) {
        this.rootView = rootView;
        this.caretIndicator = caretIndicator;
        this.ceilingHolderView = ceilingHolderView;
        this.ceilingLabel = ceilingLabel;
        this.gallonsPerCoatForCeiling = gallonsPerCoatForCeiling;
        this.gallonsPerCoatForWalls = gallonsPerCoatForWalls;
        this.labelForGallonsPerCoatForCeiling = labelForGallonsPerCoatForCeiling;
        this.labelForGallonsPerCoatForWalls = labelForGallonsPerCoatForWalls;
        this.saveThisButton = saveThisButton;
        this.squareFeetForCeiling = squareFeetForCeiling;
        this.squareFeetForWalls = squareFeetForWalls;
        this.wallsHolderView = wallsHolderView;
        this.wallsLabel = wallsLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent. The layout's views are added directly into parent,
     * and parent is then bound as the root.
     */
    @NonNull
    public static IncludePaintCalculatorInteriorResultsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time. This check fails fast with the parameter name
        // before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content because parent is non-null. The returned
        // view is ignored, and parent itself is searched by bind.
        inflater.inflate(R.layout.include_paint_calculator_interior_results, parent);
        return bind(parent);
    }

    @NonNull
    public static IncludePaintCalculatorInteriorResultsBinding bind(@NonNull View rootView) {
        // id is updated before each required lookup so the message after the block names the view
        // that was missing. The optional lookups use their ids inline and leave id unchanged.
        int id;
        missingId: {
            id = R.id.caretIndicator;
            AppCompatImageView caretIndicator = ViewBindings.findChildViewById(rootView, id);
            if (caretIndicator == null) {
                break missingId;
            }
            // Optional view, may be absent in some layout variants
            LinearLayout ceilingHolderView = ViewBindings.findChildViewById(rootView, R.id.ceilingHolderView);
            id = R.id.ceilingLabel;
            AppCompatTextView ceilingLabel = ViewBindings.findChildViewById(rootView, id);
            if (ceilingLabel == null) {
                break missingId;
            }
            id = R.id.gallonsPerCoatForCeiling;
            AppCompatTextView gallonsPerCoatForCeiling = ViewBindings.findChildViewById(rootView, id);
            if (gallonsPerCoatForCeiling == null) {
                break missingId;
            }
            id = R.id.gallonsPerCoatForWalls;
            AppCompatTextView gallonsPerCoatForWalls = ViewBindings.findChildViewById(rootView, id);
            if (gallonsPerCoatForWalls == null) {
                break missingId;
            }
            id = R.id.labelForGallonsPerCoatForCeiling;
            AppCompatTextView labelForGallonsPerCoatForCeiling = ViewBindings.findChildViewById(rootView, id);
            if (labelForGallonsPerCoatForCeiling == null) {
                break missingId;
            }
            id = R.id.labelForGallonsPerCoatForWalls;
            AppCompatTextView labelForGallonsPerCoatForWalls = ViewBindings.findChildViewById(rootView, id);
            if (labelForGallonsPerCoatForWalls == null) {
                break missingId;
            }
            id = R.id.saveThisButton;
            AppCompatButton saveThisButton = ViewBindings.findChildViewById(rootView, id);
            if (saveThisButton == null) {
                break missingId;
            }
            id = R.id.squareFeetForCeiling;
            AppCompatTextView squareFeetForCeiling = ViewBindings.findChildViewById(rootView, id);
            if (squareFeetForCeiling == null) {
                break missingId;
            }
            id = R.id.squareFeetForWalls;
            AppCompatTextView squareFeetForWalls = ViewBindings.findChildViewById(rootView, id);
            if (squareFeetForWalls == null) {
                break missingId;
            }
            // Optional view, may be absent in some layout variants
            LinearLayout wallsHolderView = ViewBindings.findChildViewById(rootView, R.id.wallsHolderView);
            id = R.id.wallsLabel;
            AppCompatTextView wallsLabel = ViewBindings.findChildViewById(rootView, id);
            if (wallsLabel == null) {
                break missingId;
            }
            // Reached only when all ten required views were found. The two holder arguments may
            // still be null.
            return new IncludePaintCalculatorInteriorResultsBinding(rootView, caretIndicator, ceilingHolderView,
                    ceilingLabel, gallonsPerCoatForCeiling, gallonsPerCoatForWalls, labelForGallonsPerCoatForCeiling,
                    labelForGallonsPerCoatForWalls, saveThisButton, squareFeetForCeiling, squareFeetForWalls,
                    wallsHolderView, wallsLabel);
        }
        // If wallsLabel were the missing view, id would still hold R.id.wallsLabel here, because
        // the wallsHolderView lookup just before it did not overwrite id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
