/*
 * A text field widget that configures itself from XML attributes and hands credit-card, focus and
 * secondary-error rules to an injected presenter. The two-argument constructor reads the
 * attributes. Then injectPresenter gets the presenter from the application component and attaches
 * this view. Once the views are bound, initViews applies the stored options, tells the presenter
 * the field's kind and picks a text watcher. The watcher callbacks keep the clear icon and error
 * text in step with the content.
 */
package com.evdarex.pro.view.custominputlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.evdarex.pro.R;
import com.evdarex.pro.checkout.domain.CreditCardType;
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.util.CreditCardTextWatcher;
import com.evdarex.pro.util.InputLengthTextWatcher;
import com.evdarex.pro.util.PhoneNumberTextWatcher;

import io.reactivex.Observable;

import java.util.Objects;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_custom_input_layout)
public class CustomInputLayout extends RelativeLayout implements
    CustomInputLayoutContract.View
{
    @ViewById
    AppCompatImageButton clearTextButton;

    @ViewById
    TextInputEditText inputEditText;

    @ViewById
    TextInputLayout textInputLayout;

    @ViewById
    AppCompatTextView subTitleTextView;

    @Inject
    CustomInputLayoutContract.Presenter presenter;

    private boolean isRequired;
    private String errorMessage;
    private String hint;
    private int imeOptions;
    private int inputType;
    private int maxLength;
    private String subTitle;
    private boolean hideClearButton;
    private boolean isCreditCard;
    private boolean isName;
    private boolean isFormattedName;
    private boolean isSecurityCode;
    private Observable<CharSequence> observable;

    public CustomInputLayout(Context context) {
        super(context);
    }

    public CustomInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor reads attributes. The other two leave every option at its Java
        // default: null strings, false and 0.
        TypedArray a =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomInputLayout, 0, 0);

        // Each value is read by its position in R.styleable.CustomInputLayout, so the indices must
        // follow that array's order. Missing attributes give null, false or 0, and the finally
        // block recycles the TypedArray even if a read throws.
        try {
            isRequired = a.getBoolean(8, false);
            errorMessage = a.getString(2);
            hint = a.getString(4);
            imeOptions = a.getInt(1, 0);
            inputType = a.getInt(0, 0);
            maxLength = a.getInt(10, 0);
            subTitle = a.getString(11);
            hideClearButton = a.getBoolean(3, false);
            isCreditCard = a.getBoolean(5, false);
            isName = a.getBoolean(7, false);
            isFormattedName =  a.getBoolean(6, false);
            isSecurityCode = a.getBoolean(9, false);
        } finally {
            a.recycle();
        }
    }

    public CustomInputLayout(Context context, AttributeSet attrs,
                             int defStyle){
        super(context, attrs, defStyle);
    }


    public void setCreditCardType(CreditCardType type){
        presenter.updateCreditCardType(type);
    }

    public int getMaxLength(){
        return maxLength;
    }

    public void setMaxLength(int length){
        // Replaces any existing input filters with a single LengthFilter. The views must already
        // be bound, because inputEditText is used directly.
        this.maxLength = length;
        inputEditText.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(length)
        });
    }

    @AfterInject
    void injectPresenter() {
        // In layout editor rendering, injection and attachment are skipped and presenter stays
        // unassigned.
        if(!isInEditMode()) {
            ApplicationComponentKt.appComponent(getContext()).inject(this);
            presenter.attachView(this);
        }
    }

    /**
     * Runs after the views are bound. Any override must call it, because it creates the
     * text-change observable and registers the watcher.
     */
    @CallSuper
    @AfterViews
    void initViews() {
        textInputLayout.setHint(hint);
        inputEditText.setImeOptions(imeOptions);
        inputEditText.setInputType(inputType);

        if (subTitle != null) {
            subTitleTextView.setText(subTitle);
        }

        // A maxLength of 0 or less leaves the length unlimited.
        if(maxLength > 0){
            inputEditText.setFilters(new InputFilter[] {
                    new InputFilter.LengthFilter(maxLength)
            });
        }

        presenter.setLayoutType(isName, isCreditCard, isSecurityCode, hideClearButton);

        // RxBinding's textChanges emits the current text on subscription and then each change.
        // getTextChangeObservable returns null until this line runs.
        observable = RxTextView.textChanges(inputEditText);

        registerTextWatcher();

        // On each focus change, the presenter receives the new focus state and the current text.
        inputEditText.setOnFocusChangeListener((view, b) ->
            presenter.handleFocusChange(b, Objects.requireNonNull(inputEditText.getText()).toString()));
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener actionListener){
        inputEditText.setOnEditorActionListener(actionListener);
    }

    public void setCreditCardActionListener(){
        // Replaces any listener set through setOnEditorActionListener, since the field holds only
        // one editor action listener.
        inputEditText.setOnEditorActionListener(creditCardActionListener);
    }

    @Click(R.id.clearTextButton)
    public void firstNameCloseButtonClicked() {
        inputEditText.setText("");
    }

    public String getText(){
        if(isFormattedName) {
            return getFormattedName();
        }

        return inputEditText.getText() != null ?  inputEditText.getText().toString() : "";
    }

    public void setText(String text){
        if(inputEditText != null) {
            inputEditText.setText(text);
        }
    }

    public String getFormattedName(){
        String firstName = Objects.requireNonNull(inputEditText.getText()).toString();

        try{
            // Keeps the text before the first space, so "Ann Lee" gives "Ann". With no space,
            // indexOf returns -1, substring throws, and the catch returns the trimmed whole text,
            // so "Ann" stays "Ann".
            firstName = firstName.substring(0, firstName.indexOf(' '));
        } catch (Exception ex){
            firstName = firstName.trim();
        }

        return firstName;
    }

    public void showSubTitle(){
        subTitleTextView.setVisibility(VISIBLE);
    }

    public void setInputType(int inputType){
        inputEditText.setInputType(inputType);
    }

    public Observable<CharSequence> getTextChangeObservable(){
        return observable;
    }

    private void  registerTextWatcher() {
        // Input types are compared exactly, so a phone class combined with any variation or flag
        // falls through to the default watcher. The credit-card check comes first because card
        // fields use the phone class too.
        if(inputType == InputType.TYPE_CLASS_PHONE && isCreditCard){
            inputEditText.addTextChangedListener(new CreditCardTextWatcher(this::handleDefaultOnTextChanged));
        } else if(inputType == InputType.TYPE_CLASS_PHONE){
            inputEditText.addTextChangedListener(new PhoneNumberTextWatcher(inputEditText, this::handleDefaultOnTextChanged));
        } else if(inputType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)){
            inputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            inputEditText.addTextChangedListener(new InputLengthTextWatcher(this::handleEmailOnTextChanged));
        } else {
            inputEditText.addTextChangedListener(new InputLengthTextWatcher(this::handleDefaultOnTextChanged));
        }
    }

    private void handleDefaultOnTextChanged(int count) {
        // The clear icon shows only when the count is above zero and hideClearButton is off.
        textInputLayout.setEndIconVisible(count > 0 && !hideClearButton);

        // The error shows only for empty required fields that have a message, and only while the
        // field is unfocused.
        if(isRequired && count == 0 && errorMessage != null && !inputEditText.hasFocus()){
            textInputLayout.setError(errorMessage);
        } else {
            textInputLayout.setError(null);
        }
    }

    private void handleEmailOnTextChanged(int count){
        textInputLayout.setEndIconVisible(count > 0 && !hideClearButton);

        boolean isValidEmailFormat = Patterns.EMAIL_ADDRESS.matcher(Objects.requireNonNull(inputEditText.getText())).matches();
        textInputLayout.setError(isValidEmailFormat ? null : errorMessage);
    }

    public void showSecondaryErrorMessage(String message){
        textInputLayout.setError(message);
    }

    public void hideSecondaryErrorMessage(){
        textInputLayout.setError(null);
    }

    TextView.OnEditorActionListener creditCardActionListener = (v, actionId, event) -> {
        // Only the Done action triggers validation. Returning false leaves the action unconsumed,
        // so default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.handleTextfieldErrorMessage(v.getText().toString());
        }

        return false;
    };

    @Override
    public void showSecondaryError(int res) {
        showSecondaryErrorMessage(this.getResources().getString(res));
    }

    @Override
    public void hideSecondaryError() {
        hideSecondaryErrorMessage();
    }

    @Override
    public void setClearButtonVisibility(int visibility) {
        // Only VISIBLE shows the end icon. INVISIBLE and GONE both hide it.
        textInputLayout.setEndIconVisible(visibility == VISIBLE);
    }

}
