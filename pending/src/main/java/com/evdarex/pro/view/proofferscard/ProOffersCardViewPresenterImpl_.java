/*
 * Builds a ProOffersCardViewPresenterImpl subclass that keeps the Context and an optional root
 * fragment, and injects a promotions repository obtained from both. Both constructors and rebind
 * end in init_, so each of them sets the repository again from the current context_ and
 * rootFragment_.
 */
package com.evdarex.pro.view.proofferscard;

import android.content.Context;

import com.evdarex.pro.repository.promotions.PromotionsRepositoryImpl_;

public final class ProOffersCardViewPresenterImpl_ extends ProOffersCardViewPresenterImpl {

	public Context context_;

	public ProOffersCardViewPresenterImpl_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static ProOffersCardViewPresenterImpl_ getInstance_(Context context, Object rootFragment) {
		return new ProOffersCardViewPresenterImpl_(context, rootFragment);
	}

	public static ProOffersCardViewPresenterImpl_ getInstance_(Context context) {
		return new ProOffersCardViewPresenterImpl_(context);
	}

	/**
	 * rootFragment_ is still null when init_ runs here, so the repository is requested with a null
	 * root fragment.
	 */
	public ProOffersCardViewPresenterImpl_(Context context) {
		context_ = context;
		init_();
	}

	public Object rootFragment_;
	private void init_() {
		setPromotionsRepository(PromotionsRepositoryImpl_.getInstance_(context_, rootFragment_));
	}

	/**
	 * Only the context changes; rootFragment_ keeps its earlier value when init_ sets the
	 * repository again.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}

}
