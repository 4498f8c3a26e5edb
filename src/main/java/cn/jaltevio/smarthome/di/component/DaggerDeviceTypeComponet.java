/*
 * Wires the device-type dependency graph and fills seventeen activities from it, every one with
 * the same DeviceTypePresenter. initialize assigns all providers once, in dependency order: three
 * providers backed by the AppComponent ask it on every get, and the nine DoubleCheck-wrapped ones
 * make their object on first get and reuse it for the life of this component instance. Some
 * screens also receive shared objects: DeviceTypeActivity an adapter and a list, DeviceSetActivity
 * and CenterControlActivity one FirmWareBean, DeviceCountDownActivity an adapter. Builder requires
 * the module and the AppComponent before build.
 */
package cn.jaltevio.smarthome.di.component;

import android.app.Application;
import cn.jaltevio.smarthome.di.module.DeviceTypeModule;
import cn.jaltevio.smarthome.di.module.DeviceTypeModule_ProvideDeviceAddBeanFactory;
import cn.jaltevio.smarthome.di.module.DeviceTypeModule_ProvideDeviceCountBeanFactory;
import cn.jaltevio.smarthome.di.module.DeviceTypeModule_ProvideDeviceTypeAdapterFactory;
import cn.jaltevio.smarthome.di.module.DeviceTypeModule_ProvideDevicecountDounAdapterFactory;
import cn.jaltevio.smarthome.di.module.DeviceTypeModule_ProvideFirmWareBeanFactory;
import cn.jaltevio.smarthome.di.module.DeviceTypeModule_ProvideModelFactory;
import cn.jaltevio.smarthome.di.module.DeviceTypeModule_ProvideSceneBeanFactory;
import cn.jaltevio.smarthome.di.module.DeviceTypeModule_ProvideViewFactory;
import cn.jaltevio.smarthome.mvp.contract.DeviceTypeContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceCountBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceTypeBean;
import cn.jaltevio.smarthome.mvp.http.entity.FirmWareBean;
import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;
import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter_Factory;
import cn.jaltevio.smarthome.mvp.ui.activity.device.AbstractDeviceEnvironDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.AbstractDeviceEnvironDetailActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.device.AbstractDeviceEnvironDetailBarChartActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.AbstractDeviceEnvironDetailBarChartActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.device.CenterControlActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.CenterControlActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceCountDownActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceCountDownActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceDetailActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvirDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvirDetailActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvironBarDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvironBarDetailActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvironConditionerDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvironConditionerDetailActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvironHumidityDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvironHumidityDetailActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSecurityActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSecurityActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSetActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSomeKeySetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSomeKeySetActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTelCustomActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTelCustomActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTelSetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTelSetActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTelecontrolActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTelecontrolActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTypeActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTypeActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceUpdateActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceUpdateActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceCountDounAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceTypeAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * DeviceTypeComponet in the form Dagger generates it: the module's and the presenter's providers, scoped
 * once per component, and each screen's injection through its _MembersInjector.
 */
public final class DaggerDeviceTypeComponet implements DeviceTypeComponet {
  /**
   * Only the DeviceTypeAdapter factory uses it.
   */
  private Provider<Application> applicationProvider;

  /**
   * Feeds only the model provider.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Reaches the presenter only.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Scoped, so DeviceSetActivity and CenterControlActivity injected by one component hold the same
   * FirmWareBean object, and a change one makes to it is seen by the other.
   */
  private Provider<FirmWareBean> provideFirmWareBeanProvider;

  private Provider<List<DeviceTypeBean>> provideSceneBeanProvider;

  /**
   * This List<DeviceBySceneBean> is both handed to the DeviceTypeAdapter factory and injected as
   * DeviceTypeActivity's DeviceTypeBeanList.
   */
  private Provider<List<DeviceBySceneBean>> provideDeviceAddBeanProvider;

  /**
   * Goes only into the countdown adapter factory; no screen receives it directly.
   */
  private Provider<List<DeviceCountBean>> provideDeviceCountBeanProvider;

  private Provider<DeviceTypeAdapter> provideDeviceTypeAdapterProvider;

  /**
   * Built from the DeviceCountBean list alone, without the Application.
   */
  private Provider<DeviceCountDounAdapter> provideDevicecountDounAdapterProvider;

  private Provider<DeviceTypeContract.Model> provideModelProvider;

  private Provider<DeviceTypeContract.View> provideViewProvider;

  /**
   * Scoped, so all seventeen screens injected by one component share one presenter and, through
   * it, one model and one view.
   */
  private Provider<DeviceTypePresenter> deviceTypePresenterProvider;

