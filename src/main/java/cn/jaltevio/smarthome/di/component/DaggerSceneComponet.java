/*
 * Builds and holds the object graph for the scene screens. A Builder collects a SceneModule and an
 * AppComponent, initialize turns them into providers, and each inject method writes a presenter
 * plus screen-specific lists or adapters into one fragment or activity. Everything taken from
 * SceneModule, and the ScenePresenter itself, is wrapped in DoubleCheck, so one component instance
 * hands out a single presenter, a single scene list and so on. All screens, adapters and the
 * presenter obtained from that instance share those objects, while values from AppComponent are
 * fetched afresh on every get.
 */
package cn.jaltevio.smarthome.di.component;

import android.app.Application;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.di.module.SceneModule;
import cn.jaltevio.smarthome.di.module.SceneModule_ProvideDeviceAddBeanFactory;
import cn.jaltevio.smarthome.di.module.SceneModule_ProvideDeviceZuHeAdapterFactory;
import cn.jaltevio.smarthome.di.module.SceneModule_ProvideDeviceZuHeBeanFactory;
import cn.jaltevio.smarthome.di.module.SceneModule_ProvideModelFactory;
import cn.jaltevio.smarthome.di.module.SceneModule_ProvideSceneAdapterFactory;
import cn.jaltevio.smarthome.di.module.SceneModule_ProvideSceneBeanFactory;
import cn.jaltevio.smarthome.di.module.SceneModule_ProvideScenePresetOutSideVOFactory;
import cn.jaltevio.smarthome.di.module.SceneModule_ProvideTimingBeanFactory;
import cn.jaltevio.smarthome.di.module.SceneModule_ProvideViewFactory;
import cn.jaltevio.smarthome.mvp.contract.SceneContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetOutSideVO;
import cn.jaltevio.smarthome.mvp.presenter.ScenePresenter;
import cn.jaltevio.smarthome.mvp.presenter.ScenePresenter_Factory;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceAddActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceAddActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceZuHeActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceZuHeActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneAddTimingActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneAddTimingActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneChildActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneChildActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneChildAddActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneChildAddActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneEditNameActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneEditNameActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneExceptionActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneExceptionActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneSetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneSetActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneTimingActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneTimingActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceAddAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceZuHeAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.SceneAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimingAdapter;
import cn.jaltevio.smarthome.mvp.ui.fragments.SceneFragment;
import cn.jaltevio.smarthome.mvp.ui.fragments.SceneFragment_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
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
 * SceneComponet in the form Dagger generates it: the module's and the presenter's providers, scoped
 * once per component, and each screen's injection through its _MembersInjector.
 */
public final class DaggerSceneComponet implements SceneComponet {
  /**
   * Delegates to AppComponent.appManager() on each get; of the screens here only SceneSetActivity
   * receives it.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Feeds only the model factory, so the presenter reaches the repository manager through the
   * model rather than directly.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Cached list handed to the presenter factory, the scene adapter factory and SceneFragment's
   * sceneBeanList, so all three work on one list object.
   */
  private Provider<List<SceneBean>> provideSceneBeanProvider;

  /**
   * Read only by the SceneTimingActivity injection.
   */
  private Provider<List<TbDevice.TimingBean<TbDevice>>> provideTimingBeanProvider;

  /**
   * Shared by the DeviceZuHeAdapter factory and DeviceZuHeActivity's list field, which therefore
   * get the same list object.
   */
  private Provider<List<DeviceBySceneBean>> provideDeviceZuHeBeanProvider;

  /**
   * Shared by the presenter factory and DeviceZuHeActivity.
   */
  private Provider<List<ScenePresetOutSideVO>> provideScenePresetOutSideVOProvider;

  private Provider<List<DeviceAddBean>> provideDeviceAddBeanProvider;

  private Provider<SceneAdapter> provideSceneAdapterProvider;

  private Provider<DeviceZuHeAdapter> provideDeviceZuHeAdapterProvider;

  private Provider<SceneContract.Model> provideModelProvider;

  private Provider<SceneContract.View> provideViewProvider;

  /**
   * Cached, so every screen injected through this component instance receives the same
   * ScenePresenter and sees its state.
   */
  private Provider<ScenePresenter> scenePresenterProvider;

