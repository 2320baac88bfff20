/*
 * Binds the area_details_sub_tasks layout, whose RelativeLayout root is exposed as areaTasks next
 * to a title text, a task-list text and an icon. Inflation through either inflate method ends in
 * bind, which accepts any already inflated root. bind checks the three children in sequence and
 * throws on the first one missing, naming its resource, so a returned binding never holds a null
 * view.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class AreaDetailsSubTasksBinding implements ViewBinding {
  /**
   * The same view as areaTasks, kept private to serve getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the cast root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout areaTasks;

  @NonNull
  public final AppCompatTextView projectInfoTitleTasks;

  @NonNull
  public final AppCompatTextView taskList;

  @NonNull
  public final AppCompatImageView tasksCardIcon;

  private AreaDetailsSubTasksBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout areaTasks, @NonNull AppCompatTextView projectInfoTitleTasks,
      @NonNull AppCompatTextView taskList, @NonNull AppCompatImageView tasksCardIcon) {
    this.rootView = rootView;
    this.areaTasks = areaTasks;
    this.projectInfoTitleTasks = projectInfoTitleTasks;
    this.taskList = taskList;
    this.tasksCardIcon = tasksCardIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root is neither attached nor given parent-derived layout
   * parameters.
   */
  @NonNull
  public static AreaDetailsSubTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaDetailsSubTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout parameters fitted to parent while leaving the view
    // detached until the check below.
    View root = inflater.inflate(R.layout.area_details_sub_tasks, parent, false);
    // Only this branch touches parent, so a null parent is acceptable only while attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaDetailsSubTasksBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrongly typed root fails with ClassCastException
      // rather than with a missing-ID message.
      RelativeLayout areaTasks = (RelativeLayout) rootView;

      id = R.id.projectInfoTitle_tasks;
      AppCompatTextView projectInfoTitleTasks = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoTitleTasks == null) {
        break missingId;
      }

      // Lookup order matters for the error only: if task_list is missing, id already equals its ID
      // when the break fires.
      id = R.id.task_list;
      AppCompatTextView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      id = R.id.tasks_card_icon;
      AppCompatImageView tasksCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (tasksCardIcon == null) {
        break missingId;
      }

      return new AreaDetailsSubTasksBinding((RelativeLayout) rootView, areaTasks,
          projectInfoTitleTasks, taskList, tasksCardIcon);
    }
    // Turns the failed ID into its resource name for the exception text; for example, a missing
    // tasks_card_icon after the two text views were found names tasks_card_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
