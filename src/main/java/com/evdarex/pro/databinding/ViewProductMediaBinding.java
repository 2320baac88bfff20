/*
 * Binds the product media layout, a RelativeLayout that holds a custom view pager and a circle
 * page indicator. The inflate overloads read the layout and pass its root to bind. bind finds the
 * pager and then the indicator by id, and returns the binding only when both exist. A missing
 * child ends in a NullPointerException naming its id, and getRoot returns the RelativeLayout for
 * placing in the view tree.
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
import com.evdarex.pro.view.CustomViewPager;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * A view binding class for the view_product_media.xml layout file.
 */
public final class ViewProductMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomViewPager mainImageViewPager;

  @NonNull
  public final CirclePageIndicator mainImageViewPagerIndicator;

  private ViewProductMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomViewPager mainImageViewPager,
      @NonNull CirclePageIndicator mainImageViewPagerIndicator) {
    this.rootView = rootView;
    this.mainImageViewPager = mainImageViewPager;
    this.mainImageViewPagerIndicator = mainImageViewPagerIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, if asked for, is done once below.
    View root = inflater.inflate(R.layout.view_product_media, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The pager is looked up first, so if both children are absent the message names
    // mainImageViewPager, not the indicator.
    missingId: {
      id = R.id.mainImageViewPager;
      CustomViewPager mainImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainImageViewPager == null) {
        break missingId;
      }

      id = R.id.mainImageViewPagerIndicator;
      CirclePageIndicator mainImageViewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mainImageViewPagerIndicator == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException after both
      // lookups succeed.
      return new ViewProductMediaBinding((RelativeLayout) rootView, mainImageViewPager,
          mainImageViewPagerIndicator);
    }
    // For example "com.evdarex.pro:id/mainImageViewPagerIndicator" when only the indicator is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
