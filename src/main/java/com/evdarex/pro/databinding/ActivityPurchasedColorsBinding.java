/*
 * Binds the purchased-colors screen layout to typed references for its app bar, empty-state text,
 * pager, progress bar and tab layout. inflate loads R.layout.activity_purchased_colors and hands
 * the view to bind. bind resolves each required child in a fixed order, stops at the first one
 * that is missing, and only then builds the object. The rootView field and getRoot both point at
 * the bound root.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.evdarex.pro.R;
import com.evdarex.pro.view.OpenSansTitleTabLayout;

public final class ActivityPurchasedColorsBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatTextView noColorsFoundTextView;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    /**
     * Holds the same RelativeLayout object as rootView_, because bind passes the cast root for
     * both constructor arguments.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final OpenSansTitleTabLayout tabLayout;

    private ActivityPurchasedColorsBinding(@NonNull RelativeLayout rootView_,
            @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView noColorsFoundTextView,
            @NonNull ViewPager pager, @NonNull ContentLoadingProgressBar progressBar,
            @NonNull RelativeLayout rootView, @NonNull OpenSansTitleTabLayout tabLayout) {
        this.rootView_ = rootView_;
        this.appBarLayout = appBarLayout;
        this.noColorsFoundTextView = noColorsFoundTextView;
        this.pager = pager;
        this.progressBar = progressBar;
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityPurchasedColorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPurchasedColorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false always returns the layout's own root, which bind
        // then needs. The manual addView that follows requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_purchased_colors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPurchasedColorsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and is reported by its resource name.
        int id;
        missingId: {
            // Lookups run in the order appBarLayout, noColorsFoundTextView, pager, progressBar,
            // tabLayout. If several are absent, the earliest in that order is the one reported.
            // For example, with both pager and tabLayout missing, the message names pager.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.noColorsFoundTextView;
            AppCompatTextView noColorsFoundTextView = ViewBindings.findChildViewById(rootView, id);
            if (noColorsFoundTextView == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root cast sits between the lookups. If one of the first four children is
            // missing, the NullPointerException below comes first. If all four are present but the
            // root is not a RelativeLayout, a ClassCastException is thrown here before tabLayout
            // is checked.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.tabLayout;
            OpenSansTitleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Reached only when all five children were found, so every constructor argument is
            // non-null.
            return new ActivityPurchasedColorsBinding((RelativeLayout) rootView, appBarLayout,
                    noColorsFoundTextView, pager, progressBar, rootView_, tabLayout);
        }
        // id holds whichever lookup failed last. getResourceName turns it into the full resource
        // name. For example, a missing tabLayout produces a message ending in id/tabLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
