/*
 * Wraps the QR code screen layout, whose root is a ConstraintLayout, and exposes its four text
 * views, guideline and image as final fields. Callers either call inflate, which builds the view
 * tree and hands it to bind, or pass an existing tree straight to bind. bind looks up each
 * required child by id in a fixed order and builds the instance only when all six are found. If
 * any is absent, it throws an exception that names the first missing id.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class QrCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountNumberTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView qrcodeImage;

  /**
   * Private, so instances come only from bind, which reaches this call only after checking every
   * child for null.
   */
  private QrCodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountNumberTextView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull Guideline guideline2,
      @NonNull ImageView qrcodeImage) {
    this.rootView = rootView;
    this.accountNumberTextView = accountNumberTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView5 = appCompatTextView5;
    this.guideline2 = guideline2;
    this.qrcodeImage = qrcodeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the returned root has no layout params
   * from a container.
   */
  @NonNull
  public static QrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so a non-null parent can supply layout params, then
   * attaches by hand. A null parent with attachToParent true fails with a NullPointerException at
   * addView.
   */
  @NonNull
  public static QrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qr_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to one shared error path. id always
    // holds the id that was tried last, so the message names the first missing view in lookup
    // order.
    missingId: {
      id = R.id.accountNumberTextView;
      AppCompatTextView accountNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.qrcodeImage;
      ImageView qrcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImage == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new QrCodeFragmentBinding((ConstraintLayout) rootView, accountNumberTextView,
          appCompatTextView2, appCompatTextView3, appCompatTextView5, guideline2, qrcodeImage);
    }
    // getResourceName returns the full package:type/entry name. If only qrcodeImage is absent, the
    // message ends with the entry qrcodeImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
