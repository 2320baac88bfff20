/*
 * Binds a FrameLayout-rooted layout that hosts a single ComposeView. bind requires the composeView
 * child and exposes the root twice: through getRoot and as the public rootView field. inflate
 * creates the layout detached, adds it to the parent only on request, and hands it to bind.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ProductCategoryContainerLayoutBinding implements ViewBinding {
    /**
     * Backs getRoot. bind gives it the same FrameLayout object that the public rootView field
     * holds.
     */
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final ComposeView composeView;

    /**
     * Refers to the same FrameLayout that getRoot returns, so either can be used.
     */
    @NonNull
    public final FrameLayout rootView;

    private ProductCategoryContainerLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ComposeView composeView, @NonNull FrameLayout rootView1) {
        this.rootView_ = rootView;
        this.composeView = composeView;
        this.rootView = rootView1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ProductCategoryContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductCategoryContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the FrameLayout that bind casts, not the
        // parent.
        View root = inflater.inflate(R.layout.product_category_container_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductCategoryContainerLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // The cast happens after the ComposeView lookup. A missing composeView is therefore
            // reported by id before a root of the wrong type raises ClassCastException.
            FrameLayout rootView1 = (FrameLayout) rootView;

            return new ProductCategoryContainerLayoutBinding((FrameLayout) rootView, composeView, rootView1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
