/*
 * Supplies the context SearchHistoryAdapter uses for inflating rows, building the footer and
 * reading resources. Each getInstance_ overload stores a Context and init_ copies it into the
 * inherited field. rebind swaps it for later views.
 */
package com.evdarex.pro.adapter;

import android.content.Context;

public final class SearchHistoryAdapter_
    extends SearchHistoryAdapter
{

    private Context context_;
    private Object rootFragment_;

    private SearchHistoryAdapter_(Context context) {
        context_ = context;
        init_();
    }

    private SearchHistoryAdapter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SearchHistoryAdapter_ getInstance_(Context context) {
        return new SearchHistoryAdapter_(context);
    }

    public static SearchHistoryAdapter_ getInstance_(Context context, Object rootFragment) {
        return new SearchHistoryAdapter_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    /**
     * Footer and rows that already exist keep their old context, and only views created afterwards
     * use the new one.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