  /**
   * Private; reach it only through builder().build().
   */
  private DaggerDeviceTypeComponet(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Holds the AppComponent taken from the Builder at initialize time; get asks it for the
    // Application on every call and throws NullPointerException with the message below if it
    // returns null.
    this.applicationProvider =
        new Provider<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not cached here: each get calls the AppComponent again, so any sharing of the repository
    // manager is up to the AppComponent.
    this.repositoryManagerProvider =
        new Provider<IRepositoryManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Fetched only once in practice, when the scoped presenter is first built, since nothing else
    // reads this provider.
    this.rxErrorHandlerProvider =
        new Provider<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck runs the module factory once, on first get, under a lock, so two threads asking
    // at once still get one FirmWareBean.
    this.provideFirmWareBeanProvider =
        DoubleCheck.provider(DeviceTypeModule_ProvideFirmWareBeanFactory.create(builder.deviceTypeModule));

    this.provideSceneBeanProvider =
        DoubleCheck.provider(DeviceTypeModule_ProvideSceneBeanFactory.create(builder.deviceTypeModule));

    this.provideDeviceAddBeanProvider =
        DoubleCheck.provider(DeviceTypeModule_ProvideDeviceAddBeanFactory.create(builder.deviceTypeModule));

    this.provideDeviceCountBeanProvider =
        DoubleCheck.provider(DeviceTypeModule_ProvideDeviceCountBeanFactory.create(builder.deviceTypeModule));

    // Must come after provideDeviceAddBeanProvider and applicationProvider, which it reads;
    // assigning it first would hand null providers to the factory.
    this.provideDeviceTypeAdapterProvider =
        DoubleCheck.provider(DeviceTypeModule_ProvideDeviceTypeAdapterFactory.create(builder.deviceTypeModule, provideDeviceAddBeanProvider, applicationProvider));

    // Needs only the module and the count list, so its place relative to the adapter above does
    // not matter.
    this.provideDevicecountDounAdapterProvider =
        DoubleCheck.provider(DeviceTypeModule_ProvideDevicecountDounAdapterFactory.create(builder.deviceTypeModule, provideDeviceCountBeanProvider));

    // The model is made from the repository manager on first get and kept.
    this.provideModelProvider =
        DoubleCheck.provider(DeviceTypeModule_ProvideModelFactory.create(builder.deviceTypeModule, repositoryManagerProvider));

    // The view comes from the module alone; no other provider is passed in.
    this.provideViewProvider =
        DoubleCheck.provider(DeviceTypeModule_ProvideViewFactory.create(builder.deviceTypeModule));

    // Assigned last because it reads the model, view and error-handler providers; the first screen
    // injected triggers building the model and view too.
    this.deviceTypePresenterProvider =
        DoubleCheck.provider(DeviceTypePresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(DeviceTypeActivity deviceTypeActivity) {
    injectDeviceTypeActivity(deviceTypeActivity);
  }

  /**
   * Returns the instance it filled, as each private inject method here does.
   */
  private DeviceTypeActivity injectDeviceTypeActivity(DeviceTypeActivity instance) {
    // The presenter is set first by MVPArms' BaseActivity injector, then the adapter and the list;
    // both come from scoped providers, so the list injected here is the same object the adapter
    // factory received.
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceTypePresenterProvider.get());
    DeviceTypeActivity_MembersInjector.injectDeviceTypeAdapter(instance, provideDeviceTypeAdapterProvider.get());
    DeviceTypeActivity_MembersInjector.injectDeviceTypeBeanList(instance, provideDeviceAddBeanProvider.get());
    return instance;
  }

  @Override
  public void inject(DeviceSecurityActivity deviceSecurityActivity) {
    injectDeviceSecurityActivity(deviceSecurityActivity);
  }

  private DeviceSecurityActivity injectDeviceSecurityActivity(DeviceSecurityActivity instance) {
    // Presenter only; the same object DeviceTypeActivity and the other screens of this component
    // get.
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceTypePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(DeviceDetailActivity deviceDetailActivity) {
    injectDeviceDetailActivity(deviceDetailActivity);
  }

  private DeviceDetailActivity injectDeviceDetailActivity(DeviceDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceTypePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(DeviceSetActivity deviceSetActivity) {
    injectDeviceSetActivity(deviceSetActivity);
  }

  private DeviceSetActivity injectDeviceSetActivity(DeviceSetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceTypePresenterProvider.get());
    // Besides the presenter, this screen gets the scoped FirmWareBean it shares with
    // CenterControlActivity.
    DeviceSetActivity_MembersInjector.injectMFirmWareBean(instance, provideFirmWareBeanProvider.get());
    return instance;
  }

  @Override
  public void inject(DeviceCountDownActivity deviceCountDownActivity) {
    injectDeviceCountDownActivity(deviceCountDownActivity);
  }

  private DeviceCountDownActivity injectDeviceCountDownActivity(DeviceCountDownActivity instance) {
    // As in every inject here, the presenter goes in before the screen's own fields.
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceTypePresenterProvider.get());
    // The countdown adapter is scoped, so a second DeviceCountDownActivity injected by the same
    // component gets the same adapter object.
    DeviceCountDownActivity_MembersInjector.injectAdapter(instance, provideDevicecountDounAdapterProvider.get());
    return instance;
  }

  @Override
  public void inject(DeviceTelecontrolActivity deviceTelecontrolActivity) {
    injectDeviceTelecontrolActivity(deviceTelecontrolActivity);
  }

  private DeviceTelecontrolActivity injectDeviceTelecontrolActivity(DeviceTelecontrolActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceTypePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(DeviceEnvirDetailActivity deviceEnvirDetailActivity) {
    injectDeviceEnvirDetailActivity(deviceEnvirDetailActivity);
  }

  private DeviceEnvirDetailActivity injectDeviceEnvirDetailActivity(DeviceEnvirDetailActivity instance) {
    // DeviceEnvirDetailActivity gets only mPresenter; no list or adapter from this graph.
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceTypePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AbstractDeviceEnvironDetailBarChartActivity abstractDeviceEnvironDetailBarChartActivity) {
    injectAbstractDeviceEnvironDetailBarChartActivity(abstractDeviceEnvironDetailBarChartActivity);
  }

  private AbstractDeviceEnvironDetailBarChartActivity injectAbstractDeviceEnvironDetailBarChartActivity(AbstractDeviceEnvironDetailBarChartActivity instance) {
    // An object typed as AbstractDeviceEnvironDetailBarChartActivity lands here and gets only
    // mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceTypePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CenterControlActivity centerControlActivity) {
    injectCenterControlActivity(centerControlActivity);
  }

  private CenterControlActivity injectCenterControlActivity(CenterControlActivity instance) {
        // Gets the same FirmWareBean object as DeviceSetActivity, besides the presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, deviceTypePresenterProvider.get());
        CenterControlActivity_MembersInjector.injectMFirmWareBean(instance, provideFirmWareBeanProvider.get());
    return instance;
  }

  @Override
  public void inject(DeviceTelSetActivity deviceTelSetActivity) {
    injectDeviceTelSetActivity(deviceTelSetActivity);
  }

  private DeviceTelSetActivity injectDeviceTelSetActivity(DeviceTelSetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceTypePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(DeviceEnvironConditionerDetailActivity deviceEnvironConditionerDetailActivity) {
    injectDeviceEnvironConditionerDetailActivity(deviceEnvironConditionerDetailActivity);
  }

  private DeviceEnvironConditionerDetailActivity injectDeviceEnvironConditionerDetailActivity(DeviceEnvironConditionerDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceTypePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(DeviceEnvironHumidityDetailActivity deviceEnvironHumidityDetailActivity) {
    injectDeviceEnvironHumidityDetailActivity(deviceEnvironHumidityDetailActivity);
  }

  private DeviceEnvironHumidityDetailActivity injectDeviceEnvironHumidityDetailActivity(DeviceEnvironHumidityDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, deviceTypePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(DeviceEnvironBarDetailActivity deviceEnvironBarDetailActivity) {
    injectDeviceEnvironBarDetailActivity(deviceEnvironBarDetailActivity);
  }

  private DeviceEnvironBarDetailActivity injectDeviceEnvironBarDetailActivity(DeviceEnvironBarDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceTypePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(DeviceTelCustomActivity deviceTelCustomActivity) {
    injectDeviceTelCustomActivity(deviceTelCustomActivity);
  }

  private DeviceTelCustomActivity injectDeviceTelCustomActivity(DeviceTelCustomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceTypePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AbstractDeviceEnvironDetailActivity abstractDeviceEnvironDetailActivity) {
    injectAbstractDeviceEnvironDetailActivity(abstractDeviceEnvironDetailActivity);
  }

  private AbstractDeviceEnvironDetailActivity injectAbstractDeviceEnvironDetailActivity(AbstractDeviceEnvironDetailActivity instance) {
    // Reached by any argument of static type AbstractDeviceEnvironDetailActivity; sets only
    // mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceTypePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(DeviceUpdateActivity deviceUpdateActivity) {
    injectDeviceUpdateActivity(deviceUpdateActivity);
  }

  private DeviceUpdateActivity injectDeviceUpdateActivity(DeviceUpdateActivity instance) {
    // Presenter only, as for thirteen of the seventeen screens here.
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceTypePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(DeviceSomeKeySetActivity deviceSomeKeySetActivity) {
    injectDeviceSomeKeySetActivity(deviceSomeKeySetActivity);
  }

  private DeviceSomeKeySetActivity injectDeviceSomeKeySetActivity(DeviceSomeKeySetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceTypePresenterProvider.get());
    return instance;
  }

  /**
   * Gathers the module and the AppComponent; the setters return the Builder so calls chain.
   */
  public static final class Builder {
    private DeviceTypeModule deviceTypeModule;

    private AppComponent appComponent;

    private Builder() {}

    public DeviceTypeComponet build() {
      // Each check throws IllegalStateException naming the class whose setter was never called;
      // with neither set, the module is reported because it is checked first.
      Preconditions.checkBuilderRequirement(deviceTypeModule, DeviceTypeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Passes the Builder itself, whose two fields initialize reads while wiring the providers.
      return new DaggerDeviceTypeComponet(this);
    }

    public Builder deviceTypeModule(DeviceTypeModule deviceTypeModule) {
      // Rejects null at once with NullPointerException, so build only ever meets a missing setter,
      // never a null argument.
      this.deviceTypeModule = Preconditions.checkNotNull(deviceTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
