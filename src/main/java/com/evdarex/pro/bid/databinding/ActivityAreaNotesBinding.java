/*
 * Gives typed access to the views of the area-notes screen from R.layout.activity_area_notes.
 * inflate builds the tree and passes its root to bind. bind resolves twelve required ids in order,
 * turns the app bar include into its own binding, and calls the private constructor only when
 * every view is found. The first absent id stops the lookups and is reported by name in a
 * NullPointerException. getRoot returns the RelativeLayout root that callers put on screen.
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

public final class ActivityAreaNotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final AppCompatTextView areaLabel;

  @NonNull
  public final AppCompatTextView areaNameCount;

  /**
   * Found by R.id.areaNotesEditText and typed as TextInputEditText; if the view under that id is
   * of an unrelated class, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText areaNotesEditText;

  @NonNull
  public final AppCompatTextView areaNotesHeader;

  @NonNull
  public final ContentLoadingProgressBar areaNotesProgressBar;

  @NonNull
  public final AppCompatTextView areaValue;

  @NonNull
  public final AppCompatButton discardNotesButton;

  /**
   * The two save buttons are bound as separate fields of the same type; what each does is set by
   * the caller's listeners, not here.
   */
  @NonNull
  public final AppCompatButton primarySaveNotesButton;

  @NonNull
  public final AppCompatButton secondarySaveNotesButton;

  @NonNull
  public final AppCompatTextView tasksLabel;

  @NonNull
  public final AppCompatTextView tasksValue;

  private ActivityAreaNotesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayoutBinding appBarLayout, @NonNull AppCompatTextView areaLabel,
      @NonNull AppCompatTextView areaNameCount, @NonNull TextInputEditText areaNotesEditText,
      @NonNull AppCompatTextView areaNotesHeader,
      @NonNull ContentLoadingProgressBar areaNotesProgressBar, @NonNull AppCompatTextView areaValue,
      @NonNull AppCompatButton discardNotesButton,
      @NonNull AppCompatButton primarySaveNotesButton,
      @NonNull AppCompatButton secondarySaveNotesButton, @NonNull AppCompatTextView tasksLabel,
      @NonNull AppCompatTextView tasksValue) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.areaLabel = areaLabel;
    this.areaNameCount = areaNameCount;
    this.areaNotesEditText = areaNotesEditText;
    this.areaNotesHeader = areaNotesHeader;
    this.areaNotesProgressBar = areaNotesProgressBar;
    this.areaValue = areaValue;
    this.discardNotesButton = discardNotesButton;
    this.primarySaveNotesButton = primarySaveNotesButton;
    this.secondarySaveNotesButton = secondarySaveNotesButton;
    this.tasksLabel = tasksLabel;
    this.tasksValue = tasksValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is held at false so the result is the notes layout's own root. parent, when
    // given, only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_area_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaNotesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Every lookup assigns id first, so leaving by break keeps the id of the view not found. For
    // example, if tasks_label is missing, the ten lookups before it succeed and the error names
    // R.id.tasks_label.
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Binding the include here checks its inner ids at once. A miss there throws from
      // AppBarLayoutBinding.bind, ahead of area_label's lookup.
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.area_label;
      AppCompatTextView areaLabel = ViewBindings.findChildViewById(rootView, id);
      if (areaLabel == null) {
        break missingId;
      }

      id = R.id.area_name_count;
      AppCompatTextView areaNameCount = ViewBindings.findChildViewById(rootView, id);
      if (areaNameCount == null) {
        break missingId;
      }

      id = R.id.areaNotesEditText;
      TextInputEditText areaNotesEditText = ViewBindings.findChildViewById(rootView, id);
      if (areaNotesEditText == null) {
        break missingId;
      }

      id = R.id.area_notes_header;
      AppCompatTextView areaNotesHeader = ViewBindings.findChildViewById(rootView, id);
      if (areaNotesHeader == null) {
        break missingId;
      }

      id = R.id.areaNotesProgressBar;
      ContentLoadingProgressBar areaNotesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (areaNotesProgressBar == null) {
        break missingId;
      }

      id = R.id.area_value;
      AppCompatTextView areaValue = ViewBindings.findChildViewById(rootView, id);
      if (areaValue == null) {
        break missingId;
      }

      id = R.id.discardNotesButton;
      AppCompatButton discardNotesButton = ViewBindings.findChildViewById(rootView, id);
      if (discardNotesButton == null) {
        break missingId;
      }

      id = R.id.primarySaveNotesButton;
      AppCompatButton primarySaveNotesButton = ViewBindings.findChildViewById(rootView, id);
      if (primarySaveNotesButton == null) {
        break missingId;
      }

      id = R.id.secondarySaveNotesButton;
      AppCompatButton secondarySaveNotesButton = ViewBindings.findChildViewById(rootView, id);
      if (secondarySaveNotesButton == null) {
        break missingId;
      }

      id = R.id.tasks_label;
      AppCompatTextView tasksLabel = ViewBindings.findChildViewById(rootView, id);
      if (tasksLabel == null) {
        break missingId;
      }

      id = R.id.tasks_value;
      AppCompatTextView tasksValue = ViewBindings.findChildViewById(rootView, id);
      if (tasksValue == null) {
        break missingId;
      }

      // Reached only when all twelve views are non-null; the RelativeLayout cast also requires
      // that the passed root be of that type.
      return new ActivityAreaNotesBinding((RelativeLayout) rootView, binding_appBarLayout,
          areaLabel, areaNameCount, areaNotesEditText, areaNotesHeader, areaNotesProgressBar,
          areaValue, discardNotesButton, primarySaveNotesButton, secondarySaveNotesButton,
          tasksLabel, tasksValue);
    }
    // The numeric id becomes a full resource name for the message; an id unknown to the resources
    // would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
