/*
 * Builds the object graph for the bid screens. A caller gets a FakeBidComponent.Factory from
 * factory(), passes ten non-null collaborators to create, then calls inject on each activity or
 * layout to fill its presenter field. Only two objects are kept for the component's life: the
 * BidsService and the ImageService, each built on first use from the service config and a
 * two-member interceptor set. Every presenter, datasource and use case is built anew on each call.
 * Screens therefore share state only through those two services and the instances handed to
 * create. initialize must finish before any factory method runs, because every network datasource
 * reads the service providers it sets.
 */
package com.evdarex.pro.bid.di;

import android.app.Application;

import com.evdarex.pro.analytics.LyticsAnalyticsHelper;
import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetProfileId;
import com.evdarex.pro.bid.core.GetStringDatasource;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.MessageDialogDatasource;
import com.evdarex.pro.bid.core.ProfileProvider;
import com.evdarex.pro.bid.core.SendEmailUseCaseImpl;
import com.evdarex.pro.bid.core.areadetail.BidAreaListItemPresenter;
import com.evdarex.pro.bid.core.areadetail.BidAreaNamePresenter;
import com.evdarex.pro.bid.core.areadetail.GetAreaFlowScreenCountUsecase;
import com.evdarex.pro.bid.core.areadetail.StepNavigationUsecase;
import com.evdarex.pro.bid.core.areadetail.areanotes.BidAreaNotesPresenter;
import com.evdarex.pro.bid.core.areadetail.areaprice.BidAreaPricePresenter;
import com.evdarex.pro.bid.core.areadetail.areaprice.BidAreaTaskPricingPresenter;
import com.evdarex.pro.bid.core.areadetail.areaprice.EditTaskPricePresenter;
import com.evdarex.pro.bid.core.areadetail.areaprice.PricingContentPresenter;
import com.evdarex.pro.bid.core.areadetail.areaproduct.BidAreaProductPresenter;
import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchProductsPresenter;
import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchProductsUsecase;
import com.evdarex.pro.bid.core.areadetail.areatasks.BidAreaTasksPresenter;
import com.evdarex.pro.bid.core.areadetail.editarea.BidEditAreaPresenter;
import com.evdarex.pro.bid.core.areadetail.type.BidAreaSelectionTypePresenter;
import com.evdarex.pro.bid.core.biddetail.BidContactInfoPresenter;
import com.evdarex.pro.bid.core.biddetail.BidDetailHeaderPresenter;
import com.evdarex.pro.bid.core.biddetail.BidDetailPresenter;
import com.evdarex.pro.bid.core.biddetail.BidDetailPricingSectionPresenter;
import com.evdarex.pro.bid.core.biddetail.SanitizeBidUsecase;
import com.evdarex.pro.bid.core.biddetail.discount.BidDiscountPresenter;
import com.evdarex.pro.bid.core.biddetail.expiration.BidExpirationPresenter;
import com.evdarex.pro.bid.core.biddetail.materials.BidMaterialsPresenter;
import com.evdarex.pro.bid.core.biddetail.name.BidNamePresenter;
import com.evdarex.pro.bid.core.biddetail.preview.BidPreviewAreaPresenter;
import com.evdarex.pro.bid.core.biddetail.preview.BidPreviewEnglishContentPresenter;
import com.evdarex.pro.bid.core.biddetail.preview.BidPreviewPresenter;
import com.evdarex.pro.bid.core.biddetail.pricing.BidPricePresenter;
import com.evdarex.pro.bid.core.biddetail.products.BidDetailProductsPresenter;
import com.evdarex.pro.bid.core.biddetail.projectduration.BidProjectDurationPresenter;
import com.evdarex.pro.bid.core.biddetail.projectinfo.BidProjectInfoPresenter;
import com.evdarex.pro.bid.core.biddetail.projectnotes.BidProjectNotesPresenter;
import com.evdarex.pro.bid.core.biddetail.tax.BidTaxPresenter;
import com.evdarex.pro.bid.core.biddetail.type.BidTypePresenter;
import com.evdarex.pro.bid.core.bidlist.BidListPresenter;
import com.evdarex.pro.bid.core.bidscard.BidsCardPresenter;
import com.evdarex.pro.bid.core.bidscard.LearnMorePresenter;
import com.evdarex.pro.bid.core.image.BidImagePresenter;
import com.evdarex.pro.bid.network.bids.BidsService;
import com.evdarex.pro.bid.network.bids.CreateAreaDatasource;
import com.evdarex.pro.bid.network.bids.CreateBidDatasource;
import com.evdarex.pro.bid.network.bids.CreateContactDatasource;
import com.evdarex.pro.bid.network.bids.DeleteAreaDatasource;
import com.evdarex.pro.bid.network.bids.DeleteBidDatasource;
import com.evdarex.pro.bid.network.bids.DuplicateAreaDatasource;
import com.evdarex.pro.bid.network.bids.DuplicateBidDatasource;
import com.evdarex.pro.bid.network.bids.GetAreaDetailDatasource;
import com.evdarex.pro.bid.network.bids.GetBidDetailDatasource;
import com.evdarex.pro.bid.network.bids.GetBidsDatasource;
import com.evdarex.pro.bid.network.bids.GetLookupsDatasource;
import com.evdarex.pro.bid.network.bids.GetOrderedSelectedTasksDatasource;
import com.evdarex.pro.bid.network.bids.GetOrderedTasksDatasource;
import com.evdarex.pro.bid.network.bids.ImageConsentStatusDatasource;
import com.evdarex.pro.bid.network.bids.UpdateAreaDetailDatasource;
import com.evdarex.pro.bid.network.bids.UpdateAreaTasksDatasource;
import com.evdarex.pro.bid.network.bids.UpdateBidDetailDatasource;
import com.evdarex.pro.bid.network.bids.UpdateContactDatasource;
import com.evdarex.pro.bid.network.bids.UpdateProductsDatasource;
import com.evdarex.pro.bid.network.bids.UpdateTaskDatasource;
import com.evdarex.pro.bid.network.images.DeleteImageDatasource;
import com.evdarex.pro.bid.network.images.GetImageUrlDatasource;
import com.evdarex.pro.bid.network.images.ImageService;
import com.evdarex.pro.bid.network.images.ImageServicePathNameFlag;
import com.evdarex.pro.bid.network.images.LogoReferenceDatasource;
import com.evdarex.pro.bid.network.images.UpdateImageReferenceDatasource;
import com.evdarex.pro.bid.network.images.UploadImageDatasource;
import com.evdarex.pro.bid.ui.areadetail.BidAreaListItemLayout;
import com.evdarex.pro.bid.ui.areadetail.BidAreaListItemLayout_MembersInjector;
import com.evdarex.pro.bid.ui.areadetail.BidAreaNameActivity;
import com.evdarex.pro.bid.ui.areadetail.BidAreaNameActivity_MembersInjector;
import com.evdarex.pro.bid.ui.areadetail.BidAreaNotesActivity;
import com.evdarex.pro.bid.ui.areadetail.BidAreaNotesActivity_MembersInjector;
import com.evdarex.pro.bid.ui.areadetail.BidAreaSelectionTypeActivity;
import com.evdarex.pro.bid.ui.areadetail.BidAreaSelectionTypeActivity_MembersInjector;
import com.evdarex.pro.bid.ui.areadetail.areaprice.BidAreaPriceActivity;
import com.evdarex.pro.bid.ui.areadetail.areaprice.BidAreaPriceActivity_MembersInjector;
import com.evdarex.pro.bid.ui.areadetail.areaprice.BidAreaTaskPricingActivity;
import com.evdarex.pro.bid.ui.areadetail.areaprice.BidAreaTaskPricingActivity_MembersInjector;
import com.evdarex.pro.bid.ui.areadetail.areaprice.EditTaskPriceActivity;
import com.evdarex.pro.bid.ui.areadetail.areaprice.EditTaskPriceActivity_MembersInjector;
import com.evdarex.pro.bid.ui.areadetail.areaprice.PricingContentLayout;
import com.evdarex.pro.bid.ui.areadetail.areaprice.PricingContentLayout_MembersInjector;
import com.evdarex.pro.bid.ui.areadetail.areaproduct.BidAreaProductActivity;
import com.evdarex.pro.bid.ui.areadetail.areaproduct.BidAreaProductActivity_MembersInjector;
import com.evdarex.pro.bid.ui.areadetail.areaproduct.SearchProductsLayout;
import com.evdarex.pro.bid.ui.areadetail.areaproduct.SearchProductsLayout_MembersInjector;
import com.evdarex.pro.bid.ui.areadetail.areatasks.BidAreaTasksActivity;
import com.evdarex.pro.bid.ui.areadetail.areatasks.BidAreaTasksActivity_MembersInjector;
import com.evdarex.pro.bid.ui.areadetail.editarea.BidEditAreaActivity;
import com.evdarex.pro.bid.ui.areadetail.editarea.BidEditAreaActivity_MembersInjector;
import com.evdarex.pro.bid.ui.biddetail.BidContactInfoLayout;
import com.evdarex.pro.bid.ui.biddetail.BidContactInfoLayout_MembersInjector;
import com.evdarex.pro.bid.ui.biddetail.BidDetailActivity;
import com.evdarex.pro.bid.ui.biddetail.BidDetailActivity_MembersInjector;
import com.evdarex.pro.bid.ui.biddetail.BidDetailHeaderLayout;
import com.evdarex.pro.bid.ui.biddetail.BidDetailHeaderLayout_MembersInjector;
import com.evdarex.pro.bid.ui.biddetail.BidDetailPricingSectionLayout;
import com.evdarex.pro.bid.ui.biddetail.BidDetailPricingSectionLayout_MembersInjector;
import com.evdarex.pro.bid.ui.biddetail.BidDiscountActivity;
import com.evdarex.pro.bid.ui.biddetail.BidDiscountActivity_MembersInjector;
import com.evdarex.pro.bid.ui.biddetail.BidNameActivity;
import com.evdarex.pro.bid.ui.biddetail.BidNameActivity_MembersInjector;
import com.evdarex.pro.bid.ui.biddetail.BidTaxActivity;
import com.evdarex.pro.bid.ui.biddetail.BidTaxActivity_MembersInjector;
import com.evdarex.pro.bid.ui.biddetail.expiration.BidExpirationActivity;
import com.evdarex.pro.bid.ui.biddetail.expiration.BidExpirationActivity_MembersInjector;
import com.evdarex.pro.bid.ui.biddetail.materials.BidMaterialsActivity;
import com.evdarex.pro.bid.ui.biddetail.materials.BidMaterialsActivity_MembersInjector;
import com.evdarex.pro.bid.ui.biddetail.preview.BidPreviewActivity;
import com.evdarex.pro.bid.ui.biddetail.preview.BidPreviewActivity_MembersInjector;
import com.evdarex.pro.bid.ui.biddetail.preview.BidPreviewAreaLayout;
import com.evdarex.pro.bid.ui.biddetail.preview.BidPreviewAreaLayout_MembersInjector;
import com.evdarex.pro.bid.ui.biddetail.preview.BidPreviewEnglishContentLayout;
import com.evdarex.pro.bid.ui.biddetail.preview.BidPreviewEnglishContentLayout_MembersInjector;
import com.evdarex.pro.bid.ui.biddetail.pricing.BidPriceActivity;
import com.evdarex.pro.bid.ui.biddetail.pricing.BidPriceActivity_MembersInjector;
import com.evdarex.pro.bid.ui.biddetail.products.BidDetailProductsLayout;
import com.evdarex.pro.bid.ui.biddetail.products.BidDetailProductsLayout_MembersInjector;
import com.evdarex.pro.bid.ui.biddetail.projectduration.BidProjectDurationActivity;
import com.evdarex.pro.bid.ui.biddetail.projectduration.BidProjectDurationActivity_MembersInjector;
import com.evdarex.pro.bid.ui.biddetail.projectinfo.BidProjectInfoAddressActivity;
import com.evdarex.pro.bid.ui.biddetail.projectinfo.BidProjectInfoAddressActivity_MembersInjector;
import com.evdarex.pro.bid.ui.biddetail.projectinfo.BidProjectInfoContactActivity;
import com.evdarex.pro.bid.ui.biddetail.projectinfo.BidProjectInfoContactActivity_MembersInjector;
import com.evdarex.pro.bid.ui.biddetail.projectnotes.BidProjectNotesActivity;
import com.evdarex.pro.bid.ui.biddetail.projectnotes.BidProjectNotesActivity_MembersInjector;
import com.evdarex.pro.bid.ui.biddetail.type.BidTypeActivity;
import com.evdarex.pro.bid.ui.biddetail.type.BidTypeActivity_MembersInjector;
import com.evdarex.pro.bid.ui.bidlist.BidListActivity;
import com.evdarex.pro.bid.ui.bidlist.BidListActivity_MembersInjector;
import com.evdarex.pro.bid.ui.bidscard.BidsCardLayout;
import com.evdarex.pro.bid.ui.bidscard.BidsCardLayout_MembersInjector;
import com.evdarex.pro.bid.ui.bidscard.LearnMoreActivity;
import com.evdarex.pro.bid.ui.bidscard.LearnMoreActivity_MembersInjector;
import com.evdarex.pro.bid.ui.bidscard.gating.BidGatedFeatureWrapper;
import com.evdarex.pro.bid.ui.image.BidImageActivity;
import com.evdarex.pro.bid.ui.image.BidImageActivity_MembersInjector;
import com.evdarex.pro.network.ServiceConfigProvider;
import com.toddway.shelf.Shelf;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Locale;
import java.util.Set;

