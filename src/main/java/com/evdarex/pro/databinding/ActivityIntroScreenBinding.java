/*
 * Binds the activity_intro_screen layout, a RelativeLayout root with one image view,
 * evdarexProLogo. Both inflate overloads end in bind, which returns a binding only when that image
 * view is found.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ActivityIntroScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView evdarexProLogo;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after the logo
   * view has been found.
   */
  private ActivityIntroScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView evdarexProLogo) {
    this.rootView = rootView;
    this.evdarexProLogo = evdarexProLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached, if at all, by addView after inflation. This keeps bind working on the
    // inflated RelativeLayout instead of on parent.
    View root = inflater.inflate(R.layout.activity_intro_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroScreenBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // With a single lookup, evdarexProLogo is the only id the exception can name.
    missingId: {
      id = R.id.evdarexProLogo;
      AppCompatImageView evdarexProLogo = ViewBindings.findChildViewById(rootView, id);
      if (evdarexProLogo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Otherwise a ClassCastException
      // is thrown instead of the missing-view NullPointerException.
      return new ActivityIntroScreenBinding((RelativeLayout) rootView, evdarexProLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
