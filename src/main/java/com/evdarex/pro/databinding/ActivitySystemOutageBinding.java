/*
 * Binds the system outage layout: a RelativeLayout root with one header image and two text views,
 * each of which must be present. Instances come only from bind, which either inflate overload
 * reaches after inflating R.layout.activity_system_outage. The three children are looked up in a
 * fixed order, and the first absent one aborts the bind with an exception naming its id.
 */
package com.evdarex.pro.databinding;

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

import com.evdarex.pro.R;

public final class ActivitySystemOutageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final AppCompatTextView subHeaderTextView;

  private ActivitySystemOutageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView headerImage, @NonNull AppCompatTextView headerTextView,
      @NonNull AppCompatTextView subHeaderTextView) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.headerTextView = headerTextView;
    this.subHeaderTextView = subHeaderTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemOutageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The root is added to the parent below only when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_system_outage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemOutageBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, it holds the failing id when control breaks out of
    // this block. For example, if only subHeaderTextView is absent, the first two lookups pass and
    // the message names that id.
    missingId: {
      id = R.id.headerImage;
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      AppCompatTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.subHeaderTextView;
      AppCompatTextView subHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderTextView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all three children were found.
      return new ActivitySystemOutageBinding((RelativeLayout) rootView, headerImage, headerTextView,
          subHeaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
