/*
 * Base for quantity pickers that keep an int quantity between minQuantity and maxQuantity and
 * mirror it as text through the subclass's getValue and setValue. Step changes go through
 * updateQuantity, programmatic changes through setQuantity or setInitialQuantity, and typed text
 * through the Consumer from getSearchTextViewSubscriber. That Consumer clamps the text, parses it
 * and notifies the single QuantitySelectionListener. skipValueEditTextViewUpdate lets one
 * self-caused text event be ignored.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.evdarex.pro.R;

import io.reactivex.functions.Consumer;

public abstract class BaseQuantitySelectorView extends RelativeLayout {

    protected boolean addDebounceForUpdates;

    protected int maxQuantity;
    protected int minQuantity;

    /**
     * Starts true, so the first non-empty text event is ignored; setQuantity sets it again.
     */
    protected boolean skipValueEditTextViewUpdate = true;

    protected boolean largeInputField = false;

    protected float elevation = getContext().getResources().getDimension(R.dimen.card_elevation);
    private QuantitySelectorView.QuantitySelectionListener listener;
    protected int quantity = 1;

    public BaseQuantitySelectorView(Context context) {
        super(context);
        return;
    }

    public BaseQuantitySelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected Consumer<CharSequence> getSearchTextViewSubscriber() {
        return new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                // An empty field is left alone, so the user can clear it while typing.
                if (charSequence.length() == 0) {
                    return;
                }
                if (skipValueEditTextViewUpdate) {
                    skipValueEditTextViewUpdate = false;
                    return;
                }
                String newValue = getValue();
                int newValueAsInt = Integer.parseInt(newValue);
                // Only a single-digit value below the minimum is raised: with min 2, "1" becomes
                // "2". Any value above the maximum is lowered: with max 99, "150" becomes "99".
                if (newValue.length() == 1 && newValueAsInt < minQuantity) {
                    setValue(String.valueOf(minQuantity));
                }
                if (newValueAsInt > maxQuantity) {
                    setValue(String.valueOf(maxQuantity));
                }
                // The text is read again because setValue may have replaced it. The quantity
                // follows the clamped text, and empty text counts as 0.
                newValue = getValue();
                if (newValue.isEmpty()) {
                    quantity = 0;
                } else {
                    quantity = Integer.valueOf(newValue);
                }
                if (listener != null) {
                    listener.onQuantityChanged(BaseQuantitySelectorView.this, quantity);
                }
            }
        };
    }

    public abstract String getValue();

    public abstract void setValue(String value);

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        // Marks the next text event as self-caused, so a programmatic change does not call the
        // listener.
        skipValueEditTextViewUpdate = true;
        setValue(String.valueOf(quantity));
    }

    public void setInitialQuantity(int quantity) {
        this.quantity = quantity;
        setValue(String.valueOf(quantity));
    }

    public void setMinQuantity(int minQuantity) {
        this.minQuantity = minQuantity;
    }

    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
        setMaxLengthForInputView(maxQuantity);
    }

    public abstract void setMaxLengthForInputView(int maxLength);

    protected void updateQuantity(boolean subtract) {
        // Cleared so that any text event caused by the setValue below is processed rather than
        // skipped.
        skipValueEditTextViewUpdate = false;

        int quantityValue = quantity;

        // At a limit the quantity is left unchanged, but setValue still rewrites the text.
        // Example: with min 1 and quantity 1, a subtract keeps 1.
        if (quantityValue > minQuantity && subtract) {
            quantityValue--;
            quantity = quantityValue;
        } else if (quantityValue < maxQuantity && !subtract) {
            quantityValue++;
            quantity = quantityValue;
        }

        setValue(String.valueOf(quantity));
    }

    public void addListener(QuantitySelectorView.QuantitySelectionListener listener) {
        this.listener = listener;
    }
}
