/*
 * Subclass of the empty card that inflates its layout, finds the find-products button and routes
 * the button's clicks to findProductsClicked. Each constructor registers the instance as a
 * listener on its own view-change notifier. onFinishInflate inflates the layout once and fires
 * that notifier, which calls onViewChanged to look up the button and then run initViews. Views
 * created in code go through build, which calls onFinishInflate itself because no layout inflater
 * will.
 */
package com.evdarex.pro.view.productcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EmptyProductThumbnailCardView_ extends EmptyProductThumbnailCardView implements HasViews, OnViewChangedListener {
	/**
	 * Set on the first onFinishInflate, so a second call, such as build followed by the
	 * framework's own call, does not inflate the layout again.
	 */
	private boolean alreadyInflated_ = false;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


	public EmptyProductThumbnailCardView_(Context context) {
		super(context);
		init_();
	}

	public EmptyProductThumbnailCardView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init_();
	}

	public static EmptyProductThumbnailCardView build(Context context) {
		EmptyProductThumbnailCardView_ instance = new EmptyProductThumbnailCardView_(context);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate() {
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.view_empty_product_thumbnail_card, this);
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init_() {
		// Makes this instance's notifier the current one just long enough to register this view as
		// its listener, then restores the previous notifier so views registered elsewhere are
		// unaffected.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"}) 
	public <T extends View> T internalFindViewById(int id) {
		return (T) findViewById(id);
	}

	public static EmptyProductThumbnailCardView build(Context context, AttributeSet attrs) {
		EmptyProductThumbnailCardView_ instance = new EmptyProductThumbnailCardView_(context, attrs);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// If the layout has no view with this id, the field stays null and no click handler is
		// attached, but initViews still runs.
		findProductsCTAButton = (ViewGroup) hasViews.internalFindViewById(R.id.findProductsCTAButton);
		if (findProductsCTAButton != null) {
			findProductsCTAButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Callback.onClick_enter(view);
					try {
						EmptyProductThumbnailCardView_.this.findProductsClicked();
					} finally {
						// The exit call is in finally, so it pairs with the enter call even when
						// the click handler throws.
						Callback.onClick_exit();
					}
				}
			});
		}
		initViews();
	}

}
