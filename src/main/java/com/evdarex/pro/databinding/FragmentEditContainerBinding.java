/*
 * Binds the edit-container screen: a RelativeLayout root holding an action bar with a close
 * button, a scrollable content area, a total price row, and a save button in its own frame.
 * inflate creates the views and passes the root to bind, which checks eight children in a fixed
 * order. The binding is built only when all eight are found. Views nested deeper than one level
 * are found too, since the lookup searches all descendants below the root.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class FragmentEditContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbarLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LinearLayout containersRootView;

  /**
   * As a NestedScrollView it can hold only a single direct child.
   */
  @NonNull
  public final NestedScrollView contentContainer;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final FrameLayout saveButtonContainer;

  @NonNull
  public final RelativeLayout totalPriceContainer;

  @NonNull
  public final AppCompatTextView totalPriceTextView;

  /**
   * Private, so a binding exists only after bind has found all eight views; callers never pass
   * views in directly.
   */
  private FragmentEditContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbarLayout, @NonNull AppCompatImageView closeButton,
      @NonNull LinearLayout containersRootView, @NonNull NestedScrollView contentContainer,
      @NonNull AppCompatButton saveButton, @NonNull FrameLayout saveButtonContainer,
      @NonNull RelativeLayout totalPriceContainer, @NonNull AppCompatTextView totalPriceTextView) {
    this.rootView = rootView;
    this.actionbarLayout = actionbarLayout;
    this.closeButton = closeButton;
    this.containersRootView = containersRootView;
    this.contentContainer = contentContainer;
    this.saveButton = saveButton;
    this.saveButtonContainer = saveButtonContainer;
    this.totalPriceContainer = totalPriceContainer;
    this.totalPriceTextView = totalPriceTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout's own root. With true it would
    // return the parent, and bind would search that instead.
    View root = inflater.inflate(R.layout.fragment_edit_container, parent, false);
    // A true flag needs a non-null parent; the root is then added after the parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Order matters for errors. When several views are missing, only the first in this sequence is
    // named: actionbar_layout, then closeButton, and so on.
    missingId: {
      // The id is actionbar_layout while the field is actionbarLayout. Renaming the id in the
      // layout requires changing this line.
      id = R.id.actionbar_layout;
      RelativeLayout actionbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.containersRootView;
      LinearLayout containersRootView = ViewBindings.findChildViewById(rootView, id);
      if (containersRootView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      NestedScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveButtonContainer;
      FrameLayout saveButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonContainer == null) {
        break missingId;
      }

      id = R.id.totalPriceContainer;
      RelativeLayout totalPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceContainer == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      AppCompatTextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      // The root is cast without checking its type, so a top view other than a RelativeLayout
      // fails here.
      return new FragmentEditContainerBinding((RelativeLayout) rootView, actionbarLayout, closeButton,
          containersRootView, contentContainer, saveButton, saveButtonContainer,
          totalPriceContainer, totalPriceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
