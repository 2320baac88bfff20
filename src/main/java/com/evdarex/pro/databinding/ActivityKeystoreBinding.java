/*
 * Binds the activity_keystore layout to three buttons, decryptButton, encryptButton and
 * generateKeysButton, under a LinearLayout root. The class only finds and holds the buttons and
 * sets no listeners itself. Both inflate overloads end in bind, which constructs the binding only
 * when all three ids resolve.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ActivityKeystoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton decryptButton;

  @NonNull
  public final AppCompatButton encryptButton;

  @NonNull
  public final AppCompatButton generateKeysButton;

  /**
   * Called only from bind, so each button passed in has already passed its null check.
   */
  private ActivityKeystoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton decryptButton, @NonNull AppCompatButton encryptButton,
      @NonNull AppCompatButton generateKeysButton) {
    this.rootView = rootView;
    this.decryptButton = decryptButton;
    this.encryptButton = encryptButton;
    this.generateKeysButton = generateKeysButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeystoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent and no layout
    // parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_keystore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeystoreBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Lookups run in the order decrypt, encrypt, generate keys, and the first missing view stops
    // the block. With encryptButton and generateKeysButton both absent, the message names only
    // encryptButton.
    missingId: {
      id = R.id.decryptButton;
      AppCompatButton decryptButton = ViewBindings.findChildViewById(rootView, id);
      if (decryptButton == null) {
        break missingId;
      }

      id = R.id.encryptButton;
      AppCompatButton encryptButton = ViewBindings.findChildViewById(rootView, id);
      if (encryptButton == null) {
        break missingId;
      }

      id = R.id.generateKeysButton;
      AppCompatButton generateKeysButton = ViewBindings.findChildViewById(rootView, id);
      if (generateKeysButton == null) {
        break missingId;
      }

      return new ActivityKeystoreBinding((LinearLayout) rootView, decryptButton, encryptButton,
          generateKeysButton);
    }
    // Reached only after a break. The integer id is turned into its resource name so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
