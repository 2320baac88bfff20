/*
 * Product image carousel: a paging view fed by either of two adapter types, with a dot indicator
 * shown only when there is more than one page. The position accessors tolerate an unbound pager.
 * setAdapter does not, so it needs the views bound by ProductMediaView_.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.evdarex.pro.adapter.ProductMediaViewAdapter;
import com.evdarex.pro.adapter.ProductMediaViewAdapterForDetailedImage;
import com.evdarex.product.model.ProductMediaDTO;
import com.viewpagerindicator.CirclePageIndicator;

public class ProductMediaView extends LinearLayout {

    CustomViewPager mainImageViewPager;

    CirclePageIndicator mainImageViewPagerIndicator;

    public interface ProductMediaViewListener {
        void onThumbnailClicked(int position, ProductMediaDTO media);
    }

    public ProductMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(final ProductMediaViewAdapter adapter) {
        mainImageViewPager.setAdapter(adapter);

        // With one page or none, the indicator is hidden and never attached. With 3 pages it is
        // shown and linked to the pager.
        if (adapter.getCount() <= 1) {
            mainImageViewPagerIndicator.setVisibility(GONE);
        } else {
            mainImageViewPagerIndicator.setVisibility(VISIBLE);
            mainImageViewPagerIndicator.setViewPager(mainImageViewPager);
        }
    }

    /**
     * Same steps as the other overload, for the detailed-image adapter.
     */
    public void setAdapter(final ProductMediaViewAdapterForDetailedImage adapter) {
        mainImageViewPager.setAdapter(adapter);

        if (adapter.getCount() <= 1) {
            mainImageViewPagerIndicator.setVisibility(GONE);
        } else {
            mainImageViewPagerIndicator.setVisibility(VISIBLE);
            mainImageViewPagerIndicator.setViewPager(mainImageViewPager);
        }
    }

    public int getSelectedItemPosition() {
        if (mainImageViewPager != null) {
            return mainImageViewPager.getCurrentItem();
        }

        // Without a bound pager this reports 0, the same value as the first page.
        return 0;
    }

    public void selectItemAtPosition(int position) {
        if (mainImageViewPager != null) {
            mainImageViewPager.setCurrentItem(position);
        }
    }

}
