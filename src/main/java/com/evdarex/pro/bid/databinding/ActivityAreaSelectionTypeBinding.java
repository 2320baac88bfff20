/*
 * Binds the views of the activity_area_selection_type layout to typed final fields, so callers
 * reach them without doing their own lookups. Either inflate overload inflates the layout and
 * hands its root to bind. bind looks up nine child ids in a fixed order and builds the object only
 * when all of them are present. The app bar child is wrapped in its own AppBarLayoutBinding, while
 * the other eight are stored as the views themselves. A missing view stops binding with a
 * NullPointerException, so a partly filled instance never exists.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class ActivityAreaSelectionTypeBinding implements ViewBinding {
  /**
   * The inflated layout root is kept private and exposed only through getRoot. It has to be a
   * RelativeLayout, because bind casts it to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding for the included app bar rather than its raw view, so the app bar's own
   * children are reached through this object.
   */
  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final AppCompatTextView areaSelectionHeader;

  @NonNull
  public final RelativeLayout areaTypeSelectionLayoutExterior;

  @NonNull
  public final RelativeLayout areaTypeSelectionLayoutInterior;

  @NonNull
  public final ImageView exteriorImage;

  @NonNull
  public final TextView exteriorLabelHeader;

  @NonNull
  public final ImageView interiorImage;

  @NonNull
  public final TextView interiorLabelHeader;

  @NonNull
  public final TextView interiorSubtitleTextView;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has succeeded. Each field is set once here and never changes.
   */
  private ActivityAreaSelectionTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayoutBinding appBarLayout, @NonNull AppCompatTextView areaSelectionHeader,
      @NonNull RelativeLayout areaTypeSelectionLayoutExterior,
      @NonNull RelativeLayout areaTypeSelectionLayoutInterior, @NonNull ImageView exteriorImage,
      @NonNull TextView exteriorLabelHeader, @NonNull ImageView interiorImage,
      @NonNull TextView interiorLabelHeader, @NonNull TextView interiorSubtitleTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.areaSelectionHeader = areaSelectionHeader;
    this.areaTypeSelectionLayoutExterior = areaTypeSelectionLayoutExterior;
    this.areaTypeSelectionLayoutInterior = areaTypeSelectionLayoutInterior;
    this.exteriorImage = exteriorImage;
    this.exteriorLabelHeader = exteriorLabelHeader;
    this.interiorImage = interiorImage;
    this.interiorLabelHeader = interiorLabelHeader;
    this.interiorSubtitleTextView = interiorSubtitleTextView;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached hierarchy: with no parent, the inflater has no layout params to apply, and
   * the caller attaches the root itself.
   */
  @NonNull
  public static ActivityAreaSelectionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaSelectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. The parent only supplies layout params, and attaching is done
    // by hand below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_area_selection_type, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws before any
    // binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked strictly in the order below and checking stops at the first absent one. If
   * both exteriorImage and interiorImage were missing, only exteriorImage would be reported.
   */
  @NonNull
  public static ActivityAreaSelectionTypeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Built right after the lookup, so any exception while binding the app bar surfaces before
      // the remaining eight views are checked.
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.area_selection_header;
      AppCompatTextView areaSelectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (areaSelectionHeader == null) {
        break missingId;
      }

      id = R.id.area_type_selection_layout_exterior;
      RelativeLayout areaTypeSelectionLayoutExterior = ViewBindings.findChildViewById(rootView, id);
      if (areaTypeSelectionLayoutExterior == null) {
        break missingId;
      }

      id = R.id.area_type_selection_layout_interior;
      RelativeLayout areaTypeSelectionLayoutInterior = ViewBindings.findChildViewById(rootView, id);
      if (areaTypeSelectionLayoutInterior == null) {
        break missingId;
      }

      id = R.id.exteriorImage;
      ImageView exteriorImage = ViewBindings.findChildViewById(rootView, id);
      if (exteriorImage == null) {
        break missingId;
      }

      id = R.id.exteriorLabelHeader;
      TextView exteriorLabelHeader = ViewBindings.findChildViewById(rootView, id);
      if (exteriorLabelHeader == null) {
        break missingId;
      }

      id = R.id.interiorImage;
      ImageView interiorImage = ViewBindings.findChildViewById(rootView, id);
      if (interiorImage == null) {
        break missingId;
      }

      id = R.id.interiorLabelHeader;
      TextView interiorLabelHeader = ViewBindings.findChildViewById(rootView, id);
      if (interiorLabelHeader == null) {
        break missingId;
      }

      id = R.id.interiorSubtitle_textView;
      TextView interiorSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (interiorSubtitleTextView == null) {
        break missingId;
      }

      // The cast comes only after all lookups. A root that is not a RelativeLayout fails here with
      // a ClassCastException instead of a missing-view message.
      return new ActivityAreaSelectionTypeBinding((RelativeLayout) rootView, binding_appBarLayout,
          areaSelectionHeader, areaTypeSelectionLayoutExterior, areaTypeSelectionLayoutInterior,
          exteriorImage, exteriorLabelHeader, interiorImage, interiorLabelHeader,
          interiorSubtitleTextView);
    }
    // getResourceName returns the full name. A missing header, for example, gives "Missing
    // required view with ID: com.evdarex.pro.bid:id/area_selection_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
