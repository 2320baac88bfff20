/*
 * Binds a layout consisting of a single TextView, reachable only through getRoot since there are
 * no child fields. inflate builds it detached and adds it to the parent when asked, then bind
 * wraps it.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.R;

public final class MoreItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private MoreItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the return value is the text view, which bind casts, rather
        // than the parent.
        View root = inflater.inflate(R.layout.more_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreItemBinding bind(@NonNull View rootView) {
        // Casting null would succeed and leave getRoot returning null, so null is rejected here. A
        // root that is not a TextView fails the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MoreItemBinding((TextView) rootView);
    }
}
