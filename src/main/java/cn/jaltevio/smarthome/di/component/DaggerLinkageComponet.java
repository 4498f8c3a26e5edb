/*
 * Builds and holds the dependency graph for the linkage screens. The builder collects a
 * LinkageModule and an AppComponent. `initialize` turns the module's factory methods into cached
 * providers, and each `inject` method pushes provided objects into the fields of one screen type.
 * Every module-provided object is created at most once per component instance, so all screens
 * injected through the same instance share one presenter and the same lists and adapters. The
 * repository manager and error handler are fetched from the AppComponent whenever a provider asks
 * for them.
 */
package cn.jaltevio.smarthome.di.component;

import androidx.recyclerview.widget.RecyclerView;

import cn.jaltevio.smarthome.di.module.LinkageModule;
import cn.jaltevio.smarthome.di.module.LinkageModule_ProvideAdapterFactory;
import cn.jaltevio.smarthome.di.module.LinkageModule_ProvideConditionsAdapterFactory;
import cn.jaltevio.smarthome.di.module.LinkageModule_ProvideDevicesAdapterFactory;
import cn.jaltevio.smarthome.di.module.LinkageModule_ProvideLayoutManagerFactory;
import cn.jaltevio.smarthome.di.module.LinkageModule_ProvideLinkRoomTypeAdapterFactory;
import cn.jaltevio.smarthome.di.module.LinkageModule_ProvideLinkageAddSecondConditionBeanFactory;
import cn.jaltevio.smarthome.di.module.LinkageModule_ProvideLinkageConditionsListFactory;
import cn.jaltevio.smarthome.di.module.LinkageModule_ProvideLinkageDeviceAddListFactory;
import cn.jaltevio.smarthome.di.module.LinkageModule_ProvideLinkageFirstConditionsListFactory;
import cn.jaltevio.smarthome.di.module.LinkageModule_ProvideLinkageListFactory;
import cn.jaltevio.smarthome.di.module.LinkageModule_ProvideLinkageModelFactory;
import cn.jaltevio.smarthome.di.module.LinkageModule_ProvideRoomDeviceMultipleItemBeanFactory;
import cn.jaltevio.smarthome.di.module.LinkageModule_ProvideScenePresetOutSideVOListFactory;
import cn.jaltevio.smarthome.di.module.LinkageModule_ProvideViewFactory;
import cn.jaltevio.smarthome.mvp.contract.LinkageContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageAddFirstConditionsBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageAddSecondConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageConditionsBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomLinkMultipleItemBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetOutSideVO;
import cn.jaltevio.smarthome.mvp.presenter.LinkagePresenter;
import cn.jaltevio.smarthome.mvp.presenter.LinkagePresenter_Factory;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddConditionsActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddConditionsActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddDetailsActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddDetailsActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddSysTimeActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkRoomTypeAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageConditionsAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageDevicesAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageItemAdapter;
import cn.jaltevio.smarthome.mvp.ui.fragments.LinkageFragment;
import cn.jaltevio.smarthome.mvp.ui.fragments.LinkageFragment_MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements LinkageComponet with one cached provider field per module-supplied object, plus two
 * pass-through providers backed by the AppComponent.
 */
public final class DaggerLinkageComponet implements LinkageComponet {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<LinkageContract.Model> provideLinkageModelProvider;

  private Provider<LinkageContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<List<LinkageBean>> provideLinkageListProvider;

  private Provider<List<LinkageAddFirstConditionsBean>>
      provideLinkageFirstConditionsListProvider;

  private Provider<List<LinkageConditionsBean>> provideLinkageConditionsListProvider;

  private Provider<List<DeviceAddBean>> provideLinkageDeviceAddListProvider;

  private Provider<LinkageItemAdapter> provideAdapterProvider;

  private Provider<List<LinkageAddSecondConditionBean>>
      provideLinkageAddSecondConditionBeanProvider;

  private Provider<LinkageConditionsAdapter> provideConditionsAdapterProvider;

  private Provider<LinkageDevicesAdapter> provideDevicesAdapterProvider;

  private Provider<List<ScenePresetOutSideVO>> provideScenePresetOutSideVOListProvider;

  private Provider<LinkagePresenter> linkagePresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<List<RoomLinkMultipleItemBean>> provideRoomDeviceMultipleItemBeanProvider;

  private Provider<LinkRoomTypeAdapter> provideLinkRoomTypeAdapterProvider;

