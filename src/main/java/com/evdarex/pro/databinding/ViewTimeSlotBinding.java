/*
 * Keeps typed references to the radio button and text view of the view_time_slot layout, whose
 * root is a RelativeLayout. inflate builds the layout and hands its root to bind, and bind can
 * also be called on a view inflated elsewhere. bind looks up the two children in order and
 * constructs the binding only when both exist; otherwise it throws with the resource name of the
 * first missing id.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewTimeSlotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatRadioButton timeSelectionRadioButton;

  @NonNull
  public final AppCompatTextView timeTextView;

  /**
   * Private, so bind is the only place a binding is created, and only after both lookups
   * succeeded.
   */
  private ViewTimeSlotBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatRadioButton timeSelectionRadioButton,
      @NonNull AppCompatTextView timeTextView) {
    this.rootView = rootView;
    this.timeSelectionRadioButton = timeSelectionRadioButton;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeSlotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.timeSelectionRadioButton;
      AppCompatRadioButton timeSelectionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionRadioButton == null) {
        break missingId;
      }

      // Reached only when the radio button was found. If this lookup fails, id is
      // R.id.timeTextView and the exception names timeTextView.
      id = R.id.timeTextView;
      AppCompatTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      return new ViewTimeSlotBinding((RelativeLayout) rootView, timeSelectionRadioButton,
          timeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
