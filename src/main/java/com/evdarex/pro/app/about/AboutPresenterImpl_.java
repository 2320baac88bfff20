/*
 * AboutPresenterImpl subclass that, on construction and on rebind, builds a new
 * AboutDataRepositoryImpl_ from its stored Context and root fragment and installs it as the
 * repository. The view must still be set through setView before fetching the version.
 */
package com.evdarex.pro.app.about;

import android.content.Context;

import com.evdarex.pro.repository.about.AboutDataRepositoryImpl_;

public final class AboutPresenterImpl_ extends AboutPresenterImpl {
  private Context context_;

  private Object rootFragment_;

  private AboutPresenterImpl_(Context context_) {
    this.context_ = context_;
    init_();
  }

  private AboutPresenterImpl_(Context context_, Object rootFragment_) {
    this.context_ = context_;
    this.rootFragment_ = rootFragment_;
    init_();
  }

  public static AboutPresenterImpl_ getInstance_(Context context) {
    return new AboutPresenterImpl_(context);
  }

  public static AboutPresenterImpl_ getInstance_(Context context, Object rootFragment) {
    return new AboutPresenterImpl_(context, rootFragment);
  }

  private void init_() {
    setAboutDataRepository(AboutDataRepositoryImpl_.getInstance_(context_, rootFragment_));
  }

  /**
   * Keeps the old root fragment and swaps in a repository built from the new context.
   */
  public void rebind(Context context_) {
    this.context_ = context_;
    init_();
  }
}
