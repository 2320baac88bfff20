/*
 * Binds the image-area layout of a bid: instruction texts, an add-image container, a remove
 * button, an image view, save, summary-save and discard buttons, a progress bar and the app bar
 * include. inflate builds the tree from R.layout.activity_bid_image_area and passes its root to
 * bind. bind resolves each view by id in a fixed order, wraps the app bar in AppBarLayoutBinding
 * and hands everything to the private constructor. The root is a RelativeLayout, and a missing id
 * stops binding with an exception naming that id.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evdarex.pro.bid.R;

/**
 * Instances exist only through bind, so all fifteen child fields and the root are non-null.
 */
public final class ActivityBidImageAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addImageInstructions;

  @NonNull
  public final AppCompatTextView addImageLabel;

  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final LinearLayout areaParentView;

  @NonNull
  public final AppCompatButton discardButton;

  /**
   * A RelativeLayout, not a Button, is bound under image_add_button, so any click handling
   * attaches to that container.
   */
  @NonNull
  public final RelativeLayout imageAddButton;

  @NonNull
  public final TextView imageInstructionsFooter;

  @NonNull
  public final TextView imageInstructionsHeader;

  @NonNull
  public final TextView imageInstructionsValueFooter;

  /**
   * Bound as a material FloatingActionButton; another view class under image_remove fails with a
   * ClassCastException at assignment.
   */
  @NonNull
  public final FloatingActionButton imageRemove;

  /**
   * Two separate save buttons are bound, under image_save_button and image_save_summary_button;
   * each needs its own id in the layout.
   */
  @NonNull
  public final AppCompatButton imageSaveButton;

  @NonNull
  public final AppCompatButton imageSaveSummaryButton;

  /**
   * A plain ImageView; bind only checks that it exists and sets no image.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView updateImageInstructions;

  /**
   * Only bind calls this, after all fifteen lookups return views.
   */
  private ActivityBidImageAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addImageInstructions, @NonNull AppCompatTextView addImageLabel,
      @NonNull AppBarLayoutBinding appBarLayout, @NonNull LinearLayout areaParentView,
      @NonNull AppCompatButton discardButton, @NonNull RelativeLayout imageAddButton,
      @NonNull TextView imageInstructionsFooter, @NonNull TextView imageInstructionsHeader,
      @NonNull TextView imageInstructionsValueFooter, @NonNull FloatingActionButton imageRemove,
      @NonNull AppCompatButton imageSaveButton, @NonNull AppCompatButton imageSaveSummaryButton,
      @NonNull ImageView imageView, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull TextView updateImageInstructions) {
    this.rootView = rootView;
    this.addImageInstructions = addImageInstructions;
    this.addImageLabel = addImageLabel;
    this.appBarLayout = appBarLayout;
    this.areaParentView = areaParentView;
    this.discardButton = discardButton;
    this.imageAddButton = imageAddButton;
    this.imageInstructionsFooter = imageInstructionsFooter;
    this.imageInstructionsHeader = imageInstructionsHeader;
    this.imageInstructionsValueFooter = imageInstructionsValueFooter;
    this.imageRemove = imageRemove;
    this.imageSaveButton = imageSaveButton;
    this.imageSaveSummaryButton = imageSaveSummaryButton;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.updateImageInstructions = updateImageInstructions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given and nothing is attached, so the caller places the returned root.
   */
  @NonNull
  public static ActivityBidImageAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidImageAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; attaching happens
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bid_image_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws when the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBidImageAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Here the lookup order starts with two text views before the app bar, so if both
      // add_image_label and appBarLayout are absent, the error names add_image_label.
      id = R.id.add_image_instructions;
      TextView addImageInstructions = ViewBindings.findChildViewById(rootView, id);
      if (addImageInstructions == null) {
        break missingId;
      }

      id = R.id.add_image_label;
      AppCompatTextView addImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (addImageLabel == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The include is bound right away, so its inner views are checked here; a failure inside it
      // is thrown from AppBarLayoutBinding, not through the missing-id path.
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.area_parent_view;
      LinearLayout areaParentView = ViewBindings.findChildViewById(rootView, id);
      if (areaParentView == null) {
        break missingId;
      }

      id = R.id.discardButton;
      AppCompatButton discardButton = ViewBindings.findChildViewById(rootView, id);
      if (discardButton == null) {
        break missingId;
      }

      id = R.id.image_add_button;
      // The lookup is typed to RelativeLayout, so the layout must declare that class under
      // image_add_button.
      RelativeLayout imageAddButton = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.image_instructions_value_footer;
      TextView imageInstructionsValueFooter = ViewBindings.findChildViewById(rootView, id);
      if (imageInstructionsValueFooter == null) {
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

      id = R.id.image_save_summary_button;
      AppCompatButton imageSaveSummaryButton = ViewBindings.findChildViewById(rootView, id);
      if (imageSaveSummaryButton == null) {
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

      // update_image_instructions is the last id checked, so it is reported only when every
      // earlier view exists.
      id = R.id.update_image_instructions;
      TextView updateImageInstructions = ViewBindings.findChildViewById(rootView, id);
      if (updateImageInstructions == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityBidImageAreaBinding((RelativeLayout) rootView, addImageInstructions,
          addImageLabel, binding_appBarLayout, areaParentView, discardButton, imageAddButton,
          imageInstructionsFooter, imageInstructionsHeader, imageInstructionsValueFooter,
          imageRemove, imageSaveButton, imageSaveSummaryButton, imageView, progressBar,
          updateImageInstructions);
    }
    // The id held at the break is turned into a resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
