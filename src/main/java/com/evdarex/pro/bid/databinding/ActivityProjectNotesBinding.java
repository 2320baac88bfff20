/*
 * Turns the activity_project_notes layout into a typed object holding its views. inflate builds
 * the tree, optionally adds it to a parent, and calls bind. bind finds six views by id under a
 * RelativeLayout root, wraps the app bar in AppBarLayoutBinding, and stores everything in final
 * fields. If a view is missing, it throws instead.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.evdarex.pro.bid.R;

public final class ActivityProjectNotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The toolbar lives inside this nested binding, as appBarLayout.toolbar.
   */
  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final ContentLoadingProgressBar notesProgressBar;

  @NonNull
  public final AppCompatTextView notesTextView;

  @NonNull
  public final AppCompatButton projectNotesDiscardButton;

  @NonNull
  public final TextInputEditText projectNotesEditText;

  @NonNull
  public final AppCompatButton saveProjectNotesButton;

  /**
   * The constructor is private, so instances come only from bind after every lookup succeeded.
   */
  private ActivityProjectNotesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayoutBinding appBarLayout,
      @NonNull ContentLoadingProgressBar notesProgressBar,
      @NonNull AppCompatTextView notesTextView, @NonNull AppCompatButton projectNotesDiscardButton,
      @NonNull TextInputEditText projectNotesEditText,
      @NonNull AppCompatButton saveProjectNotesButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.notesProgressBar = notesProgressBar;
    this.notesTextView = notesTextView;
    this.projectNotesDiscardButton = projectNotesDiscardButton;
    this.projectNotesEditText = projectNotesEditText;
    this.saveProjectNotesButton = saveProjectNotesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the tree comes back detached and its root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. parent only shapes the layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_project_notes, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectNotesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // If the app bar's own toolbar is missing, AppBarLayoutBinding.bind throws with the toolbar
      // id rather than this one.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.notesProgressBar;
      ContentLoadingProgressBar notesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (notesProgressBar == null) {
        break missingId;
      }

      id = R.id.notesTextView;
      AppCompatTextView notesTextView = ViewBindings.findChildViewById(rootView, id);
      if (notesTextView == null) {
        break missingId;
      }

      id = R.id.projectNotesDiscardButton;
      AppCompatButton projectNotesDiscardButton = ViewBindings.findChildViewById(rootView, id);
      if (projectNotesDiscardButton == null) {
        break missingId;
      }

      id = R.id.projectNotesEditText;
      TextInputEditText projectNotesEditText = ViewBindings.findChildViewById(rootView, id);
      if (projectNotesEditText == null) {
        break missingId;
      }

      id = R.id.saveProjectNotesButton;
      AppCompatButton saveProjectNotesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveProjectNotesButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root passed to bind is a RelativeLayout.
      return new ActivityProjectNotesBinding((RelativeLayout) rootView, binding_appBarLayout,
          notesProgressBar, notesTextView, projectNotesDiscardButton, projectNotesEditText,
          saveProjectNotesButton);
    }
    // Only the first missing view in lookup order is named. For example, if notesTextView and
    // saveProjectNotesButton are both absent, the message names notesTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
