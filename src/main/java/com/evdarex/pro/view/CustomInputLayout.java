/*
 * Compound text input built from a Material TextInputLayout, a custom edit text, a clear button
 * and a subtitle, with settings read from XML attributes in the two-argument constructor. Once the
 * child view fields are assigned, initViews copies those settings onto the edit text. It also
 * creates an Rx text-change stream, attaches one text watcher chosen by input type and sets a
 * focus listener. The watchers and the focus listener toggle the clear button, and for email and
 * name fields they show or hide error messages. Most methods dereference the child views directly;
 * only getText, setText and the error-message wrappers check for a missing edit text.
 */
package com.evdarex.pro.view;

import com.jakewharton.rxbinding3.widget.RxTextView;
import io.reactivex.Observable;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Patterns;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.evdarex.pro.R;
import com.evdarex.pro.util.CreditCardTextWatcher;
import com.evdarex.pro.util.PhoneNumberTextWatcher;


/**
 * The CustomInputLayout displays the input UI for a sign in email or password or first name, last name, phone number.
 */

public class CustomInputLayout extends RelativeLayout {

  public TextInputLayout textInputLayout;

  public CustomTextInputEditText inputEditText;

  public AppCompatImageButton clearTextButton;

  public AppCompatTextView subTitleTextView;

  /**
   * Null until initViews runs; getTextChangeObservable returns whatever this field holds at the
   * time of the call.
   */
  public Observable<CharSequence> observable;

  public String hint;
  public int imeOptions;
  public int inputType;
  public String subTitle;
  public int maxLength;
  /**
   * When true, every path that would show the clear button hides it instead; the private method
   * hideClearButton shares this name.
   */
  public boolean hideClearButton;
  public boolean isCreditCard;
  public boolean isName;
  public boolean isRequired;
  public String errorMessage;

  public CustomInputLayout(Context context) {
    super(context);
  }