  /**
   * Private so the only way in is `Builder.build()`, which has already confirmed that both inputs
   * are non-null.
   */
  private DaggerLinkageComponet(LinkageModule linkageModuleParam, AppComponent appComponentParam) {

    initialize(linkageModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory `create` call captures the provider field's current value, so every dependency
   * must be assigned before anything that consumes it. Swapping, for example, the list provider
   * below the adapter provider would hand the adapter factory a null provider.
   */
  private void initialize(
      final LinkageModule linkageModuleParam, final AppComponent appComponentParam) {
    // Not wrapped in DoubleCheck: every `get()` calls `appComponent.repositoryManager()` again.
    // Because the model provider below is cached, this happens only when the model is first
    // created.
    this.repositoryManagerProvider =
        new AppComponentRepositoryManager(appComponentParam);
    // `DoubleCheck.provider` runs the factory on the first `get()` and returns that same instance
    // afterwards. The model is therefore built lazily, when the presenter is first requested, and
    // then reused for this component's lifetime.
    this.provideLinkageModelProvider =
        DoubleCheck.provider(
            LinkageModule_ProvideLinkageModelFactory.create(
                linkageModuleParam, repositoryManagerProvider));
    this.provideViewProvider =
        DoubleCheck.provider(LinkageModule_ProvideViewFactory.create(linkageModuleParam));
    this.rxErrorHandlerProvider =
        new AppComponentRxErrorHandler(appComponentParam);
    // This single cached list reaches the adapter factory, the presenter, LinkageActivity and
    // LinkageFragment, so they all receive the same list object.
    this.provideLinkageListProvider =
        DoubleCheck.provider(LinkageModule_ProvideLinkageListFactory.create(linkageModuleParam));
    this.provideLinkageFirstConditionsListProvider =
        DoubleCheck.provider(
            LinkageModule_ProvideLinkageFirstConditionsListFactory.create(linkageModuleParam));
    this.provideLinkageConditionsListProvider =
        DoubleCheck.provider(
            LinkageModule_ProvideLinkageConditionsListFactory.create(linkageModuleParam));
    this.provideLinkageDeviceAddListProvider =
        DoubleCheck.provider(
            LinkageModule_ProvideLinkageDeviceAddListFactory.create(linkageModuleParam));
    // The adapter factory draws on the same cached list provider that feeds the presenter and
    // LinkageActivity. For that reason the list provider is assigned first.
    this.provideAdapterProvider =
        DoubleCheck.provider(
            LinkageModule_ProvideAdapterFactory.create(
                linkageModuleParam, provideLinkageListProvider));
    // One cached second-condition list feeds both the conditions adapter and the devices adapter.
    // It is also injected into LinkageAddDetailsActivity and LinkageAddConditionsActivity.
    this.provideLinkageAddSecondConditionBeanProvider =
        DoubleCheck.provider(
            LinkageModule_ProvideLinkageAddSecondConditionBeanFactory.create(linkageModuleParam));
    this.provideConditionsAdapterProvider =
        DoubleCheck.provider(
            LinkageModule_ProvideConditionsAdapterFactory.create(
                linkageModuleParam, provideLinkageAddSecondConditionBeanProvider));
    this.provideDevicesAdapterProvider =
        DoubleCheck.provider(
            LinkageModule_ProvideDevicesAdapterFactory.create(
                linkageModuleParam, provideLinkageAddSecondConditionBeanProvider));
    this.provideScenePresetOutSideVOListProvider =
        DoubleCheck.provider(LinkageModule_ProvideScenePresetOutSideVOListFactory.create(linkageModuleParam));
    // Eleven providers are passed in, in the order `LinkagePresenter_Factory.create` expects, so
    // this assignment must come after all of them. The first screen injected through this
    // component creates the presenter; later screens get the same presenter back.
    this.linkagePresenterProvider =
        DoubleCheck.provider(
            LinkagePresenter_Factory.create(
                provideLinkageModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                provideLinkageListProvider,
                provideLinkageFirstConditionsListProvider,
                provideLinkageConditionsListProvider,
                provideLinkageDeviceAddListProvider,
                provideAdapterProvider,
                provideConditionsAdapterProvider,
                provideDevicesAdapterProvider,provideScenePresetOutSideVOListProvider));
    // A single cached layout manager: LinkageActivity and LinkageAddConditionsActivity, if
    // injected through one component instance, receive the same object.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(LinkageModule_ProvideLayoutManagerFactory.create(linkageModuleParam));
    // This room item list is shared between the room-type adapter built below and
    // LinkageFragment's `linkTypeBeanSingleList` field.
    this.provideRoomDeviceMultipleItemBeanProvider =
        DoubleCheck.provider(
            LinkageModule_ProvideRoomDeviceMultipleItemBeanFactory.create(linkageModuleParam));
    this.provideLinkRoomTypeAdapterProvider =
        DoubleCheck.provider(
            LinkageModule_ProvideLinkRoomTypeAdapterFactory.create(
                linkageModuleParam, provideRoomDeviceMultipleItemBeanProvider));
  }

  /**
   * Each public `inject` overload forwards to a private helper that sets the fields and returns
   * the same instance.
   */
  @Override
  public void inject(LinkageActivity linkageActivity) {
    injectLinkageActivity(linkageActivity);
  }

  @Override
  public void inject(LinkageAddDetailsActivity linkageAddDetailsActivity) {
    injectLinkageAddDetailsActivity(linkageAddDetailsActivity);
  }

  @Override
  public void inject(LinkageAddConditionsActivity linkageAddConditionsActivity) {
    injectLinkageAddConditionsActivity(linkageAddConditionsActivity);
  }

  @Override
  public void inject(LinkageAddSysTimeActivity linkageAddSysTimeActivity) {
    injectLinkageAddSysTimeActivity(linkageAddSysTimeActivity);
  }

  @Override
  public void inject(LinkageFragment linkageFragment) {
    injectLinkageFragment(linkageFragment);
  }

  /**
   * Calling `get()` here is what first triggers creation of the presenter, model and lists if no
   * earlier screen did. The adapter and list handed over are the same objects the presenter
   * received.
   */
  private LinkageActivity injectLinkageActivity(LinkageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, linkagePresenterProvider.get());
    LinkageActivity_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManagerProvider.get());
    LinkageActivity_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
    LinkageActivity_MembersInjector.injectMLinkageBeans(
        instance, provideLinkageListProvider.get());
    return instance;
  }

