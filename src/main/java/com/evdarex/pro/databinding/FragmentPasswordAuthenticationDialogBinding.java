/*
 * Binds the password authentication dialog layout to its root LinearLayout and seven children: a
 * checkbox, two buttons, a title and an error text view, a ProgressBar and an
 * InputLayoutWithFingerprintButton_. Both inflate overloads end in bind, which looks up each id in
 * the order the fields are declared. The binding is built only once every view is found. A missing
 * view stops bind with a NullPointerException carrying that view's resource name, so callers never
 * get a binding with a null field.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;
import com.evdarex.pro.view.InputLayoutWithFingerprintButton_;

public final class FragmentPasswordAuthenticationDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; its LinearLayout type relies on the cast at the end of bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox alwaysUsePasswordCheckbox;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final AppCompatTextView errorStateTextView;

    @NonNull
    public final ProgressBar loadingProgressBar;

    @NonNull
    public final AppCompatButton okButton;

    /**
     * This field is an InputLayoutWithFingerprintButton_, not an EditText, so any text access goes
     * through that type.
     */
    @NonNull
    public final InputLayoutWithFingerprintButton_ passwordEditText;

    @NonNull
    public final AppCompatTextView titleTextView;

    private FragmentPasswordAuthenticationDialogBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox alwaysUsePasswordCheckbox,
            @NonNull AppCompatButton cancelButton,
            @NonNull AppCompatTextView errorStateTextView,
            @NonNull ProgressBar loadingProgressBar, @NonNull AppCompatButton okButton,
            @NonNull InputLayoutWithFingerprintButton_ passwordEditText,
            @NonNull AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.alwaysUsePasswordCheckbox = alwaysUsePasswordCheckbox;
        this.cancelButton = cancelButton;
        this.errorStateTextView = errorStateTextView;
        this.loadingProgressBar = loadingProgressBar;
        this.okButton = okButton;
        this.passwordEditText = passwordEditText;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPasswordAuthenticationDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into layout params at
        // inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPasswordAuthenticationDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the dialog's own root, which bind needs;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_password_authentication_dialog, parent, false);
        // Callers asking to attach must supply a parent, since addView runs on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPasswordAuthenticationDialogBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below.
        int id;
        // id always holds the id being looked up, so after a break the message below names the
        // first absent view in this order.
        missingId: {
            id = R.id.alwaysUsePasswordCheckbox;
            AppCompatCheckBox alwaysUsePasswordCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (alwaysUsePasswordCheckbox == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.errorStateTextView;
            AppCompatTextView errorStateTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorStateTextView == null) {
                break missingId;
            }

            id = R.id.loadingProgressBar;
            ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.okButton;
            AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.passwordEditText;
            InputLayoutWithFingerprintButton_ passwordEditText = ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Casting the root here throws ClassCastException if the layout root is not a
            // LinearLayout.
            return new FragmentPasswordAuthenticationDialogBinding((LinearLayout) rootView,
                    alwaysUsePasswordCheckbox, cancelButton, errorStateTextView, loadingProgressBar,
                    okButton, passwordEditText, titleTextView);
        }
        // getResourceName yields the full package:type/entry name for the id left by the failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
