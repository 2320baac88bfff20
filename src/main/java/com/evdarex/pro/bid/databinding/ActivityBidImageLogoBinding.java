/*
 * Wraps the views of the activity_bid_image_logo layout so callers reach each widget through a
 * typed final field instead of repeated id lookups. Both inflate overloads end in bind. Bind
 * searches for each of twelve ids in turn and hands the included app bar to its own
 * AppBarLayoutBinding. It calls the private constructor only after every lookup has found a view.
 * A layout lacking one of these ids fails inside bind with a NullPointerException that names the
 * id, instead of failing later when a field is first used.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evdarex.pro.bid.R;

public final class ActivityBidImageLogoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Bind casts the inflated root to RelativeLayout, so a
   * layout whose top element is another class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addImageInstructions;

  @NonNull
  public final TextView addImageLabel;

  /**
   * This is the binding of the included app bar layout, not a view. Reach the widgets inside the
   * app bar through this object.
   */
  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final AppCompatButton discardButton;

  @NonNull
  public final FrameLayout imageAddButton;

  @NonNull
  public final TextView imageInstructionsFooter;

  @NonNull
  public final TextView imageInstructionsHeader;

  @NonNull
  public final FloatingActionButton imageRemove;

  @NonNull
  public final AppCompatButton imageSaveButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView updateImageInstructions;

  /**
   * Private, so bind is the only place an instance is made, and only after its checks have passed.
   */
  private ActivityBidImageLogoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addImageInstructions, @NonNull TextView addImageLabel,
      @NonNull AppBarLayoutBinding appBarLayout, @NonNull AppCompatButton discardButton,
      @NonNull FrameLayout imageAddButton, @NonNull TextView imageInstructionsFooter,
      @NonNull TextView imageInstructionsHeader, @NonNull FloatingActionButton imageRemove,
      @NonNull AppCompatButton imageSaveButton, @NonNull ImageView imageView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull TextView updateImageInstructions) {
    this.rootView = rootView;
    this.addImageInstructions = addImageInstructions;
    this.addImageLabel = addImageLabel;
    this.appBarLayout = appBarLayout;
    this.discardButton = discardButton;
    this.imageAddButton = imageAddButton;
    this.imageInstructionsFooter = imageInstructionsFooter;
    this.imageInstructionsHeader = imageInstructionsHeader;
    this.imageRemove = imageRemove;
    this.imageSaveButton = imageSaveButton;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.updateImageInstructions = updateImageInstructions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidImageLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidImageLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from the layout's
    // attributes. Attaching is done by hand below, so the view attached is the same one bind
    // receives.
    View root = inflater.inflate(R.layout.activity_bid_image_logo, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBidImageLogoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores its id before searching. On a break out of this labeled block, id still
    // holds the id that failed. For example, a layout without add_image_label leaves id equal to
    // R.id.add_image_label, and no later view is searched.
    missingId: {
      id = R.id.add_image_instructions;
      // findChildViewById returns null when no view under rootView has the id, and each null check
      // catches that case.
      TextView addImageInstructions = ViewBindings.findChildViewById(rootView, id);
      if (addImageInstructions == null) {
        break missingId;
      }

      id = R.id.add_image_label;
      TextView addImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (addImageLabel == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // This step only checks that the included view exists; the views inside it are resolved by
      // AppBarLayoutBinding.bind.
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.discardButton;
      AppCompatButton discardButton = ViewBindings.findChildViewById(rootView, id);
      if (discardButton == null) {
        break missingId;
      }

      id = R.id.image_add_button;
      FrameLayout imageAddButton = ViewBindings.findChildViewById(rootView, id);
      if (imageAddButton == null) {
        break missingId;
      }

      id = R.id.image_instructions_footer;
      TextView imageInstructionsFooter = ViewBindings.findChildViewById(rootView, id);
      if (imageInstructionsFooter == null) {
        break missingId;
      }

      id = R.id.image_instructions_header;
      TextView imageInstructionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageInstructionsHeader == null) {
        break missingId;
      }

      id = R.id.image_remove;
      FloatingActionButton imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      id = R.id.image_save_button;
      AppCompatButton imageSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (imageSaveButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.update_image_instructions;
      TextView updateImageInstructions = ViewBindings.findChildViewById(rootView, id);
      if (updateImageInstructions == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityBidImageLogoBinding((RelativeLayout) rootView, addImageInstructions,
          addImageLabel, binding_appBarLayout, discardButton, imageAddButton,
          imageInstructionsFooter, imageInstructionsHeader, imageRemove, imageSaveButton, imageView,
          progressBar, updateImageInstructions);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/add_image_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
