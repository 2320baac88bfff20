/*
 * Wraps the preview_area layout rooted at a BidPreviewAreaLayout, exposing an image, a name text,
 * a LinearLayout section list, and a subtotal ConstraintLayout with label and value texts. inflate
 * builds the tree and delegates to bind, which resolves all six child views by ID in a fixed order
 * and only then constructs the holder. If any is absent, bind throws with the first ID not found,
 * so a partial binding is never returned. The root has no separate public field and is reached
 * only through getRoot.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;
import com.evdarex.pro.bid.ui.biddetail.preview.BidPreviewAreaLayout;

public final class PreviewAreaBinding implements ViewBinding {
  @NonNull
  private final BidPreviewAreaLayout rootView;

  @NonNull
  public final ImageView previewAreaImage;

  @NonNull
  public final TextView previewAreaName;

  @NonNull
  public final LinearLayout previewAreaSectionList;

  /**
   * The subtotal label and value fields below are also searched from the root, not from inside
   * this container.
   */
  @NonNull
  public final ConstraintLayout previewAreaSubtotalContainer;

  @NonNull
  public final TextView previewAreaSubtotalLabel;

  @NonNull
  public final TextView previewAreaSubtotalValue;

  private PreviewAreaBinding(@NonNull BidPreviewAreaLayout rootView,
      @NonNull ImageView previewAreaImage, @NonNull TextView previewAreaName,
      @NonNull LinearLayout previewAreaSectionList,
      @NonNull ConstraintLayout previewAreaSubtotalContainer,
      @NonNull TextView previewAreaSubtotalLabel, @NonNull TextView previewAreaSubtotalValue) {
    this.rootView = rootView;
    this.previewAreaImage = previewAreaImage;
    this.previewAreaName = previewAreaName;
    this.previewAreaSectionList = previewAreaSectionList;
    this.previewAreaSubtotalContainer = previewAreaSubtotalContainer;
    this.previewAreaSubtotalLabel = previewAreaSubtotalLabel;
    this.previewAreaSubtotalValue = previewAreaSubtotalValue;
  }

  @Override
  @NonNull
  public BidPreviewAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does it, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.preview_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and the first null breaks out with id set to that view's ID; e.g.
    // if only preview_area_subtotal_label is absent, four lookups succeed, id becomes
    // R.id.preview_area_subtotal_label, and preview_area_subtotal_value is never searched.
    missingId: {
      id = R.id.preview_area_image;
      ImageView previewAreaImage = ViewBindings.findChildViewById(rootView, id);
      if (previewAreaImage == null) {
        break missingId;
      }

      id = R.id.preview_area_name;
      TextView previewAreaName = ViewBindings.findChildViewById(rootView, id);
      if (previewAreaName == null) {
        break missingId;
      }

      id = R.id.preview_area_section_list;
      LinearLayout previewAreaSectionList = ViewBindings.findChildViewById(rootView, id);
      if (previewAreaSectionList == null) {
        break missingId;
      }

      id = R.id.preview_area_subtotal_container;
      ConstraintLayout previewAreaSubtotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewAreaSubtotalContainer == null) {
        break missingId;
      }

      id = R.id.preview_area_subtotal_label;
      TextView previewAreaSubtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (previewAreaSubtotalLabel == null) {
        break missingId;
      }

      id = R.id.preview_area_subtotal_value;
      TextView previewAreaSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (previewAreaSubtotalValue == null) {
        break missingId;
      }

      // The root cast comes after all children are found, so a root of another type fails with
      // ClassCastException rather than the missing-ID exception.
      return new PreviewAreaBinding((BidPreviewAreaLayout) rootView, previewAreaImage,
          previewAreaName, previewAreaSectionList, previewAreaSubtotalContainer,
          previewAreaSubtotalLabel, previewAreaSubtotalValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by breaking out of the block, so id always holds an ID whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
