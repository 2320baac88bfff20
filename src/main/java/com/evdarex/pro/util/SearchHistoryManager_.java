/*
 * Subclass that gives SearchHistoryManager an AppPreferences_ built from a Context. Each
 * getInstance_ call creates a new manager with its own list. rebind swaps the context and rebuilds
 * the preferences object but keeps the in-memory history.
 */
package com.evdarex.pro.util;

import android.content.Context;

public final class SearchHistoryManager_
    extends SearchHistoryManager {

  private Context context_;

  private Object rootFragment_;

  private SearchHistoryManager_(Context context) {
    context_ = context;
    init_();
  }

  private SearchHistoryManager_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static SearchHistoryManager_ getInstance_(Context context) {
    return new SearchHistoryManager_(context);
  }

  public static SearchHistoryManager_ getInstance_(Context context, Object rootFragment) {
    return new SearchHistoryManager_(context, rootFragment);
  }

  private void init_() {
    appPreferences = new AppPreferences_(context_);
  }

  public void rebind(Context context) {
    context_ = context;
    init_();
  }

}
