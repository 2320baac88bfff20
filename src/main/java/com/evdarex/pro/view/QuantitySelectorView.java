/*
 * Card-style quantity stepper: minus and plus buttons around an editable number, with limits,
 * debounce, large-field and elevation settings read from QuantitySelectorView styled attributes.
 * initViews must run after quantitySelectorView and the text field are bound. It applies the
 * elevation and sends debounced text edits, on the main thread, to the base class subscriber.
 * Clicks are checked against minQuantity and maxQuantity before updateQuantity is called.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.evdarex.pro.R;
import com.evdarex.pro.util.RxKt;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class QuantitySelectorView extends BaseQuantitySelectorView {

    AppCompatImageButton minusButton;

    AppCompatImageButton plusButton;

    AppCompatEditText valueEditTextView;

    View quantitySelectorView;

    public interface QuantitySelectionListener {
        void onQuantityChanged(View view, int quantity);
    }

    @SuppressWarnings("unused")
    public QuantitySelectorView(Context context) {
        super(context);
    }

    public QuantitySelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.QuantitySelectorView, 0, 0);
        try {
            // Attribute indices within R.styleable.QuantitySelectorView
            minQuantity = typedArray.getInt(3, 1);
            maxQuantity = typedArray.getInteger(
                    2,
                    getResources().getInteger(R.integer.maximum_number_of_items_orderable));

            addDebounceForUpdates = typedArray.getBoolean(0, true);
            skipValueEditTextViewUpdate = typedArray.getBoolean(5, true);
            largeInputField = typedArray.getBoolean(1, false);

            // Defaults to card_elevation when index 4 is absent. The value is only stored here and
            // applied in initViews, because the container is not bound yet.
            elevation = typedArray.getDimension(4,
                    getContext().getResources().getDimension(R.dimen.card_elevation));

        } finally {
            // In finally so the array is recycled even when a read throws.
            typedArray.recycle();
        }
    }

    public void initViews() {
        quantitySelectorView.setElevation(elevation);

        // With debounce on, edits less than 500 ms apart collapse into the last one: 2 then 25
        // delivers only 25. debounce emits on a background scheduler even at 0 ms, hence
        // observeOn. The current text is also emitted once on subscribing.
        RxTextView.textChanges(valueEditTextView)
                .debounce(addDebounceForUpdates ? 500 : 0, TimeUnit.MILLISECONDS)
                .flatMap(sequence -> {
                    return Observable.just(sequence);
                })
                .observeOn(RxKt.getMainScheduler())
                .subscribe(getSearchTextViewSubscriber());
    }

    void minusButtonClicked() {
        // Example: quantity 1 with minQuantity 1 gives 0 < 1, so nothing changes. The plus handler
        // is guarded the same way against maxQuantity.
        if ((quantity - 1) < minQuantity) {
            return;
        }

        updateQuantity(true);
    }

    void plusButtonClicked() {
        if ((quantity + 1) > maxQuantity) {
            return;
        }

        updateQuantity(false);
    }

    public void setLargeInputField(boolean largeInputField) {
        this.largeInputField = largeInputField;
        if (this.largeInputField) {
            // Needs LinearLayout params from the field's parent. Only true changes the layout;
            // false just clears the flag.
            LinearLayout.LayoutParams inputViewParams = (LinearLayout.LayoutParams) valueEditTextView.getLayoutParams();
            if (inputViewParams == null) {
                inputViewParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.input_field_padding),
                        LayoutParams.MATCH_PARENT);
            } else {
                inputViewParams.width = getResources().getDimensionPixelOffset(R.dimen.input_field_padding);
                inputViewParams.height = LayoutParams.MATCH_PARENT;
            }
            valueEditTextView.setLayoutParams(inputViewParams);
        }
    }

    @Override
    public String getValue() {
        return valueEditTextView.getText().toString();
    }

    @Override
    public void setValue(String updateQuantity) {
        valueEditTextView.setText(updateQuantity);
    }

    @Override
    public void setMaxLengthForInputView(int maxQuantity) {
        String stringValue = String.valueOf(maxQuantity);
        // The limit is the digit count of the maximum, so 50 allows two characters. Any filters
        // already on the field are replaced.
        valueEditTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(stringValue.length())});
    }
}
