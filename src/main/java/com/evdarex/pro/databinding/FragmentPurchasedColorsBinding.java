/*
 * Binds the purchased colors layout, a LinearLayout root holding one RecyclerView, so callers
 * reach the list through a typed field. Inflation passes through bind, which looks up the
 * RecyclerView by id and throws a NullPointerException naming that id if it is absent.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class FragmentPurchasedColorsBinding implements ViewBinding {
    /**
     * Backs getRoot; its LinearLayout type relies on the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView purchasedColorsRecyclerView;

    private FragmentPurchasedColorsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView purchasedColorsRecyclerView) {
        this.rootView = rootView;
        this.purchasedColorsRecyclerView = purchasedColorsRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPurchasedColorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPurchasedColorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the returned view is the layout root; a true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_purchased_colors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPurchasedColorsBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below.
        int id;
        // With a single lookup, a break here can only mean the RecyclerView is missing.
        missingId: {
            id = R.id.purchasedColorsRecyclerView;
            RecyclerView purchasedColorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (purchasedColorsRecyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentPurchasedColorsBinding((LinearLayout) rootView,
                    purchasedColorsRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
