/*
 * Wraps a layout whose only view is the root text view used as a toolbar title, so the binding's
 * root and its toolbarTitle field are the same object. inflate creates the view detached and adds
 * it to the parent only on request, and bind just checks for null and casts.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.R;

public final class IncludeToolbarTitleLayoutBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    private IncludeToolbarTitleLayoutBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeToolbarTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeToolbarTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the text view itself rather than the parent,
        // which is what bind needs for its cast.
        View root = inflater.inflate(R.layout.include_toolbar_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeToolbarTitleLayoutBinding bind(@NonNull View rootView) {
        // Casting null would succeed and yield a binding with null fields, so null is rejected
        // explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not an AppCompatTextView. No child lookup is
        // needed because the title is the root.
        AppCompatTextView toolbarTitle = (AppCompatTextView) rootView;
        return new IncludeToolbarTitleLayoutBinding(toolbarTitle, toolbarTitle);
    }
}
