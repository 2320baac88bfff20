/*
 * Holds direct references to the views of the view_time_selector layout, so callers can reach them
 * without repeated id lookups. A binding comes from inflate, which builds the layout and passes
 * the new root to bind, or from bind alone on a view inflated elsewhere. bind resolves seven
 * children by id in a fixed order and builds the instance only when every one is found; otherwise
 * it throws, naming the first missing id. The fields are final, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewTimeSelectorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout eightHourWindowsContainer;

  @NonNull
  public final LinearLayout errorStateContainer;

  @NonNull
  public final LinearLayout fourHourWindowsContainer;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final AppCompatButton tryAgainButton;

  @NonNull
  public final LinearLayout twoHourWindowsContainer;

  /**
   * Private, so bind is the only place an instance is created, and only after all seven lookups
   * succeeded.
   */
  private ViewTimeSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout eightHourWindowsContainer,
      @NonNull LinearLayout errorStateContainer, @NonNull LinearLayout fourHourWindowsContainer,
      @NonNull LinearLayout mainContainer, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull AppCompatButton tryAgainButton, @NonNull LinearLayout twoHourWindowsContainer) {
    this.rootView = rootView;
    this.eightHourWindowsContainer = eightHourWindowsContainer;
    this.errorStateContainer = errorStateContainer;
    this.fourHourWindowsContainer = fourHourWindowsContainer;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
    this.tryAgainButton = tryAgainButton;
    this.twoHourWindowsContainer = twoHourWindowsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving attachment to the step below. The returned view is then the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.view_time_selector, parent, false);
    // parent.addView is called only here, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block with id still holding the lookup that failed. The
    // return at its end is reached only when all seven views are present.
    missingId: {
      id = R.id.eightHourWindowsContainer;
      LinearLayout eightHourWindowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (eightHourWindowsContainer == null) {
        break missingId;
      }

      id = R.id.errorStateContainer;
      LinearLayout errorStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorStateContainer == null) {
        break missingId;
      }

      id = R.id.fourHourWindowsContainer;
      LinearLayout fourHourWindowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fourHourWindowsContainer == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // If the layout lacked progressBar, the first four lookups succeed and the break leaves id
      // set to R.id.progressBar. The message then ends with a name of the form
      // package:id/progressBar, and the later ids are never checked.
      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      AppCompatButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.twoHourWindowsContainer;
      LinearLayout twoHourWindowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (twoHourWindowsContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type fails here
      // with ClassCastException, even when all children were found.
      return new ViewTimeSelectorBinding((FrameLayout) rootView, eightHourWindowsContainer,
          errorStateContainer, fourHourWindowsContainer, mainContainer, progressBar,
          tryAgainButton, twoHourWindowsContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
