/*
 * Inflates the add-color screen layout and keeps typed references to eight of its views beneath a
 * CoordinatorLayout root. Callers go through one of the inflate overloads or call bind directly on
 * an existing view; either way bind checks that all eight views exist before the private
 * constructor runs. The views are found in the order they are declared, and the first missing one
 * decides the id reported by the NullPointerException. Each field is final, so a binding always
 * refers to one fixed view tree.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ActivityAddColorBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot, whose return type is CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout addCustomColorContainer;

  @NonNull
  public final LinearLayout addPurchasedColorContainer;

  @NonNull
  public final ComposeView composeTopBar;

  @NonNull
  public final AppCompatTextView customColorDescriptionTextView;

  @NonNull
  public final RelativeLayout findColorContainer;

  @NonNull
  public final AppCompatTextView findColorTextView;

  /**
   * Typed as AppCompatTextView, so the view carrying this id in the layout must be that type or a
   * subclass.
   */
  @NonNull
  public final AppCompatTextView searchTextField;

  @NonNull
  public final AppCompatTextView seePurchasedColorsTextView;

  private ActivityAddColorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addCustomColorContainer,
      @NonNull LinearLayout addPurchasedColorContainer, @NonNull ComposeView composeTopBar,
      @NonNull AppCompatTextView customColorDescriptionTextView,
      @NonNull RelativeLayout findColorContainer, @NonNull AppCompatTextView findColorTextView,
      @NonNull AppCompatTextView searchTextField,
      @NonNull AppCompatTextView seePurchasedColorsTextView) {
    this.rootView = rootView;
    this.addCustomColorContainer = addCustomColorContainer;
    this.addPurchasedColorContainer = addPurchasedColorContainer;
    this.composeTopBar = composeTopBar;
    this.customColorDescriptionTextView = customColorDescriptionTextView;
    this.findColorContainer = findColorContainer;
    this.findColorTextView = findColorTextView;
    this.searchTextField = searchTextField;
    this.seePurchasedColorsTextView = seePurchasedColorsTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards lets bind always receive the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_color, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException before any
    // lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddColorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break always leaves id naming the view
      // just searched for.
      id = R.id.addCustomColorContainer;
      LinearLayout addCustomColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCustomColorContainer == null) {
        break missingId;
      }

      id = R.id.addPurchasedColorContainer;
      LinearLayout addPurchasedColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (addPurchasedColorContainer == null) {
        break missingId;
      }

      id = R.id.composeTopBar;
      ComposeView composeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (composeTopBar == null) {
        break missingId;
      }

      id = R.id.customColorDescriptionTextView;
      AppCompatTextView customColorDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (customColorDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.findColorContainer;
      RelativeLayout findColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (findColorContainer == null) {
        break missingId;
      }

      id = R.id.findColorTextView;
      AppCompatTextView findColorTextView = ViewBindings.findChildViewById(rootView, id);
      if (findColorTextView == null) {
        break missingId;
      }

      id = R.id.searchTextField;
      AppCompatTextView searchTextField = ViewBindings.findChildViewById(rootView, id);
      if (searchTextField == null) {
        break missingId;
      }

      id = R.id.seePurchasedColorsTextView;
      AppCompatTextView seePurchasedColorsTextView = ViewBindings.findChildViewById(rootView, id);
      if (seePurchasedColorsTextView == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null views; the cast requires the root to
      // be a CoordinatorLayout.
      return new ActivityAddColorBinding((CoordinatorLayout) rootView, addCustomColorContainer,
          addPurchasedColorContainer, composeTopBar, customColorDescriptionTextView,
          findColorContainer, findColorTextView, searchTextField, seePurchasedColorsTextView);
    }
    // For example, if the first six views exist but searchTextField and seePurchasedColorsTextView
    // are both absent, the lookups stop at searchTextField and only its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
