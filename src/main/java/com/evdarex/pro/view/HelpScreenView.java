/*
 * Shows one help page made of an image, a heading and a body text. Each is given to the
 * constructor as a resource id and applied by initViews.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public class HelpScreenView extends RelativeLayout {

    private int imageResourceId;
    private int headingResourceId;
    private int textResourceId;

    AppCompatImageView image;
    AppCompatTextView heading;
    AppCompatTextView text;

    /**
     * Leaves all three resource ids at 0.
     */
    public HelpScreenView(Context context) {super(context);}

    public HelpScreenView(Context context, int imageResourceId, int heading, int text) {
        super(context);
        this.imageResourceId = imageResourceId;
        this.headingResourceId = heading;
        this.textResourceId = text;
    }

    /**
     * The three view fields must be set before this call. With an id of 0, setImageResource clears
     * the image, but TextView.setText(0) throws Resources.NotFoundException.
     */
    public void initViews() {
        image.setImageResource(imageResourceId);
        heading.setText(headingResourceId);
        text.setText(textResourceId);
    }
}
