/*
 * Subclass of the portrait card that inflates its layout, finds the image and name views, and then
 * calls initViews. The constructors register the instance with its own notifier. onFinishInflate
 * inflates once and fires the notifier, which calls onViewChanged. The build methods call
 * onFinishInflate directly for views made in code, so the fields and the injected handler are
 * ready before build returns.
 */
package com.evdarex.pro.view.productcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PortraitProductThumbnailCardView_ extends PortraitProductThumbnailCardView implements HasViews, OnViewChangedListener {
	/**
	 * Set on the first onFinishInflate so that a later call skips inflation and binding.
	 */
	private boolean alreadyInflated_ = false;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


	public PortraitProductThumbnailCardView_(Context context) {
		super(context);
		init_();
	}

	public PortraitProductThumbnailCardView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init_();
	}

	public static PortraitProductThumbnailCardView build(Context context) {
		PortraitProductThumbnailCardView_ instance = new PortraitProductThumbnailCardView_(context);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate() {
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.view_portrait_product_thumbnail_card, this);
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init_() {
		// The shared notifier is swapped only for the registration and then put back.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"}) 
	public <T extends View> T internalFindViewById(int id) {
		return (T) findViewById(id);
	}

	public static PortraitProductThumbnailCardView build(Context context, AttributeSet attrs) {
		PortraitProductThumbnailCardView_ instance = new PortraitProductThumbnailCardView_(context, attrs);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		productImageView = (AppCompatImageView) hasViews.internalFindViewById(R.id.productImageView);
		productNameTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.productNameTextView);
		// Runs after the lookups, so injection and the layout parameters are applied once the
		// views exist.
		initViews();
	}

}