import okhttp3.Interceptor;

/**
 * Has no state of its own. The private constructor blocks instantiation, so factory() is the only
 * way in.
 */
public final class DaggerFakeBidComponent {
  private DaggerFakeBidComponent() {
  }

  /**
   * Returns a new, stateless Factory on each call. A caller may keep one and call create many
   * times; each call yields an independent component with its own pair of services.
   */
  public static FakeBidComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FakeBidComponent.Factory {
    /**
     * Every one of the ten arguments is checked before anything is built. A null fails here with a
     * NullPointerException instead of later inside a screen that reads the missing collaborator.
     */
    @Override
    public FakeBidComponent create(Application app, Shelf userStorage,
        ImageServicePathNameFlag imageServicePathNameFlag, GetProfileId gigyaProfileId,
        ProfileProvider profileUsecase, ServiceConfigProvider serviceConfigUsecase,
        SearchProductsUsecase searchProductsUsecase, AnalyticsUsecase analyticsUsecase,
        Class<?> learnHowActivityClass, BidGatedFeatureWrapper gatedFeatureWrapper) {
      Preconditions.checkNotNull(app);
      Preconditions.checkNotNull(userStorage);
      Preconditions.checkNotNull(imageServicePathNameFlag);
      Preconditions.checkNotNull(gigyaProfileId);
      Preconditions.checkNotNull(profileUsecase);
      Preconditions.checkNotNull(serviceConfigUsecase);
      Preconditions.checkNotNull(searchProductsUsecase);
      Preconditions.checkNotNull(analyticsUsecase);
      Preconditions.checkNotNull(learnHowActivityClass);
      Preconditions.checkNotNull(gatedFeatureWrapper);
      // Each component gets fresh BidServiceModule and FakesModule instances. Two components built
      // from one factory therefore own separate service providers and never hand each other's
      // BidsService or ImageService around.
      return new FakeBidComponentImpl(new BidServiceModule(), new FakeBidComponent.FakesModule(), app, userStorage, imageServicePathNameFlag, gigyaProfileId, profileUsecase, serviceConfigUsecase, searchProductsUsecase, analyticsUsecase, learnHowActivityClass, gatedFeatureWrapper);
    }
  }

