/*
 * Builds BidImagePresenter objects from nine dependencies. They are the image URL, delete and
 * upload use cases, the area detail and area flow screen count use cases, image consent status,
 * message dialog, string lookup and analytics. get() calls every stored provider once, in field
 * order, and hands the values to newInstance, which calls the presenter constructor in the same
 * order. create offers a static way to build the factory, and newInstance lets callers skip
 * providers and pass instances they already hold. Nothing is cached, so each get() returns a new
 * presenter.
 */
package com.evdarex.pro.bid.core.image;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.MessageDialogUsecase;
import com.evdarex.pro.bid.core.areadetail.GetAreaDetailUsecase;
import com.evdarex.pro.bid.core.areadetail.GetAreaFlowScreenCountUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidImagePresenter_Factory implements Factory<BidImagePresenter> {
  private final Provider<GetImageUrlUsecase> getImageUrlUsecaseProvider;

  private final Provider<DeleteImageUsecase> deleteImageUsecaseProvider;

  private final Provider<UploadImageUsecase> uploadImageUsecaseProvider;

  private final Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider;

  /**
   * Supplies the consent status use case, the fifth constructor argument, between area detail and
   * message dialog.
   */
  private final Provider<ImageConsentStatusUsecase> imageConsentStatusUsecaseProvider;

  private final Provider<MessageDialogUsecase> messageDialogUsecaseProvider;

  private final Provider<GetStringUsecase> stringUsecaseProvider;

  /**
   * This use case is eighth in every argument list, apart from the area detail use case in fourth
   * place. Argument positions follow the presenter constructor, so moving this field declaration
   * would not change the call order.
   */
  private final Provider<GetAreaFlowScreenCountUsecase> getAreaFlowScreenCountUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  public BidImagePresenter_Factory(Provider<GetImageUrlUsecase> getImageUrlUsecaseProvider,
      Provider<DeleteImageUsecase> deleteImageUsecaseProvider,
      Provider<UploadImageUsecase> uploadImageUsecaseProvider,
      Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider,
      Provider<ImageConsentStatusUsecase> imageConsentStatusUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider,
      Provider<GetAreaFlowScreenCountUsecase> getAreaFlowScreenCountUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    // These lines only assign. A null provider is accepted here and fails with
    // NullPointerException when get() first calls it.
    this.getImageUrlUsecaseProvider = getImageUrlUsecaseProvider;
    this.deleteImageUsecaseProvider = deleteImageUsecaseProvider;
    this.uploadImageUsecaseProvider = uploadImageUsecaseProvider;
    this.getAreaDetailUsecaseProvider = getAreaDetailUsecaseProvider;
    this.imageConsentStatusUsecaseProvider = imageConsentStatusUsecaseProvider;
    this.messageDialogUsecaseProvider = messageDialogUsecaseProvider;
    this.stringUsecaseProvider = stringUsecaseProvider;
    this.getAreaFlowScreenCountUsecaseProvider = getAreaFlowScreenCountUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
  }

  @Override
  public BidImagePresenter get() {
    // All nine arguments have distinct types, so passing them in the wrong order fails to compile
    // instead of silently mixing up use cases.
    return newInstance(getImageUrlUsecaseProvider.get(), deleteImageUsecaseProvider.get(), uploadImageUsecaseProvider.get(), getAreaDetailUsecaseProvider.get(), imageConsentStatusUsecaseProvider.get(), messageDialogUsecaseProvider.get(), stringUsecaseProvider.get(), getAreaFlowScreenCountUsecaseProvider.get(), analyticsUsecaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor, and takes the providers in the same order.
   */
  public static BidImagePresenter_Factory create(
      Provider<GetImageUrlUsecase> getImageUrlUsecaseProvider,
      Provider<DeleteImageUsecase> deleteImageUsecaseProvider,
      Provider<UploadImageUsecase> uploadImageUsecaseProvider,
      Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider,
      Provider<ImageConsentStatusUsecase> imageConsentStatusUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider,
      Provider<GetAreaFlowScreenCountUsecase> getAreaFlowScreenCountUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    return new BidImagePresenter_Factory(getImageUrlUsecaseProvider, deleteImageUsecaseProvider, uploadImageUsecaseProvider, getAreaDetailUsecaseProvider, imageConsentStatusUsecaseProvider, messageDialogUsecaseProvider, stringUsecaseProvider, getAreaFlowScreenCountUsecaseProvider, analyticsUsecaseProvider);
  }

  /**
   * Takes finished dependencies instead of providers, so a caller holding concrete objects can
   * build a presenter without any Provider.
   */
  public static BidImagePresenter newInstance(GetImageUrlUsecase getImageUrlUsecase,
      DeleteImageUsecase deleteImageUsecase, UploadImageUsecase uploadImageUsecase,
      GetAreaDetailUsecase getAreaDetailUsecase,
      ImageConsentStatusUsecase imageConsentStatusUsecase,
      MessageDialogUsecase messageDialogUsecase, GetStringUsecase stringUsecase,
      GetAreaFlowScreenCountUsecase getAreaFlowScreenCountUsecase,
      AnalyticsUsecase analyticsUsecase) {
    return new BidImagePresenter(getImageUrlUsecase, deleteImageUsecase, uploadImageUsecase, getAreaDetailUsecase, imageConsentStatusUsecase, messageDialogUsecase, stringUsecase, getAreaFlowScreenCountUsecase, analyticsUsecase);
  }
}
