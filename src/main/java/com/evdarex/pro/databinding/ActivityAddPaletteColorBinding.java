/*
 * Inflates the add-palette-color screen layout and keeps typed references to eight of its child
 * views plus its root. bind finds the children by id in declaration order and then passes the root
 * view twice to the private constructor. As a result, the private rootView_ returned by getRoot
 * and the public rootView field hold the same RelativeLayout. Any missing child ends bind with a
 * NullPointerException naming its id.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ActivityAddPaletteColorBinding implements ViewBinding {
  /**
   * Holds the same object as the public rootView field below, since bind passes one cast view into
   * both constructor slots.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RecyclerView colorsRecyclerView;

  @NonNull
  public final ComposeView composeViewPaletteContent;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final LinearLayout noColorsContainer;

  @NonNull
  public final AppCompatTextView noColorsFoundBodyTextView;

  @NonNull
  public final AppCompatTextView noColorsFoundHeadlineTextView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBarContainer;

  /**
   * Public copy of the root, so callers reach it without getRoot; it is not found through any id
   * lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The first parameter fills rootView_ and the last fills rootView, and bind passes the same
   * RelativeLayout for both.
   */
  private ActivityAddPaletteColorBinding(@NonNull RelativeLayout rootView_,
      @NonNull RecyclerView colorsRecyclerView, @NonNull ComposeView composeViewPaletteContent,
      @NonNull LinearLayout containerView, @NonNull LinearLayout noColorsContainer,
      @NonNull AppCompatTextView noColorsFoundBodyTextView,
      @NonNull AppCompatTextView noColorsFoundHeadlineTextView,
      @NonNull ContentLoadingProgressBar progressBar,
      @NonNull LinearLayout progressBarContainer, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.colorsRecyclerView = colorsRecyclerView;
    this.composeViewPaletteContent = composeViewPaletteContent;
    this.containerView = containerView;
    this.noColorsContainer = noColorsContainer;
    this.noColorsFoundBodyTextView = noColorsFoundBodyTextView;
    this.noColorsFoundHeadlineTextView = noColorsFoundHeadlineTextView;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootView_, which is identical to the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ActivityAddPaletteColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPaletteColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout params here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_palette_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPaletteColorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the child that was not found.
      id = R.id.colorsRecyclerView;
      RecyclerView colorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorsRecyclerView == null) {
        break missingId;
      }

      id = R.id.composeViewPaletteContent;
      ComposeView composeViewPaletteContent = ViewBindings.findChildViewById(rootView, id);
      if (composeViewPaletteContent == null) {
        break missingId;
      }

      id = R.id.containerView;
      LinearLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.noColorsContainer;
      LinearLayout noColorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noColorsContainer == null) {
        break missingId;
      }

      id = R.id.noColorsFoundBodyTextView;
      AppCompatTextView noColorsFoundBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (noColorsFoundBodyTextView == null) {
        break missingId;
      }

      id = R.id.noColorsFoundHeadlineTextView;
      AppCompatTextView noColorsFoundHeadlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (noColorsFoundHeadlineTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      LinearLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      // The root is taken from the view passed in rather than looked up by id, so this step cannot
      // fail a lookup; it throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      // The first argument repeats the cast of the line above, so both root references point to
      // one view.
      return new ActivityAddPaletteColorBinding((RelativeLayout) rootView, colorsRecyclerView,
          composeViewPaletteContent, containerView, noColorsContainer, noColorsFoundBodyTextView,
          noColorsFoundHeadlineTextView, progressBar, progressBarContainer, rootView_);
    }
    // For example, if the progress bar is missing but the views before it exist, the seventh
    // lookup breaks out and the message names progressBar, even if progressBarContainer is absent
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