  /**
   * Holds the caller's instances and the provider chain. The plain fields are set once in the
   * constructor and read by the factory methods below. The Provider fields are assigned later, in
   * initialize, which is why they are not final.
   */
  private static final class FakeBidComponentImpl implements FakeBidComponent {
    /**
     * Kept after construction because namedString and locale call back into it on every use, not
     * only during initialize.
     */
    private final BidServiceModule bidServiceModule;

    private final FakeBidComponentImpl fakeBidComponentImpl = this;

    /**
     * Handed to the list, lookup, detail, logo, image-URL and consent datasources; every one of
     * them receives this same instance.
     */
    private final Shelf userStorage;

    private final Application app;

    private final ServiceConfigProvider serviceConfigUsecase;

    private final ProfileProvider profileUsecase;

    private final SearchProductsUsecase searchProductsUsecase;

    private final ImageServicePathNameFlag imageServicePathNameFlag;

    private final GetProfileId gigyaProfileId;

    private final AnalyticsUsecase analyticsUsecase;

    /**
     * Read only by learnHowActivityClass(); no injector uses it.
     */
    private final Class<?> learnHowActivityClass;

    /**
     * Read only when a BidsCardLayout is injected.
     */
    private final BidGatedFeatureWrapper gatedFeatureWrapper;

    /**
     * Wraps profileUsecase so the request interceptor factory can take it as a Provider.
     * InstanceFactory hands back the same instance on every get().
     */
    private Provider<ProfileProvider> profileUsecaseProvider;

    /**
     * Built by the service module from the profile provider; one of the two members of
     * setOfInterceptorProvider.
     */
    private Provider<Interceptor> provideRequestInterceptorProvider;

    /**
     * Comes from FakesModule; the second member of the interceptor set.
     */
    private Provider<Interceptor> provideStaticInterceptorProvider;

    private Provider<ServiceConfigProvider> serviceConfigUsecaseProvider;

    /**
     * Not scoped: each get() gathers a new set by asking both interceptor providers again. Both
     * service factories take this same provider.
     */
    private Provider<Set<Interceptor>> setOfInterceptorProvider;

    /**
     * Scoped through DoubleCheck in initialize, so every datasource of one component talks to a
     * single BidsService built on the first get().
     */
    private Provider<BidsService> provideBidsServiceProvider;

    /**
     * Also scoped. Only the image URL, delete and upload datasources read it.
     */
    private Provider<ImageService> provideImageServiceProvider;

    /**
     * Copies each argument into a field and then calls initialize. The copies do not depend on
     * each other, so their order has no effect.
     */
    private FakeBidComponentImpl(BidServiceModule bidServiceModule,
        FakesModule fakesModule, Application appParam, Shelf userStorageParam,
        ImageServicePathNameFlag imageServicePathNameFlagParam, GetProfileId gigyaProfileIdParam,
        ProfileProvider profileUsecaseParam, ServiceConfigProvider serviceConfigUsecaseParam,
        SearchProductsUsecase searchProductsUsecaseParam, AnalyticsUsecase analyticsUsecaseParam,
        Class<?> learnHowActivityClassParam, BidGatedFeatureWrapper gatedFeatureWrapperParam) {
      this.profileUsecase = profileUsecaseParam;
      this.userStorage = userStorageParam;
      this.bidServiceModule = bidServiceModule;
      this.app = appParam;
      this.searchProductsUsecase = searchProductsUsecaseParam;
      this.analyticsUsecase = analyticsUsecaseParam;
      this.serviceConfigUsecase = serviceConfigUsecaseParam;
      this.imageServicePathNameFlag = imageServicePathNameFlagParam;
      this.gatedFeatureWrapper = gatedFeatureWrapperParam;
      this.gigyaProfileId = gigyaProfileIdParam;
      this.learnHowActivityClass = learnHowActivityClassParam;
      // Must stay last. The provider fields it assigns are null until it returns, and any factory
      // method that reaches provideBidsServiceProvider.get() or provideImageServiceProvider.get()
      // before then would throw.
      initialize(bidServiceModule, fakesModule, appParam, userStorageParam, imageServicePathNameFlagParam, gigyaProfileIdParam, profileUsecaseParam, serviceConfigUsecaseParam, searchProductsUsecaseParam, analyticsUsecaseParam, learnHowActivityClassParam, gatedFeatureWrapperParam);
    }

    /**
     * Builds a new list datasource on each call. All instances share the one BidsService,
     * userStorage and profileUsecase, so two calls yield distinct objects over the same service
     * and storage.
     */
    private GetBidsDatasource getBidsDatasource() {
      return new GetBidsDatasource(provideBidsServiceProvider.get(), userStorage, profileUsecase);
    }

    private GetLookupsDatasource getLookupsDatasource() {
      return new GetLookupsDatasource(provideBidsServiceProvider.get(), userStorage, profileUsecase);
    }

    /**
     * Supplies the String argument of BidListPresenter. The module derives it from app on every
     * call, and nothing here caches it.
     */
    private String namedString() {
      return BidServiceModule_ViewAllLabelFactory.viewAllLabel(bidServiceModule, app);
    }

    /**
     * Receives its own GetBidsDatasource, separate from the one a presenter gets directly.
     */
    private DeleteBidDatasource deleteBidDatasource() {
      return new DeleteBidDatasource(provideBidsServiceProvider.get(), getBidsDatasource());
    }

    private MessageDialogDatasource messageDialogDatasource() {
      return new MessageDialogDatasource(app);
    }

    /**
     * Wraps searchProductsUsecase. A new one is made for each GetBidDetailDatasource, so no two
     * detail datasources share it.
     */
    private SanitizeBidUsecase sanitizeBidUsecase() {
      return new SanitizeBidUsecase(searchProductsUsecase);
    }

