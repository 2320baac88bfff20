/*
 * Builds a presenter instance and supplies its dependencies from a Context. It creates the
 * preferences object and the product repository, optionally tied to a root fragment, and can
 * rebind to a new Context by repeating that setup.
 */
package com.evdarex.pro.view.horizontallistcard;

import android.content.Context;

import com.evdarex.pro.repository.products.ProductRepositoryImpl_;
import com.evdarex.pro.util.AppPreferences_;

public final class HorizontalListCardViewPresenterImpl_
    extends HorizontalListCardViewPresenterImpl
{

    private Context context_;
    private Object rootFragment_;

    /**
     * With no fragment given, rootFragment_ stays null and null is passed on to the repository
     * factory.
     */
    private HorizontalListCardViewPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    private HorizontalListCardViewPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static HorizontalListCardViewPresenterImpl_ getInstance_(Context context) {
        return new HorizontalListCardViewPresenterImpl_(context);
    }

    public static HorizontalListCardViewPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new HorizontalListCardViewPresenterImpl_(context, rootFragment);
    }

    private void init_() {
        appPreferences = new AppPreferences_(context_);
        setProductRepository(ProductRepositoryImpl_.getInstance_(context_, rootFragment_));
    }

    /**
     * Swapping the Context rebuilds both the preferences and the repository; the stored view and
     * the root fragment are kept.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
