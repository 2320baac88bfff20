/*
 * Option button for a product attribute: a name label plus an optional color swatch showing either
 * a loaded image or a solid color. select, unSelect and setEnabled restyle the same bound views
 * into a default, selected or disabled look. The last call wins, so unSelect on a disabled button
 * restores the clickable default look. ProductAttributeButton_ assigns the child fields after
 * inflation, so no method here may run before that.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.evdarex.pro.R;
import com.squareup.picasso.Picasso;

import java.util.Objects;

public class ProductAttributeButton extends LinearLayout {

    ViewGroup rootView;

    ViewGroup colorSwatchContainer;

    AppCompatImageView colorSwatchView;

    AppCompatTextView nameTextView;

    /**
     * Read in each constructor and applied in every state, so changing state never changes the
     * shadow.
     */
    float productOptionButtonElevation;

    public ProductAttributeButton(Context context) {
        super(context);
        productOptionButtonElevation = getContext().getResources().getDimension(R.dimen.card_elevation);
    }

    public ProductAttributeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        productOptionButtonElevation = getContext().getResources().getDimension(R.dimen.card_elevation);
    }

    public void setText(String text) {
        nameTextView.setText(text);
        nameTextView.setAllCaps(false);
    }

    public void select() {
        // The selected look also makes the button non-clickable, so a chosen option ignores
        // further taps.
        setSelected(true);
        setSelectedState();
    }

    public void unSelect() {
        setSelected(false);
        setDefaultState();
    }

    public void showSwatchView(String imageUrl) {
        colorSwatchContainer.setVisibility(VISIBLE);
        // https: is prepended, so the URL is expected to start with //. A placeholder shows while
        // loading, and requireNonNull throws if that drawable cannot be resolved.
        Picasso.get().load("https:" + imageUrl).placeholder(Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_no_color_added, null))).into(colorSwatchView);
    }

    public void hideSwatchView() {
        colorSwatchContainer.setVisibility(GONE);
    }

    public void showSwatchColor(@ColorInt int color) {
        colorSwatchContainer.setVisibility(VISIBLE);
        // Colors the container background; the image view inside keeps whatever it last showed.
        colorSwatchContainer.setBackgroundColor(color);
    }

    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);

        // Enabling always gives the default look, even on a selected button, while isSelected
        // keeps its value.
        if (enable) {
            setDefaultState();
        } else {
            setDisabledState();
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);
        // The label gets the same listener so taps on the text fire it too. In the selected and
        // disabled states the label is disabled, and a disabled clickable view swallows taps
        // without firing. Setting a listener makes a view clickable again, so set it before
        // applying a state.
        nameTextView.setOnClickListener(listener);
    }

    private void setDefaultState() {
        setClickable(true);
        nameTextView.setEnabled(true);
        rootView.setBackgroundResource(R.drawable.border_corner_bg_white);
        rootView.setElevation(productOptionButtonElevation);
        nameTextView.setTextAppearance(getContext(), R.style.ProductOptionTitle_ProductAttributeTitle);
        // Comes after setTextAppearance because the appearance resets the text color. The selected
        // state skips this and keeps the style's color.
        nameTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.accentBlue, null));
    }

    private void setSelectedState() {
        setClickable(false);
        nameTextView.setEnabled(false);
        rootView.setBackgroundResource(R.drawable.border_primaryblue_bg_white);
        rootView.setElevation(productOptionButtonElevation);
        nameTextView.setTextAppearance(getContext(), R.style.ProductOptionTitle_ProductAttributeTitle);
    }

    private void setDisabledState() {
        setClickable(false);
        nameTextView.setEnabled(false);
        rootView.setBackgroundResource(R.drawable.border_disabled_bg_white);
        rootView.setElevation(productOptionButtonElevation);
        nameTextView.setTextAppearance(getContext(), R.style.ProductOptionTitle_ProductAttributeTitle);
        nameTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.productOptionButtonDisabled, null));
    }

}
