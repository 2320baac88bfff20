/*
 * Binds the view_app_update_card layout, whose root is a CardView holding an update button plus
 * message and title texts. inflate creates the card and hands it to bind; bind resolves the three
 * children by id and throws at the first missing one, so a returned binding has every field set.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewAppUpdateCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton updateNowButton;

  @NonNull
  public final AppCompatTextView upgradeMessage;

  @NonNull
  public final AppCompatTextView upgradeTitle;

  private ViewAppUpdateCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton updateNowButton, @NonNull AppCompatTextView upgradeMessage,
      @NonNull AppCompatTextView upgradeTitle) {
    this.rootView = rootView;
    this.updateNowButton = updateNowButton;
    this.upgradeMessage = upgradeMessage;
    this.upgradeTitle = upgradeTitle;
  }

  /**
   * Returns the CardView root, the same object bind was given.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppUpdateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppUpdateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached so the returned view is the card itself; attachment follows
    // below when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_app_update_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppUpdateCardBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing child view can be reported by name.
    int id;
    missingId: {
      // updateNowButton is checked first, so if several ids are missing the message names this
      // one.
      id = R.id.updateNowButton;
      AppCompatButton updateNowButton = ViewBindings.findChildViewById(rootView, id);
      if (updateNowButton == null) {
        break missingId;
      }

      id = R.id.upgradeMessage;
      AppCompatTextView upgradeMessage = ViewBindings.findChildViewById(rootView, id);
      if (upgradeMessage == null) {
        break missingId;
      }

      id = R.id.upgradeTitle;
      AppCompatTextView upgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException once all lookups have
      // passed.
      return new ViewAppUpdateCardBinding((CardView) rootView, updateNowButton, upgradeMessage,
          upgradeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
