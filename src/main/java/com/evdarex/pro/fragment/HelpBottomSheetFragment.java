/*
 * A bottom sheet that shows either an image or a text message, with an optional account-number row
 * above it. Callers set the content through the setters before the sheet is shown. setupDialog
 * then inflates the layout, looks up the views and applies the content from those fields: first
 * the image or text, then the account row's visibility, then the optional text style. A value of
 * -1 in imageResource or accountTextViewCustomStyle means "not set". On API 35 and above, the
 * bottom text is padded by the navigation bar inset.
 */
package com.evdarex.pro.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Insets;
import android.os.Build;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melvinor.utils.StringUtils;
import com.evdarex.base.ui.InsetsHelperKt;
import com.evdarex.pro.R;

public class HelpBottomSheetFragment extends BottomSheetDialogFragment {

    private ViewGroup accountInfoContainer;

    private AppCompatTextView accountNumberHeader;

    private AppCompatTextView accountNumberTextView;

    private AppCompatTextView bottomTextView;

    private AppCompatImageView mainImageView;

    private String message;
    private String accountNumber;
    private SpannableString spannableMessage;
    /**
     * -1 means no image was set, so setContent shows the text message instead.
     */
    private int imageResource = -1;
    /**
     * -1 leaves the layout's own text appearance on both account views.
     */
    private int accountTextViewCustomStyle = -1;

    public HelpBottomSheetFragment() {
        super();
    }

    /**
     * The views are only filled in here, so a setter called after this point does not change what
     * is already displayed.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {

        final View contentView
                = View.inflate(this.getContext(), R.layout.fragment_help_bottom_sheet,
                null);
        dialog.setContentView(contentView);

        accountInfoContainer = (ViewGroup) contentView.findViewById(R.id.accountInfoContainer);
        accountNumberHeader = (AppCompatTextView) contentView.findViewById(R.id.accountNumberHeader);
        accountNumberTextView = (AppCompatTextView) contentView.findViewById(R.id.accountNumberTextView);
        bottomTextView = (AppCompatTextView) contentView.findViewById(R.id.textView);
        // Must run after bottomTextView is looked up, because it pads that view.
        setNavigationBarPadding();
        mainImageView = (AppCompatImageView) contentView.findViewById(R.id.mainImageView);
        setContent();
        showAccountNumber(!StringUtils.isNullOrEmpty(accountNumber));
        customizeAccountNumberStyle();
    }

    private void setNavigationBarPadding() {
        if (Build.VERSION.SDK_INT >= 35) {
            Activity activity = getActivity();
            if (activity != null) {
                Insets navigationBarsInsets = InsetsHelperKt.getNavigationBarsInsets(activity.getWindow());
                // Sets the left, top and right padding to 0 and the bottom padding to the
                // navigation bar's bottom inset, so the last line of text stays above the
                // navigation bar.
                bottomTextView.setPadding(0, 0, 0, navigationBarsInsets.bottom);
            }
        }
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setSpannableString(SpannableString spannableMessage) {
        this.spannableMessage = spannableMessage;
    }

    public void setBottomSheetImage(final int imageResource) {
        this.imageResource = imageResource;
    }

    public void setAccountTextViewCustomStyle(final int accountTextViewCustomStyle) {
        this.accountTextViewCustomStyle = accountTextViewCustomStyle;
    }

    /**
     * The image takes precedence. When imageResource is set, the text view is hidden and neither
     * message is applied.
     */
    private void setContent() {
        if (imageResource != -1) {
            setImage();
        } else {
            setBottomTextView();
        }
    }

    private void setBottomTextView() {
        // A spannable message wins over the plain message. LinkMovementMethod makes any
        // ClickableSpan in it respond to taps.
        if (spannableMessage != null) {
            bottomTextView.setText(spannableMessage, TextView.BufferType.SPANNABLE);
            bottomTextView.setMovementMethod(LinkMovementMethod.getInstance());
            bottomTextView.setClickable(true);
        } else {
            bottomTextView.setText(message);
        }
    }

    private void setImage() {
        bottomTextView.setVisibility(View.GONE);
        mainImageView.setVisibility(View.VISIBLE);
        mainImageView.setImageResource(imageResource);
    }

    /**
     * The account row is shown only when accountNumber is neither null nor empty.
     */
    private void showAccountNumber(final boolean isVisible) {
        accountInfoContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // When the row is hidden, the text is also cleared. Otherwise the number is put into the
        // account_number_display format string.
        accountNumberTextView.setText(isVisible ? getString(R.string.account_number_display, accountNumber) : "");
    }

    private void customizeAccountNumberStyle() {
        if (accountTextViewCustomStyle != -1) {
            // The same style resource is applied to both the header and the number.
            accountNumberHeader.setTextAppearance(getContext(), accountTextViewCustomStyle);
            accountNumberTextView.setTextAppearance(getContext(), accountTextViewCustomStyle);
        }
    }
}
