/*
 * Shows sample widgets so their look can be checked on a device. There are two text inputs showing
 * error messages, three product attribute buttons in default, selected and disabled states, and a
 * custom text input tied to its container. A button opens a three-button alert dialog. Fields
 * marked @ViewById are bound by AndroidAnnotations before initViews (@AfterViews) runs. The click
 * handler is attached to the view with id showAlertButton.
 */
package com.evdarex.pro;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.evdarex.pro.view.ProductAttributeButton;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_styleguide)
public class StyleGuideActivity extends com.evdarex.pro.BaseActivity {

    @ViewById
    com.google.android.material.textfield.TextInputLayout textInputContainer;
    @ViewById
    com.google.android.material.textfield.TextInputEditText textInputView;
    @ViewById
    com.google.android.material.textfield.TextInputLayout inputContainer;
    @ViewById
    com.evdarex.pro.view.CustomTextInputEditText inputView;
    @ViewById
    ProductAttributeButton defaultProductAttributeButton;
    @ViewById
    ProductAttributeButton selectedProductAttributeButton;
    @ViewById
    ProductAttributeButton disabledProductAttributeButton;
    @ViewById
    com.google.android.material.textfield.TextInputLayout textInputLayoutWithError;

    /**
     * Left empty because nothing on this screen comes from the network, so there is nothing to
     * reload when connectivity returns.
     */
    @Override
    void onNetworkConnectivityAvailable() {
    }

    @Override
    String getScreenName() {
        return getString(R.string.title_style_guide);
    }

    @AfterViews
    void initViews() {
        setupActionBar(R.string.title_style_guide, true);
        // Together with the error set on textInputContainer at the end of initViews, this shows
        // the error state on two separate TextInputLayouts.
        textInputLayoutWithError.setError("Error!");

        defaultProductAttributeButton.setText("default button");
        // The default button is set to unselected and enabled explicitly, so it shows the base
        // state no matter what the layout declares.
        defaultProductAttributeButton.setSelected(false);
        defaultProductAttributeButton.setEnabled(true);

        selectedProductAttributeButton.setText("selected button");
        // setEnabled is not called here, so this button keeps whatever enabled state the layout
        // gave it.
        selectedProductAttributeButton.setSelected(true);

        disabledProductAttributeButton.setText("disabled button");
        disabledProductAttributeButton.setSelected(false);
        disabledProductAttributeButton.setEnabled(false);

        // Must run after view binding, because both inputView and inputContainer are read here.
        inputView.setParentLayout(inputContainer);
        textInputContainer.setError("Some error");
    }

    @Click(R.id.showAlertButton)
    void alertButtonClicked() {
        // The activity is the dialog's context, so the dialog belongs to this window and closes
        // along with it.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("This is a title");
        builder.setMessage("This is the message text that displays below the title.")
                .setNeutralButton("Neutral", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .setNegativeButton("Negative", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .setPositiveButton("Positive", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
