/*
 * Binds the detailed-images screen layout to a typed reference for its single product media child.
 * inflate loads R.layout.activity_product_detailed_images and passes the result to bind. bind
 * requires that child to exist and builds the object only after finding it.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;
import com.evdarex.pro.view.ProductMediaView_;

public final class ActivityProductDetailedImagesBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final ProductMediaView_ productMediaView;

    /**
     * Holds the same object as rootView_. bind passes the cast root for both, so here getRoot and
     * this field are interchangeable.
     */
    @NonNull
    public final LinearLayout rootView;

    private ActivityProductDetailedImagesBinding(@NonNull LinearLayout rootView_,
            @NonNull ProductMediaView_ productMediaView, @NonNull LinearLayout rootView) {
        this.rootView_ = rootView_;
        this.productMediaView = productMediaView;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityProductDetailedImagesBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductDetailedImagesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false so that it returns the inflated root. It is attached
        // manually only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_product_detailed_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductDetailedImagesBinding bind(@NonNull View rootView) {
        // A missing required child leaves the block and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.productMediaView;
            // Searches below the root only. If nothing carries R.id.productMediaView, the result
            // is null and the code after the block reports that id.
            ProductMediaView_ productMediaView = ViewBindings.findChildViewById(rootView, id);
            if (productMediaView == null) {
                break missingId;
            }

            // The root is not looked up by id. It is cast directly, which throws
            // ClassCastException if the bound view is not a LinearLayout.
            LinearLayout rootView_ = (LinearLayout) rootView;

            return new ActivityProductDetailedImagesBinding((LinearLayout) rootView,
                    productMediaView, rootView_);
        }
        // productMediaView is the only lookup, so it is the only id that can appear in this
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
