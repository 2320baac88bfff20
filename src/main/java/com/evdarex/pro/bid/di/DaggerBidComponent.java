/*
 * Builds and wires the bid feature's object graph. A static factory takes ten caller-supplied
 * collaborators, rejects any null, and returns a component whose inject methods each build a
 * presenter and hand it to the target activity or layout. The only state that outlives a single
 * injection is the ten stored arguments plus two lazily created, cached network services,
 * BidsService and ImageService. Every network-backed datasource receives those two services. Every
 * other datasource, use case and presenter is constructed anew on each request, so no two screens
 * share a presenter or datasource instance. The component can only be obtained through
 * factory().create(...), because both the outer class and the implementation have private
 * constructors.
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

@SuppressWarnings("ALL")
public final class DaggerBidComponent {
  /**
   * The private constructor leaves factory() as the only entry point into this class.
   */
  private DaggerBidComponent() {
  }

  /**
   * Each call returns a new, stateless Factory. Two components created this way are fully
   * independent, and each one caches its own BidsService and ImageService.
   */
  public static BidComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The Factory's single create method does all argument validation before any object is built, so
   * a rejected call leaves nothing half-constructed.
   */
  private static final class Factory implements BidComponent.Factory {
    @Override
    public BidComponent create(Application app, Shelf userStorage, ProfileProvider profileUsecase,
        ServiceConfigProvider serviceConfigUsecase, SearchProductsUsecase searchProductsUsecase,
        AnalyticsUsecase analyticsUsecase, Class<?> learnHowActivityClass,
        BidGatedFeatureWrapper getBidGatedFeature, ImageServicePathNameFlag imageServicePathNameFlag,
        GetProfileId gigyaProfileId) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a missing collaborator
      // fails here at creation time instead of later inside a presenter. When several arguments
      // are null, the order of these checks only decides which one is reported.
      Preconditions.checkNotNull(app);
      Preconditions.checkNotNull(userStorage);
      Preconditions.checkNotNull(profileUsecase);
      Preconditions.checkNotNull(serviceConfigUsecase);
      Preconditions.checkNotNull(searchProductsUsecase);
      Preconditions.checkNotNull(analyticsUsecase);
      Preconditions.checkNotNull(learnHowActivityClass);
      Preconditions.checkNotNull(getBidGatedFeature);
      Preconditions.checkNotNull(imageServicePathNameFlag);
      Preconditions.checkNotNull(gigyaProfileId);
      // A new BidServiceModule is created per component. It acts as the receiver for the module
      // methods that build the request interceptor, both services, the view-all label and the
      // locale.
      return new BidComponentImpl(new BidServiceModule(), app, userStorage, profileUsecase, serviceConfigUsecase, searchProductsUsecase, analyticsUsecase, learnHowActivityClass, getBidGatedFeature, imageServicePathNameFlag, gigyaProfileId);
    }
  }

  /**
   * Holds the ten creation arguments and six providers. Every private builder method below reads
   * these fields and creates its objects on demand rather than caching them.
   */
  private static final class BidComponentImpl implements BidComponent {
    /**
     * This is the module instance passed to namedString(), locale() and the provider factories in
     * initialize. It must be the same object the providers were built from, so that all of them
     * come from one configuration.
     */
    private final BidServiceModule bidServiceModule;

    private final BidComponentImpl bidComponentImpl = this;

    /**
     * This Application is the context given to MessageDialogDatasource, GetStringDatasource,
     * SendEmailUseCaseImpl, BidListPresenter and the view-all label lookup.
     */
    private final Application app;

    /**
     * This one Shelf instance goes to the GetBids, GetLookups, GetBidDetail, LogoReference,
     * GetImageUrl and ImageConsentStatus datasources. All of them therefore read and write the
     * same storage for the component's lifetime.
     */
    private final Shelf userStorage;

    /**
     * The profile provider is used in two ways. It is passed directly to several datasources and
     * presenters, and it is also wrapped as a Provider in initialize so that the request
     * interceptor can be built from it.
     */
    private final ProfileProvider profileUsecase;

    /**
     * The service configuration feeds both network services through its provider, and it also
     * feeds locale() directly.
     */
    private final ServiceConfigProvider serviceConfigUsecase;

    /**
     * This one instance is shared by every SanitizeBidUsecase and every SearchProductsPresenter
     * the component builds.
     */
    private final SearchProductsUsecase searchProductsUsecase;

    /**
     * The same analytics instance is given to most presenters and is returned unchanged by
     * analytics().
     */
    private final AnalyticsUsecase analyticsUsecase;

    /**
     * This class is only stored and returned by learnHowActivityClass(). No presenter built here
     * receives it.
     */
    private final Class<?> learnHowActivityClass;

    /**
     * This wrapper is injected only into BidsCardLayout, next to its presenter.
     */
    private final BidGatedFeatureWrapper getBidGatedFeature;

    /**
     * This flag goes to the image-URL, delete-image and upload-image datasources, the three that
     * talk to ImageService.
     */
    private final ImageServicePathNameFlag imageServicePathNameFlag;

    /**
     * This value is passed to UploadImageDatasource and returned by gigyaProfileId().
     */
    private final GetProfileId gigyaProfileId;

    /**
     * The config instance is wrapped with InstanceFactory because the module's provider factories
     * take Provider arguments, not plain values. Every get returns the same object.
     */
    private Provider<ServiceConfigProvider> serviceConfigUsecaseProvider;

    /**
     * This provider is not wrapped in DoubleCheck, so each get asks the module factory again for
     * an interceptor.
     */
    private Provider<Interceptor> provideRequestInterceptorProvider;

    private Provider<ProfileProvider> profileUsecaseProvider;

    /**
     * This set provider is also unscoped; each get assembles a new set holding the one
     * interceptor. Because the two services are cached, in practice it is read once per service.
     */
    private Provider<Set<Interceptor>> setOfInterceptorProvider;

    /**
     * This provider is wrapped in DoubleCheck during initialize. The first get builds the service,
     * and every later get returns that same instance, so all bid datasources share one
     * BidsService.
     */
    private Provider<BidsService> provideBidsServiceProvider;

    /**
     * This provider is cached the same way as the BidsService provider. The delete, upload and URL
     * datasources therefore all use one ImageService per component.
     */
    private Provider<ImageService> provideImageServiceProvider;

    /**
     * The fields are assigned before initialize runs, but initialize reads only its parameters, so
     * the order of these assignments does not matter. The provider fields stay null until
     * initialize returns, so none of the builder methods may be called from this constructor
     * before that point.
     */
    private BidComponentImpl(BidServiceModule bidServiceModuleParam, Application appParam,
        Shelf userStorageParam, ProfileProvider profileUsecaseParam,
        ServiceConfigProvider serviceConfigUsecaseParam,
        SearchProductsUsecase searchProductsUsecaseParam, AnalyticsUsecase analyticsUsecaseParam,
        Class<?> learnHowActivityClassParam,
        BidGatedFeatureWrapper getBidGatedFeatureParam,
        ImageServicePathNameFlag imageServicePathNameFlagParam,
        GetProfileId gigyaProfileIdParam) {
      this.profileUsecase = profileUsecaseParam;
      this.userStorage = userStorageParam;
      this.bidServiceModule = bidServiceModuleParam;
      this.app = appParam;
      this.searchProductsUsecase = searchProductsUsecaseParam;
      this.analyticsUsecase = analyticsUsecaseParam;
      this.serviceConfigUsecase = serviceConfigUsecaseParam;
      this.imageServicePathNameFlag = imageServicePathNameFlagParam;
      this.getBidGatedFeature = getBidGatedFeatureParam;
      this.gigyaProfileId = gigyaProfileIdParam;
      this.learnHowActivityClass = learnHowActivityClassParam;
      initialize(bidServiceModuleParam, appParam, userStorageParam, profileUsecaseParam, serviceConfigUsecaseParam, searchProductsUsecaseParam, analyticsUsecaseParam, learnHowActivityClassParam, getBidGatedFeatureParam, imageServicePathNameFlagParam, gigyaProfileIdParam);
    }

    /**
     * Every call creates a separate GetBidsDatasource. A consumer that needs one directly and also
     * through another datasource therefore holds two distinct instances.
     */
    private GetBidsDatasource getBidsDatasource() {
      return new GetBidsDatasource(provideBidsServiceProvider.get(), userStorage, profileUsecase);
    }

    private GetLookupsDatasource getLookupsDatasource() {
      return new GetLookupsDatasource(provideBidsServiceProvider.get(), userStorage, profileUsecase);
    }

    /**
     * The label is obtained from the module using the Application and is recomputed on every call.
     * Only BidListPresenter consumes it.
     */
    private String namedString() {
      return BidServiceModule_ViewAllLabelFactory.viewAllLabel(bidServiceModule, app);
    }

    /**
     * The delete datasource gets its own fresh GetBidsDatasource, not the instance the list
     * presenter receives directly.
     */
    private DeleteBidDatasource deleteBidDatasource() {
      return new DeleteBidDatasource(provideBidsServiceProvider.get(), getBidsDatasource());
    }

    /**
     * A new dialog datasource is made per consumer. Only the Application is needed, so it is cheap
     * to build.
     */
    private MessageDialogDatasource messageDialogDatasource() {
      return new MessageDialogDatasource(app);
    }

    /**
     * Each GetBidDetailDatasource gets its own SanitizeBidUsecase, while the searchProductsUsecase
     * inside it is shared by all of them.
     */
    private SanitizeBidUsecase sanitizeBidUsecase() {
      return new SanitizeBidUsecase(searchProductsUsecase);
    }

    /**
     * Most network datasources and presenters take one of these, and each call builds a new one
     * with its own SanitizeBidUsecase. The shared pieces are the cached BidsService, the storage
     * and the profile provider.
     */
    private GetBidDetailDatasource getBidDetailDatasource() {
      return new GetBidDetailDatasource(provideBidsServiceProvider.get(), userStorage, profileUsecase, sanitizeBidUsecase());
    }

    private GetStringDatasource getStringDatasource() {
      return new GetStringDatasource(app);
    }

    /**
     * For example, one call creates two GetBidsDatasource instances: one passed directly and one
     * inside DeleteBidDatasource. It also creates two GetLookupsDatasource calls' worth of objects
     * only if a nested datasource needed them; here only the direct one is built.
     */
    private BidListPresenter bidListPresenter() {
      return new BidListPresenter(getBidsDatasource(), getLookupsDatasource(), namedString(), deleteBidDatasource(), messageDialogDatasource(), getBidDetailDatasource(), analyticsUsecase, getStringDatasource(), app);
    }

    /**
     * The update datasource takes a fresh detail datasource and a fresh list datasource. Neither
     * is the same instance a presenter receives directly next to it.
     */
    private UpdateBidDetailDatasource updateBidDetailDatasource() {
      return new UpdateBidDetailDatasource(provideBidsServiceProvider.get(), getBidDetailDatasource(), getBidsDatasource());
    }

    /**
     * This datasource needs no network service, only storage and the profile provider.
     */
    private LogoReferenceDatasource logoReferenceDatasource() {
      return new LogoReferenceDatasource(userStorage, profileUsecase);
    }

    /**
     * One call builds two GetBidsDatasource instances, one directly and one inside the nested
     * UpdateBidDetailDatasource. It also builds one GetBidDetailDatasource through that nested
     * update datasource.
     */
    private CreateBidDatasource createBidDatasource() {
      return new CreateBidDatasource(provideBidsServiceProvider.get(), getBidsDatasource(), profileUsecase, logoReferenceDatasource(), updateBidDetailDatasource());
    }

    private DuplicateBidDatasource duplicateBidDatasource() {
      return new DuplicateBidDatasource(provideBidsServiceProvider.get(), getBidsDatasource());
    }

    /**
     * This presenter receives the detail, update, create, lookup and duplicate datasources
     * together. Its GetBidDetailDatasource count is three: one direct, one inside the update
     * datasource, and one inside the create datasource's nested update.
     */
    private BidNamePresenter bidNamePresenter() {
      return new BidNamePresenter(getBidDetailDatasource(), updateBidDetailDatasource(), messageDialogDatasource(), getStringDatasource(), createBidDatasource(), getLookupsDatasource(), analyticsUsecase, duplicateBidDatasource());
    }

    private BidExpirationPresenter bidExpirationPresenter() {
      return new BidExpirationPresenter(getLookupsDatasource(), updateBidDetailDatasource(), getBidDetailDatasource(), messageDialogDatasource(), getStringDatasource(), analyticsUsecase);
    }

    /**
     * The Locale is derived by the module from the service configuration and is recomputed on
     * every call. BidPreviewPresenter and BidPreviewAreaPresenter each get their own result.
     */
    private Locale locale() {
      return BidServiceModule_LocaleFactory.Locale(bidServiceModule, serviceConfigUsecase);
    }

    private SendEmailUseCaseImpl sendEmailUseCaseImpl() {
      return new SendEmailUseCaseImpl(app);
    }

    /**
     * The preview presenter combines a locale and an email use case built on the Application with
     * the usual detail, update, dialog, string and analytics dependencies.
     */
    private BidPreviewPresenter bidPreviewPresenter() {
      return new BidPreviewPresenter(getBidDetailDatasource(), locale(), updateBidDetailDatasource(), messageDialogDatasource(), getStringDatasource(), analyticsUsecase, sendEmailUseCaseImpl());
    }

    private BidProjectDurationPresenter bidProjectDurationPresenter() {
      return new BidProjectDurationPresenter(getBidDetailDatasource(), getLookupsDatasource(), updateBidDetailDatasource(), analyticsUsecase, messageDialogDatasource(), getStringDatasource());
    }

    /**
     * The contact create and update datasources each take the shared BidsService and their own
     * fresh GetBidDetailDatasource.
     */
    private CreateContactDatasource createContactDatasource() {
      return new CreateContactDatasource(provideBidsServiceProvider.get(), getBidDetailDatasource());
    }

    private UpdateContactDatasource updateContactDatasource() {
      return new UpdateContactDatasource(provideBidsServiceProvider.get(), getBidDetailDatasource());
    }

    /**
     * The same presenter type serves both BidProjectInfoContactActivity and
     * BidProjectInfoAddressActivity. Each injection builds its own instance.
     */
    private BidProjectInfoPresenter bidProjectInfoPresenter() {
      return new BidProjectInfoPresenter(createContactDatasource(), updateContactDatasource(), getLookupsDatasource(), messageDialogDatasource(), getStringDatasource(), analyticsUsecase);
    }

    private BidProjectNotesPresenter bidProjectNotesPresenter() {
      return new BidProjectNotesPresenter(getBidDetailDatasource(), updateBidDetailDatasource(), analyticsUsecase, getStringDatasource(), messageDialogDatasource());
    }

    private BidDetailPresenter bidDetailPresenter() {
      return new BidDetailPresenter(getBidDetailDatasource(), getLookupsDatasource(), messageDialogDatasource(), getStringDatasource(), analyticsUsecase);
    }

    /**
     * URL lookups combine the cached ImageService with a new detail datasource, the path-name flag
     * and shared storage. Four different image-related builders call this method.
     */
    private GetImageUrlDatasource getImageUrlDatasource() {
      return new GetImageUrlDatasource(provideImageServiceProvider.get(), getBidDetailDatasource(), imageServicePathNameFlag, userStorage);
    }

    private BidDetailHeaderPresenter bidDetailHeaderPresenter() {
      return new BidDetailHeaderPresenter(getImageUrlDatasource(), updateBidDetailDatasource(), getLookupsDatasource(), messageDialogDatasource(), getStringDatasource(), analyticsUsecase);
    }

    private BidDiscountPresenter bidDiscountPresenter() {
      return new BidDiscountPresenter(getBidDetailDatasource(), getLookupsDatasource(), updateBidDetailDatasource(), messageDialogDatasource(), analyticsUsecase, getStringDatasource());
    }

    private BidTaxPresenter bidTaxPresenter() {
      return new BidTaxPresenter(getBidDetailDatasource(), updateBidDetailDatasource(), messageDialogDatasource(), analyticsUsecase);
    }

    private BidsCardPresenter bidsCardPresenter() {
      return new BidsCardPresenter(analyticsUsecase, profileUsecase);
    }

    /**
     * The area detail datasource depends only on a bid detail datasource and never touches the
     * network service itself.
     */
    private GetAreaDetailDatasource getAreaDetailDatasource() {
      return new GetAreaDetailDatasource(getBidDetailDatasource());
    }

    /**
     * One call creates two GetBidDetailDatasource instances, one inside GetAreaDetailDatasource
     * and one passed directly, plus a GetBidsDatasource.
     */
    private UpdateAreaDetailDatasource updateAreaDetailDatasource() {
      return new UpdateAreaDetailDatasource(provideBidsServiceProvider.get(), getAreaDetailDatasource(), getBidDetailDatasource(), getBidsDatasource());
    }

    /**
     * This is the deepest chain in the component. One call creates five GetBidDetailDatasource
     * instances: one direct, one in the update-bid datasource, two in the update-area datasource,
     * and one in the image URL datasource.
     */
    private UpdateImageReferenceDatasource updateImageReferenceDatasource() {
      return new UpdateImageReferenceDatasource(getBidDetailDatasource(), updateBidDetailDatasource(), updateAreaDetailDatasource(), getImageUrlDatasource(), logoReferenceDatasource());
    }

    /**
     * Adding its own direct detail datasource to the five inside the image-reference datasource,
     * one call creates six GetBidDetailDatasource instances.
     */
    private DeleteImageDatasource deleteImageDatasource() {
      return new DeleteImageDatasource(provideImageServiceProvider.get(), imageServicePathNameFlag, getBidDetailDatasource(), updateImageReferenceDatasource());
    }

    /**
     * The upload path uses the profile provider and the profile id together with the path-name
     * flag. Like delete, it carries six detail datasources through its nested image-reference
     * datasource.
     */
    private UploadImageDatasource uploadImageDatasource() {
      return new UploadImageDatasource(provideImageServiceProvider.get(), getBidDetailDatasource(), profileUsecase, gigyaProfileId, imageServicePathNameFlag, updateImageReferenceDatasource());
    }

    /**
     * Consent status is read from storage only, with no network dependency.
     */
    private ImageConsentStatusDatasource imageConsentStatusDatasource() {
      return new ImageConsentStatusDatasource(userStorage);
    }

    private GetAreaFlowScreenCountUsecase getAreaFlowScreenCountUsecase() {
      return new GetAreaFlowScreenCountUsecase(getBidDetailDatasource());
    }

    /**
     * Tracing the graph, one call creates fifteen GetBidDetailDatasource instances: 1 for the URL
     * datasource, 6 for delete, 6 for upload, 1 for area detail and 1 for the screen-count use
     * case.
     */
    private BidImagePresenter bidImagePresenter() {
      return new BidImagePresenter(getImageUrlDatasource(), deleteImageDatasource(), uploadImageDatasource(), getAreaDetailDatasource(), imageConsentStatusDatasource(), messageDialogDatasource(), getStringDatasource(), getAreaFlowScreenCountUsecase(), analyticsUsecase);
    }

    /**
     * Ordered tasks are built from lookups and area detail. Each call creates fresh instances of
     * both.
     */
    private GetOrderedTasksDatasource getOrderedTasksDatasource() {
      return new GetOrderedTasksDatasource(getLookupsDatasource(), getAreaDetailDatasource());
    }

    /**
     * The selected-tasks datasource wraps a new ordered-tasks datasource rather than sharing one
     * with a sibling in the same presenter.
     */
    private GetOrderedSelectedTasksDatasource getOrderedSelectedTasksDatasource() {
      return new GetOrderedSelectedTasksDatasource(getOrderedTasksDatasource());
    }

    private BidAreaPricePresenter bidAreaPricePresenter() {
      // StepNavigationUsecase takes no constructor arguments. Each area-flow presenter constructs
      // its own inline instead of going through a builder method.
      return new BidAreaPricePresenter(getAreaDetailDatasource(), updateAreaDetailDatasource(), messageDialogDatasource(), new StepNavigationUsecase(), getStringDatasource(), getOrderedSelectedTasksDatasource(), analyticsUsecase);
    }

    /**
     * The products update uses the shared BidsService and a fresh detail datasource, in the same
     * way as the other write datasources.
     */
    private UpdateProductsDatasource updateProductsDatasource() {
      return new UpdateProductsDatasource(provideBidsServiceProvider.get(), getBidDetailDatasource());
    }

    private BidAreaProductPresenter bidAreaProductPresenter() {
      return new BidAreaProductPresenter(getAreaDetailDatasource(), updateProductsDatasource(), messageDialogDatasource(), new StepNavigationUsecase(), getStringDatasource(), getAreaFlowScreenCountUsecase(), analyticsUsecase, getOrderedSelectedTasksDatasource());
    }

    /**
     * Product search reuses the single searchProductsUsecase passed at creation, so search state,
     * if any, is shared with every SanitizeBidUsecase.
     */
    private SearchProductsPresenter searchProductsPresenter() {
      return new SearchProductsPresenter(searchProductsUsecase, messageDialogDatasource(), analyticsUsecase, getStringDatasource());
    }

    /**
     * The area tasks update is shared in shape by the tasks presenter and the task pricing
     * presenter, but each gets its own instance.
     */
    private UpdateAreaTasksDatasource updateAreaTasksDatasource() {
      return new UpdateAreaTasksDatasource(provideBidsServiceProvider.get(), getBidDetailDatasource());
    }

    /**
     * This presenter receives the unfiltered ordered tasks. The price, product, notes and edit
     * presenters receive the selected-tasks variant instead.
     */
    private BidAreaTasksPresenter bidAreaTasksPresenter() {
      return new BidAreaTasksPresenter(updateAreaTasksDatasource(), getAreaDetailDatasource(), messageDialogDatasource(), new StepNavigationUsecase(), getStringDatasource(), getAreaFlowScreenCountUsecase(), analyticsUsecase, getOrderedTasksDatasource());
    }

    private DeleteAreaDatasource deleteAreaDatasource() {
      return new DeleteAreaDatasource(provideBidsServiceProvider.get(), getBidDetailDatasource());
    }

    /**
     * The list item presenter combines deleting an area, loading its image URL and listing its
     * selected tasks. Every list item layout gets its own presenter.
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
     * The area name step gets the update, create and duplicate area datasources together with step
     * navigation and the screen-count use case.
     */
    private BidAreaNamePresenter bidAreaNamePresenter() {
      return new BidAreaNamePresenter(updateAreaDetailDatasource(), getAreaDetailDatasource(), createAreaDatasource(), messageDialogDatasource(), new StepNavigationUsecase(), getStringDatasource(), getAreaFlowScreenCountUsecase(), analyticsUsecase, duplicateAreaDatasource());
    }

    private BidAreaNotesPresenter bidAreaNotesPresenter() {
      // The notes step uses the bid detail datasource directly, rather than area detail, together
      // with the ordered selected tasks.
      return new BidAreaNotesPresenter(updateAreaDetailDatasource(), messageDialogDatasource(), getStringDatasource(), new StepNavigationUsecase(), getBidDetailDatasource(), getAreaFlowScreenCountUsecase(), getOrderedSelectedTasksDatasource(), analyticsUsecase);
    }

    private BidEditAreaPresenter bidEditAreaPresenter() {
      // The edit-area screen reads both area detail and bid detail. These are separate datasource
      // instances, even though the area one wraps its own detail datasource.
      return new BidEditAreaPresenter(getAreaDetailDatasource(), getImageUrlDatasource(), getStringDatasource(), messageDialogDatasource(), getBidDetailDatasource(), analyticsUsecase, getOrderedSelectedTasksDatasource());
    }

    private BidPreviewEnglishContentPresenter bidPreviewEnglishContentPresenter() {
      // This presenter receives no analytics or string datasource, only image URLs, dialogs and
      // selected tasks.
      return new BidPreviewEnglishContentPresenter(getImageUrlDatasource(), messageDialogDatasource(), getOrderedSelectedTasksDatasource());
    }

    private BidContactInfoPresenter bidContactInfoPresenter() {
      return new BidContactInfoPresenter(messageDialogDatasource(), getStringDatasource(), analyticsUsecase);
    }

    private BidAreaTaskPricingPresenter bidAreaTaskPricingPresenter() {
      return new BidAreaTaskPricingPresenter(getAreaDetailDatasource(), new StepNavigationUsecase(), messageDialogDatasource(), getStringDatasource(), getOrderedTasksDatasource(), updateAreaTasksDatasource(), analyticsUsecase);
    }

    /**
     * Pricing content draws only on lookups, with no bid or area detail datasource.
     */
    private PricingContentPresenter pricingContentPresenter() {
      return new PricingContentPresenter(getLookupsDatasource(), messageDialogDatasource(), analyticsUsecase, getStringDatasource());
    }

    /**
     * Single-task updates go through the shared BidsService and a fresh detail datasource.
     */
    private UpdateTaskDatasource updateTaskDatasource() {
      return new UpdateTaskDatasource(provideBidsServiceProvider.get(), getBidDetailDatasource());
    }

    private EditTaskPricePresenter editTaskPricePresenter() {
      return new EditTaskPricePresenter(getAreaDetailDatasource(), getStringDatasource(), messageDialogDatasource(), updateTaskDatasource(), analyticsUsecase);
    }

    private BidTypePresenter bidTypePresenter() {
      // Each BidTypePresenter gets a new LyticsAnalyticsHelper in addition to the shared
      // analyticsUsecase.
      return new BidTypePresenter(getStringDatasource(), analyticsUsecase, new LyticsAnalyticsHelper());
    }

    private BidAreaSelectionTypePresenter bidAreaSelectionTypePresenter() {
      return new BidAreaSelectionTypePresenter(analyticsUsecase);
    }

    private BidPreviewAreaPresenter bidPreviewAreaPresenter() {
      // The preview area presenter gets a freshly computed locale and a string datasource, and
      // nothing else.
      return new BidPreviewAreaPresenter(locale(), getStringDatasource());
    }

    private BidPricePresenter bidPricePresenter() {
      return new BidPricePresenter(analyticsUsecase, getBidDetailDatasource(), getStringDatasource(), messageDialogDatasource(), updateBidDetailDatasource());
    }

    private BidDetailPricingSectionPresenter bidDetailPricingSectionPresenter() {
      // The pricing section presenter depends only on string lookup.
      return new BidDetailPricingSectionPresenter(getStringDatasource());
    }

    private BidMaterialsPresenter bidMaterialsPresenter() {
      return new BidMaterialsPresenter(updateBidDetailDatasource(), getBidDetailDatasource(), messageDialogDatasource(), analyticsUsecase);
    }

    private LearnMorePresenter learnMorePresenter() {
      return new LearnMorePresenter(profileUsecase, analyticsUsecase);
    }

    /**
     * The order of these assignments matters. Each create call reads provider fields set by
     * earlier lines, so moving a line above its dependency would pass null into the factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BidServiceModule bidServiceModuleParam, final Application appParam, final Shelf userStorageParam, final ProfileProvider profileUsecaseParam, final ServiceConfigProvider serviceConfigUsecaseParam, final SearchProductsUsecase searchProductsUsecaseParam, final AnalyticsUsecase analyticsUsecaseParam, final Class<?> learnHowActivityClassParam, final BidGatedFeatureWrapper getBidGatedFeatureParam, final ImageServicePathNameFlag imageServicePathNameFlagParam, final GetProfileId gigyaProfileIdParam) {
      this.serviceConfigUsecaseProvider = InstanceFactory.create(serviceConfigUsecaseParam);
      this.profileUsecaseProvider = InstanceFactory.create(profileUsecaseParam);
      // The request interceptor is built by the module from the profile provider. It is therefore
      // created after profileUsecaseProvider is set.
      this.provideRequestInterceptorProvider = BidServiceModule_ProvideRequestInterceptorFactory.create(bidServiceModuleParam, profileUsecaseProvider);
      // builder(1, 0) reserves one individual provider and no collection providers. The resulting
      // set always contains exactly the one request interceptor.
      this.setOfInterceptorProvider = SetFactory.<Interceptor>builder(1, 0).addProvider(provideRequestInterceptorProvider).build();
      // DoubleCheck caches the first service built, so the config and interceptor set are read
      // once for this service. Later changes to them do not reach an already-built BidsService.
      this.provideBidsServiceProvider = DoubleCheck.provider(BidServiceModule_ProvideBidsServiceFactory.create(bidServiceModuleParam, serviceConfigUsecaseProvider, setOfInterceptorProvider));
      // The image service is built from the same config and interceptor set as the bids service,
      // but it is a separately cached instance.
      this.provideImageServiceProvider = DoubleCheck.provider(BidServiceModule_ProvideImageServiceFactory.create(bidServiceModuleParam, serviceConfigUsecaseProvider, setOfInterceptorProvider));
    }

    /**
     * Each inject override delegates to a private helper that builds a new presenter graph at that
     * moment. Injecting two activities of the same type gives them unrelated presenters and
     * datasources.
     */
    @Override
    public void inject(BidListActivity activity) {
      injectBidListActivity(activity);
    }

    @Override
    public void inject(BidNameActivity activity) {
      injectBidNameActivity(activity);
    }

    @Override
    public void inject(BidExpirationActivity activity) {
      injectBidExpirationActivity(activity);
    }

    @Override
    public void inject(BidPreviewActivity activity) {
      injectBidPreviewActivity(activity);
    }

    @Override
    public void inject(BidProjectDurationActivity activity) {
      injectBidProjectDurationActivity(activity);
    }

    @Override
    public void inject(BidProjectInfoContactActivity activity) {
      injectBidProjectInfoContactActivity(activity);
    }

    /**
     * This reuses bidProjectInfoPresenter(), the same builder as the contact activity, but the
     * presenter instance is new.
     */
    @Override
    public void inject(BidProjectInfoAddressActivity activity) {
      injectBidProjectInfoAddressActivity(activity);
    }

    @Override
    public void inject(BidProjectNotesActivity activity) {
      injectBidProjectNotesActivity(activity);
    }

    @Override
    public void inject(BidDetailActivity activity) {
      injectBidDetailActivity(activity);
    }

    @Override
    public void inject(BidDetailHeaderLayout layout) {
      injectBidDetailHeaderLayout(layout);
    }

    @Override
    public void inject(BidDiscountActivity activity) {
      injectBidDiscountActivity(activity);
    }

    @Override
    public void inject(BidTaxActivity activity) {
      injectBidTaxActivity(activity);
    }

    /**
     * Layout injection works like activity injection, and the card layout also receives the gating
     * wrapper.
     */
    @Override
    public void inject(BidsCardLayout layout) {
      injectBidsCardLayout(layout);
    }

    @Override
    public void inject(BidImageActivity activity) {
      injectBidImageActivity(activity);
    }

    @Override
    public void inject(BidAreaPriceActivity activity) {
      injectBidAreaPriceActivity(activity);
    }

    @Override
    public void inject(BidAreaProductActivity activity) {
      injectBidAreaProductActivity(activity);
    }

    @Override
    public void inject(SearchProductsLayout layout) {
      injectSearchProductsLayout(layout);
    }

    @Override
    public void inject(BidAreaTasksActivity activity) {
      injectBidAreaTasksActivity(activity);
    }

    @Override
    public void inject(BidAreaListItemLayout layout) {
      injectBidAreaListItemLayout(layout);
    }

    @Override
    public void inject(BidAreaNameActivity activity) {
      injectBidAreaNameActivity(activity);
    }

    @Override
    public void inject(BidAreaNotesActivity activity) {
      injectBidAreaNotesActivity(activity);
    }

    @Override
    public void inject(BidEditAreaActivity activity) {
      injectBidEditAreaActivity(activity);
    }

    @Override
    public void inject(BidPreviewEnglishContentLayout layout) {
      injectBidPreviewEnglishContentLayout(layout);
    }

    @Override
    public void inject(BidContactInfoLayout layout) {
      injectBidContactInfoLayout(layout);
    }

    @Override
    public void inject(BidDetailProductsLayout layout) {
      injectBidDetailProductsLayout(layout);
    }

    @Override
    public void inject(BidAreaTaskPricingActivity activity) {
      injectBidAreaTaskPricingActivity(activity);
    }

    @Override
    public void inject(PricingContentLayout layout) {
      injectPricingContentLayout(layout);
    }

    @Override
    public void inject(EditTaskPriceActivity activity) {
      injectEditTaskPriceActivity(activity);
    }

    @Override
    public void inject(BidTypeActivity activity) {
      injectBidTypeActivity(activity);
    }

    @Override
    public void inject(BidAreaSelectionTypeActivity activity) {
      injectBidAreaSelectionTypeActivity(activity);
    }

    @Override
    public void inject(BidPreviewAreaLayout layout) {
      injectBidPreviewAreaLayout(layout);
    }

    @Override
    public void inject(BidPriceActivity activity) {
      injectBidPriceActivity(activity);
    }

    @Override
    public void inject(BidDetailPricingSectionLayout layout) {
      injectBidDetailPricingSectionLayout(layout);
    }

    @Override
    public void inject(BidMaterialsActivity activity) {
      injectBidMaterialsActivity(activity);
    }

    @Override
    public void inject(LearnMoreActivity activity) {
      injectLearnMoreActivity(activity);
    }

    /**
     * This returns the stored analytics instance, the same one every presenter received.
     */
    @Override
    public AnalyticsUsecase analytics() {
      return analyticsUsecase;
    }

    /**
     * A new GetStringDatasource is built per call and returned as a GetStringUsecase. Callers do
     * not share an instance.
     */
    @Override
    public GetStringUsecase getString() {
      return getStringDatasource();
    }

    /**
     * This returns the profile id instance given at creation, the same one used by upload.
     */
    @Override
    public GetProfileId gigyaProfileId() {
      return gigyaProfileId;
    }

    /**
     * This returns the stored class unchanged. Nothing else in the component reads it.
     */
    @Override
    public Class<?> learnHowActivityClass() {
      return learnHowActivityClass;
    }

    /**
     * The profile provider is set before the presenter is built. Both come from this component;
     * the provider is the shared instance and the presenter is new.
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
      BidProjectInfoContactActivity_MembersInjector.injectPresenter(instance, bidProjectInfoPresenter());
      return instance;
    }

    private BidProjectInfoAddressActivity injectBidProjectInfoAddressActivity(
        BidProjectInfoAddressActivity instance) {
      // The address activity is given the same presenter type as the contact activity, with its
      // own instance.
      BidProjectInfoAddressActivity_MembersInjector.injectPresenter(instance, bidProjectInfoPresenter());
      return instance;
    }

    private BidProjectNotesActivity injectBidProjectNotesActivity(BidProjectNotesActivity instance) {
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
      // The card layout gets the gating wrapper supplied at creation alongside a new
      // BidsCardPresenter. The wrapper instance is shared across all card layouts.
      BidsCardLayout_MembersInjector.injectWrapper(instance, getBidGatedFeature);
      return instance;
    }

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

    private BidDetailProductsLayout injectBidDetailProductsLayout(BidDetailProductsLayout instance) {
      // BidDetailProductsPresenter is constructed with no arguments, so it has no access to any
      // datasource or analytics from this component.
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
      // Like the list activity, the type activity receives the shared profile provider as well as
      // a new presenter.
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

    private LearnMoreActivity injectLearnMoreActivity(LearnMoreActivity instance) {
      // LearnMorePresenter receives only the profile provider and analytics; the learn-how
      // activity class is not passed to it.
      LearnMoreActivity_MembersInjector.injectPresenter(instance, learnMorePresenter());
      return instance;
    }
  }
}
