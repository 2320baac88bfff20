/*
 * Binds the styleguide screen's layout to typed fields. It either inflates
 * R.layout.activity_styleguide or takes a root that is already inflated, then looks up nine
 * required child views by id. The constructor is private, so every instance comes from bind, and
 * both inflate overloads end there. If any lookup finds nothing, the whole bind stops with a
 * NullPointerException that names the missing id, so a returned binding never holds a null child
 * view.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdarex.pro.R;
import com.evdarex.pro.view.CustomTextInputEditText_;
import com.evdarex.pro.view.CustomTextInputLayout_;
import com.evdarex.pro.view.ProductAttributeButton_;

public final class ActivityStyleguideBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to CoordinatorLayout only after all child
   * lookups succeed, so a layout with a different root type fails late, with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProductAttributeButton_ defaultProductAttributeButton;

  @NonNull
  public final ProductAttributeButton_ disabledProductAttributeButton;

  @NonNull
  public final CustomTextInputLayout_ inputContainer;

  @NonNull
  public final CustomTextInputEditText_ inputView;

  @NonNull
  public final ProductAttributeButton_ selectedProductAttributeButton;

  @NonNull
  public final AppCompatButton showAlertButton;

  @NonNull
  public final TextInputLayout textInputContainer;

  @NonNull
  public final TextInputLayout textInputLayoutWithError;

  @NonNull
  public final TextInputEditText textInputView;

  /**
   * Called only from bind, after each child view has passed its null check.
   */
  private ActivityStyleguideBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProductAttributeButton_ defaultProductAttributeButton,
      @NonNull ProductAttributeButton_ disabledProductAttributeButton,
      @NonNull CustomTextInputLayout_ inputContainer, @NonNull CustomTextInputEditText_ inputView,
      @NonNull ProductAttributeButton_ selectedProductAttributeButton,
      @NonNull AppCompatButton showAlertButton, @NonNull TextInputLayout textInputContainer,
      @NonNull TextInputLayout textInputLayoutWithError,
      @NonNull TextInputEditText textInputView) {
    this.rootView = rootView;
    this.defaultProductAttributeButton = defaultProductAttributeButton;
    this.disabledProductAttributeButton = disabledProductAttributeButton;
    this.inputContainer = inputContainer;
    this.inputView = inputView;
    this.selectedProductAttributeButton = selectedProductAttributeButton;
    this.showAlertButton = showAlertButton;
    this.textInputContainer = textInputContainer;
    this.textInputLayoutWithError = textInputLayoutWithError;
    this.textInputView = textInputView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is not attached
   * anywhere; the caller has to place getRoot() itself.
   */
  @NonNull
  public static ActivityStyleguideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStyleguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the root's layout params. Attaching always waits for
    // the addView call below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_styleguide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStyleguideBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup. After a break it still
    // holds the id that failed, so the message can name it.
    int id;
    // A break from missingId skips the constructor and falls through to the throw. Lookups run in
    // field order, so only the first absent view is reported even when several are missing.
    missingId: {
      id = R.id.defaultProductAttributeButton;
      // findChildViewById searches below rootView and returns null when nothing matches. A view of
      // some other class under this id throws ClassCastException on assignment instead of counting
      // as missing.
      ProductAttributeButton_ defaultProductAttributeButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultProductAttributeButton == null) {
        break missingId;
      }

      id = R.id.disabledProductAttributeButton;
      ProductAttributeButton_ disabledProductAttributeButton = ViewBindings.findChildViewById(rootView, id);
      if (disabledProductAttributeButton == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      CustomTextInputLayout_ inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.inputView;
      CustomTextInputEditText_ inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.selectedProductAttributeButton;
      ProductAttributeButton_ selectedProductAttributeButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedProductAttributeButton == null) {
        break missingId;
      }

      id = R.id.showAlertButton;
      AppCompatButton showAlertButton = ViewBindings.findChildViewById(rootView, id);
      if (showAlertButton == null) {
        break missingId;
      }

      id = R.id.textInputContainer;
      TextInputLayout textInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (textInputContainer == null) {
        break missingId;
      }

      id = R.id.textInputLayoutWithError;
      TextInputLayout textInputLayoutWithError = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutWithError == null) {
        break missingId;
      }

      id = R.id.textInputView;
      TextInputEditText textInputView = ViewBindings.findChildViewById(rootView, id);
      if (textInputView == null) {
        break missingId;
      }

      return new ActivityStyleguideBinding((CoordinatorLayout) rootView,
          defaultProductAttributeButton, disabledProductAttributeButton, inputContainer, inputView,
          selectedProductAttributeButton, showAlertButton, textInputContainer,
          textInputLayoutWithError, textInputView);
    }
    // getResourceName turns the numeric id into a full name such as com.evdarex.pro:id/inputView,
    // so the message points at a view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
