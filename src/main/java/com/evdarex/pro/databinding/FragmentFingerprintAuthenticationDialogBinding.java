/*
 * Binds a fingerprint authentication dialog layout under a RelativeLayout. It holds title, header
 * and message text, an icon beside the message, a call-to-action text, and cancel and
 * user-password buttons. inflate creates the views and passes the root to bind, which checks all
 * seven children in order and constructs the binding only when each is found. Nothing here sets
 * text or listeners, so whatever code holds the binding decides what each view shows.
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
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class FragmentFingerprintAuthenticationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatTextView ctaTextView;

  @NonNull
  public final AppCompatTextView headerTextView;

  /**
   * The only image among the message views. It is looked up separately from messageTextView, so
   * either can be missing on its own.
   */
  @NonNull
  public final AppCompatImageView messageIconView;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatButton userPasswordButton;

  /**
   * Private, so every instance comes from bind and all seven fields are non-null.
   */
  private FragmentFingerprintAuthenticationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatTextView ctaTextView,
      @NonNull AppCompatTextView headerTextView, @NonNull AppCompatImageView messageIconView,
      @NonNull AppCompatTextView messageTextView, @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatButton userPasswordButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.ctaTextView = ctaTextView;
    this.headerTextView = headerTextView;
    this.messageIconView = messageIconView;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
    this.userPasswordButton = userPasswordButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFingerprintAuthenticationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not applied until the view is added
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFingerprintAuthenticationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's root rather than the parent; a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fingerprint_authentication_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFingerprintAuthenticationDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // With several views absent, the first in order is named. For example, if ctaTextView and
    // titleTextView are both missing, the message ends in id/ctaTextView.
    missingId: {
      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ctaTextView;
      AppCompatTextView ctaTextView = ViewBindings.findChildViewById(rootView, id);
      if (ctaTextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      AppCompatTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.messageIconView;
      AppCompatImageView messageIconView = ViewBindings.findChildViewById(rootView, id);
      if (messageIconView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.userPasswordButton;
      AppCompatButton userPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordButton == null) {
        break missingId;
      }

      // The root is cast, not checked, so a top view of a different type throws a
      // ClassCastException here.
      return new FragmentFingerprintAuthenticationDialogBinding((RelativeLayout) rootView, cancelButton,
          ctaTextView, headerTextView, messageIconView, messageTextView, titleTextView,
          userPasswordButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
