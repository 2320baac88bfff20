/*
 * Holds typed references to the views of the exterior paint calculator share layout, whose root is
 * a ScrollView. Callers get an instance in one of two ways: call inflate, which inflates the
 * layout resource and passes the new root to bind, or call bind directly on a view tree that is
 * already inflated. bind resolves every child by id once, in declaration order. It throws a
 * NullPointerException naming the first required view it cannot find, and otherwise hands the
 * results to the private constructor. A returned instance therefore always has its @NonNull fields
 * set.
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

public final class IncludeExteriorPaintCalculatorShareLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind produces it by
   * casting the view it is given to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout calculationsContainer;

  @NonNull
  public final AppCompatTextView disclaimerTextInShareView;

  @NonNull
  public final AppCompatTextView gallonsPerCoatForWallsInShareView;

  @NonNull
  public final AppCompatTextView gallonsPerCoatLabelForWallsInShareView;

  @NonNull
  public final LinearLayout inputsContainer;

  /**
   * Optional view: bind stores whatever the lookup returns without checking it, so this is null
   * when the bound tree has no view with this id. Test it before use.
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

  @NonNull
  public final AppCompatTextView squareFeetForWallsInShareView;

  @NonNull
  public final AppCompatTextView totalDistanceInShareView;

  @NonNull
  public final AppCompatTextView totalDistanceLabelInShareView;

  @NonNull
  public final AppCompatTextView totalHeightInShareView;

  @NonNull
  public final AppCompatTextView totalHeightLabelInShareView;

  /**
   * Optional like inputsContainer2, so null whenever the bound tree lacks this id; by contrast, a
   * missing wallsLabel below makes bind throw.
   */
  @Nullable
  public final LinearLayout wallsHolderView;

  @NonNull
  public final AppCompatTextView wallsLabel;

  private IncludeExteriorPaintCalculatorShareLayoutBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout calculationsContainer,
      @NonNull AppCompatTextView disclaimerTextInShareView,
      @NonNull AppCompatTextView gallonsPerCoatForWallsInShareView,
      @NonNull AppCompatTextView gallonsPerCoatLabelForWallsInShareView,
      @NonNull LinearLayout inputsContainer, @Nullable LinearLayout inputsContainer2,
      @NonNull AppCompatTextView numberOfDoorsInShareView,
      @NonNull AppCompatTextView numberOfDoorsLabelInShareView,
      @NonNull AppCompatTextView numberOfWindowsInShareView,
      @NonNull AppCompatTextView numberOfWindowsLabelInShareView,
      @NonNull RelativeLayout shareLayout, @NonNull AppCompatTextView shareSubTitle,
      @NonNull AppCompatTextView shareTitle, @NonNull AppCompatImageView evdarexLogo,
      @NonNull AppCompatImageView evdarexProBanner,
      @NonNull AppCompatImageView evdarexProLogoShield,
      @NonNull AppCompatTextView squareFeetForWallsInShareView,
      @NonNull AppCompatTextView totalDistanceInShareView,
      @NonNull AppCompatTextView totalDistanceLabelInShareView,
      @NonNull AppCompatTextView totalHeightInShareView,
      @NonNull AppCompatTextView totalHeightLabelInShareView,
      @Nullable LinearLayout wallsHolderView, @NonNull AppCompatTextView wallsLabel) {
    this.rootView = rootView;
    this.calculationsContainer = calculationsContainer;
    this.disclaimerTextInShareView = disclaimerTextInShareView;
    this.gallonsPerCoatForWallsInShareView = gallonsPerCoatForWallsInShareView;
    this.gallonsPerCoatLabelForWallsInShareView = gallonsPerCoatLabelForWallsInShareView;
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
    this.squareFeetForWallsInShareView = squareFeetForWallsInShareView;
    this.totalDistanceInShareView = totalDistanceInShareView;
    this.totalDistanceLabelInShareView = totalDistanceLabelInShareView;
    this.totalHeightInShareView = totalHeightInShareView;
    this.totalHeightLabelInShareView = totalHeightLabelInShareView;
    this.wallsHolderView = wallsHolderView;
    this.wallsLabel = wallsLabel;
  }

  /**
   * Returns the same ScrollView that bind received, so callers can place the whole share layout in
   * a window or container.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout
   * parameters and the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static IncludeExteriorPaintCalculatorShareLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static IncludeExteriorPaintCalculatorShareLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // attaching. Attaching here would make inflate return parent instead, so attachment is done on
    // the next line and bind always receives the layout's own ScrollView.
    View root = inflater.inflate(R.layout.include_exterior_paint_calculator_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be the layout's ScrollView, or the cast at the end throws
   * ClassCastException. Lookups run in a fixed order, so the first absent required view decides
   * the message: if both shareTitle and wallsLabel are absent, the exception names shareTitle,
   * which is checked earlier.
   */
  @NonNull
  public static IncludeExteriorPaintCalculatorShareLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one's id is reported.
    int id;
    // Each failed check breaks out of this labeled block straight to the error code below it. At
    // that point id still holds the id of the view that was not found.
    missingId: {
      id = R.id.calculationsContainer;
      RelativeLayout calculationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (calculationsContainer == null) {
        break missingId;
      }

      id = R.id.disclaimerTextInShareView;
      AppCompatTextView disclaimerTextInShareView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextInShareView == null) {
        break missingId;
      }

      id = R.id.gallonsPerCoatForWallsInShareView;
      AppCompatTextView gallonsPerCoatForWallsInShareView = ViewBindings.findChildViewById(rootView, id);
      if (gallonsPerCoatForWallsInShareView == null) {
        break missingId;
      }

      id = R.id.gallonsPerCoatLabelForWallsInShareView;
      AppCompatTextView gallonsPerCoatLabelForWallsInShareView = ViewBindings.findChildViewById(rootView, id);
      if (gallonsPerCoatLabelForWallsInShareView == null) {
        break missingId;
      }

      id = R.id.inputsContainer;
      LinearLayout inputsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputsContainer == null) {
        break missingId;
      }

      // No null check, because a missing inputsContainer2 is allowed. id is still overwritten
      // here, but optional lookups never break out, so id at the error point always belongs to a
      // required view.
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

      id = R.id.squareFeetForWallsInShareView;
      AppCompatTextView squareFeetForWallsInShareView = ViewBindings.findChildViewById(rootView, id);
      if (squareFeetForWallsInShareView == null) {
        break missingId;
      }

      id = R.id.totalDistanceInShareView;
      AppCompatTextView totalDistanceInShareView = ViewBindings.findChildViewById(rootView, id);
      if (totalDistanceInShareView == null) {
        break missingId;
      }

      id = R.id.totalDistanceLabelInShareView;
      AppCompatTextView totalDistanceLabelInShareView = ViewBindings.findChildViewById(rootView, id);
      if (totalDistanceLabelInShareView == null) {
        break missingId;
      }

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

      // Optional lookup again; wallsHolderView may reach the constructor as null.
      id = R.id.wallsHolderView;
      LinearLayout wallsHolderView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.wallsLabel;
      AppCompatTextView wallsLabel = ViewBindings.findChildViewById(rootView, id);
      if (wallsLabel == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the cast relies on rootView being the
      // ScrollView root rather than one of its children.
      return new IncludeExteriorPaintCalculatorShareLayoutBinding((ScrollView) rootView,
          calculationsContainer, disclaimerTextInShareView, gallonsPerCoatForWallsInShareView,
          gallonsPerCoatLabelForWallsInShareView, inputsContainer, inputsContainer2,
          numberOfDoorsInShareView, numberOfDoorsLabelInShareView, numberOfWindowsInShareView,
          numberOfWindowsLabelInShareView, shareLayout, shareSubTitle, shareTitle, evdarexLogo,
          evdarexProBanner, evdarexProLogoShield, squareFeetForWallsInShareView,
          totalDistanceInShareView, totalDistanceLabelInShareView, totalHeightInShareView,
          totalHeightLabelInShareView, wallsHolderView, wallsLabel);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message
    // identifies the view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means inflate and bind never hand back an instance
    // with a required field unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
