/*
 * A RelativeLayout button with an icon and a label that restyles itself between a selected and an
 * unselected look. The attribute constructor captures the drawable and text, and initViews copies
 * them into imageView and textView once those fields are bound. select and unSelect flip the
 * selected flag and then swap background, icon tint and text style together.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.evdarex.pro.R;

public class ImageAndTextButton extends RelativeLayout {
    private Drawable imageDrawable;
    private CharSequence text;

    ViewGroup rootView;
    AppCompatImageView imageView;
    AppCompatTextView textView;

    public ImageAndTextButton(Context context) {
        super(context);
    }

    public ImageAndTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Styleable index 1 supplies the text and index 0 the drawable; the TypedArray is recycled
        // in finally even if a read throws.
        TypedArray imageAndTextParams = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ImageAndTextButton, 0, 0);

        try {
            text = imageAndTextParams.getText(1);
            imageDrawable = imageAndTextParams.getDrawable(0);
        } finally {
            imageAndTextParams.recycle();
        }
    }

    void initViews() {
        // Null values, as after the one-argument constructor, leave whatever the layout already
        // shows.
        if (text != null) {
            textView.setText(text);
        }

        if (imageDrawable != null) {
            imageView.setImageDrawable(imageDrawable);
        }
    }

    public void select() {
        setSelected(true);
        setSelectedState();
    }

    public void unSelect() {
        setSelected(false);
        setUnselectedState();
    }

    private void setSelectedState() {
        // A selected button stops taking clicks until unSelect makes it clickable again; SRC_IN
        // keeps the icon's shape but paints it entirely in the tint colour.
        setClickable(false);

        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.rounded_corners_with_blue_background, null);
        setBackground(drawable);

        imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_IN);

        textView.setTextAppearance(getContext(), R.style.LabelHeading1_White);
    }

    private void setUnselectedState() {
        setClickable(true);

        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.rounded_corners_with_white_background, null);
        setBackground(drawable);

        imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorAccent), PorterDuff.Mode.SRC_IN);

        textView.setTextAppearance(getContext(), R.style.LabelHeading1_AccentBlue);
    }
}
