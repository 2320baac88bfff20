/*
 * Binds the task_checkbox layout, whose root is itself the AppCompatCheckBox, so bind needs no
 * child lookups and reads no resource ids.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.bid.R;

public final class TaskCheckboxBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  /**
   * Same object as rootView; the layout has no child views to bind.
   */
  @NonNull
  public final AppCompatCheckBox taskCheckbox;

  private TaskCheckboxBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox taskCheckbox) {
    this.rootView = rootView;
    this.taskCheckbox = taskCheckbox;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCheckboxBinding bind(@NonNull View rootView) {
    // With nothing to look up, the only ways bind can fail are a null root here or, on the next
    // line, a ClassCastException when the root is not an AppCompatCheckBox.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatCheckBox taskCheckbox = (AppCompatCheckBox) rootView;

    return new TaskCheckboxBinding((AppCompatCheckBox) rootView, taskCheckbox);
  }
}
