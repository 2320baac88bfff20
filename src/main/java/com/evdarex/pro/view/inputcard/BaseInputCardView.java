/*
 * Abstract FrameLayout base for input cards that switches the background, the header text style
 * and a call-to-action drawable between normal, required, error and disabled looks. The
 * two-argument constructor reads the styled attributes once and fills any missing drawables with
 * app defaults. Subclasses own the child views and receive every visual change through the four
 * abstract setters. A subclass must call initializeViews after its children exist, because each
 * setup step calls one of those setters. The required flag drives most choices, and setDataPresent
 * clears it once data arrives.
 */
package com.evdarex.pro.view.inputcard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;

import com.evdarex.pro.R;

public abstract class BaseInputCardView extends FrameLayout {

  //Required member variables.
  private boolean required;
  /**
   * headerText and line1Text are kept only so populateContent can hand them to the subclass later;
   * nothing here updates them after the constructor.
   */
  private CharSequence headerText;
  private CharSequence line1Text;
  /**
   * Style resource ids where 0 means none; setupHeaderTextView and showErrorState skip applying a
   * style when the id is 0.
   */
  private int resIdForHeaderTextStyle;
  private int resIdForErrorHeaderTextStyle;

  //CTA (Call to action) drawables.
  private Drawable ctaDrawable;
  private Drawable ctaDrawableForRequiredField;
  /**
   * Never read from attributes; setupDefaultsForNullAttributes always loads it, and only
   * setEnabled(false) applies it.
   */
  private Drawable ctaDrawableForDisabledState;
  private Drawable ctaDrawableForError;

  //Background resources.
  private Drawable backgroundForRequiredInput;
  private Drawable backgroundForError;
  /**
   * Background in place right after the XML was applied; removeErrorState and setEnabled restore
   * it for cards that are not required.
   */
  private Drawable originalBackground;

  /**
   * No attributes are read here, so every field stays null, false or 0 and the state methods
   * mostly leave the view unchanged.
   */
  public BaseInputCardView(Context context) {
    super(context);
  }

