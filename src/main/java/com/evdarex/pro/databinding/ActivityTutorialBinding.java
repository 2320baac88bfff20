/*
 * Holds typed references to the five children of the activity_tutorial layout (two text views, an
 * image view and two buttons) under a RelativeLayout root. A caller either inflates the layout
 * through an inflate overload or passes an existing root to bind, and both paths end in bind. bind
 * looks up each child by id and builds the binding only when all five are found. Otherwise it
 * raises a NullPointerException naming the missing resource, so a partly filled binding is never
 * returned.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.R;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView copyTextView;

  @NonNull
  public final AppCompatImageView mainImageView;

  @NonNull
  public final AppCompatButton signInButton;

  @NonNull
  public final AppCompatButton signInLaterButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  public ActivityTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView copyTextView, @NonNull AppCompatImageView mainImageView,
      @NonNull AppCompatButton signInButton, @NonNull AppCompatButton signInLaterButton,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.copyTextView = copyTextView;
    this.mainImageView = mainImageView;
    this.signInButton = signInButton;
    this.signInLaterButton = signInLaterButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets layout params only once the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params for the root, but attach stays false so
    // LayoutInflater returns the root itself; with attach true it would return the parent, and
    // bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so each id may sit at any depth in
      // the tree.
      id = R.id.copyTextView;
      AppCompatTextView copyTextView = (AppCompatTextView) rootView.findViewById(id);
      if (copyTextView == null) {
        break missingId;
      }

      id = R.id.mainImageView;
      AppCompatImageView mainImageView = (AppCompatImageView) rootView.findViewById(id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.signInButton;
      AppCompatButton signInButton = (AppCompatButton) rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signInLaterButton;
      AppCompatButton signInLaterButton = (AppCompatButton) rootView.findViewById(id);
      if (signInLaterButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = (AppCompatTextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; if the root is not a RelativeLayout this cast
      // throws ClassCastException instead of the named error.
      return new ActivityTutorialBinding((RelativeLayout) rootView, copyTextView, mainImageView,
          signInButton, signInLaterButton, titleTextView);
    }
    // id still holds the failed lookup: if copyTextView is found but mainImageView is not, id
    // equals R.id.mainImageView and getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
