/*
 * Subclass of the image card that inflates its layout, finds the CTA view and routes the view's
 * clicks to moreCTAButtonClicked. The constructors register the instance with its own notifier.
 * onFinishInflate inflates once and fires that notifier, which runs onViewChanged: it looks up the
 * view, attaches the click handler and then calls initViews for injection. The build methods call
 * onFinishInflate directly for views made in code.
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

public final class ImageViewProductCard_ extends ImageViewProductCard implements HasViews, OnViewChangedListener {
	/**
	 * Guards against inflating twice when build and the framework both call onFinishInflate.
	 */
	private boolean alreadyInflated_ = false;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


	public ImageViewProductCard_(Context context) {
		super(context);
		init_();
	}

	public ImageViewProductCard_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init_();
	}

	public static ImageViewProductCard build(Context context) {
		ImageViewProductCard_ instance = new ImageViewProductCard_(context);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate() {
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.view_image_product_card, this);
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init_() {
		// The static current notifier is swapped only for the registration call and then restored.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"}) 
	public <T extends View> T internalFindViewById(int id) {
		return (T) findViewById(id);
	}

	public static ImageViewProductCard build(Context context, AttributeSet attrs) {
		ImageViewProductCard_ instance = new ImageViewProductCard_(context, attrs);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// A missing id leaves cta null, so no click handler is attached, although initViews still
		// injects dependencies.
		cta = (ViewGroup) hasViews.internalFindViewById(R.id.cta);
		if (cta != null) {
			cta.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Callback.onClick_enter(view);
					try {
						ImageViewProductCard_.this.moreCTAButtonClicked();
					} finally {
						// Runs in finally so every enter call is matched even if the click logic
						// throws.
						Callback.onClick_exit();
					}
				}
			});
		}
		initViews();
	}

}
