/*
 * Contract by which a color details view passes itself and its items to a presenter.
 */
package com.evdarex.pro.view.color;

import com.evdarex.pro.model.ColorDetailsItem;

public interface ColorDetailsPresenter{

    void setColorDetailsView( ColorDetailsView colorDetailsView );

    void bindForColorDetailsItem( ColorDetailsItem item );
}