  private LinkageAddDetailsActivity injectLinkageAddDetailsActivity(
      LinkageAddDetailsActivity instance) {
    // The presenter lands in the base activity's field first. The remaining fields come from the
    // cached providers, so they match what the presenter holds.
    BaseActivity_MembersInjector.injectMPresenter(instance, linkagePresenterProvider.get());
    LinkageAddDetailsActivity_MembersInjector.injectMConditionsAdapter(
        instance, provideConditionsAdapterProvider.get());
    LinkageAddDetailsActivity_MembersInjector.injectMDevicesAdapter(
        instance, provideDevicesAdapterProvider.get());
    // This line and the next inject the same cached list into two different fields, so both fields
    // refer to one list object.
    LinkageAddDetailsActivity_MembersInjector.injectLinkageAddSecondConditionBeanList(
        instance, provideLinkageAddSecondConditionBeanProvider.get());
    LinkageAddDetailsActivity_MembersInjector.injectSecondConditionBeanList(
        instance, provideLinkageAddSecondConditionBeanProvider.get());
    // The same scene preset list is also given to LinkageAddConditionsActivity and the presenter.
    LinkageAddDetailsActivity_MembersInjector.injectMScenePresetOutSideVOList(
            instance, provideScenePresetOutSideVOListProvider.get());
    return instance;
  }

  private LinkageAddConditionsActivity injectLinkageAddConditionsActivity(
      LinkageAddConditionsActivity instance) {
    // Unlike the details screen, this screen gets the first-condition list and the shared layout
    // manager, but no adapters.
    BaseActivity_MembersInjector.injectMPresenter(instance, linkagePresenterProvider.get());
    LinkageAddConditionsActivity_MembersInjector.injectMLinkageAddConditionsBeans(
        instance, provideLinkageFirstConditionsListProvider.get());
    LinkageAddConditionsActivity_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManagerProvider.get());
    LinkageAddConditionsActivity_MembersInjector.injectLinkageAddSecondConditionBeanList(
        instance, provideLinkageAddSecondConditionBeanProvider.get());
    LinkageAddConditionsActivity_MembersInjector.injectMScenePresetOutSideVOList(
            instance, provideScenePresetOutSideVOListProvider.get());
    return instance;
  }

  private LinkageAddSysTimeActivity injectLinkageAddSysTimeActivity(
      LinkageAddSysTimeActivity instance) {
    // This screen receives only the shared presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, linkagePresenterProvider.get());
    return instance;
  }

  private LinkageFragment injectLinkageFragment(LinkageFragment instance) {
    // Uses the fragment base-class injector rather than the activity one, but it hands over the
    // same cached presenter as the activities.
    BaseFragment_MembersInjector.injectMPresenter(instance, linkagePresenterProvider.get());
    LinkageFragment_MembersInjector.injectMLinkRoomTypeAdapter(
        instance, provideLinkRoomTypeAdapterProvider.get());
    LinkageFragment_MembersInjector.injectLinkTypeBeanSingleList(
        instance, provideRoomDeviceMultipleItemBeanProvider.get());
    LinkageFragment_MembersInjector.injectMLinkageBeans(
        instance, provideLinkageListProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once by throwing NullPointerException. `build()` throws
   * IllegalStateException if either setter was never called, so a partial builder never reaches
   * the constructor.
   */
  public static final class Builder {
    private LinkageModule linkageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder linkageModule(LinkageModule linkageModule) {
      this.linkageModule = Preconditions.checkNotNull(linkageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Can be called more than once; each call creates a separate component with its own cached
     * objects, so nothing is shared between the two.
     */
    public LinkageComponet build() {
      Preconditions.checkBuilderRequirement(linkageModule, LinkageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLinkageComponet(linkageModule, appComponent);
    }
  }

  /**
   * Adapts the AppComponent's `repositoryManager()` method to a Provider without caching. A null
   * return fails with NullPointerException carrying the message below.
   */
  private static class AppComponentRepositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Works the same way as the repository provider above, but for `rxErrorHandler()`; each call
   * goes back to the AppComponent.
   */
  private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
