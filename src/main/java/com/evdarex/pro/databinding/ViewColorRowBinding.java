/*
 * Gives typed access to the seven required children of the view_color_row layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through an inflate overload, which then calls
 * bind, or pass an existing root to bind. bind checks each child by id in declaration order and
 * either returns a complete binding or throws a NullPointerException carrying the resource name of
 * the first missing id. The fields are final and public, and getRoot is the only access to the
 * root.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;
import com.evdarex.pro.view.color.ColorSwatchViewImpl_;

public final class ViewColorRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView colorNameTextView;

  @NonNull
  public final AppCompatTextView colorNumberTextView;

  @NonNull
  public final ColorSwatchViewImpl_ colorSwatchView;

  @NonNull
  public final AppCompatTextView colorUnavailableTextView;

  @NonNull
  public final AppCompatTextView jobNameTextView;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final AppCompatTextView purchaseDateTextView;

  /**
   * Private, so instances come only from bind, which supplies every argument after its null check.
   */
  private ViewColorRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView colorNameTextView,
      @NonNull AppCompatTextView colorNumberTextView,
      @NonNull ColorSwatchViewImpl_ colorSwatchView,
      @NonNull AppCompatTextView colorUnavailableTextView,
      @NonNull AppCompatTextView jobNameTextView, @NonNull RelativeLayout mainContainer,
      @NonNull AppCompatTextView purchaseDateTextView) {
    this.rootView = rootView;
    this.colorNameTextView = colorNameTextView;
    this.colorNumberTextView = colorNumberTextView;
    this.colorSwatchView = colorSwatchView;
    this.colorUnavailableTextView = colorUnavailableTextView;
    this.jobNameTextView = jobNameTextView;
    this.mainContainer = mainContainer;
    this.purchaseDateTextView = purchaseDateTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes are not applied until the caller adds
    // the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewColorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row root itself. The parent, when
    // given, only supplies LayoutParams, and addView below attaches the root only on request.
    View root = inflater.inflate(R.layout.view_color_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewColorRowBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves id at that view's id and jumps to the throw. For example, a
    // layout lacking jobNameTextView is reported as that id even if mainContainer is missing too,
    // because jobNameTextView is checked first.
    missingId: {
      id = R.id.colorNameTextView;
      // The search stays inside this root, so ids shared with other layouts, such as
      // colorNameTextView, resolve to this row's own child.
      AppCompatTextView colorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (colorNameTextView == null) {
        break missingId;
      }

      id = R.id.colorNumberTextView;
      AppCompatTextView colorNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (colorNumberTextView == null) {
        break missingId;
      }

      id = R.id.colorSwatchView;
      ColorSwatchViewImpl_ colorSwatchView = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatchView == null) {
        break missingId;
      }

      id = R.id.colorUnavailableTextView;
      AppCompatTextView colorUnavailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (colorUnavailableTextView == null) {
        break missingId;
      }

      id = R.id.jobNameTextView;
      AppCompatTextView jobNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobNameTextView == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.purchaseDateTextView;
      AppCompatTextView purchaseDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDateTextView == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed. A root of any type other than RelativeLayout
      // throws ClassCastException at this cast.
      return new ViewColorRowBinding((RelativeLayout) rootView, colorNameTextView,
          colorNumberTextView, colorSwatchView, colorUnavailableTextView, jobNameTextView,
          mainContainer, purchaseDateTextView);
    }
    // For example "com.evdarex.pro:id/jobNameTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
