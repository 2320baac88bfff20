/*
 * AndroidAnnotations subclass that constructs AddPaletteColorPresenterImpl with a context and an
 * optional root fragment. In init_ it supplies the two collaborators through the parent's setters.
 * Because init_ runs at the end of each constructor, a presenter from getInstance_ already has
 * both collaborators. The view and the ids still have to be set by the caller.
 */
package com.evdarex.pro.app.color;

import android.content.Context;

import com.evdarex.pro.repository.products.ProductRepositoryImpl_;
import com.evdarex.pro.util.SearchHistoryManager_;

public final class AddPaletteColorPresenterImpl_
    extends AddPaletteColorPresenterImpl
{

    private Context context;
    private Object rootFragment;

    private AddPaletteColorPresenterImpl_(Context context) {
        this.context = context;
        init_();
    }

    private AddPaletteColorPresenterImpl_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static AddPaletteColorPresenterImpl_ getInstance_(Context context) {
        return new AddPaletteColorPresenterImpl_(context);
    }

    public static AddPaletteColorPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new AddPaletteColorPresenterImpl_(context, rootFragment);
    }

    private void init_() {
        setSearchHistoryManager(SearchHistoryManager_.getInstance_(context, rootFragment));
        setProductRepository(ProductRepositoryImpl_.getInstance_(context, rootFragment));
    }

    /**
     * Sets the new context and fetches both collaborators again through getInstance_ with it.
     */
    public void rebind(Context context) {
        this.context = context;
        init_();
    }

}
