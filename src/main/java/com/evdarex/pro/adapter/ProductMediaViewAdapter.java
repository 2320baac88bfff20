/*
 * Fills a ViewPager with product media pages, one for each entry in the list passed to setData.
 * instantiateItem reads each entry's media type: images load at a resolution picked from the
 * stored screen density, and videos show a thumbnail built from the id at the end of the URL. Each
 * page view is also the key object, so isViewFromObject and destroyItem match pages by identity.
 * The same click listener callback serves both page kinds, and image loads resume the host
 * activity's postponed enter transition.
 */
package com.evdarex.pro.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.melvinor.utils.StringUtils;
import com.evdarex.pro.R;
import com.evdarex.pro.view.ProductMediaView;
import com.evdarex.product.model.ProductMediaDTO;
import com.evdarex.utils.Logger;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductMediaViewAdapter extends PagerAdapter {
    private static final String LOG_TAG = ProductMediaViewAdapter.class.getName();

    Context context;
    LayoutInflater layoutInflater;
    List<ProductMediaDTO> data;
    /**
     * Density supplied by the caller rather than read from the device, so the caller can choose
     * which resolution of the image URL is loaded.
     */
    private int deviceDensityToUse;

    private ProductMediaView.ProductMediaViewListener productMediaViewListener;

    public ProductMediaViewAdapter(Context context) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(List<ProductMediaDTO> data, int deviceDensityToUse, ProductMediaView.ProductMediaViewListener productMediaViewListener) {
        this.data = data;
        this.deviceDensityToUse = deviceDensityToUse;
        this.productMediaViewListener = productMediaViewListener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager can be attached before setData is called.
        return (data != null) ? data.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are either ImageViews or FrameLayouts, and instantiateItem returns the page view
        // itself, so a plain reference comparison identifies the page.
        if (object instanceof ImageView || object instanceof FrameLayout) {
            return (view == object);
        }
        return false;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final ProductMediaDTO productMediaDTO = data.get(position);

        Object viewToDisplay = null;
        // The media type is compared by exact text; a type other than the two handled returns a
        // null key with no page added.
        if (productMediaDTO.getMediaType().equals("image")) {
            viewToDisplay = getImageItemView(container, position, productMediaDTO);
        } else if (productMediaDTO.getMediaType().equals("video")) {
            viewToDisplay = getVideoItemView(container, position, productMediaDTO);
        }

        return viewToDisplay;
    }

    private Object getImageItemView(final ViewGroup container, final int position, final ProductMediaDTO productMediaDTO) {
        ImageView imageView = inflateImageView(container);

        int deviceDensity = deviceDensityToUse;
        String imageUrl;

        // Medium and high densities get the medium URL, and xhigh up through xxxhigh, including
        // the in-between densities listed, get the high URL. Any density not listed, for example
        // low density or 0 when setData was never called, falls back to the base URL.
        if (deviceDensity == DisplayMetrics.DENSITY_MEDIUM || deviceDensity == DisplayMetrics.DENSITY_HIGH) {
            Log.d(LOG_TAG, "Using medium res image");
            imageUrl = productMediaDTO.getMediaUrlMedium();
        } else if (deviceDensity == DisplayMetrics.DENSITY_XHIGH || deviceDensity == DisplayMetrics.DENSITY_360 ||
                    deviceDensity == DisplayMetrics.DENSITY_400 || deviceDensity == DisplayMetrics.DENSITY_420 ||
                    deviceDensity == DisplayMetrics.DENSITY_XXHIGH || deviceDensity == DisplayMetrics.DENSITY_560 ||
                        deviceDensity == DisplayMetrics.DENSITY_XXXHIGH) {
            Log.d(LOG_TAG, "Using high res image");
            imageUrl = productMediaDTO.getMediaUrlHigh();
        } else {
            Log.d(LOG_TAG, "Using low res image");
            imageUrl = productMediaDTO.getMediaUrl();
        }

        // An empty URL skips loading but still adds the blank image view, so the page count and
        // page positions stay in step with the data.
        if (!StringUtils.isNullOrEmpty(imageUrl)) {
            Picasso.get().load(imageUrl).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    // The context must be an AppCompatActivity or this cast throws. The transition
                    // is resumed on success and on error, so a failed load does not leave the
                    // screen waiting on the postponed transition.
                    AppCompatActivity activity = (AppCompatActivity) context;
                    activity.supportStartPostponedEnterTransition();
                }

                @Override
                public void onError(Exception e) {
                    AppCompatActivity activity = (AppCompatActivity) context;
                    activity.supportStartPostponedEnterTransition();
                }
            });
        }
        container.addView(imageView);

        imageView.setOnClickListener(getClickListener(position, productMediaDTO));
        return imageView;
    }

    private Object getVideoItemView(final ViewGroup container, final int position, final ProductMediaDTO productMediaDTO) {
        FrameLayout videoLayout = (FrameLayout) layoutInflater.inflate(R.layout.view_product_media_video, container, false);

        final ImageView imageView = (ImageView) videoLayout.findViewById(R.id.thumbnailImageView);
        String videoUrl = productMediaDTO.getMediaUrl();

        if (!videoUrl.isEmpty()) {
            Log.d(LOG_TAG, "Found a video Url: " + videoUrl);

            // The video id is the text after the last slash, for example "abc123" from
            // ".../watch/abc123". With no slash, lastIndexOf gives -1, so the whole URL is used as
            // the id.
            final String videoId = videoUrl.substring(videoUrl.lastIndexOf('/') + 1,
                    videoUrl.length());

            Log.d(LOG_TAG, "Video Id to use: " + videoId);
            String videoThumbUrl = context.getResources().getString(R.string.youtube_thumbnail_url, videoId);

            Picasso.get().load(videoThumbUrl).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    Log.d(LOG_TAG, "Successfully loaded video thumbnail");
                }

                @Override
                public void onError(Exception e) {
                    // On failure, a second thumbnail URL built from the same id is tried with no
                    // callback, so there is no retry after that.
                    Logger.logInfo(LOG_TAG, "Could not load thumbnail image for video " +videoId);

                    String videoThumbUrl = context.getResources().getString(R.string.youtube_thumbnail_url_alternate, videoId);
                    Picasso.get().load(videoThumbUrl).into(imageView);
                }
            });

            // Only a non-empty video URL adds the layout to the container and attaches the click
            // listener.
            container.addView(videoLayout);
            videoLayout.setOnClickListener(getClickListener(position, productMediaDTO));
        }
        return videoLayout;
    }

    /**
     * The listener field is read when the click happens rather than when the page is built, so a
     * listener passed to a later setData call also serves pages that already exist.
     */
    private View.OnClickListener getClickListener(final int position, final ProductMediaDTO productMediaDTO) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productMediaViewListener != null) {
                    productMediaViewListener.onThumbnailClicked(position, productMediaDTO);
                }
            }
        };
    }

    /**
     * Package-visible hook, so a subclass can supply a different image layout without copying the
     * loading logic. The view is inflated without being attached, and the caller adds it to the
     * container.
     */
    ImageView inflateImageView(final ViewGroup container) {
        return (ImageView) layoutInflater.inflate(R.layout.view_product_media_image, container, false);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes only the two view kinds that instantiateItem creates; a null key from an
        // unhandled media type is ignored.
        if (object instanceof ImageView || object instanceof FrameLayout) {
            container.removeView((View) object);
        }

    }
}