  public CustomInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Only this constructor reads attributes. The one-argument and three-argument constructors
    // leave every setting at its Java default (null, 0 or false).
    TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomInputLayout, 0, 0);
    try {
      isRequired = a.getBoolean(7, false);
      errorMessage = a.getString(2);
      hint = a.getString(4);
      imeOptions = a.getInt(1, 0);
      inputType = a.getInt(0, 0);
      // The default of 0 means initViews installs no length filter.
      maxLength = a.getInt(8, 0);
      subTitle = a.getString(9);
      hideClearButton = a.getBoolean(3, false);
      isCreditCard = a.getBoolean(5, false);
      isName = a.getBoolean(6,false);
    } finally {
      // Calling recycle in finally returns the TypedArray even if a read throws.
      a.recycle();
    }
  }

  public CustomInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private void hideClearButton() {
    clearTextButton.setVisibility(GONE);
  }

  private void registerTextWatcher() {
    // The card flag is checked first. Input type 3 with isCreditCard gets the card watcher and 3
    // without it the phone watcher. The email class and variation pair gets the email watcher, and
    // any other value gets the plain watcher.
    if (inputType == 3 && isCreditCard) {
      inputEditText.addTextChangedListener(new CreditCardTextWatcher(new CreditCardTextWatcher.CreditCardTextWatcherListener() {
        @Override
        public void onTextChanged(int size) {
          inputEditText.textChanged();
          // A size of 0 always hides the button. A positive size defers to showClearButton, which
          // checks hideClearButton and the text's actual length again.
          if (size > 0) {
            showClearButton();
          } else {
            hideClearButton();
          }
        }
      }));
    } else if (inputType == 3){
      inputEditText.addTextChangedListener(new PhoneNumberTextWatcher(inputEditText, new PhoneNumberTextWatcher.PhoneNumberTextWatcherListener() {
        @Override
        public void onTextChanged(int size) {
          inputEditText.textChanged();
          if (size > 0) {
            showClearButton();
          } else {
            hideClearButton();
          }
        }
      }));
    } else if (inputType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) {
      inputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
      inputEditText.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
          inputEditText.textChanged();
          // count is the number of characters just inserted, not the total length. A deletion has
          // count 0, so backspacing "abc" to "ab" hides the button even though text remains.
          if (count > 0 && !hideClearButton) {
            clearTextButton.setVisibility(VISIBLE);
          } else {
            clearTextButton.setVisibility(GONE);
          }
          Editable emailAddress = inputEditText.getText();

          if (Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) inputEditText.hideErrorMessage();
          else inputEditText.showErrorMessage();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
      });
    } else {
      inputEditText.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
          inputEditText.textChanged();
          if (count > 0 && !hideClearButton) {
            clearTextButton.setVisibility(VISIBLE);
          } else {
            clearTextButton.setVisibility(GONE);
          }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
      });
    }
  }

  private void showClearButton() {
    // Checks the current text rather than the size a watcher reported, so an empty field keeps the
    // button hidden.
    if (!hideClearButton && (inputEditText.getText() != null && inputEditText.getText().length() > 0)) {
      clearTextButton.setVisibility(VISIBLE);
    } else {
      clearTextButton.setVisibility(GONE);
    }
  }

  public void firstNameCloseButtonClicked() {
    // Clearing the text fires the attached watcher. With the plain or email watcher the change has
    // count 0, which hides the button.
    inputEditText.setText("");
  }


  public String getText() {
    if (inputEditText != null) {
      // Returns an empty string rather than null when the edit text is not bound yet.
      return inputEditText.getText().toString();
    } else {
      return "";
    }
  }

  /**
   * Get observable for text change
   * @return Observable
   */
  public Observable<CharSequence> getTextChangeObservable() {
    return observable;
  }

  public void hideSecondaryErrorMessage () {
    if (inputEditText != null) {
      inputEditText.hideSecondaryErrorMessage();
    }
  }

  /**
   * Must run after the child view fields are assigned, because it dereferences them. Each call
   * adds another text watcher and replaces the focus listener, so it should run once.
   */
  public void initViews() {
    inputEditText.setParentLayout(textInputLayout);

    textInputLayout.setHint(hint);
    inputEditText.setImeOptions(imeOptions);
    inputEditText.setInputType(inputType);
    inputEditText.setRequired(isRequired);
    inputEditText.setErrorMessage(errorMessage);
    if (subTitle != null) {
      subTitleTextView.setText(subTitle);
    }

    if (maxLength > 0) {
      // Replaces any existing filters with a single length filter.
      InputFilter[] fArray = new InputFilter[1];
      fArray[0] = new InputFilter.LengthFilter(maxLength);
      inputEditText.setFilters(fArray);
    }
    // RxTextView.textChanges emits the current text when subscribed and then each change,
    // independently of the watcher attached next.
    observable = RxTextView.textChanges(inputEditText);
    registerTextWatcher();
    inputEditText.setViewFocusListener(new AbstractTextInputEditText.ViewFocusListener() {
      @Override
      public void onFocusChanged(boolean hasFocus) {
        // Gaining focus shows the clear button even when the field is empty, unlike the watchers,
        // which look at the text.
        if (hasFocus && !hideClearButton) {
          clearTextButton.setVisibility(VISIBLE);
        } else {
          clearTextButton.setVisibility(GONE);
          if (isName) {
            // When a name field loses focus, its text split on single spaces must give at least
            // two parts. "Ann Lee" passes, while "Ann" and "Ann " both show the declined message,
            // because split drops the trailing empty string.
            String[] nameComponents = inputEditText.getText().toString().split(" ");
            if (nameComponents.length<2){
              inputEditText.showSecondaryErrorMessage(getResources().getString(R.string.card_name_declined_message));
            }else{
              inputEditText.hideSecondaryErrorMessage();
            }
          }
        }
      }
    });
  }

  public void setDrawableRight(int drawableId) {
    inputEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0);
  }

  public void setInputType(int customInputType) {
    inputEditText.setInputType(customInputType);
  }

  public void setIsName (Boolean isNameField) {
    isName= isNameField;
  }

  public void setMaxLength(int length) {
    // Unlike the maxLength attribute, any length is installed here, including 0, and it replaces
    // any existing filters.
    inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
  }

  public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
    inputEditText.setOnEditorActionListener(onEditorActionListener);
  }

  public void setText(String value) {
    if (inputEditText != null) {
      inputEditText.setText(value);
    }
  }

  public void showSecondaryErrorMessage(String message) {
    if (inputEditText != null) {
      inputEditText.showSecondaryErrorMessage(message);
    }
  }

  public void showSubTitle() {
    subTitleTextView.setVisibility(VISIBLE);
  }
}
