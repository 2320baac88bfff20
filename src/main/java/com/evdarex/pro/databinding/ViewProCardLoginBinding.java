/*
 * Binds the view_pro_card_login layout, a CardView with an image, a title and a subtitle text, a
 * sign-in button and a needALoginCTA text view, to typed fields. inflate builds the tree and
 * passes it to bind. bind finds each of the five children by ID and returns a binding only when
 * all of them exist; otherwise it throws an exception naming the first missing ID. The binding
 * only holds references and sets no listeners or text.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewProCardLoginBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView mainImageView;

  /**
   * A text view, not a button; the binding attaches no click handling to it.
   */
  @NonNull
  public final AppCompatTextView needALoginCTA;

  @NonNull
  public final AppCompatButton signInButton;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ViewProCardLoginBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView mainImageView, @NonNull AppCompatTextView needALoginCTA,
      @NonNull AppCompatButton signInButton, @NonNull AppCompatTextView subTitleTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.mainImageView = mainImageView;
    this.needALoginCTA = needALoginCTA;
    this.signInButton = signInButton;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProCardLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProCardLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the CardView rather than the parent; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_pro_card_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProCardLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in alphabetical ID order, so if signInButton and titleTextView are both missing,
    // the exception names only signInButton.
    missingId: {
      id = R.id.mainImageView;
      AppCompatImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.needALoginCTA;
      AppCompatTextView needALoginCTA = ViewBindings.findChildViewById(rootView, id);
      if (needALoginCTA == null) {
        break missingId;
      }

      id = R.id.signInButton;
      AppCompatButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      AppCompatTextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast last, after all lookups; a root that is not a CardView throws
      // ClassCastException here.
      return new ViewProCardLoginBinding((CardView) rootView, mainImageView, needALoginCTA,
          signInButton, subTitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