    /**
     * The most common dependency below. Because it is rebuilt on each call, one presenter can hold
     * several. Example: updateImageReferenceDatasource makes five of them: one directly, one
     * inside updateBidDetailDatasource, two inside updateAreaDetailDatasource (one of them via
     * getAreaDetailDatasource), and one inside getImageUrlDatasource.
     */
    private GetBidDetailDatasource getBidDetailDatasource() {
      return new GetBidDetailDatasource(provideBidsServiceProvider.get(), userStorage, profileUsecase, sanitizeBidUsecase());
    }

    private GetStringDatasource getStringDatasource() {
      return new GetStringDatasource(app);
    }

    /**
     * One call fans out into two GetBidsDatasource objects (one direct, one inside
     * deleteBidDatasource), one GetBidDetailDatasource with its own SanitizeBidUsecase, and one
     * each of the lookup, delete, dialog and string objects. All of them run over the single
     * BidsService.
     */
    private BidListPresenter bidListPresenter() {
      return new BidListPresenter(getBidsDatasource(), getLookupsDatasource(), namedString(), deleteBidDatasource(), messageDialogDatasource(), getBidDetailDatasource(), analyticsUsecase, getStringDatasource(), app);
    }

    /**
     * Takes its own detail and list datasources. A presenter that also receives a detail
     * datasource directly therefore holds two different detail objects.
     */
    private UpdateBidDetailDatasource updateBidDetailDatasource() {
      return new UpdateBidDetailDatasource(provideBidsServiceProvider.get(), getBidDetailDatasource(), getBidsDatasource());
    }

    private LogoReferenceDatasource logoReferenceDatasource() {
      return new LogoReferenceDatasource(userStorage, profileUsecase);
    }

    /**
     * Needs a logo reference datasource and an update datasource. Through the update datasource it
     * owns a second GetBidsDatasource beside the one passed first, so one call makes two.
     */
    private CreateBidDatasource createBidDatasource() {
      return new CreateBidDatasource(provideBidsServiceProvider.get(), getBidsDatasource(), profileUsecase, logoReferenceDatasource(), updateBidDetailDatasource());
    }

    private DuplicateBidDatasource duplicateBidDatasource() {
      return new DuplicateBidDatasource(provideBidsServiceProvider.get(), getBidsDatasource());
    }

    /**
     * Create, update and duplicate datasources arrive together, and each brings its own list
     * datasource. Traced through, one call makes four GetBidsDatasource objects (from update,
     * create, create's inner update, and duplicate) and three GetBidDetailDatasource objects.
     */
    private BidNamePresenter bidNamePresenter() {
      return new BidNamePresenter(getBidDetailDatasource(), updateBidDetailDatasource(), messageDialogDatasource(), getStringDatasource(), createBidDatasource(), getLookupsDatasource(), analyticsUsecase, duplicateBidDatasource());
    }

    private BidExpirationPresenter bidExpirationPresenter() {
      return new BidExpirationPresenter(getLookupsDatasource(), updateBidDetailDatasource(), getBidDetailDatasource(), messageDialogDatasource(), getStringDatasource(), analyticsUsecase);
    }

    /**
     * Recomputed from serviceConfigUsecase on each call. A presenter therefore gets the locale
     * current when it is built, not the one current when the component was created.
     */
    private Locale locale() {
      return BidServiceModule_LocaleFactory.Locale(bidServiceModule, serviceConfigUsecase);
    }

    private SendEmailUseCaseImpl sendEmailUseCaseImpl() {
      return new SendEmailUseCaseImpl(app);
    }

    /**
     * Pairs the per-call locale with an email sender built from app. Both are fresh for every
     * preview screen.
     */
    private BidPreviewPresenter bidPreviewPresenter() {
      return new BidPreviewPresenter(getBidDetailDatasource(), locale(), updateBidDetailDatasource(), messageDialogDatasource(), getStringDatasource(), analyticsUsecase, sendEmailUseCaseImpl());
    }

    private BidProjectDurationPresenter bidProjectDurationPresenter() {
      return new BidProjectDurationPresenter(getBidDetailDatasource(), getLookupsDatasource(), updateBidDetailDatasource(), analyticsUsecase, messageDialogDatasource(), getStringDatasource());
    }

    /**
     * Contact create and update each take their own GetBidDetailDatasource;
     * bidProjectInfoPresenter receives both.
     */
    private CreateContactDatasource createContactDatasource() {
      return new CreateContactDatasource(provideBidsServiceProvider.get(), getBidDetailDatasource());
    }

    private UpdateContactDatasource updateContactDatasource() {
      return new UpdateContactDatasource(provideBidsServiceProvider.get(), getBidDetailDatasource());
    }

    /**
     * Serves both the contact and the address activity. Each injection builds a separate
     * presenter, so the two screens never hold the same one.
     */
    private BidProjectInfoPresenter bidProjectInfoPresenter() {
      return new BidProjectInfoPresenter(createContactDatasource(), updateContactDatasource(), getLookupsDatasource(), messageDialogDatasource(), getStringDatasource(), analyticsUsecase);
    }

    private BidProjectNotesPresenter bidProjectNotesPresenter() {
      return new BidProjectNotesPresenter(getBidDetailDatasource(), updateBidDetailDatasource(), analyticsUsecase, getStringDatasource(), messageDialogDatasource());
    }

    /**
     * Needs only read-side datasources plus dialog, string and analytics; it receives no update
     * datasource.
     */
    private BidDetailPresenter bidDetailPresenter() {
      return new BidDetailPresenter(getBidDetailDatasource(), getLookupsDatasource(), messageDialogDatasource(), getStringDatasource(), analyticsUsecase);
    }

    /**
     * Unlike the bid datasources, it uses the retained ImageService. It also takes the path flag
     * and userStorage, and a detail datasource of its own.
     */
    private GetImageUrlDatasource getImageUrlDatasource() {
      return new GetImageUrlDatasource(provideImageServiceProvider.get(), getBidDetailDatasource(), imageServicePathNameFlag, userStorage);
    }

    /**
     * Combines image URL reading with bid updates and lookups, so the header layout's presenter
     * reaches both services.
     */
    private BidDetailHeaderPresenter bidDetailHeaderPresenter() {
      return new BidDetailHeaderPresenter(getImageUrlDatasource(), updateBidDetailDatasource(), getLookupsDatasource(), messageDialogDatasource(), getStringDatasource(), analyticsUsecase);
    }

    private BidDiscountPresenter bidDiscountPresenter() {
      return new BidDiscountPresenter(getBidDetailDatasource(), getLookupsDatasource(), updateBidDetailDatasource(), messageDialogDatasource(), analyticsUsecase, getStringDatasource());
    }

    /**
     * Receives no lookup or string datasource; only detail, update, dialog and analytics.
     */
    private BidTaxPresenter bidTaxPresenter() {
      return new BidTaxPresenter(getBidDetailDatasource(), updateBidDetailDatasource(), messageDialogDatasource(), analyticsUsecase);
    }

    /**
     * Built from the two caller-supplied instances alone, so it never touches BidsService.
     */
    private BidsCardPresenter bidsCardPresenter() {
      return new BidsCardPresenter(analyticsUsecase, profileUsecase);
    }

    /**
     * Reads areas through a fresh GetBidDetailDatasource that only it holds.
     */
    private GetAreaDetailDatasource getAreaDetailDatasource() {
      return new GetAreaDetailDatasource(getBidDetailDatasource());
    }