  /**
   * Private so instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerSceneComponet(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: Factory.create and DoubleCheck.provider take the provider fields as they
   * are at that moment, so each provider must be assigned before any line that passes it on.
   * Moving the presenter line above the model line, for example, would hand its factory a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The AppComponent is captured in each anonymous provider; get calls the component method
    // every time without caching, and a null result throws NullPointerException with the message
    // below.
    this.appManagerProvider =
        new Provider<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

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

    // DoubleCheck calls the factory on the first get and returns that same object afterwards,
    // locking so that concurrent first calls still yield one instance.
    this.provideSceneBeanProvider =
        DoubleCheck.provider(SceneModule_ProvideSceneBeanFactory.create(builder.sceneModule));

    this.provideTimingBeanProvider =
        DoubleCheck.provider(SceneModule_ProvideTimingBeanFactory.create(builder.sceneModule));

    this.provideDeviceZuHeBeanProvider =
        DoubleCheck.provider(SceneModule_ProvideDeviceZuHeBeanFactory.create(builder.sceneModule));

    this.provideScenePresetOutSideVOProvider =
        DoubleCheck.provider(SceneModule_ProvideScenePresetOutSideVOFactory.create(builder.sceneModule));

    this.provideDeviceAddBeanProvider =
        DoubleCheck.provider(SceneModule_ProvideDeviceAddBeanFactory.create(builder.sceneModule));

    // Receives the same cached scene list provider the presenter and SceneFragment use, plus the
    // Application from AppComponent.
    this.provideSceneAdapterProvider =
        DoubleCheck.provider(SceneModule_ProvideSceneAdapterFactory.create(builder.sceneModule, provideSceneBeanProvider, applicationProvider));

    // Built from the cached DeviceZuHe list provider, the one DeviceZuHeActivity's list field is
    // filled from.
    this.provideDeviceZuHeAdapterProvider =
        DoubleCheck.provider(SceneModule_ProvideDeviceZuHeAdapterFactory.create(builder.sceneModule, provideDeviceZuHeBeanProvider, applicationProvider));

    // The model is built around the repository manager of AppComponent.
    this.provideModelProvider =
        DoubleCheck.provider(SceneModule_ProvideModelFactory.create(builder.sceneModule, repositoryManagerProvider));

    this.provideViewProvider =
        DoubleCheck.provider(SceneModule_ProvideViewFactory.create(builder.sceneModule));

    // Needs all six providers above already assigned; the presenter itself is only created on the
    // first inject call that asks for it.
    this.scenePresenterProvider =
        DoubleCheck.provider(ScenePresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, provideSceneBeanProvider, provideSceneAdapterProvider, provideScenePresetOutSideVOProvider));
  }

  @Override
  public void inject(SceneFragment sceneFragment) {
    injectSceneFragment(sceneFragment);
  }

  /**
   * Presenter first, then the scene list; since both providers are cached, sceneBeanList is the
   * same object the presenter and SceneAdapter factories obtain from provideSceneBeanProvider.
   */
  private SceneFragment injectSceneFragment(SceneFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, scenePresenterProvider.get());
    SceneFragment_MembersInjector.injectSceneBeanList(instance, provideSceneBeanProvider.get());
    return instance;
  }

  @Override
  public void inject(SceneChildActivity sceneChildActivity) {
    injectSceneChildActivity(sceneChildActivity);
  }

  /**
   * Only the presenter field is set; SceneChildAddActivity, DeviceAddActivity,
   * SceneEditNameActivity, SceneExceptionActivity and SceneAddTimingActivity get the same single
   * injection.
   */
  private SceneChildActivity injectSceneChildActivity(SceneChildActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, scenePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SceneChildAddActivity sceneChildAddActivity) {
    injectSceneChildAddActivity(sceneChildAddActivity);
  }

  private SceneChildAddActivity injectSceneChildAddActivity(SceneChildAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, scenePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(DeviceAddActivity deviceAddActivity) {
    injectDeviceAddActivity(deviceAddActivity);
  }

  private DeviceAddActivity injectDeviceAddActivity(DeviceAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, scenePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SceneSetActivity sceneSetActivity) {
    injectSceneSetActivity(sceneSetActivity);
  }

  /**
   * Besides the presenter, receives the AppManager, fetched from AppComponent at this call.
   */
  private SceneSetActivity injectSceneSetActivity(SceneSetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, scenePresenterProvider.get());
    SceneSetActivity_MembersInjector.injectManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(DeviceZuHeActivity deviceZuHeActivity) {
    injectDeviceZuHeActivity(deviceZuHeActivity);
  }

  /**
   * Gets the presenter, the adapter, the list that adapter's factory was given, and the preset
   * list that the presenter's factory was also given.
   */
  private DeviceZuHeActivity injectDeviceZuHeActivity(DeviceZuHeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, scenePresenterProvider.get());
    DeviceZuHeActivity_MembersInjector.injectDeviceZuHeAdapter(instance, provideDeviceZuHeAdapterProvider.get());
    DeviceZuHeActivity_MembersInjector.injectDeviceZuHeBeanList(instance, provideDeviceZuHeBeanProvider.get());
    DeviceZuHeActivity_MembersInjector.injectMScenePresetOutSideVOList(instance, provideScenePresetOutSideVOProvider.get());
    return instance;
  }

  @Override
  public void inject(SceneTimingActivity sceneTimingActivity) {
    injectSceneTimingActivity(sceneTimingActivity);
  }

  private SceneTimingActivity injectSceneTimingActivity(SceneTimingActivity instance) {
    // The timing list is created on this first use and then kept by the component.
    BaseActivity_MembersInjector.injectMPresenter(instance, scenePresenterProvider.get());
    SceneTimingActivity_MembersInjector.injectTimingBeanList(instance, provideTimingBeanProvider.get());
    return instance;
  }

  @Override
  public void inject(SceneEditNameActivity sceneEditNameActivity) {
    injectSceneEditNameActivity(sceneEditNameActivity);
  }

  private SceneEditNameActivity injectSceneEditNameActivity(SceneEditNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, scenePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SceneExceptionActivity sceneExceptionActivity) {
    injectSceneExceptionActivity(sceneExceptionActivity);
  }

  private SceneExceptionActivity injectSceneExceptionActivity(SceneExceptionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, scenePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SceneAddTimingActivity sceneAddTimingActivity) {
    injectSceneAddTimingActivity(sceneAddTimingActivity);
  }

  private SceneAddTimingActivity injectSceneAddTimingActivity(SceneAddTimingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, scenePresenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once; build throws IllegalStateException if either setter was
   * never called. Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private SceneModule sceneModule;

    private AppComponent appComponent;

    private Builder() {}

    public SceneComponet build() {
      Preconditions.checkBuilderRequirement(sceneModule, SceneModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSceneComponet(this);
    }

    public Builder sceneModule(SceneModule sceneModule) {
      this.sceneModule = Preconditions.checkNotNull(sceneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
