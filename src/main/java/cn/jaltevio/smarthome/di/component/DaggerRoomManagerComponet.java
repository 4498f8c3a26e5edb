/*
 * Builds the objects behind the room-management screens and injects them into four activities,
 * sharing one presenter, one room list and the adapters built on it across all of them. The
 * Builder takes a RoomManagerModule and an AppComponent, build checks that both are present, and
 * initialize links the providers so each object is created on first use and then cached for this
 * component. Each inject method hands the presenter to the activity's base class first and then
 * fills the activity's own fields. The app manager is the one dependency read straight from
 * AppComponent on every injection instead of through a cached provider.
 */
package cn.jaltevio.smarthome.di.component;

import cn.jaltevio.smarthome.di.module.RoomManagerModule;
import cn.jaltevio.smarthome.di.module.RoomManagerModule_ProvideDeviceChooseRoomAdapterFactory;
import cn.jaltevio.smarthome.di.module.RoomManagerModule_ProvideFloorListBeanFactory;
import cn.jaltevio.smarthome.di.module.RoomManagerModule_ProvideModelFactory;
import cn.jaltevio.smarthome.di.module.RoomManagerModule_ProvideRoomManagerFloorAdapterFactory;
import cn.jaltevio.smarthome.di.module.RoomManagerModule_ProvideSceneAdapterFactory;
import cn.jaltevio.smarthome.di.module.RoomManagerModule_ProvideSceneBeanFactory;
import cn.jaltevio.smarthome.di.module.RoomManagerModule_ProvideViewFactory;
import cn.jaltevio.smarthome.mvp.contract.RoomManagerContract;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;
import cn.jaltevio.smarthome.mvp.presenter.RoomManagerPresenter;
import cn.jaltevio.smarthome.mvp.presenter.RoomManagerPresenter_Factory;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceRoomActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceRoomActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.RoomManagerActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.RoomManagerActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.RoomSetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.RoomSetActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.RoomUpdateActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.RoomUpdateActivity_MembersInjector;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceChooseRoomAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoomManagerAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoomManagerFloorAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRoomManagerComponet implements RoomManagerComponet {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RoomManagerContract.Model> provideModelProvider;

  private Provider<RoomManagerContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RoomManagerPresenter> roomManagerPresenterProvider;

  private Provider<List<RoomBean>> provideSceneBeanProvider;

  private Provider<RoomManagerAdapter> provideSceneAdapterProvider;

  private Provider<List<FloorListBean>> provideFloorListBeanProvider;

  private Provider<RoomManagerFloorAdapter> provideRoomManagerFloorAdapterProvider;

  private Provider<DeviceChooseRoomAdapter> provideDeviceChooseRoomAdapterProvider;

  /**
   * Kept as a field, unlike in the initialize-only use of the builder, because three injection
   * methods ask it for the app manager at injection time.
   */
  private final AppComponent appComponent;

  private DaggerRoomManagerComponet(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create call captures the current field
   * value. The room list must exist before both adapters that take it, and the floor list must
   * exist before the floor adapter.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.provideModelProvider = DoubleCheck.provider(RoomManagerModule_ProvideModelFactory.create(builder.roomManagerModule, repositoryManagerProvider));
    this.provideViewProvider = DoubleCheck.provider(RoomManagerModule_ProvideViewFactory.create(builder.roomManagerModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Needs only model, view and error handler. It is cached, so every activity injected by this
    // component instance receives the same presenter object.
    this.roomManagerPresenterProvider = DoubleCheck.provider(RoomManagerPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider));
    // One cached room list feeds the RoomManagerAdapter, the DeviceChooseRoomAdapter and the list
    // fields of RoomManagerActivity and DeviceRoomActivity. A change made through any one holder
    // is visible to the others because they share the object.
    this.provideSceneBeanProvider = DoubleCheck.provider(RoomManagerModule_ProvideSceneBeanFactory.create(builder.roomManagerModule));
    this.provideSceneAdapterProvider = DoubleCheck.provider(RoomManagerModule_ProvideSceneAdapterFactory.create(builder.roomManagerModule, provideSceneBeanProvider));
    this.provideFloorListBeanProvider = DoubleCheck.provider(RoomManagerModule_ProvideFloorListBeanFactory.create(builder.roomManagerModule));
    this.provideRoomManagerFloorAdapterProvider = DoubleCheck.provider(RoomManagerModule_ProvideRoomManagerFloorAdapterFactory.create(builder.roomManagerModule, provideFloorListBeanProvider));
    this.provideDeviceChooseRoomAdapterProvider = DoubleCheck.provider(RoomManagerModule_ProvideDeviceChooseRoomAdapterFactory.create(builder.roomManagerModule, provideSceneBeanProvider));
  }

  @Override
  public void inject(RoomManagerActivity activity) {
    injectRoomManagerActivity(activity);
  }

  @Override
  public void inject(RoomSetActivity activity) {
    injectRoomSetActivity(activity);
  }

  @Override
  public void inject(RoomUpdateActivity activity) {
    injectRoomUpdateActivity(activity);
  }

  @Override
  public void inject(DeviceRoomActivity activity) {
    injectDeviceRoomActivity(activity);
  }

  /**
   * The presenter is resolved first, which builds the model and view. The two adapters and the
   * room list then come from their own caches, so the room list injected here is the same object
   * the RoomManagerAdapter factory was given.
   */
  private RoomManagerActivity injectRoomManagerActivity(RoomManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, roomManagerPresenterProvider.get());
    RoomManagerActivity_MembersInjector.injectAdapter(instance, provideSceneAdapterProvider.get());
    RoomManagerActivity_MembersInjector.injectMRoomManagerFloorAdapter(instance, provideRoomManagerFloorAdapterProvider.get());
    RoomManagerActivity_MembersInjector.injectRoomListBean(instance, provideSceneBeanProvider.get());
    return instance;
  }

  private RoomSetActivity injectRoomSetActivity(RoomSetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, roomManagerPresenterProvider.get());
    // The app manager is fetched anew on each injection rather than through a cached provider. A
    // null result throws NullPointerException before the field is set.
    RoomSetActivity_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RoomUpdateActivity injectRoomUpdateActivity(RoomUpdateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, roomManagerPresenterProvider.get());
    RoomUpdateActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The room list and DeviceChooseRoomAdapter injected here share the same cached list, and if
   * RoomManagerActivity was injected by this same component, so does its RoomManagerAdapter.
   */
  private DeviceRoomActivity injectDeviceRoomActivity(DeviceRoomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, roomManagerPresenterProvider.get());
    DeviceRoomActivity_MembersInjector.injectRoomBeanList(instance, provideSceneBeanProvider.get());
    DeviceRoomActivity_MembersInjector.injectAdapter(instance, provideDeviceChooseRoomAdapterProvider.get());
    DeviceRoomActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private RoomManagerModule roomManagerModule;

    private Builder() {
    }

    public Builder roomManagerModule(RoomManagerModule roomManagerModule) {
      this.roomManagerModule = Preconditions.checkNotNull(roomManagerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both calls throw IllegalStateException when the matching setter was skipped. Setters already
     * reject null, so a successful build always carries both inputs.
     */
    public RoomManagerComponet build() {
      Preconditions.checkBuilderRequirement(roomManagerModule, RoomManagerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRoomManagerComponet(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each call goes back to AppComponent. A null repository manager throws NullPointerException
      // here rather than being passed into the model factory.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
