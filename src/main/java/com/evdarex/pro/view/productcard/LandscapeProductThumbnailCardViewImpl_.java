/*
 * Subclass of the landscape card that inflates its layout and finds its image and two text views.
 * The constructors register the instance with its own notifier. onFinishInflate inflates once and
 * fires that notifier, which runs onViewChanged to fill the fields. No click handler is attached
 * here, and no initViews step runs. The card sets its own click listener during bindProduct. The
 * build methods call onFinishInflate directly because views made in code are not inflated by the
 * framework.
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

public final class LandscapeProductThumbnailCardViewImpl_ extends LandscapeProductThumbnailCardViewImpl implements HasViews, OnViewChangedListener {
	/**
	 * Keeps the layout from being inflated twice when build and the framework both call
	 * onFinishInflate.
	 */
	private boolean alreadyInflated_ = false;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


	public LandscapeProductThumbnailCardViewImpl_(Context context) {
		super(context);
		init_();
	}

	public LandscapeProductThumbnailCardViewImpl_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init_();
	}

	public static LandscapeProductThumbnailCardViewImpl build(Context context) {
		LandscapeProductThumbnailCardViewImpl_ instance = new LandscapeProductThumbnailCardViewImpl_(context);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate() {
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.view_landscape_product_thumbnail_card, this);
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init_() {
		// Registers this view on its own notifier and then restores the previously current one.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"}) 
	public <T extends View> T internalFindViewById(int id) {
		return (T) findViewById(id);
	}

	public static LandscapeProductThumbnailCardViewImpl build(Context context, AttributeSet attrs) {
		LandscapeProductThumbnailCardViewImpl_ instance = new LandscapeProductThumbnailCardViewImpl_(context, attrs);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// bindProduct dereferences all three fields without checks, so the layout must contain
		// each of these ids.
		mainImageView = (AppCompatImageView) hasViews.internalFindViewById(R.id.mainImageView);
		titleTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.titleTextView);
		durationTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.durationTextView);
	}

}
