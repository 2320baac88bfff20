/*
 * Gives the materials price screen typed, final references to its views so callers avoid repeated
 * ID lookups. Both inflate overloads create the layout's root view and hand it to bind. bind
 * resolves each required child by ID in a fixed order and stops at the first absent one with a
 * NullPointerException naming that ID. When all seven are found, bind passes them to the private
 * constructor. The app bar comes back wrapped in its own AppBarLayoutBinding rather than as a
 * plain View.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdarex.pro.bid.R;

public final class ActivityMaterialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included app bar view; reach its inner views through this object, since this class
   * keeps no separate fields for them.
   */
  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final AppCompatButton materialsDiscardButton;

  @NonNull
  public final ContentLoadingProgressBar materialsProgressBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView notesTextView;

  @NonNull
  public final TextInputEditText priceInputTextInputEditText;

  @NonNull
  public final TextInputLayout priceInputTextInputLayout;

  @NonNull
  public final AppCompatButton saveMaterialsPriceButton;

  /**
   * Reached only from bind, after each argument has been checked non-null. The two AppCompatButton
   * parameters share a type, so swapping them at the call site would compile yet wire the buttons
   * the wrong way round.
   */
  private ActivityMaterialsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayoutBinding appBarLayout, @NonNull AppCompatButton materialsDiscardButton,
      @NonNull ContentLoadingProgressBar materialsProgressBar,
      @NonNull AppCompatTextView notesTextView, @NonNull TextInputEditText priceInputTextInputEditText,
      @NonNull TextInputLayout priceInputTextInputLayout,
      @NonNull AppCompatButton saveMaterialsPriceButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.materialsDiscardButton = materialsDiscardButton;
    this.materialsProgressBar = materialsProgressBar;
    this.notesTextView = notesTextView;
    this.priceInputTextInputEditText = priceInputTextInputEditText;
    this.priceInputTextInputLayout = priceInputTextInputLayout;
    this.saveMaterialsPriceButton = saveMaterialsPriceButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into LayoutParams, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams suited to that
    // container while still returning the layout root instead of the parent; attaching is done by
    // hand next.
    View root = inflater.inflate(R.layout.activity_materials, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.materialsDiscardButton;
      AppCompatButton materialsDiscardButton = ViewBindings.findChildViewById(rootView, id);
      if (materialsDiscardButton == null) {
        break missingId;
      }

      id = R.id.materialsProgressBar;
      ContentLoadingProgressBar materialsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (materialsProgressBar == null) {
        break missingId;
      }

      id = R.id.notesTextView;
      AppCompatTextView notesTextView = ViewBindings.findChildViewById(rootView, id);
      if (notesTextView == null) {
        break missingId;
      }

      id = R.id.priceInput_TextInputEditText;
      TextInputEditText priceInputTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceInputTextInputEditText == null) {
        break missingId;
      }

      id = R.id.priceInput_TextInputLayout;
      TextInputLayout priceInputTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceInputTextInputLayout == null) {
        break missingId;
      }

      id = R.id.saveMaterialsPriceButton;
      AppCompatButton saveMaterialsPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (saveMaterialsPriceButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityMaterialsBinding((LinearLayout) rootView, binding_appBarLayout,
          materialsDiscardButton, materialsProgressBar, notesTextView,
          priceInputTextInputEditText, priceInputTextInputLayout, saveMaterialsPriceButton);
    }
    // id holds the lookup that failed, and getResourceName renders it as package:type/name. If
    // notesTextView and saveMaterialsPriceButton were both absent, the message would name
    // notesTextView, as it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
