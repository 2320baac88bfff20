/*
 * Inflates or wraps the feedback call-to-action card and exposes its single button,
 * opinionLabCTAButton, next to the CardView root. Each inflate overload passes its view to bind,
 * which builds the binding only when the button is found.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewFeedbackCtaCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton opinionLabCTAButton;

  private ViewFeedbackCtaCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton opinionLabCTAButton) {
    this.rootView = rootView;
    this.opinionLabCTAButton = opinionLabCTAButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedbackCtaCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedbackCtaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params; attaching is left to addView.
    View root = inflater.inflate(R.layout.view_feedback_cta_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedbackCtaCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // With a single lookup, the id held at the break is always R.id.opinionLabCTAButton.
    missingId: {
      id = R.id.opinionLabCTAButton;
      AppCompatButton opinionLabCTAButton = ViewBindings.findChildViewById(rootView, id);
      if (opinionLabCTAButton == null) {
        break missingId;
      }

      // The cast requires a CardView root, otherwise ClassCastException.
      return new ViewFeedbackCtaCardBinding((CardView) rootView, opinionLabCTAButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