    /**
     * Needs the area, detail and list datasources plus BidsService. Its area datasource brings a
     * further detail datasource, so one call holds two GetBidDetailDatasource objects.
     */
    private UpdateAreaDetailDatasource updateAreaDetailDatasource() {
      return new UpdateAreaDetailDatasource(provideBidsServiceProvider.get(), getAreaDetailDatasource(), getBidDetailDatasource(), getBidsDatasource());
    }

    /**
     * Ties the bid, area, image URL and logo datasources together. The delete and upload
     * datasources each build one, so bidImagePresenter ends up with two separate chains.
     */
    private UpdateImageReferenceDatasource updateImageReferenceDatasource() {
      return new UpdateImageReferenceDatasource(getBidDetailDatasource(), updateBidDetailDatasource(), updateAreaDetailDatasource(), getImageUrlDatasource(), logoReferenceDatasource());
    }

    /**
     * Takes ImageService and the path flag in addition to its own reference-update chain.
     */
    private DeleteImageDatasource deleteImageDatasource() {
      return new DeleteImageDatasource(provideImageServiceProvider.get(), imageServicePathNameFlag, getBidDetailDatasource(), updateImageReferenceDatasource());
    }

    /**
     * Besides ImageService and the path flag, it needs profileUsecase and the GetProfileId given
     * to create.
     */
    private UploadImageDatasource uploadImageDatasource() {
      return new UploadImageDatasource(provideImageServiceProvider.get(), getBidDetailDatasource(), profileUsecase, gigyaProfileId, imageServicePathNameFlag, updateImageReferenceDatasource());
    }

    /**
     * Reads only userStorage and makes no network call through this graph.
     */
    private ImageConsentStatusDatasource imageConsentStatusDatasource() {
      return new ImageConsentStatusDatasource(userStorage);
    }

    /**
     * Counts area flow screens from its own detail datasource. Several area presenters receive one
     * each, never a shared instance.
     */
    private GetAreaFlowScreenCountUsecase getAreaFlowScreenCountUsecase() {
      return new GetAreaFlowScreenCountUsecase(getBidDetailDatasource());
    }

    /**
     * The widest graph in this component. It pulls in image URL, delete, upload, area, consent,
     * dialog, string and screen-count objects, and the delete and upload datasources each carry
     * their own reference-update chain.
     */
    private BidImagePresenter bidImagePresenter() {
      return new BidImagePresenter(getImageUrlDatasource(), deleteImageDatasource(), uploadImageDatasource(), getAreaDetailDatasource(), imageConsentStatusDatasource(), messageDialogDatasource(), getStringDatasource(), getAreaFlowScreenCountUsecase(), analyticsUsecase);
    }

    /**
     * Task order is derived from lookups combined with area detail. Each call wraps new instances
     * of both.
     */
    private GetOrderedTasksDatasource getOrderedTasksDatasource() {
      return new GetOrderedTasksDatasource(getLookupsDatasource(), getAreaDetailDatasource());
    }

    /**
     * Wraps a new ordered-tasks datasource rather than a shared one, so selected and full task
     * orders in one presenter come from separate objects.
     */
    private GetOrderedSelectedTasksDatasource getOrderedSelectedTasksDatasource() {
      return new GetOrderedSelectedTasksDatasource(getOrderedTasksDatasource());
    }

    /**
     * StepNavigationUsecase takes no arguments and is created inline, so every area presenter gets
     * its own.
     */
    private BidAreaPricePresenter bidAreaPricePresenter() {
      return new BidAreaPricePresenter(getAreaDetailDatasource(), updateAreaDetailDatasource(), messageDialogDatasource(), new StepNavigationUsecase(), getStringDatasource(), getOrderedSelectedTasksDatasource(), analyticsUsecase);
    }

    private UpdateProductsDatasource updateProductsDatasource() {
      return new UpdateProductsDatasource(provideBidsServiceProvider.get(), getBidDetailDatasource());
    }

    /**
     * Products are written through UpdateProductsDatasource and the area is read through
     * GetAreaDetailDatasource. The two start from separate detail datasources.
     */
    private BidAreaProductPresenter bidAreaProductPresenter() {
      return new BidAreaProductPresenter(getAreaDetailDatasource(), updateProductsDatasource(), messageDialogDatasource(), new StepNavigationUsecase(), getStringDatasource(), getAreaFlowScreenCountUsecase(), analyticsUsecase, getOrderedSelectedTasksDatasource());
    }

    /**
     * Takes searchProductsUsecase directly instead of wrapping it in a datasource, so every search
     * layout shares that one instance.
     */
    private SearchProductsPresenter searchProductsPresenter() {
      return new SearchProductsPresenter(searchProductsUsecase, messageDialogDatasource(), analyticsUsecase, getStringDatasource());
    }

    private UpdateAreaTasksDatasource updateAreaTasksDatasource() {
      return new UpdateAreaTasksDatasource(provideBidsServiceProvider.get(), getBidDetailDatasource());
    }

    /**
     * Receives the task update datasource and the full ordered-tasks datasource. Unlike the price
     * and product presenters, it gets no selected-tasks wrapper.
     */
    private BidAreaTasksPresenter bidAreaTasksPresenter() {
      return new BidAreaTasksPresenter(updateAreaTasksDatasource(), getAreaDetailDatasource(), messageDialogDatasource(), new StepNavigationUsecase(), getStringDatasource(), getAreaFlowScreenCountUsecase(), analyticsUsecase, getOrderedTasksDatasource());
    }

    private DeleteAreaDatasource deleteAreaDatasource() {
      return new DeleteAreaDatasource(provideBidsServiceProvider.get(), getBidDetailDatasource());
    }

    /**
     * Built on each list-item layout injection, so every area row holds its own presenter and its
     * own delete datasource.
     */
    private BidAreaListItemPresenter bidAreaListItemPresenter() {
      return new BidAreaListItemPresenter(deleteAreaDatasource(), getImageUrlDatasource(), messageDialogDatasource(), getStringDatasource(), analyticsUsecase, getOrderedSelectedTasksDatasource());
    }

    private CreateAreaDatasource createAreaDatasource() {
      return new CreateAreaDatasource(provideBidsServiceProvider.get(), getBidDetailDatasource());
    }

    private DuplicateAreaDatasource duplicateAreaDatasource() {
      return new DuplicateAreaDatasource(provideBidsServiceProvider.get(), getBidDetailDatasource());
    }

    /**
     * Create, update and duplicate area datasources arrive together, as bidNamePresenter receives
     * the bid-level trio.
     */
    private BidAreaNamePresenter bidAreaNamePresenter() {
      return new BidAreaNamePresenter(updateAreaDetailDatasource(), getAreaDetailDatasource(), createAreaDatasource(), messageDialogDatasource(), new StepNavigationUsecase(), getStringDatasource(), getAreaFlowScreenCountUsecase(), analyticsUsecase, duplicateAreaDatasource());
    }

    /**
     * Gets a detail datasource directly rather than an area detail datasource, alongside the
     * update datasource that holds its own.
     */
    private BidAreaNotesPresenter bidAreaNotesPresenter() {
      return new BidAreaNotesPresenter(updateAreaDetailDatasource(), messageDialogDatasource(), getStringDatasource(), new StepNavigationUsecase(), getBidDetailDatasource(), getAreaFlowScreenCountUsecase(), getOrderedSelectedTasksDatasource(), analyticsUsecase);
    }

