/*
 * Reuses the media pager adapter and changes only the layout that image pages inflate, using a
 * zoom-capable layout; video pages and all loading logic come from the parent.
 */
package com.evdarex.pro.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evdarex.pro.R;

public class ProductMediaViewAdapterForDetailedImage extends ProductMediaViewAdapter {

    public ProductMediaViewAdapterForDetailedImage(Context context) {
        super(context);
    }

    @Override
    ImageView inflateImageView(final ViewGroup container) {
        return (ImageView) layoutInflater.inflate(R.layout.view_product_media_image_with_zoom, container, false);
    }

}
