/*
 * Binds the view_pro_advantages_card layout, a CardView wrapping one FlexboxLayout, to typed
 * fields. inflate builds the tree and calls bind, which looks up the container by ID and throws if
 * it is absent, so a returned binding always has a non-null proCardContainer.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.evdarex.pro.R;

public final class ViewProAdvantagesCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Sole child looked up by bind; FlexboxLayout comes from Google's flexbox library, not the
   * platform.
   */
  @NonNull
  public final FlexboxLayout proCardContainer;

  private ViewProAdvantagesCardBinding(@NonNull CardView rootView,
      @NonNull FlexboxLayout proCardContainer) {
    this.rootView = rootView;
    this.proCardContainer = proCardContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProAdvantagesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProAdvantagesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the CardView as the returned view; attaching, which needs a non-null parent,
    // happens below.
    View root = inflater.inflate(R.layout.view_pro_advantages_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProAdvantagesCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.proCardContainer;
      FlexboxLayout proCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (proCardContainer == null) {
        break missingId;
      }

      return new ViewProAdvantagesCardBinding((CardView) rootView, proCardContainer);
    }
    // With a single lookup, id here can only be R.id.proCardContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
