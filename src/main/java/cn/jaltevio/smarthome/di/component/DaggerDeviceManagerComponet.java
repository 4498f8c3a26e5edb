/*
 * Wires the device-management dependency graph and fills eight activities from it. initialize
 * assigns every provider once, in dependency order; the four AppComponent-backed providers ask the
 * AppComponent on each get, while the nine DoubleCheck-wrapped ones build their value on first get
 * and reuse it, so all screens injected by one component instance share one presenter, one model
 * and the same lists. Builder must receive both the module and the AppComponent before build.
 */
package cn.jaltevio.smarthome.di.component;

import android.app.Application;
import cn.jaltevio.smarthome.di.module.DeviceManagerModule;
import cn.jaltevio.smarthome.di.module.DeviceManagerModule_ProvideDeviceManagerAdapterFactory;
import cn.jaltevio.smarthome.di.module.DeviceManagerModule_ProvideDeviceManagerBeanFactory;
import cn.jaltevio.smarthome.di.module.DeviceManagerModule_ProvideModelFactory;
import cn.jaltevio.smarthome.di.module.DeviceManagerModule_ProvideMultiItemEntityFactory;
import cn.jaltevio.smarthome.di.module.DeviceManagerModule_ProvideOpenBindAdapterFactory;
import cn.jaltevio.smarthome.di.module.DeviceManagerModule_ProvideOpenBindConditionBeanFactory;
import cn.jaltevio.smarthome.di.module.DeviceManagerModule_ProvideOpenBindManagerBeanFactory;
import cn.jaltevio.smarthome.di.module.DeviceManagerModule_ProvideViewFactory;
import cn.jaltevio.smarthome.mvp.contract.DeviceManagerContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindManagerBean;
import cn.jaltevio.smarthome.mvp.presenter.DeviceManagerPresenter;
import cn.jaltevio.smarthome.mvp.presenter.DeviceManagerPresenter_Factory;
import cn.jaltevio.smarthome.mvp.ui.activity.device.AddDeviceActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.AddDeviceActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceBindSwitchActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceBindSwitchActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceVirtualKeyStudyActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceVirtualKeyStudyActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceWirBindActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceWirBindActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.device.ManualActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.ManualActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.DeviceManagerActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.DeviceManagerActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.OpenBindActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.OpenBindActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.wifi.WifiDeviceConfigActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.wifi.WifiDeviceConfigActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceManagerAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.OpenBindAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * DeviceManagerComponet in the form Dagger generates it: the module's and the presenter's providers, scoped
 * once per component, and each screen's injection through its _MembersInjector.
 */
public final class DaggerDeviceManagerComponet implements DeviceManagerComponet {
  /**
   * Used only by ManualActivity's injection.
   */
  private Provider<AppManager> appManagerProvider;

  /**
   * Passed to both adapter factories.
   */
  private Provider<Application> applicationProvider;

  /**
   * Feeds only the model provider.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Goes only to the presenter factory.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Scoped list that only DeviceManagerActivity receives.
   */
  private Provider<List<DeviceManagerBean>> provideDeviceManagerBeanProvider;

  /**
   * Scoped; injected only into OpenBindActivity.
   */
  private Provider<List<OpenBindManagerBean>> provideOpenBindManagerBeanProvider;

  private Provider<List<OpenBindConditionBean>> provideOpenBindConditionBeanProvider;

  /**
   * Both adapter factories take this provider, and OpenBindActivity receives its value, so within
   * one component they all see the same list object.
   */
  private Provider<List<MultiItemEntity>> provideMultiItemEntityProvider;

  private Provider<DeviceManagerAdapter> provideDeviceManagerAdapterProvider;

  private Provider<OpenBindAdapter> provideOpenBindAdapterProvider;

  private Provider<DeviceManagerContract.Model> provideModelProvider;

  private Provider<DeviceManagerContract.View> provideViewProvider;

  /**
   * Depends on the model, view and error-handler providers, so it must be assigned after them.
   */
  private Provider<DeviceManagerPresenter> deviceManagerPresenterProvider;

