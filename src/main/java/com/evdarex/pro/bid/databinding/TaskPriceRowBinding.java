/*
 * Binds the task_price_row layout: a LinearLayout root with a task name text and a task subtotal
 * text. inflate passes the inflated root to bind. bind finds both children and returns the
 * binding, or throws naming the first id it could not find.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class TaskPriceRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView taskNameTextView;

  @NonNull
  public final TextView taskSubtotalTextView;

  private TaskPriceRowBinding(@NonNull LinearLayout rootView, @NonNull TextView taskNameTextView,
      @NonNull TextView taskSubtotalTextView) {
    this.rootView = rootView;
    this.taskNameTextView = taskNameTextView;
    this.taskSubtotalTextView = taskSubtotalTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskPriceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskPriceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done next, before bind, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.task_price_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskPriceRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // taskName_textView is looked up first, so when both children are absent the message names it
    // rather than taskSubtotal_textView.
    missingId: {
      id = R.id.taskName_textView;
      TextView taskNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskNameTextView == null) {
        break missingId;
      }

      id = R.id.taskSubtotal_textView;
      TextView taskSubtotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskSubtotalTextView == null) {
        break missingId;
      }

      return new TaskPriceRowBinding((LinearLayout) rootView, taskNameTextView,
          taskSubtotalTextView);
    }
    // Resolves id to a name such as package:id/taskSubtotal_textView for the exception text; the
    // LinearLayout cast above is never reached on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
