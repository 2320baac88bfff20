package com.evdarex.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;
import com.evdarex.pro.model.PurchasedColor;
import com.evdarex.pro.util.Utility;
import com.evdarex.pro.view.color.ColorSwatchViewImpl;
import com.evdarex.product.model.ColorDTO;

import java.util.List;

/**
 * A ColorSelectorView lists the color number, color name and color swatch for the selected color.
 */

public class ColorSelectorView extends RelativeLayout {

  /**
   * These view fields stay null until ColorSelectorView_ binds them after inflation, and every
   * setter below relies on that having happened.
   */
  public View addColorButton;

  public RelativeLayout selectedColorLayout;

  public ColorSwatchViewImpl colorSwatchView;

  public AppCompatTextView colorNumberTextView;

  public AppCompatTextView colorNameTextView;

  public AppCompatImageView removeColorButton;

  public ColorSelectorListener listener;

  public ColorSelectorView(Context context) {
    super(context);
  }

  public ColorSelectorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * The button and the text both trigger the same onAddColorClicked callback.
   */
  public void addColorButtonClicked() {
    if (listener != null) {
      listener.onAddColorClicked();
    }
  }

  public void addColorTextViewClicked() {
    if (listener != null) {
      listener.onAddColorClicked();
    }
  }

  /**
   * Sets the callback for adding and removing a color.
   *
   * @param listener the listener to handle the color being added or removed.
   */
  public void addListener(ColorSelectorListener listener) {
    // Holds a single listener, so a new call replaces the previous one.
    this.listener = listener;
  }

  /**
   * The UI is cleared before the listener runs, so onColorRemoved always sees the empty state.
   */
  public void removeColorButtonClicked() {
    selectedColorLayout.setVisibility(GONE);
    removeColorButton.setVisibility(GONE);
    addColorButton.setVisibility(VISIBLE);

    colorNumberTextView.setText("");
    colorNameTextView.setText("");
    // 0 is a fully transparent color, so no swatch color remains visible.
    colorSwatchView.setBackgroundColor(0);
    if (listener != null) {
      listener.onColorRemoved();
    }
  }

  /**
   * Removes the color callback.
   */
  public void removeListener() {
    listener = null;
  }

  /**
   * Sets the color information for a selected color
   *
   * @param colorDTO the color selected
   */
  public void setColorInformation(ColorDTO colorDTO) {
    // Each setter shows the selected layout and remove button and hides the add button;
    // removeColorButtonClicked reverses all three.
    selectedColorLayout.setVisibility(VISIBLE);
    removeColorButton.setVisibility(VISIBLE);
    addColorButton.setVisibility(GONE);

    List<String> colorNumberStringArray = Utility.getColorNumberParts(colorDTO.getNumber());
    // Only the first two parts are shown, joined by a space; an empty list falls back to the raw
    // number.
    if (colorNumberStringArray.size() > 1) {
      colorNumberTextView.setText(getResources().getString(R.string.concatenate_two_strings_with_space, colorNumberStringArray.get(0), colorNumberStringArray.get(1)));
    } else if (colorNumberStringArray.size() == 1) {
      colorNumberTextView.setText(colorNumberStringArray.get(0));
    } else {
      colorNumberTextView.setText(colorDTO.getNumber());
    }

    colorNameTextView.setText(colorDTO.getName());
    colorSwatchView.bindForColor(colorDTO);
  }

  public void setColorInformation(PurchasedColor purchasedColor) {
    selectedColorLayout.setVisibility(VISIBLE);
    removeColorButton.setVisibility(VISIBLE);
    addColorButton.setVisibility(GONE);

    // Same number formatting as the ColorDTO overload.
    List<String> colorNumberStringArray = Utility.getColorNumberParts(purchasedColor.getColorNumber());
    if (colorNumberStringArray.size() > 1) {
      colorNumberTextView.setText(getResources().getString(R.string.concatenate_two_strings_with_space, colorNumberStringArray.get(0), colorNumberStringArray.get(1)));
    } else if (colorNumberStringArray.size() == 1) {
      colorNumberTextView.setText(colorNumberStringArray.get(0));
    } else {
      colorNumberTextView.setText(purchasedColor.getColorNumber());
    }

    colorNameTextView.setText(purchasedColor.getName());
    colorSwatchView.bindForPurchasedColor(purchasedColor);
  }

  /**
   * Sets the color information for a custom match
   *
   * @param customMatchName         the custom color name for a color match
   * @param openColorCustomMatchHex the hex for that custom color.
   */
  public void setCustomMatchInformation(String customMatchName, Integer openColorCustomMatchHex) {
    selectedColorLayout.setVisibility(VISIBLE);
    removeColorButton.setVisibility(VISIBLE);
    addColorButton.setVisibility(GONE);

    colorNumberTextView.setText(getResources().getString(R.string.custom_match_of));
    colorNameTextView.setText(customMatchName);
    colorSwatchView.bindForColorHex(openColorCustomMatchHex);
  }

  /**
   * Sets the color information for a custom color
   *
   * @param customColorName   the custom color name
   * @param customColorHexInt the hex for that custom color.
   */
  public void setCustomColorInformation(String customColorName, Integer customColorHexInt) {
    selectedColorLayout.setVisibility(VISIBLE);
    removeColorButton.setVisibility(VISIBLE);
    addColorButton.setVisibility(GONE);

    colorNumberTextView.setText(getResources().getString(R.string.custom_color));
    colorNameTextView.setText(customColorName);
    colorSwatchView.bindForColorHex(customColorHexInt);
  }

  /**
   * ColorSelectorListener handles the color added and removed callbacks.
   */
  public interface ColorSelectorListener {

    /**
     * Called when the add color button or text is clicked.
     */
    void onAddColorClicked();

    /**
     * Called when the selected color is removed.
     */
    void onColorRemoved();
  }
}
