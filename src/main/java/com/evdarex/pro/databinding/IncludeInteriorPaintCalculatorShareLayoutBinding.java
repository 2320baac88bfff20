/*
 * Holds typed references to the views of the interior paint calculator share layout, rooted at a
 * ScrollView. Its view set differs from the exterior share binding: it has width views and no wall
 * or gallon views. inflate inflates the layout and passes the root to bind. bind looks up each
 * view by id in declaration order, throws a NullPointerException naming the first required view it
 * cannot find, and otherwise constructs the instance. Three views may be null: inputsContainer2,
 * totalDistanceLabelInShareView and totalWidthLabelInShareView.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class IncludeInteriorPaintCalculatorShareLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and obtained by casting the view passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView disclaimerTextInShareView;

  @NonNull
  public final LinearLayout inputsContainer;

  /**
   * Optional: bind keeps the lookup result unchecked, so this is null when the tree has no view
   * with this id.
   */
  @Nullable
  public final LinearLayout inputsContainer2;

  @NonNull
  public final AppCompatTextView numberOfDoorsInShareView;

  @NonNull
  public final AppCompatTextView numberOfDoorsLabelInShareView;

  @NonNull
  public final AppCompatTextView numberOfWindowsInShareView;

  @NonNull
  public final AppCompatTextView numberOfWindowsLabelInShareView;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final AppCompatTextView shareSubTitle;

  @NonNull
  public final AppCompatTextView shareTitle;

  @NonNull
  public final AppCompatImageView evdarexLogo;

  @NonNull
  public final AppCompatImageView evdarexProBanner;

  @NonNull
  public final AppCompatImageView evdarexProLogoShield;

  /**
   * Optional, so callers must null-check this label before setting its text or visibility.
   */
  @Nullable
  public final AppCompatTextView totalDistanceLabelInShareView;

  @NonNull
  public final AppCompatTextView totalHeightInShareView;

  @NonNull
  public final AppCompatTextView totalHeightLabelInShareView;

  @NonNull
  public final AppCompatTextView totalWidthInShareView;

  /**
   * Optional, while totalWidthInShareView above is required. bind throws if the value view is
   * absent but accepts a tree without this label.
   */
  @Nullable
  public final AppCompatTextView totalWidthLabelInShareView;

  private IncludeInteriorPaintCalculatorShareLayoutBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView disclaimerTextInShareView, @NonNull LinearLayout inputsContainer,
      @Nullable LinearLayout inputsContainer2,
      @NonNull AppCompatTextView numberOfDoorsInShareView,
      @NonNull AppCompatTextView numberOfDoorsLabelInShareView,
      @NonNull AppCompatTextView numberOfWindowsInShareView,
      @NonNull AppCompatTextView numberOfWindowsLabelInShareView,
      @NonNull RelativeLayout shareLayout, @NonNull AppCompatTextView shareSubTitle,
      @NonNull AppCompatTextView shareTitle, @NonNull AppCompatImageView evdarexLogo,
      @NonNull AppCompatImageView evdarexProBanner,
      @NonNull AppCompatImageView evdarexProLogoShield,
      @Nullable AppCompatTextView totalDistanceLabelInShareView,
      @NonNull AppCompatTextView totalHeightInShareView,
      @NonNull AppCompatTextView totalHeightLabelInShareView,
      @NonNull AppCompatTextView totalWidthInShareView,
      @Nullable AppCompatTextView totalWidthLabelInShareView) {
    this.rootView = rootView;
    this.disclaimerTextInShareView = disclaimerTextInShareView;
    this.inputsContainer = inputsContainer;
    this.inputsContainer2 = inputsContainer2;
    this.numberOfDoorsInShareView = numberOfDoorsInShareView;
    this.numberOfDoorsLabelInShareView = numberOfDoorsLabelInShareView;
    this.numberOfWindowsInShareView = numberOfWindowsInShareView;
    this.numberOfWindowsLabelInShareView = numberOfWindowsLabelInShareView;
    this.shareLayout = shareLayout;
    this.shareSubTitle = shareSubTitle;
    this.shareTitle = shareTitle;
    this.evdarexLogo = evdarexLogo;
    this.evdarexProBanner = evdarexProBanner;
    this.evdarexProLogoShield = evdarexProLogoShield;
    this.totalDistanceLabelInShareView = totalDistanceLabelInShareView;
    this.totalHeightInShareView = totalHeightInShareView;
    this.totalHeightLabelInShareView = totalHeightLabelInShareView;
    this.totalWidthInShareView = totalWidthInShareView;
    this.totalWidthLabelInShareView = totalWidthLabelInShareView;
  }

  /**
   * Returns the ScrollView given to bind, the view to add to a container or window.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller must place getRoot() in the
   * hierarchy.
   */
  @NonNull
  public static IncludeInteriorPaintCalculatorShareLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since a true flag leads to
   * parent.addView.
   */
  @NonNull
  public static IncludeInteriorPaintCalculatorShareLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own ScrollView,
    // which bind needs for its cast, while parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.include_interior_paint_calculator_share_layout, parent, false);
    // Attachment is done separately, after inflation, so that root stays the inflated layout
    // rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ScrollView. Checks run in field order, so if
   * disclaimerTextInShareView is absent, bind throws before looking up anything else.
   */
  @NonNull
  public static IncludeInteriorPaintCalculatorShareLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one's id is reported.
    int id;
    // A failed required check breaks out of this labeled block, leaving id set to the id that was
    // not found for the error code below.
    missingId: {
      id = R.id.disclaimerTextInShareView;
      AppCompatTextView disclaimerTextInShareView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextInShareView == null) {
        break missingId;
      }

      id = R.id.inputsContainer;
      LinearLayout inputsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputsContainer == null) {
        break missingId;
      }

      // Absence of this view is allowed, so there is no break here; reassigning id is harmless
      // because only required checks leave the block.
      id = R.id.inputsContainer2;
      LinearLayout inputsContainer2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.numberOfDoorsInShareView;
      AppCompatTextView numberOfDoorsInShareView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfDoorsInShareView == null) {
        break missingId;
      }

      id = R.id.numberOfDoorsLabelInShareView;
      AppCompatTextView numberOfDoorsLabelInShareView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfDoorsLabelInShareView == null) {
        break missingId;
      }

      id = R.id.numberOfWindowsInShareView;
      AppCompatTextView numberOfWindowsInShareView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfWindowsInShareView == null) {
        break missingId;
      }

      id = R.id.numberOfWindowsLabelInShareView;
      AppCompatTextView numberOfWindowsLabelInShareView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfWindowsLabelInShareView == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shareSubTitle;
      AppCompatTextView shareSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareSubTitle == null) {
        break missingId;
      }

      id = R.id.shareTitle;
      AppCompatTextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.evdarexLogo;
      AppCompatImageView evdarexLogo = ViewBindings.findChildViewById(rootView, id);
      if (evdarexLogo == null) {
        break missingId;
      }

      id = R.id.evdarexProBanner;
      AppCompatImageView evdarexProBanner = ViewBindings.findChildViewById(rootView, id);
      if (evdarexProBanner == null) {
        break missingId;
      }

      id = R.id.evdarexProLogoShield;
      AppCompatImageView evdarexProLogoShield = ViewBindings.findChildViewById(rootView, id);
      if (evdarexProLogoShield == null) {
        break missingId;
      }

      // The result is kept as is, possibly null, and passed on to the constructor.
      id = R.id.totalDistanceLabelInShareView;
      AppCompatTextView totalDistanceLabelInShareView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.totalHeightInShareView;
      AppCompatTextView totalHeightInShareView = ViewBindings.findChildViewById(rootView, id);
      if (totalHeightInShareView == null) {
        break missingId;
      }

      id = R.id.totalHeightLabelInShareView;
      AppCompatTextView totalHeightLabelInShareView = ViewBindings.findChildViewById(rootView, id);
      if (totalHeightLabelInShareView == null) {
        break missingId;
      }

      id = R.id.totalWidthInShareView;
      AppCompatTextView totalWidthInShareView = ViewBindings.findChildViewById(rootView, id);
      if (totalWidthInShareView == null) {
        break missingId;
      }

      // The last lookup is optional, so once the required views above are found, the code always
      // reaches the constructor call.
      id = R.id.totalWidthLabelInShareView;
      AppCompatTextView totalWidthLabelInShareView = ViewBindings.findChildViewById(rootView, id);

      // Every required view is non-null at this point; the cast expects rootView itself to be a
      // ScrollView.
      return new IncludeInteriorPaintCalculatorShareLayoutBinding((ScrollView) rootView,
          disclaimerTextInShareView, inputsContainer, inputsContainer2, numberOfDoorsInShareView,
          numberOfDoorsLabelInShareView, numberOfWindowsInShareView,
          numberOfWindowsLabelInShareView, shareLayout, shareSubTitle, shareTitle, evdarexLogo,
          evdarexProBanner, evdarexProLogoShield, totalDistanceLabelInShareView,
          totalHeightInShareView, totalHeightLabelInShareView, totalWidthInShareView,
          totalWidthLabelInShareView);
    }
    // The resource name in package:type/entry form makes the exception message point at the view's
    // XML id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
