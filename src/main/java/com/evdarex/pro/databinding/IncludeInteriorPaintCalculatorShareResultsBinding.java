/*
 * Holds typed references to the views of the interior paint share-results layout. Its LinearLayout
 * root is split into a ceiling block and a walls block, and each block has a label, a square-feet
 * text, and a gallons-per-coat value with its own label. Callers get an instance from inflate,
 * which inflates the layout detached and passes the new root to bind. They can also call bind
 * directly on a view that already holds the layout. bind looks up every required child by id and
 * either builds the binding or throws naming the first missing id, so a returned binding has no
 * null fields.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class IncludeInteriorPaintCalculatorShareResultsBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same LinearLayout object here and to
     * calculationsContainer, so both fields refer to one view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind passes the root view itself, so changing this container's children
     * or layout params changes the whole inflated layout.
     */
    @NonNull
    public final LinearLayout calculationsContainer;

    @NonNull
    public final RelativeLayout calculationsContainerForCeiling;

    @NonNull
    public final RelativeLayout calculationsContainerForWalls;

    @NonNull
    public final AppCompatTextView ceilingLabel;

    @NonNull
    public final AppCompatTextView gallonsPerCoatForCeilingInShareView;

    @NonNull
    public final AppCompatTextView gallonsPerCoatForWallsInShareView;

    @NonNull
    public final AppCompatTextView gallonsPerCoatLabelForCeilingInShareView;

    @NonNull
    public final AppCompatTextView gallonsPerCoatLabelForWallsInShareView;

    @NonNull
    public final AppCompatTextView squareFeetForCeilingInShareView;

    @NonNull
    public final AppCompatTextView squareFeetForWallsInShareView;

    @NonNull
    public final AppCompatTextView wallsLabel;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view, so the
     * constructor just stores the references.
     */
    private IncludeInteriorPaintCalculatorShareResultsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout calculationsContainer,
            @NonNull RelativeLayout calculationsContainerForCeiling,
            @NonNull RelativeLayout calculationsContainerForWalls,
            @NonNull AppCompatTextView ceilingLabel,
            @NonNull AppCompatTextView gallonsPerCoatForCeilingInShareView,
            @NonNull AppCompatTextView gallonsPerCoatForWallsInShareView,
            @NonNull AppCompatTextView gallonsPerCoatLabelForCeilingInShareView,
            @NonNull AppCompatTextView gallonsPerCoatLabelForWallsInShareView,
            @NonNull AppCompatTextView squareFeetForCeilingInShareView,
            @NonNull AppCompatTextView squareFeetForWallsInShareView,
            @NonNull AppCompatTextView wallsLabel) {
        this.rootView = rootView;
        this.calculationsContainer = calculationsContainer;
        this.calculationsContainerForCeiling = calculationsContainerForCeiling;
        this.calculationsContainerForWalls = calculationsContainerForWalls;
        this.ceilingLabel = ceilingLabel;
        this.gallonsPerCoatForCeilingInShareView = gallonsPerCoatForCeilingInShareView;
        this.gallonsPerCoatForWallsInShareView = gallonsPerCoatForWallsInShareView;
        this.gallonsPerCoatLabelForCeilingInShareView = gallonsPerCoatLabelForCeilingInShareView;
        this.gallonsPerCoatLabelForWallsInShareView = gallonsPerCoatLabelForWallsInShareView;
        this.squareFeetForCeilingInShareView = squareFeetForCeilingInShareView;
        this.squareFeetForWallsInShareView = squareFeetForWallsInShareView;
        this.wallsLabel = wallsLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means no parent LayoutParams are generated for the root, and the root
     * comes back unattached for the caller to place.
     */
    @NonNull
    public static IncludeInteriorPaintCalculatorShareResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeInteriorPaintCalculatorShareResultsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true. Attaching here would make
        // inflate return the parent instead of the layout's LinearLayout, and bind's cast and
        // lookups expect the latter. Attachment is done separately through addView.
        View root = inflater.inflate(R.layout.include_interior_paint_calculator_share_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup assigns id before searching. When a view is missing, the break leaves id holding
     * the id that failed, and the code after the block can name it. For example, if ceilingLabel
     * is absent, id equals R.id.ceilingLabel when control reaches getResourceName.
     */
    @NonNull
    public static IncludeInteriorPaintCalculatorShareResultsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes first, so a root that is not a LinearLayout fails with
            // ClassCastException before any child lookup. This same object later becomes both
            // rootView and calculationsContainer.
            LinearLayout root = (LinearLayout) rootView;
            id = R.id.calculationsContainerForCeiling;
            // findChildViewById searches the root's descendants and returns null when none has
            // this id. The break then skips the remaining nine lookups.
            RelativeLayout calculationsContainerForCeiling = ViewBindings.findChildViewById(rootView, id);
            if (calculationsContainerForCeiling == null) {
                break missingId;
            }
            id = R.id.calculationsContainerForWalls;
            RelativeLayout calculationsContainerForWalls = ViewBindings.findChildViewById(rootView, id);
            if (calculationsContainerForWalls == null) {
                break missingId;
            }
            id = R.id.ceilingLabel;
            AppCompatTextView ceilingLabel = ViewBindings.findChildViewById(rootView, id);
            if (ceilingLabel == null) {
                break missingId;
            }
            id = R.id.gallonsPerCoatForCeilingInShareView;
            AppCompatTextView gallonsPerCoatForCeilingInShareView = ViewBindings.findChildViewById(rootView, id);
            if (gallonsPerCoatForCeilingInShareView == null) {
                break missingId;
            }
            id = R.id.gallonsPerCoatForWallsInShareView;
            AppCompatTextView gallonsPerCoatForWallsInShareView = ViewBindings.findChildViewById(rootView, id);
            if (gallonsPerCoatForWallsInShareView == null) {
                break missingId;
            }
            id = R.id.gallonsPerCoatLabelForCeilingInShareView;
            AppCompatTextView gallonsPerCoatLabelForCeilingInShareView = ViewBindings.findChildViewById(rootView, id);
            if (gallonsPerCoatLabelForCeilingInShareView == null) {
                break missingId;
            }
            id = R.id.gallonsPerCoatLabelForWallsInShareView;
            AppCompatTextView gallonsPerCoatLabelForWallsInShareView = ViewBindings.findChildViewById(rootView, id);
            if (gallonsPerCoatLabelForWallsInShareView == null) {
                break missingId;
            }
            id = R.id.squareFeetForCeilingInShareView;
            AppCompatTextView squareFeetForCeilingInShareView = ViewBindings.findChildViewById(rootView, id);
            if (squareFeetForCeilingInShareView == null) {
                break missingId;
            }
            id = R.id.squareFeetForWallsInShareView;
            AppCompatTextView squareFeetForWallsInShareView = ViewBindings.findChildViewById(rootView, id);
            if (squareFeetForWallsInShareView == null) {
                break missingId;
            }
            id = R.id.wallsLabel;
            AppCompatTextView wallsLabel = ViewBindings.findChildViewById(rootView, id);
            if (wallsLabel == null) {
                break missingId;
            }
            // Reached only when all ten lookups succeed. The root is passed twice, once cast
            // inline as rootView and once as root for calculationsContainer.
            return new IncludeInteriorPaintCalculatorShareResultsBinding((LinearLayout) rootView, root,
                    calculationsContainerForCeiling, calculationsContainerForWalls, ceilingLabel,
                    gallonsPerCoatForCeilingInShareView, gallonsPerCoatForWallsInShareView,
                    gallonsPerCoatLabelForCeilingInShareView, gallonsPerCoatLabelForWallsInShareView,
                    squareFeetForCeilingInShareView, squareFeetForWallsInShareView, wallsLabel);
        }
        // Reached only through a break. getResourceName turns the integer id into its full
        // resource name so the exception message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