    /**
     * Read-only for areas: it receives area, image URL and detail datasources but no update
     * datasource.
     */
    private BidEditAreaPresenter bidEditAreaPresenter() {
      return new BidEditAreaPresenter(getAreaDetailDatasource(), getImageUrlDatasource(), getStringDatasource(), messageDialogDatasource(), getBidDetailDatasource(), analyticsUsecase, getOrderedSelectedTasksDatasource());
    }

    /**
     * Gets no string or analytics object; only image URL, dialog and the selected-task order.
     */
    private BidPreviewEnglishContentPresenter bidPreviewEnglishContentPresenter() {
      return new BidPreviewEnglishContentPresenter(getImageUrlDatasource(), messageDialogDatasource(), getOrderedSelectedTasksDatasource());
    }

    private BidContactInfoPresenter bidContactInfoPresenter() {
      return new BidContactInfoPresenter(messageDialogDatasource(), getStringDatasource(), analyticsUsecase);
    }

    /**
     * Reads tasks in full order and writes them through the task update datasource.
     */
    private BidAreaTaskPricingPresenter bidAreaTaskPricingPresenter() {
      return new BidAreaTaskPricingPresenter(getAreaDetailDatasource(), new StepNavigationUsecase(), messageDialogDatasource(), getStringDatasource(), getOrderedTasksDatasource(), updateAreaTasksDatasource(), analyticsUsecase);
    }

    /**
     * Reads lookups only; it has no detail or update datasource.
     */
    private PricingContentPresenter pricingContentPresenter() {
      return new PricingContentPresenter(getLookupsDatasource(), messageDialogDatasource(), analyticsUsecase, getStringDatasource());
    }

    private UpdateTaskDatasource updateTaskDatasource() {
      return new UpdateTaskDatasource(provideBidsServiceProvider.get(), getBidDetailDatasource());
    }

    /**
     * Edits one task through UpdateTaskDatasource while reading the area through its own area
     * detail datasource.
     */
    private EditTaskPricePresenter editTaskPricePresenter() {
      return new EditTaskPricePresenter(getAreaDetailDatasource(), getStringDatasource(), messageDialogDatasource(), updateTaskDatasource(), analyticsUsecase);
    }

    /**
     * Also receives a helper constructed inline with no arguments, next to analyticsUsecase; each
     * presenter gets a new helper.
     */
    private BidTypePresenter bidTypePresenter() {
      return new BidTypePresenter(getStringDatasource(), analyticsUsecase, new LyticsAnalyticsHelper());
    }

    private BidAreaSelectionTypePresenter bidAreaSelectionTypePresenter() {
      return new BidAreaSelectionTypePresenter(analyticsUsecase);
    }

    /**
     * Needs only the per-call locale and strings. With no network datasource, it never triggers a
     * service build.
     */
    private BidPreviewAreaPresenter bidPreviewAreaPresenter() {
      return new BidPreviewAreaPresenter(locale(), getStringDatasource());
    }

    /**
     * Reads and updates the bid detail through separate datasource instances.
     */
    private BidPricePresenter bidPricePresenter() {
      return new BidPricePresenter(analyticsUsecase, getBidDetailDatasource(), getStringDatasource(), messageDialogDatasource(), updateBidDetailDatasource());
    }

    private BidDetailPricingSectionPresenter bidDetailPricingSectionPresenter() {
      return new BidDetailPricingSectionPresenter(getStringDatasource());
    }

    /**
     * Same read/update pair as the price presenter, without the string datasource.
     */
    private BidMaterialsPresenter bidMaterialsPresenter() {
      return new BidMaterialsPresenter(updateBidDetailDatasource(), getBidDetailDatasource(), messageDialogDatasource(), analyticsUsecase);
    }

    private LearnMorePresenter learnMorePresenter() {
      return new LearnMorePresenter(profileUsecase, analyticsUsecase);
    }

    /**
     * Order matters. The two InstanceFactory wrappers come first, the request interceptor needs
     * profileUsecaseProvider, the set needs both interceptors, and each service factory needs the
     * config provider and the set. Apart from the two modules, only profileUsecaseParam and
     * serviceConfigUsecaseParam are read here.
     */
    private void initialize(final BidServiceModule bidServiceModuleParam,
        final FakesModule fakesModule, final Application appParam,
        final Shelf userStorageParam,
        final ImageServicePathNameFlag imageServicePathNameFlagParam,
        final GetProfileId gigyaProfileIdParam, final ProfileProvider profileUsecaseParam,
        final ServiceConfigProvider serviceConfigUsecaseParam,
        final SearchProductsUsecase searchProductsUsecaseParam,
        final AnalyticsUsecase analyticsUsecaseParam,
        final Class<?> learnHowActivityClassParam,
        final BidGatedFeatureWrapper gatedFeatureWrapperParam) {
      this.serviceConfigUsecaseProvider = InstanceFactory.create(serviceConfigUsecaseParam);
      this.profileUsecaseProvider = InstanceFactory.create(profileUsecaseParam);
      this.provideRequestInterceptorProvider = BidServiceModule_ProvideRequestInterceptorFactory.create(bidServiceModuleParam, profileUsecaseProvider);
      this.provideStaticInterceptorProvider = FakeBidComponent_FakesModule_ProvideStaticInterceptorFactory.create(fakesModule);
      // The sizes are two individual providers and zero collection providers, matching the two
      // addProvider calls that follow.
      this.setOfInterceptorProvider = SetFactory.<Interceptor>builder(2, 0).addProvider(provideRequestInterceptorProvider).addProvider(provideStaticInterceptorProvider).build();
      // DoubleCheck defers the build to the first get() and returns that one BidsService on every
      // later call.
      this.provideBidsServiceProvider = DoubleCheck.provider(BidServiceModule_ProvideBidsServiceFactory.create(bidServiceModuleParam, serviceConfigUsecaseProvider, setOfInterceptorProvider));
      // Same wrapping for ImageService. It shares the config provider and the interceptor set with
      // BidsService, so both services are built from the same two interceptor providers.
      this.provideImageServiceProvider = DoubleCheck.provider(BidServiceModule_ProvideImageServiceFactory.create(bidServiceModuleParam, serviceConfigUsecaseProvider, setOfInterceptorProvider));
    }

    /**
     * Each public inject forwards to a private helper and drops its return value. The helper
     * writes the instance's fields immediately, so inject must run before the instance reads its
     * presenter.
     */
    @Override
    public void inject(BidListActivity bidListActivity) {
      injectBidListActivity(bidListActivity);
    }

    @Override
    public void inject(BidNameActivity bidNameActivity) {
      injectBidNameActivity(bidNameActivity);
    }

    @Override
    public void inject(BidExpirationActivity bidExpirationActivity) {
      injectBidExpirationActivity(bidExpirationActivity);
    }

    @Override
    public void inject(BidPreviewActivity bidPreviewActivity) {
      injectBidPreviewActivity(bidPreviewActivity);
    }

    @Override
    public void inject(BidProjectDurationActivity bidProjectDurationActivity) {
      injectBidProjectDurationActivity(bidProjectDurationActivity);
    }

    @Override
    public void inject(BidProjectInfoContactActivity bidProjectInfoContactActivity) {
      injectBidProjectInfoContactActivity(bidProjectInfoContactActivity);
    }

