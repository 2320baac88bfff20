/*
 * Shows product media full screen and reports the last-viewed position back to the opener.
 * initViews reads either one image URL or a serialized media list with a start position from the
 * intent extras, builds a media adapter and selects that position. Tapping a video thumbnail plays
 * it in the YouTube app or, failing that, on the web. Pressing back returns the selected position
 * as an OK result.
 */
package com.evdarex.pro;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.evdarex.pro.adapter.ProductMediaViewAdapterForDetailedImage;
import com.evdarex.pro.app.productdetails.ProductDetailedImagesPresenter;
import com.evdarex.pro.app.productdetails.ProductDetailedImagesView;
import com.evdarex.pro.view.ProductMediaView;
import com.evdarex.product.model.ProductMediaDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailedImagesActivity extends BaseActivity implements ProductDetailedImagesView {

	private static final String LOG_TAG = ProductDetailedImagesActivity.class.getName();

	ProductDetailedImagesPresenter presenter;

	ViewGroup rootView;

	Toolbar toolbar;

	ProductMediaView productMediaView;


	/**
	 * Gives the presenter this activity as its view; it runs before the views are bound.
	 */
	void initBeans() {
		presenter.setView(this);
	}

	void initViews() {
		// Postpones any shared-element enter transition of the activity.
		supportPostponeEnterTransition();
		setSupportActionBar(toolbar);
		setupActionBar(R.string.title_product_details, true);

		Bundle extras = getIntent().getExtras();
		// Without extras nothing is shown and the media view keeps no adapter.
		if (extras != null) {
			List<ProductMediaDTO> productMediaDTOArrayList = new ArrayList<>();
			int lastSelectedPosition = 0;

			// A single URL under this key takes precedence over any list and is always treated as
			// an image, shown at position 0.
			if (extras.containsKey("com.evdarex.pro.SELECTED_PRODUCT_MEDIA")) {
				ProductMediaDTO productMediaDTO = new ProductMediaDTO("image", extras.getString("com.evdarex.pro.SELECTED_PRODUCT_MEDIA"));
				productMediaDTOArrayList.add(productMediaDTO);
			} else {
				Serializable productMediaDTO = extras.getSerializable("com.evdarex.pro.SELECTED_PRODUCT_MEDIA_LIST");
				// Unchecked cast of the list; if the extra is missing or not an ArrayList, an
				// empty list is shown and the position stays 0.
				if (productMediaDTO instanceof ArrayList<?>) {
					productMediaDTOArrayList = (ArrayList<ProductMediaDTO>) productMediaDTO;
					lastSelectedPosition = getIntent().getIntExtra("com.evdarex.pro.SELECTED_POSITION", 0);
				}
			}

			showProductImages(productMediaDTOArrayList, lastSelectedPosition);
		}
	}

	@Override
	String getScreenName() {
		// Screen name used for analytics, read from a string resource.
		return getString(R.string.analytics_screen_name_product_detailed_images);
	}


	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		// Returns the current selection under the same key used for the start position, so the
		// opener can bring its own gallery to the same item.
		intent.putExtra("com.evdarex.pro.SELECTED_POSITION", productMediaView.getSelectedItemPosition());
		// The result is set before super.onBackPressed finishes the activity, as a result set
		// after finishing would not reach the opener.
		setResult(RESULT_OK, intent);
		super.onBackPressed();
	}

	private void showProductImages(List<ProductMediaDTO> productMediaDTOList, int lastSelectedPosition) {
		ProductMediaViewAdapterForDetailedImage productMediaViewAdapter = new ProductMediaViewAdapterForDetailedImage(this);
		productMediaViewAdapter.setData(productMediaDTOList, getResources().getDisplayMetrics().densityDpi, new ProductMediaView.ProductMediaViewListener() {

			@Override
			public void onThumbnailClicked(int position, ProductMediaDTO productMediaDTO) {
				Log.d(LOG_TAG, "Thumbnail clicked: " + position + ", " + productMediaDTO.getMediaUrl());
				// Only items whose media type is exactly "video" start playback; taps on images
				// are only logged.
				if (productMediaDTO.getMediaType().equals("video")) {
					playProductVideo(productMediaDTO.getMediaUrl());
				}
			}
		});
		productMediaView.setAdapter(productMediaViewAdapter);
		productMediaView.selectItemAtPosition(lastSelectedPosition);

	}

	private void playProductVideo(String videoUrl) {
		if (videoUrl != null && videoUrl.contains("/")) {
			// The id is everything after the last slash, so a URL such as a/b/xyz gives xyz, while
			// one ending in a slash gives an empty id and returns without starting anything.
			String videoId = videoUrl.substring(videoUrl.lastIndexOf('/') + 1, videoUrl.length());
			if (videoId.isEmpty()) {
				return;
			}

			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
			Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + videoId));

			// The app-scheme intent is tried first; when no activity handles it, the same id is
			// opened as a watch page URL.
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException ex) {
				startActivity(webIntent);
			}
		}
	}
}
