/*
 * Binds a card layout whose FrameLayout root holds a single ComposeView, the only child that bind
 * looks up. inflate builds the tree and passes it to bind, which either wraps it or throws when
 * the ComposeView is absent.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class RecentOrdersCardViewBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout as the public rootView field. The trailing underscore only keeps
   * the two field names apart.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ComposeView recentOrdersComposeView;

  @NonNull
  public final FrameLayout rootView;

  private RecentOrdersCardViewBinding(@NonNull FrameLayout rootView_,
      @NonNull ComposeView recentOrdersComposeView, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.recentOrdersComposeView = recentOrdersComposeView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RecentOrdersCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentOrdersCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent can supply layout params. Attaching by hand with a
    // null parent and attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.recent_orders_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentOrdersCardViewBinding bind(@NonNull View rootView) {
    // With only one required child, the check throws directly instead of using a labeled block.
    // The message carries the id's full resource name.
    int id = R.id.recentOrdersComposeView;
    ComposeView recentOrdersComposeView = ViewBindings.findChildViewById(rootView, id);
    if (recentOrdersComposeView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, filling both the field behind getRoot and the public rootView
    // field. A root that is not a FrameLayout throws ClassCastException.
    return new RecentOrdersCardViewBinding((FrameLayout) rootView, recentOrdersComposeView,
        (FrameLayout) rootView);
  }
}