    @Override
    public void inject(BidProjectInfoAddressActivity bidProjectInfoAddressActivity) {
      injectBidProjectInfoAddressActivity(bidProjectInfoAddressActivity);
    }

    @Override
    public void inject(BidProjectNotesActivity bidProjectNotesActivity) {
      injectBidProjectNotesActivity(bidProjectNotesActivity);
    }

    @Override
    public void inject(BidDetailActivity bidDetailActivity) {
      injectBidDetailActivity(bidDetailActivity);
    }

    @Override
    public void inject(BidDetailHeaderLayout bidDetailHeaderLayout) {
      injectBidDetailHeaderLayout(bidDetailHeaderLayout);
    }

    @Override
    public void inject(BidDiscountActivity bidDiscountActivity) {
      injectBidDiscountActivity(bidDiscountActivity);
    }

    @Override
    public void inject(BidTaxActivity bidTaxActivity) {
      injectBidTaxActivity(bidTaxActivity);
    }

    @Override
    public void inject(BidsCardLayout bidsCardLayout) {
      injectBidsCardLayout(bidsCardLayout);
    }

    @Override
    public void inject(BidImageActivity bidImageActivity) {
      injectBidImageActivity(bidImageActivity);
    }

    @Override
    public void inject(BidAreaPriceActivity bidAreaPriceActivity) {
      injectBidAreaPriceActivity(bidAreaPriceActivity);
    }

    @Override
    public void inject(BidAreaProductActivity bidAreaProductActivity) {
      injectBidAreaProductActivity(bidAreaProductActivity);
    }

    @Override
    public void inject(SearchProductsLayout searchProductsLayout) {
      injectSearchProductsLayout(searchProductsLayout);
    }

    @Override
    public void inject(BidAreaTasksActivity bidAreaTasksActivity) {
      injectBidAreaTasksActivity(bidAreaTasksActivity);
    }

    @Override
    public void inject(BidAreaListItemLayout bidAreaListItemLayout) {
      injectBidAreaListItemLayout(bidAreaListItemLayout);
    }

    @Override
    public void inject(BidAreaNameActivity bidAreaNameActivity) {
      injectBidAreaNameActivity(bidAreaNameActivity);
    }

    @Override
    public void inject(BidAreaNotesActivity bidAreaNotesActivity) {
      injectBidAreaNotesActivity(bidAreaNotesActivity);
    }

    @Override
    public void inject(BidEditAreaActivity bidEditAreaActivity) {
      injectBidEditAreaActivity(bidEditAreaActivity);
    }

    @Override
    public void inject(
        BidPreviewEnglishContentLayout bidPreviewEnglishContentLayout) {
      injectBidPreviewEnglishContentLayout(bidPreviewEnglishContentLayout);
    }

    @Override
    public void inject(BidContactInfoLayout bidContactInfoLayout) {
      injectBidContactInfoLayout(bidContactInfoLayout);
    }

    @Override
    public void inject(BidDetailProductsLayout bidDetailProductsLayout) {
      injectBidDetailProductsLayout(bidDetailProductsLayout);
    }

    @Override
    public void inject(BidAreaTaskPricingActivity bidAreaTaskPricingActivity) {
      injectBidAreaTaskPricingActivity(bidAreaTaskPricingActivity);
    }

    @Override
    public void inject(PricingContentLayout pricingContentLayout) {
      injectPricingContentLayout(pricingContentLayout);
    }

    @Override
    public void inject(EditTaskPriceActivity editTaskPriceActivity) {
      injectEditTaskPriceActivity(editTaskPriceActivity);
    }

    @Override
    public void inject(BidTypeActivity bidTypeActivity) {
      injectBidTypeActivity(bidTypeActivity);
    }

    @Override
    public void inject(BidAreaSelectionTypeActivity bidAreaSelectionTypeActivity) {
      injectBidAreaSelectionTypeActivity(bidAreaSelectionTypeActivity);
    }

    @Override
    public void inject(BidPreviewAreaLayout bidPreviewAreaLayout) {
      injectBidPreviewAreaLayout(bidPreviewAreaLayout);
    }

    @Override
    public void inject(BidPriceActivity bidPriceActivity) {
      injectBidPriceActivity(bidPriceActivity);
    }

    @Override
    public void inject(BidDetailPricingSectionLayout bidDetailPricingSectionLayout) {
      injectBidDetailPricingSectionLayout(bidDetailPricingSectionLayout);
    }

    @Override
    public void inject(BidMaterialsActivity bidMaterialsActivity) {
      injectBidMaterialsActivity(bidMaterialsActivity);
    }

    @Override
    public void inject(LearnMoreActivity learnMoreActivity) {
      injectLearnMoreActivity(learnMoreActivity);
    }

    /**
     * Returns the AnalyticsUsecase passed to create, the same instance every presenter here
     * receives.
     */
    @Override
    public AnalyticsUsecase analytics() {
      return analyticsUsecase;
    }

    /**
     * Unlike the accessors around it, this one builds a new GetStringDatasource from app on each
     * call, returned as a GetStringUsecase.
     */
    @Override
    public GetStringUsecase getString() {
      return getStringDatasource();
    }

    /**
     * Returns the GetProfileId passed to create; upload datasources receive the same instance.
     */
    @Override
    public GetProfileId gigyaProfileId() {
      return gigyaProfileId;
    }

    /**
     * Hands back the class passed to create unchanged.
     */
    @Override
    public Class<?> learnHowActivityClass() {
      return learnHowActivityClass;
    }

    /**
     * The profile provider and the presenter are written to separate members, so the two steps do
     * not depend on each other.
     */
    private BidListActivity injectBidListActivity(BidListActivity instance) {
      BidListActivity_MembersInjector.injectProfileProvider(instance, profileUsecase);
      BidListActivity_MembersInjector.injectPresenter(instance, bidListPresenter());
      return instance;
    }

    private BidNameActivity injectBidNameActivity(BidNameActivity instance) {
      BidNameActivity_MembersInjector.injectPresenter(instance, bidNamePresenter());
      return instance;
    }

    private BidExpirationActivity injectBidExpirationActivity(BidExpirationActivity instance) {
      BidExpirationActivity_MembersInjector.injectPresenter(instance, bidExpirationPresenter());
      return instance;
    }

    private BidPreviewActivity injectBidPreviewActivity(BidPreviewActivity instance) {
      BidPreviewActivity_MembersInjector.injectPresenter(instance, bidPreviewPresenter());
      return instance;
    }

    private BidProjectDurationActivity injectBidProjectDurationActivity(
        BidProjectDurationActivity instance) {
      BidProjectDurationActivity_MembersInjector.injectPresenter(instance, bidProjectDurationPresenter());
      return instance;
    }

    private BidProjectInfoContactActivity injectBidProjectInfoContactActivity(
        BidProjectInfoContactActivity instance) {
      // Same presenter type as the address screen below, built separately on each injection.
      BidProjectInfoContactActivity_MembersInjector.injectPresenter(instance, bidProjectInfoPresenter());
      return instance;
    }

    private BidProjectInfoAddressActivity injectBidProjectInfoAddressActivity(
        BidProjectInfoAddressActivity instance) {
      BidProjectInfoAddressActivity_MembersInjector.injectPresenter(instance, bidProjectInfoPresenter());
      return instance;
    }

