/*
 * Creates a PromoCardPresenterImpl that receives the device's default language code and keeps the
 * Context and an optional root fragment. init_ is empty, so construction and rebind only record
 * values.
 */
package com.evdarex.pro.view.promocard;

import android.content.Context;

import java.util.Locale;

public final class PromoCardPresenterImpl_ extends PromoCardPresenterImpl {

	public Context context_;

	public PromoCardPresenterImpl_(Context context, Object rootFragment) {
		// The language is read once here; rebind does not run the superclass constructor again, so
		// a later locale change is not passed on.
		super(Locale.getDefault().getLanguage());
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static PromoCardPresenterImpl_ getInstance_(Context context, Object rootFragment) {
		return new PromoCardPresenterImpl_(context, rootFragment);
	}

	public static PromoCardPresenterImpl_ getInstance_(Context context) {
		return new PromoCardPresenterImpl_(context);
	}

	public PromoCardPresenterImpl_(Context context) {
		super(Locale.getDefault().getLanguage());
		context_ = context;
		init_();
	}

	public Object rootFragment_;
	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	private void init_() {
	}

}
