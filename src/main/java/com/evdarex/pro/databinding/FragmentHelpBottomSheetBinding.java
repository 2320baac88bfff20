/*
 * Wraps the inflated help bottom sheet layout so callers reach its root LinearLayout and its five
 * child views through typed final fields instead of repeated lookups. Both inflate overloads
 * create the view tree and pass it to bind. bind looks up every child by id in a fixed order,
 * casts the root and builds the object. If any lookup finds nothing, bind ends with an exception
 * naming that id, so a returned binding always has every field set.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class FragmentHelpBottomSheetBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, whose LinearLayout return type depends on the
     * cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout accountInfoContainer;

    @NonNull
    public final AppCompatTextView accountNumberHeader;

    @NonNull
    public final AppCompatTextView accountNumberTextView;

    @NonNull
    public final AppCompatImageView mainImageView;

    @NonNull
    public final AppCompatTextView textView;

    private FragmentHelpBottomSheetBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout accountInfoContainer,
            @NonNull AppCompatTextView accountNumberHeader,
            @NonNull AppCompatTextView accountNumberTextView,
            @NonNull AppCompatImageView mainImageView, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.accountInfoContainer = accountInfoContainer;
        this.accountNumberHeader = accountNumberHeader;
        this.accountNumberTextView = accountNumberTextView;
        this.mainImageView = mainImageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHelpBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so layout attributes on the layout root are
        // not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHelpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed here even when attaching, so the parent only supplies layout params and
        // inflate returns the layout root itself rather than the parent; attachment is done by
        // addView below.
        View root = inflater.inflate(R.layout.fragment_help_bottom_sheet, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHelpBottomSheetBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below.
        int id;
        // id is set before each lookup, so after a break it still holds the id that came back
        // empty; if several are missing, only the first in this order is reported.
        missingId: {
            id = R.id.accountInfoContainer;
            RelativeLayout accountInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (accountInfoContainer == null) {
                break missingId;
            }

            id = R.id.accountNumberHeader;
            AppCompatTextView accountNumberHeader = ViewBindings.findChildViewById(rootView, id);
            if (accountNumberHeader == null) {
                break missingId;
            }

            id = R.id.accountNumberTextView;
            AppCompatTextView accountNumberTextView = ViewBindings.findChildViewById(rootView, id);
            if (accountNumberTextView == null) {
                break missingId;
            }

            id = R.id.mainImageView;
            AppCompatImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
            if (mainImageView == null) {
                break missingId;
            }

            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // All five views were found; the cast assumes the layout root is a LinearLayout and
            // throws ClassCastException otherwise.
            return new FragmentHelpBottomSheetBinding((LinearLayout) rootView, accountInfoContainer,
                accountNumberHeader, accountNumberTextView, mainImageView, textView);
        }
        // getResourceName gives the full package:type/entry name, so the message names the id
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
