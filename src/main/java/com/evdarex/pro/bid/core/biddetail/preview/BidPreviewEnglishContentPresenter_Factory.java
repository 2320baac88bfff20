/*
 * Supplies BidPreviewEnglishContentPresenter instances to dagger from three providers: image URL
 * lookup, message dialogs and ordered selected tasks. get() resolves the three in that order and
 * passes them to newInstance, which invokes the presenter constructor. create() is a static alias
 * for the constructor.
 */
package com.evdarex.pro.bid.core.biddetail.preview;

import com.evdarex.pro.bid.core.MessageDialogUsecase;
import com.evdarex.pro.bid.core.areadetail.areatasks.GetOrderedSelectedTasksUsecase;
import com.evdarex.pro.bid.core.image.GetImageUrlUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidPreviewEnglishContentPresenter_Factory implements Factory<BidPreviewEnglishContentPresenter> {
  private final Provider<GetImageUrlUsecase> getImageUrlUsecaseProvider;

  private final Provider<MessageDialogUsecase> messageDialogUsecaseProvider;

  private final Provider<GetOrderedSelectedTasksUsecase> getOrderedSelectedTasksUsecaseProvider;

  /**
   * Only stores the providers and does not call or null-check any of them, so a null provider
   * shows up as a NullPointerException when get() runs.
   */
  public BidPreviewEnglishContentPresenter_Factory(
      Provider<GetImageUrlUsecase> getImageUrlUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetOrderedSelectedTasksUsecase> getOrderedSelectedTasksUsecaseProvider) {
    this.getImageUrlUsecaseProvider = getImageUrlUsecaseProvider;
    this.messageDialogUsecaseProvider = messageDialogUsecaseProvider;
    this.getOrderedSelectedTasksUsecaseProvider = getOrderedSelectedTasksUsecaseProvider;
  }

  @Override
  public BidPreviewEnglishContentPresenter get() {
    // Each call queries all three providers afresh, so two presenters share use case instances
    // only if the providers themselves return the same object.
    return newInstance(
        getImageUrlUsecaseProvider.get(), messageDialogUsecaseProvider.get(),
        getOrderedSelectedTasksUsecaseProvider.get());
  }

  public static BidPreviewEnglishContentPresenter_Factory create(
      Provider<GetImageUrlUsecase> getImageUrlUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetOrderedSelectedTasksUsecase> getOrderedSelectedTasksUsecaseProvider) {
    return new BidPreviewEnglishContentPresenter_Factory(
        getImageUrlUsecaseProvider, messageDialogUsecaseProvider,
        getOrderedSelectedTasksUsecaseProvider);
  }

  /**
   * A direct construction path for callers that already hold the three use cases. The argument
   * order must match the presenter's constructor.
   */
  public static BidPreviewEnglishContentPresenter newInstance(
      GetImageUrlUsecase getImageUrlUsecase, MessageDialogUsecase messageDialogUsecase,
      GetOrderedSelectedTasksUsecase getOrderedSelectedTasksUsecase) {
    return new BidPreviewEnglishContentPresenter(
        getImageUrlUsecase, messageDialogUsecase, getOrderedSelectedTasksUsecase);
  }
}
