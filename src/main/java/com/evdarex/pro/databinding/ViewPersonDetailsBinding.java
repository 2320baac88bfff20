/*
 * Binds the view_person_details layout to typed fields so callers can reach its child views
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind,
 * which fetches each required child by ID and passes them all to the private constructor. bind can
 * also be called on a view that was already inflated. getRoot returns the outer FrameLayout, while
 * the public rootView field is a separate inner RelativeLayout found by ID. All fields are final,
 * so a binding refers to one view tree for its whole life.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewPersonDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; the trailing underscore keeps it apart from
   * the public rootView field, which is a different view.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final AppCompatTextView alternativeText;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final AppCompatCheckBox checkedItemIndicator;

  @NonNull
  public final AppCompatImageView ctaImageView;

  @NonNull
  public final LinearLayout errorStateContainer;

  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final AppCompatTextView line1TextView;

  @NonNull
  public final AppCompatTextView line2TextView;

  @NonNull
  public final AppCompatTextView line3TextView;

  @NonNull
  public final ContentLoadingProgressBar personRowProgressBar;

  /**
   * Inner RelativeLayout looked up by R.id.rootView, not the binding root; use getRoot for the
   * outer FrameLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatRadioButton selectedItemIndicator;

  @NonNull
  public final AppCompatButton tryAgainButton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewPersonDetailsBinding(@NonNull FrameLayout rootView_,
      @NonNull AppCompatTextView alternativeText, @NonNull RelativeLayout buttonLayout,
      @NonNull AppCompatCheckBox checkedItemIndicator, @NonNull AppCompatImageView ctaImageView,
      @NonNull LinearLayout errorStateContainer, @NonNull AppCompatTextView headerTextView,
      @NonNull LinearLayout infoContainer, @NonNull AppCompatTextView line1TextView,
      @NonNull AppCompatTextView line2TextView, @NonNull AppCompatTextView line3TextView,
      @NonNull ContentLoadingProgressBar personRowProgressBar, @NonNull RelativeLayout rootView,
      @NonNull AppCompatRadioButton selectedItemIndicator, @NonNull AppCompatButton tryAgainButton) {
    this.rootView_ = rootView_;
    this.alternativeText = alternativeText;
    this.buttonLayout = buttonLayout;
    this.checkedItemIndicator = checkedItemIndicator;
    this.ctaImageView = ctaImageView;
    this.errorStateContainer = errorStateContainer;
    this.headerTextView = headerTextView;
    this.infoContainer = infoContainer;
    this.line1TextView = line1TextView;
    this.line2TextView = line2TextView;
    this.line3TextView = line3TextView;
    this.personRowProgressBar = personRowProgressBar;
    this.rootView = rootView;
    this.selectedItemIndicator = selectedItemIndicator;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so layout params declared on the XML root are not applied and the
   * view stays detached.
   */
  @NonNull
  public static ViewPersonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, so bind
    // always receives the FrameLayout; parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_person_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent ID instead of returning a partial binding.
   */
  @NonNull
  public static ViewPersonDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error code after it, and only a full set
    // of views reaches the return.
    missingId: {
      id = R.id.alternativeText;
      // Lookups run in this fixed order and stop at the first miss, so with both alternativeText
      // and tryAgainButton absent only alternativeText is reported.
      AppCompatTextView alternativeText = ViewBindings.findChildViewById(rootView, id);
      if (alternativeText == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.checkedItemIndicator;
      AppCompatCheckBox checkedItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (checkedItemIndicator == null) {
        break missingId;
      }

      id = R.id.ctaImageView;
      AppCompatImageView ctaImageView = ViewBindings.findChildViewById(rootView, id);
      if (ctaImageView == null) {
        break missingId;
      }

      id = R.id.errorStateContainer;
      LinearLayout errorStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorStateContainer == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      AppCompatTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.line1TextView;
      AppCompatTextView line1TextView = ViewBindings.findChildViewById(rootView, id);
      if (line1TextView == null) {
        break missingId;
      }

      id = R.id.line2TextView;
      AppCompatTextView line2TextView = ViewBindings.findChildViewById(rootView, id);
      if (line2TextView == null) {
        break missingId;
      }

      id = R.id.line3TextView;
      AppCompatTextView line3TextView = ViewBindings.findChildViewById(rootView, id);
      if (line3TextView == null) {
        break missingId;
      }

      id = R.id.personRowProgressBar;
      ContentLoadingProgressBar personRowProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (personRowProgressBar == null) {
        break missingId;
      }

      id = R.id.rootView;
      // This local is the inner RelativeLayout with ID rootView and becomes the constructor's
      // rootView argument, while the parameter rootView is the whole tree.
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.selectedItemIndicator;
      AppCompatRadioButton selectedItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemIndicator == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      AppCompatButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup has passed; a root of another type
      // throws ClassCastException here.
      return new ViewPersonDetailsBinding((FrameLayout) rootView, alternativeText, buttonLayout,
          checkedItemIndicator, ctaImageView, errorStateContainer, headerTextView, infoContainer,
          line1TextView, line2TextView, line3TextView, personRowProgressBar, rootView_,
          selectedItemIndicator, tryAgainButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