  /**
   * Private, so a component comes only from builder().build(), after its checks.
   */
  private DaggerDeviceManagerComponet(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Copies the AppComponent into its own field when initialize runs; get then calls the
    // AppComponent on every request, with no caching, and throws NullPointerException with the
    // message below if that returns null.
    this.appManagerProvider =
        new Provider<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not scoped here: whether each call returns the same Application is up to the AppComponent.
    this.applicationProvider =
        new Provider<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.repositoryManagerProvider =
        new Provider<IRepositoryManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.rxErrorHandlerProvider =
        new Provider<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck calls the module factory on the first get only, under a lock, and hands back
    // that same list on every later get from this component.
    this.provideDeviceManagerBeanProvider =
        DoubleCheck.provider(DeviceManagerModule_ProvideDeviceManagerBeanFactory.create(builder.deviceManagerModule));

    this.provideOpenBindManagerBeanProvider =
        DoubleCheck.provider(DeviceManagerModule_ProvideOpenBindManagerBeanFactory.create(builder.deviceManagerModule));

    this.provideOpenBindConditionBeanProvider =
        DoubleCheck.provider(DeviceManagerModule_ProvideOpenBindConditionBeanFactory.create(builder.deviceManagerModule));

    this.provideMultiItemEntityProvider =
        DoubleCheck.provider(DeviceManagerModule_ProvideMultiItemEntityFactory.create(builder.deviceManagerModule));

    // Reads provideMultiItemEntityProvider and applicationProvider, which is why both are assigned
    // above; moving this earlier would pass null providers.
    this.provideDeviceManagerAdapterProvider =
        DoubleCheck.provider(DeviceManagerModule_ProvideDeviceManagerAdapterFactory.create(builder.deviceManagerModule, provideMultiItemEntityProvider, applicationProvider));

    this.provideOpenBindAdapterProvider =
        DoubleCheck.provider(DeviceManagerModule_ProvideOpenBindAdapterFactory.create(builder.deviceManagerModule, provideMultiItemEntityProvider, applicationProvider));

    // The model is built from the repository manager fetched from the AppComponent.
    this.provideModelProvider =
        DoubleCheck.provider(DeviceManagerModule_ProvideModelFactory.create(builder.deviceManagerModule, repositoryManagerProvider));

    // The view comes from the module alone, since no other provider is passed.
    this.provideViewProvider =
        DoubleCheck.provider(DeviceManagerModule_ProvideViewFactory.create(builder.deviceManagerModule));

    // Scoped: the first inject builds the presenter from the model, view and error handler, and
    // every later inject from this component gets that same object.
    this.deviceManagerPresenterProvider =
        DoubleCheck.provider(DeviceManagerPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(DeviceManagerActivity deviceManagerActivity) {
    injectDeviceManagerActivity(deviceManagerActivity);
  }

  private DeviceManagerActivity injectDeviceManagerActivity(DeviceManagerActivity instance) {
    // The presenter goes in first through MVPArms' BaseActivity injector; the adapter and the
    // DeviceManagerBean list follow. The adapter factory was given the multi-item list, not this
    // DeviceManagerBean list.
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceManagerPresenterProvider.get());
    DeviceManagerActivity_MembersInjector.injectAdapter(instance, provideDeviceManagerAdapterProvider.get());
    DeviceManagerActivity_MembersInjector.injectDeviceManagerBeanList(instance, provideDeviceManagerBeanProvider.get());
    return instance;
  }

  @Override
  public void inject(AddDeviceActivity addDeviceActivity) {
    injectAddDeviceActivity(addDeviceActivity);
  }

  private AddDeviceActivity injectAddDeviceActivity(AddDeviceActivity instance) {
    // Only mPresenter is set for this screen, the same presenter object the other screens get.
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceManagerPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(DeviceVirtualKeyStudyActivity deviceVirtualKeyStudyActivity) {
    injectDeviceVirtualKeyStudyActivity(deviceVirtualKeyStudyActivity);
  }

  private DeviceVirtualKeyStudyActivity injectDeviceVirtualKeyStudyActivity(DeviceVirtualKeyStudyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceManagerPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WifiDeviceConfigActivity wifiDeviceConfigActivity) {
    injectWifiDeviceConfigActivity(wifiDeviceConfigActivity);
  }

  private WifiDeviceConfigActivity injectWifiDeviceConfigActivity(WifiDeviceConfigActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceManagerPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ManualActivity manualActivity) {
    injectManualActivity(manualActivity);
  }

  private ManualActivity injectManualActivity(ManualActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceManagerPresenterProvider.get());
    // ManualActivity also gets the AppManager, read from the AppComponent at injection time.
    ManualActivity_MembersInjector.injectManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(DeviceBindSwitchActivity deviceBindSwitchActivity) {
    injectDeviceBindSwitchActivity(deviceBindSwitchActivity);
  }

  private DeviceBindSwitchActivity injectDeviceBindSwitchActivity(DeviceBindSwitchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceManagerPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(DeviceWirBindActivity deviceWirBindActivity) {
    injectDeviceWirBindActivity(deviceWirBindActivity);
  }

  private DeviceWirBindActivity injectDeviceWirBindActivity(DeviceWirBindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceManagerPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(OpenBindActivity openBindActivity) {
    injectOpenBindActivity(openBindActivity);
  }

  private OpenBindActivity injectOpenBindActivity(OpenBindActivity instance) {
    // OpenBindActivity gets five objects; the multi-item list here is the same scoped object
    // passed to the adapter factories, and the two bean lists are scoped too, so a second inject
    // from this component hands over the same lists.
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceManagerPresenterProvider.get());
    OpenBindActivity_MembersInjector.injectMOpenBindAdapter(instance, provideOpenBindAdapterProvider.get());
    OpenBindActivity_MembersInjector.injectMultiItemEntityList(instance, provideMultiItemEntityProvider.get());
    OpenBindActivity_MembersInjector.injectOpenBindManagerList(instance, provideOpenBindManagerBeanProvider.get());
    OpenBindActivity_MembersInjector.injectMOpenBindConditionBeanList(instance, provideOpenBindConditionBeanProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; each setter returns the Builder for chaining.
   */
  public static final class Builder {
    private DeviceManagerModule deviceManagerModule;

    private AppComponent appComponent;

    private Builder() {}

    public DeviceManagerComponet build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when that setter was
      // never called; for example, build() with only appComponent set fails on
      // DeviceManagerModule.
      Preconditions.checkBuilderRequirement(deviceManagerModule, DeviceManagerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDeviceManagerComponet(this);
    }

    public Builder deviceManagerModule(DeviceManagerModule deviceManagerModule) {
      // Null is rejected right here with NullPointerException, so build never sees a null that was
      // passed in explicitly.
      this.deviceManagerModule = Preconditions.checkNotNull(deviceManagerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
