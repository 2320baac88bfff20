/*
 * Lets the user type a custom colour name and returns it to the caller together with the part
 * number and SKU it was opened with. initViews sets up the toolbar and subscribes to text changes,
 * enabling the add button only while text is present. It also limits input to 40 characters with
 * emoji filtered out, and passes the two intent extras to presenter.onInitViews. The presenter
 * answers through AddCustomColorView to fill the detail bullets, go back, or finish with a result.
 * The text subscription is disposed in onDestroy.
 */
package com.evdarex.pro;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.soltefen.mobile.GlassboxDisplayable;
import com.dynatrace.android.callback.Callback;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.evdarex.base.ui.InsetsHelperKt;
import com.evdarex.pro.app.color.AddCustomColorPresenter;
import com.evdarex.pro.app.color.AddCustomColorView;
import com.evdarex.pro.view.CustomTextInputEditText;
import com.evdarex.utils.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AddCustomColorActivity extends BaseActivity implements AddCustomColorView, GlassboxDisplayable {

    private static final String LOG_TAG = AddCustomColorActivity.class.getName();
    CustomTextInputEditText customColorTextInputView;
    AppCompatButton addCustomColorButton;
    LinearLayout colorDetailsContainer;
    /**
     * Assigned by the subclass before initBeans, which hands this view to it.
     */
    AddCustomColorPresenter presenter;
    ScrollView scrollViewContainer;
    /**
     * Kept so that onDestroy can end the text-change subscription started in initViews.
     */
    private Disposable customColorTextInputViewDisposable;

    void initBeans() {
        presenter.setView(this);
    }

    void initViews() {
        setSupportActionBar(findViewById(R.id.toolbar));
        setupActionBar(R.string.title_add_a_custom_color, true);
        // RxBinding's textChanges emits the current text when subscribed and then each change, so
        // the button state is set immediately and not only after the first edit.
        customColorTextInputViewDisposable = RxTextView.textChanges(customColorTextInputView)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // For example, empty or null text disables the button, and typing "a"
                        // enables it.
                        if (charSequence != null && charSequence.length() > 0) {
                            addCustomColorButton.setEnabled(true);
                        } else {
                            addCustomColorButton.setEnabled(false);
                        }
                    }
                });

        // The length filter caps input at 40 characters; the emoji filter then applies its own
        // exclusion to what is entered.
        customColorTextInputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40), CustomTextInputEditText.EmojiExcludeFilter});
        // Either extra is null if the caller did not supply it; both are passed on to the
        // presenter unchanged.
        String productLinePartNumber = getIntent().getStringExtra("com.evdarex.pro.PRODUCT_LINE_PART_NUMBER");
        String selectedSku = getIntent().getStringExtra("com.evdarex.pro.SELECTED_SKU_EXTRA_KEY");
        presenter.onInitViews(productLinePartNumber, selectedSku);
    }

    @Override
    String getScreenName() {
        return getString(R.string.analytics_screen_name_add_custom_color);
    }

    @Override
    public String displayName() {
        return "ProductDetailsAddCustomColor";
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Callback.onOptionsItemSelected_enter(item);
        try {
            // The toolbar's up arrow goes through the presenter and every other item goes to the
            // base class. The finally block runs the exit hook on both paths.
            switch (item.getItemId()) {
                case android.R.id.home:
                    presenter.onBackClicked();
                    return true;

                default:
                    return super.onOptionsItemSelected(item);
            }
        } finally {
            Callback.onOptionsItemSelected_exit();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The disposable is still null if initViews never ran, so the null check avoids calling
        // dispose on nothing.
        if (null != customColorTextInputViewDisposable) {
            customColorTextInputViewDisposable.dispose();
        }
    }

    public void addCustomColorButtonClicked() {
        // Logs a container_select event with the name and a "button" interaction type before the
        // presenter handles the name.
        String customColorName = customColorTextInputView.getText().toString();
        Bundle param = new Bundle();
        param.putString("add_custom_color", customColorName);
        param.putString("interaction_type", "button");
        analytics.logEvent("container_select", param);
        presenter.onAddCustomColorButtonClicked(customColorName);
    }

    @Override
    public void navigateBack() {
        onBackPressed();
    }

    @Override
    public void navigateBackToCallingActivityWithCustomColorInformation(String customColorInformation, String productLinePartNumber, String selectedSku) {
        Logger.logInfo(LOG_TAG, "Going back after selecting a custom color: " + productLinePartNumber + ", " + selectedSku + ", " + customColorInformation);
        Intent intent = new Intent();
        // Uses the same part-number and SKU keys as the incoming extras, so the caller reads back
        // the values it sent.
        intent.putExtra("com.evdarex.pro.SELECTED_COLOR_TYPE", "customColor");
        intent.putExtra("com.evdarex.pro.CUSTOM_COLOR_INFORMATION", customColorInformation);
        intent.putExtra("com.evdarex.pro.PRODUCT_LINE_PART_NUMBER", productLinePartNumber);
        intent.putExtra("com.evdarex.pro.SELECTED_SKU_EXTRA_KEY", selectedSku);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showDetailBulletsForCustomColors(String[] customColorDetailsArray) {
        LayoutInflater layoutInflater = getLayoutInflater();
        // A null or empty array adds nothing. Rows are appended to the container, so calling this
        // again adds a second set alongside the first.
        if (null != customColorDetailsArray && customColorDetailsArray.length > 0) {
            for (String detailString : customColorDetailsArray) {
                // Inflated with a null parent, so the layout parameters declared on the row's root
                // element are not applied.
                RelativeLayout customColorDetailRelativeLayout =
                        (RelativeLayout) layoutInflater
                                .inflate(R.layout.view_bulleted_list_row, null);
                TextView containerDetailTextView =
                        customColorDetailRelativeLayout
                                .findViewById(R.id.bulletTextView);
                containerDetailTextView.setText(detailString);
                colorDetailsContainer.addView(customColorDetailRelativeLayout);
            }
        }
    }

    @Override
    public void setPaddingBackground() {
        // The callback gets the top and bottom insets but pads only the top of the scroll
        // container. It returns null to satisfy the callback's return type.
        InsetsHelperKt.setEdgedWindowPaddingColor(getWindow(), true, false, (top, bottom) -> {
            scrollViewContainer.setPadding(0, top, 0, 0);
            return null;
        });
    }

}
