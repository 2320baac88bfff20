/*
 * Gives typed access to the fourteen required children of the activity_area_tasks layout. These
 * are one nested AppBarLayoutBinding and thirteen views of mixed types, including a
 * ContentLoadingProgressBar, a TextInputEditText, three AppCompatButtons and three LinearLayouts.
 * Inflation always ends in bind, which walks the ids in declaration order. At the first absent id
 * it leaves a labelled block and turns that id into a NullPointerException message. The private
 * constructor runs only when every lookup succeeds, so every public field of a returned instance
 * is set and final.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.textfield.TextInputEditText;
import com.evdarex.pro.bid.R;

public final class ActivityAreaTasksBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; every other field is a view found somewhere beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the included app bar's view. Reach its inner views through this binding, not through a
   * fresh lookup on the root.
   */
  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final AppCompatTextView areaNameCount;

  @NonNull
  public final TextView areaNameLabel;

  @NonNull
  public final ContentLoadingProgressBar areaTasksProgressBar;

  @NonNull
  public final TextView areaValue;

  @NonNull
  public final LinearLayout checkboxContainer;

  @NonNull
  public final AppCompatButton discardTasksButton;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView otherCta;

  @NonNull
  public final LinearLayout otherEditContainer;

  @NonNull
  public final TextInputEditText otherEditText;

  @NonNull
  public final AppCompatButton primarySaveTasksButton;

  @NonNull
  public final AppCompatButton secondarySaveTasksButton;

  @NonNull
  public final LinearLayout types;

  /**
   * Receives children that bind has already resolved. Nothing here checks for null, so it relies
   * on bind never passing a missing view.
   */
  private ActivityAreaTasksBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayoutBinding appBarLayout, @NonNull AppCompatTextView areaNameCount,
      @NonNull TextView areaNameLabel, @NonNull ContentLoadingProgressBar areaTasksProgressBar,
      @NonNull TextView areaValue, @NonNull LinearLayout checkboxContainer,
      @NonNull AppCompatButton discardTasksButton, @NonNull AppCompatTextView header,
      @NonNull AppCompatTextView otherCta, @NonNull LinearLayout otherEditContainer,
      @NonNull TextInputEditText otherEditText, @NonNull AppCompatButton primarySaveTasksButton,
      @NonNull AppCompatButton secondarySaveTasksButton, @NonNull LinearLayout types) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.areaNameCount = areaNameCount;
    this.areaNameLabel = areaNameLabel;
    this.areaTasksProgressBar = areaTasksProgressBar;
    this.areaValue = areaValue;
    this.checkboxContainer = checkboxContainer;
    this.discardTasksButton = discardTasksButton;
    this.header = header;
    this.otherCta = otherCta;
    this.otherEditContainer = otherEditContainer;
    this.otherEditText = otherEditText;
    this.primarySaveTasksButton = primarySaveTasksButton;
    this.secondarySaveTasksButton = secondarySaveTasksButton;
    this.types = types;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root comes back unattached and without parent
   * layout params.
   */
  @NonNull
  public static ActivityAreaTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only to shape the root's layout params. Attachment
    // happens separately, so the returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.activity_area_tasks, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a RelativeLayout that holds all fourteen ids. The labelled block lets
   * every failed check share the single throw after it.
   */
  @NonNull
  public static ActivityAreaTasksBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The read of id after this block compiles because every break follows an assignment to id. No
    // path reaches the throw with id unset.
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.area_name_count;
      AppCompatTextView areaNameCount = ViewBindings.findChildViewById(rootView, id);
      if (areaNameCount == null) {
        break missingId;
      }

      id = R.id.areaName_Label;
      TextView areaNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (areaNameLabel == null) {
        break missingId;
      }

      id = R.id.areaTasksProgressBar;
      // findChildViewById returns its result typed as the variable it is assigned to. The widget
      // under this id therefore has to be a ContentLoadingProgressBar, or the assignment fails
      // with a ClassCastException.
      ContentLoadingProgressBar areaTasksProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (areaTasksProgressBar == null) {
        break missingId;
      }

      id = R.id.area_value;
      TextView areaValue = ViewBindings.findChildViewById(rootView, id);
      if (areaValue == null) {
        break missingId;
      }

      id = R.id.checkbox_container;
      LinearLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.discardTasksButton;
      AppCompatButton discardTasksButton = ViewBindings.findChildViewById(rootView, id);
      if (discardTasksButton == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.other_cta;
      AppCompatTextView otherCta = ViewBindings.findChildViewById(rootView, id);
      if (otherCta == null) {
        break missingId;
      }

      id = R.id.other_edit_container;
      LinearLayout otherEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherEditContainer == null) {
        break missingId;
      }

      id = R.id.other_edit_text;
      // Same typing rule: the view under other_edit_text must be a TextInputEditText, not a plain
      // EditText, for this assignment to succeed.
      TextInputEditText otherEditText = ViewBindings.findChildViewById(rootView, id);
      if (otherEditText == null) {
        break missingId;
      }

      id = R.id.primarySaveTasksButton;
      AppCompatButton primarySaveTasksButton = ViewBindings.findChildViewById(rootView, id);
      if (primarySaveTasksButton == null) {
        break missingId;
      }

      id = R.id.secondarySaveTasksButton;
      AppCompatButton secondarySaveTasksButton = ViewBindings.findChildViewById(rootView, id);
      if (secondarySaveTasksButton == null) {
        break missingId;
      }

      // types is checked last, so it is reported only when every earlier view was found. A layout
      // missing both header and types reports header.
      id = R.id.types;
      LinearLayout types = ViewBindings.findChildViewById(rootView, id);
      if (types == null) {
        break missingId;
      }

      // Arguments follow the field order. The root is cast to RelativeLayout only after all
      // fourteen lookups have passed.
      return new ActivityAreaTasksBinding((RelativeLayout) rootView, binding_appBarLayout,
          areaNameCount, areaNameLabel, areaTasksProgressBar, areaValue, checkboxContainer,
          discardTasksButton, header, otherCta, otherEditContainer, otherEditText,
          primarySaveTasksButton, secondarySaveTasksButton, types);
    }
    // A missing other_edit_text, for example, gives "Missing required view with ID:
    // com.evdarex.pro.bid:id/other_edit_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