    private BidProjectNotesActivity injectBidProjectNotesActivity(
        BidProjectNotesActivity instance) {
      BidProjectNotesActivity_MembersInjector.injectPresenter(instance, bidProjectNotesPresenter());
      return instance;
    }

    private BidDetailActivity injectBidDetailActivity(BidDetailActivity instance) {
      BidDetailActivity_MembersInjector.injectPresenter(instance, bidDetailPresenter());
      return instance;
    }

    private BidDetailHeaderLayout injectBidDetailHeaderLayout(BidDetailHeaderLayout instance) {
      BidDetailHeaderLayout_MembersInjector.injectPresenter(instance, bidDetailHeaderPresenter());
      return instance;
    }

    private BidDiscountActivity injectBidDiscountActivity(BidDiscountActivity instance) {
      BidDiscountActivity_MembersInjector.injectPresenter(instance, bidDiscountPresenter());
      return instance;
    }

    private BidTaxActivity injectBidTaxActivity(BidTaxActivity instance) {
      BidTaxActivity_MembersInjector.injectPresenter(instance, bidTaxPresenter());
      return instance;
    }

    private BidsCardLayout injectBidsCardLayout(BidsCardLayout instance) {
      BidsCardLayout_MembersInjector.injectPresenter(instance, bidsCardPresenter());
      // Besides its presenter, the card layout receives the wrapper passed to create. It is the
      // only consumer of gatedFeatureWrapper.
      BidsCardLayout_MembersInjector.injectWrapper(instance, gatedFeatureWrapper);
      return instance;
    }

    /**
     * Each image screen gets the full image graph, including two upload/delete reference chains.
     */
    private BidImageActivity injectBidImageActivity(BidImageActivity instance) {
      BidImageActivity_MembersInjector.injectPresenter(instance, bidImagePresenter());
      return instance;
    }

    private BidAreaPriceActivity injectBidAreaPriceActivity(BidAreaPriceActivity instance) {
      BidAreaPriceActivity_MembersInjector.injectPresenter(instance, bidAreaPricePresenter());
      return instance;
    }

    private BidAreaProductActivity injectBidAreaProductActivity(BidAreaProductActivity instance) {
      BidAreaProductActivity_MembersInjector.injectPresenter(instance, bidAreaProductPresenter());
      return instance;
    }

    private SearchProductsLayout injectSearchProductsLayout(SearchProductsLayout instance) {
      SearchProductsLayout_MembersInjector.injectPresenter(instance, searchProductsPresenter());
      return instance;
    }

    private BidAreaTasksActivity injectBidAreaTasksActivity(BidAreaTasksActivity instance) {
      BidAreaTasksActivity_MembersInjector.injectPresenter(instance, bidAreaTasksPresenter());
      return instance;
    }

    private BidAreaListItemLayout injectBidAreaListItemLayout(BidAreaListItemLayout instance) {
      BidAreaListItemLayout_MembersInjector.injectPresenter(instance, bidAreaListItemPresenter());
      return instance;
    }

    private BidAreaNameActivity injectBidAreaNameActivity(BidAreaNameActivity instance) {
      BidAreaNameActivity_MembersInjector.injectPresenter(instance, bidAreaNamePresenter());
      return instance;
    }

    private BidAreaNotesActivity injectBidAreaNotesActivity(BidAreaNotesActivity instance) {
      BidAreaNotesActivity_MembersInjector.injectPresenter(instance, bidAreaNotesPresenter());
      return instance;
    }

    private BidEditAreaActivity injectBidEditAreaActivity(BidEditAreaActivity instance) {
      BidEditAreaActivity_MembersInjector.injectPresenter(instance, bidEditAreaPresenter());
      return instance;
    }

    private BidPreviewEnglishContentLayout injectBidPreviewEnglishContentLayout(
        BidPreviewEnglishContentLayout instance) {
      BidPreviewEnglishContentLayout_MembersInjector.injectPresenter(instance, bidPreviewEnglishContentPresenter());
      return instance;
    }

    private BidContactInfoLayout injectBidContactInfoLayout(BidContactInfoLayout instance) {
      BidContactInfoLayout_MembersInjector.injectPresenter(instance, bidContactInfoPresenter());
      return instance;
    }

    private BidDetailProductsLayout injectBidDetailProductsLayout(
        BidDetailProductsLayout instance) {
      // The products layout's presenter has a no-argument constructor, so it is linked to no
      // service or datasource.
      BidDetailProductsLayout_MembersInjector.injectPresenter(instance, new BidDetailProductsPresenter());
      return instance;
    }

    private BidAreaTaskPricingActivity injectBidAreaTaskPricingActivity(
        BidAreaTaskPricingActivity instance) {
      BidAreaTaskPricingActivity_MembersInjector.injectPresenter(instance, bidAreaTaskPricingPresenter());
      return instance;
    }

    private PricingContentLayout injectPricingContentLayout(PricingContentLayout instance) {
      PricingContentLayout_MembersInjector.injectPresenter(instance, pricingContentPresenter());
      return instance;
    }

    private EditTaskPriceActivity injectEditTaskPriceActivity(EditTaskPriceActivity instance) {
      EditTaskPriceActivity_MembersInjector.injectPresenter(instance, editTaskPricePresenter());
      return instance;
    }

    private BidTypeActivity injectBidTypeActivity(BidTypeActivity instance) {
      // Like BidListActivity, it receives profileUsecase directly in addition to its presenter.
      BidTypeActivity_MembersInjector.injectProfileProvider(instance, profileUsecase);
      BidTypeActivity_MembersInjector.injectPresenter(instance, bidTypePresenter());
      return instance;
    }

    private BidAreaSelectionTypeActivity injectBidAreaSelectionTypeActivity(
        BidAreaSelectionTypeActivity instance) {
      BidAreaSelectionTypeActivity_MembersInjector.injectPresenter(instance, bidAreaSelectionTypePresenter());
      return instance;
    }

    private BidPreviewAreaLayout injectBidPreviewAreaLayout(BidPreviewAreaLayout instance) {
      BidPreviewAreaLayout_MembersInjector.injectPresenter(instance, bidPreviewAreaPresenter());
      return instance;
    }

    private BidPriceActivity injectBidPriceActivity(BidPriceActivity instance) {
      BidPriceActivity_MembersInjector.injectPresenter(instance, bidPricePresenter());
      return instance;
    }

    private BidDetailPricingSectionLayout injectBidDetailPricingSectionLayout(
        BidDetailPricingSectionLayout instance) {
      BidDetailPricingSectionLayout_MembersInjector.injectPresenter(instance, bidDetailPricingSectionPresenter());
      return instance;
    }

    private BidMaterialsActivity injectBidMaterialsActivity(BidMaterialsActivity instance) {
      BidMaterialsActivity_MembersInjector.injectPresenter(instance, bidMaterialsPresenter());
      return instance;
    }

    /**
     * Its presenter depends only on profileUsecase and analyticsUsecase, both shared instances
     * from create.
     */
    private LearnMoreActivity injectLearnMoreActivity(LearnMoreActivity instance) {
      LearnMoreActivity_MembersInjector.injectPresenter(instance, learnMorePresenter());
      return instance;
    }
  }
}