  public BaseInputCardView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // defStyleAttr and defStyleRes are both 0, so only the XML values and the theme apply; the
    // numeric indices below are positions in the InputCardView styleable array.
    TypedArray typedArr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.InputCardView, 0, 0);

    try {
      required = typedArr.getBoolean(9, false);
      headerText = typedArr.getText(5);
      line1Text = typedArr.getText(8);
      resIdForHeaderTextStyle = typedArr.getResourceId(6, R.style.Caption2);
      resIdForErrorHeaderTextStyle = typedArr.getResourceId(7, R.style.Caption2_Red);

      ctaDrawable = typedArr.getDrawable(2);
      ctaDrawableForRequiredField = typedArr.getDrawable(4);
      ctaDrawableForError = typedArr.getDrawable(3);
      backgroundForRequiredInput = typedArr.getDrawable(1);
      backgroundForError = typedArr.getDrawable(0);

      // Captured after super(context, attrs) has applied the XML background, so this is what the
      // layout declared.
      originalBackground = getBackground();

      // Only null fields are replaced, so drawables given in XML win over the defaults; running
      // inside try means recycle still happens if a drawable load throws.
      setupDefaultsForNullAttributes();
    } finally {
      typedArr.recycle();
    }
  }

  /**
   * The order is background, header style, CTA, then texts; each step calls an abstract setter, so
   * the subclass's child views must already exist.
   */
  public void initializeViews() {
    setupBackground();
    setupHeaderTextView();
    setupCTA();
    populateContent();
  }

  public abstract void setTextAppearanceForHeaderTextView(int resId);

  public abstract void setHeaderText(CharSequence headerText);

  public abstract void setLine1Text(CharSequence line1Text);

  public abstract void setCTADrawable(Drawable cta);

  public void showCTA() {
    if (ctaDrawable != null) {
      setCTADrawable(ctaDrawable);
    }
  }

  public void hideCTA() {
    setCTADrawable(null);
  }

  /**
   * Each element switches only when its error resource is non-null or non-zero, so a missing one
   * keeps the current look; after the constructor's defaults, both error drawables are non-null.
   */
  public void showErrorState() {
    if (backgroundForError != null) {
      setBackground(backgroundForError);
    }

    if (resIdForErrorHeaderTextStyle != 0) {
      setTextAppearanceForHeaderTextView(resIdForErrorHeaderTextStyle);
    }

    if (ctaDrawableForError != null) {
      setCTADrawable(ctaDrawableForError);
    }
  }

  /**
   * Required cards get the required background, and other cards get the original one, or null if
   * there was none; afterwards the normal header style and CTA are reapplied.
   */
  public void removeErrorState() {
    if (required && backgroundForRequiredInput != null) {
      setBackground(backgroundForRequiredInput);
    } else if (!required && originalBackground != null) {
      setBackground(originalBackground);
    } else if (!required && originalBackground == null){
      setBackground(null);
    } else {
      setBackground(null);
    }

    setupHeaderTextView();
    setupCTA();
  }

  /**
   * Enabling reapplies the required or original background and the required or normal CTA;
   * disabling shows the original background and the gray disabled CTA whether or not the card is
   * required.
   */
  @Override
  public void setEnabled(boolean isEnabled) {
    super.setEnabled(isEnabled);

    if (isEnabled) {
      if (required) {
        setupBackground();
      } else {
        setBackground(originalBackground);
      }

      setupCTA();
    } else {
      setBackground(originalBackground);
      setCTADrawable(ctaDrawableForDisabledState);
    }
  }

  /**
   * Unlike removeErrorState, this leaves the header text style as it is.
   */
  public void setRequired(boolean required) {
    this.required = required;

    if (required) {
      setupBackground();
    } else {
      setBackground(originalBackground);
    }

    setupCTA();
  }

  /**
   * This should be called when data changes
   * @param dataPresent True if data is present and the error state should be removed
   */
  public void setDataPresent(boolean dataPresent) {
    // Example: a required card receiving data first has its error removed with the required
    // background, then setRequired(false) swaps to the original background and the normal CTA, so
    // the card stops being required. A card that is not required ignores this call, even when
    // dataPresent is false.
    if (required && dataPresent) {
      removeErrorState();
      setRequired(false);
    } else if (required) { //If required is true and dataPresent is false.
      showErrorState();
    }
  }

  /**
   * When the card is not required the current background is left untouched.
   */
  private void setupBackground() {
    if (required) {
      setBackground(backgroundForRequiredInput);
    }
  }

  private void setupHeaderTextView() {
    if (resIdForHeaderTextStyle != 0) {
      setTextAppearanceForHeaderTextView(resIdForHeaderTextStyle);
    }
  }

  /**
   * Falls back to the normal CTA when not required; if both drawables are null the current CTA
   * stays.
   */
  private void setupCTA() {
    if (required && ctaDrawableForRequiredField != null) {
      setCTADrawable(ctaDrawableForRequiredField);
    } else if (ctaDrawable != null) {
      setCTADrawable(ctaDrawable);
    }
  }

  private void setupDefaultsForNullAttributes() {
    if (ctaDrawable == null) {
      ctaDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_right_blue, null);
    }

    if (ctaDrawableForRequiredField == null) {
      ctaDrawableForRequiredField = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_right_orange, null);
    }

    if (ctaDrawableForError == null) {
      ctaDrawableForError = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_right_red, null);
    }

    if (backgroundForRequiredInput == null) {
      backgroundForRequiredInput = ResourcesCompat.getDrawable(getResources(), R.drawable.textfield_focused_state_background, null);
    }

    if (backgroundForError == null) {
      backgroundForError = ResourcesCompat.getDrawable(getResources(), R.drawable.rounded_corners_background_for_error_state_with_white_background, null);
    }

    // Loaded unconditionally because no attribute supplies a disabled drawable.
    ctaDrawableForDisabledState = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_right_gray, null);
  }

  /**
   * Passes the values read from XML, which are null when the attribute is absent or the
   * one-argument constructor was used.
   */
  private void populateContent() {
    setHeaderText(headerText);
    setLine1Text(line1Text);
  }
}
